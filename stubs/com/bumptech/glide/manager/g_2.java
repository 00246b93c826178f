// Stand-in type for library internals that the first commit's code names (not served here).
package com.bumptech.glide.manager;

public interface g_2 {
    void f();

    void k();
}
