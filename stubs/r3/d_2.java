// Stand-in type for library internals that the first commit's code names (not served here).
package r3;

import java.io.File;

public interface d_2 {
    boolean h(Object data, File file, h options);
}
