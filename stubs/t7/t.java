// Stand-in for one of Firebase Crashlytics' AutoCrashlyticsReportEncoder inner encoders (shrunk name
// t7.t); the app only registers it, no report is encoded or sent here.
package t7;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class t implements ObjectEncoder<Object> {
    public static final t a = new t();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
