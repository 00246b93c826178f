// Stand-in type for library internals that the first commit's code names (not served here).
package c3;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface f0_2 {
    Object d(JsonReader reader, float scale) throws IOException;
}
