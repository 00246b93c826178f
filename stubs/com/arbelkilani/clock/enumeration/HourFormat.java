// Stand-in for the Clock-view library (not served here): the hour format of the digital clock.
// hour_12 gives a 12-hour time with AM/PM; unset, Clock shows a 24-hour time.
package com.arbelkilani.clock.enumeration;

public enum HourFormat {
    hour_12
}
