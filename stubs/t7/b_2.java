// Stand-in for one of Firebase Crashlytics' AutoCrashlyticsReportEncoder inner encoders (shrunk name
// t7.b_2); the app only registers it, no report is encoded or sent here.
package t7;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class b_2 implements ObjectEncoder<Object> {
    public static final b_2 a = new b_2();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
