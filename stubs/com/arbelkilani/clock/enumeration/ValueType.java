// Stand-in for the Clock-view library (not served here): how the hour values on an analog dial are
// written. Unset, Clock writes them as numbers; none writes none (the dial drawable carries them).
package com.arbelkilani.clock.enumeration;

public enum ValueType {
    none
}
