// Stand-in type for library internals that the first commit's code names (not served here).
package s6;

import java.util.List;

public class m2_2 {
    public static List a_5;
}
