// Stand-in type for library internals that the first commit's code names (not served here).
package c3;

public interface f0_2 {
    Object d(d3.c_2 reader, float scale) throws d3.b_2;
}
