// Stand-in type for library internals that the first commit's code names (not served here).
package b9;

import java.io.File;

public class z_2 {
    public String c() {
        return null;
    }

    public File b() {
        return null;
    }
}
