// Stand-in for com.airbnb.lottie.parser.JsonUtils (shrunk name x2.n_2), a package-private Lottie class
// that app code cannot name: reads a number, or the first number of an array.
package x2;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class n_2 {
    private n_2() {
    }

    public static float d(JsonReader reader) throws y2.a_2 {
        try {
            return read(reader);
        } catch (y2.a_2 e) {
            throw e;
        } catch (IOException e) {
            y2.a_2 failure = new y2.a_2(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }

    private static float read(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new y2.a_2("Unknown value for token of type " + token);
    }
}
