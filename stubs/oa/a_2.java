// Stand-in type for library internals that the first commit's code names (not served here).
package oa;

public enum a_2 {
    COROUTINE_SUSPENDED
}
