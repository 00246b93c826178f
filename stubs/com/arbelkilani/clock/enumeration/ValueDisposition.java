// Stand-in for the Clock-view library (not served here): how the values on an analog dial are set
// out; regular is upright around the dial, the only disposition Clock draws.
package com.arbelkilani.clock.enumeration;

public enum ValueDisposition {
    regular
}
