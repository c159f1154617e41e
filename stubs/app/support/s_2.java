// Stand-in for one of Firebase Crashlytics' AutoCrashlyticsReportEncoder inner encoders (shrunk name
// app.support.s_2); the app only registers it, no report is encoded or sent here.
package app.support;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class s_2 implements ObjectEncoder<Object> {
    public static final s_2 a = new s_2();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
