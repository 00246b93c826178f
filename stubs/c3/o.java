// Stand-in type for library internals that the first commit's code names (not served here).
package c3;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class o {
    public static Object b(JsonReader reader, float scale) {
        return null;
    }
}
