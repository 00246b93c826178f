// Stand-in type for library internals that the first commit's code names (not served here).
package e9;

import android.util.JsonReader;

import java.io.IOException;

public class a_2 {
    public static n9.d_2 a_5;

    public interface a_3 {
        Object b(JsonReader jsonReader) throws IOException;
    }
}
