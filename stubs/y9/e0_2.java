// Stand-in type for library internals that the first commit's code names (not served here).
package y9;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class e0_2 {
    public SharedPreferences a;
    public String b, c;
    public ArrayDeque<String> d;
}
