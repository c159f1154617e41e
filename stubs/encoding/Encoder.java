// Stand-in for Firebase encoders' ObjectEncoder (renamed encoding.Encoder in the app): writes one
// object's fields to a value writer. No report is sent here.
package encoding;

import java.io.IOException;

public interface Encoder {
    void encode(Object object, Object writer) throws IOException;
}
