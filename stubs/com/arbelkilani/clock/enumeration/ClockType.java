// Stand-in for the Clock-view library (not served here): what Clock draws, a dial with hands
// (analogical) or the time as text (cus_digital).
package com.arbelkilani.clock.enumeration;

public enum ClockType {
    analogical,
    cus_digital
}
