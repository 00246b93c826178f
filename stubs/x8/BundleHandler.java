// Stand-in type for library internals that the first commit's code names (not served here).
package x8;

import android.os.Bundle;

public class BundleHandler {
    public BundleHandler delegate;

    public void handleBundle(Bundle outState) {
    }
}
