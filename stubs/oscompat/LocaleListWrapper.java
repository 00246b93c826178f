// Stand-in type for library internals that the first commit's code names (not served here).
package oscompat;

import android.os.LocaleList;

public final class LocaleListWrapper {
    private final LocaleList list;

    public LocaleListWrapper(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
