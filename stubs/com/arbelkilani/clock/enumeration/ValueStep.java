// Stand-in for the Clock-view library (not served here): which hours get a value on an analog dial;
// full is every hour, the only step Clock draws.
package com.arbelkilani.clock.enumeration;

public enum ValueStep {
    full
}
