// Stand-in type for library internals that the first commit's code names (not served here).
package ba;

import android.content.Context;

import org.json.JSONException;

public class b_2 {
    public Cache c;
    public Abt a;

    public static Object c(Object experiments) throws JSONException {
        return null;
    }

    public static class Cache {
        public com.google.android.gms.tasks.Task c;
        public Storage b;
    }

    public static class Storage {
        public Context a;
        public String b;
    }

    public static class Abt {
        public void b(Object experiments) throws r8.a_2 {
        }
    }
}
