// Stand-in for com.airbnb.lottie.parser.ValueParser (shrunk name x2.d0_2), a package-private Lottie
// interface that app code cannot name: parses one value of an animation.
package x2;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface d0_2 {
    Object d(JsonReader reader, float scale) throws IOException;
}
