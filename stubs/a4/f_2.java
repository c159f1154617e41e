// Stand-in for one of Firebase datatransport's AutoBatchedLogRequestEncoder inner encoders (shrunk name
// a4.f_2); the app only registers it, no log request is encoded or sent here.
package a4;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class f_2 implements ObjectEncoder<Object> {
    public static final f_2 a = new f_2();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
