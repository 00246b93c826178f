// Stand-in type for library internals that the first commit's code names (not served here).
package d9;

import java.nio.charset.Charset;

public class a0_2 {
    public static Charset a_5;
}
