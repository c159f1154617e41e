// Stand-in for com.google.firebase.encoders.ValueEncoderContext (shrunk name encoders.EncoderContext):
// the context a single value is written to.
package encoders;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(String value) throws IOException;

    EncoderContext add(boolean value) throws IOException;
}
