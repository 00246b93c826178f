// Stand-in type for library internals that the first commit's code names (not served here).
package appcompat;

import android.content.Context;
import android.os.LocaleList;

import java.lang.ref.WeakReference;

import collection.ArraySet;
import oscompat.LocaleListCompat;

public class AppCompatDelegate {
    public static AppLocalesStorage.SerialExecutor localesExecutor;
    public static final ArraySet<WeakReference<AppCompatDelegate>> activeDelegates = new ArraySet<>();
    public static LocaleListCompat requestedAppLocales;
    public static boolean localesSynced;

    public Context getContextForDelegate() {
        return null;
    }

    public static final class LocaleManagerCalls {
        public static LocaleList getApplicationLocales(Object localeManager) {
            return LocaleList.getEmptyLocaleList();
        }

        public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        }
    }

    public static final class LocaleListCalls {
        public static LocaleList forLanguageTags(String tags) {
            return LocaleList.getEmptyLocaleList();
        }
    }
}
