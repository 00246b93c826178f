// Stand-in type for library internals that the first commit's code names (not served here).
package com.google.android.material.timepicker;

public class c_2 {
    public void k() {
    }
}
