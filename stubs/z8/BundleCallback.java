// Stand-in type for library internals that the first commit's code names (not served here).
package z8;

import android.os.Bundle;

public interface BundleCallback {
    void onCreate(Bundle outState);
}
