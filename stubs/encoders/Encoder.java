// Stand-in for com.google.firebase.encoders.Encoder (shrunk name encoders.Encoder).
package encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
