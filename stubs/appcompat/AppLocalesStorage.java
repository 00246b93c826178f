// Stand-in type for library internals that the first commit's code names (not served here).
package appcompat;

import android.content.Context;

public final class AppLocalesStorage {
    public static String readLocales(Context context) {
        return "";
    }
}
