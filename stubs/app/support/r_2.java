// Stand-in for one of Firebase Crashlytics' AutoCrashlyticsReportEncoder inner encoders (shrunk name
// app.support.r_2); the app only registers it, no report is encoded or sent here.
package app.support;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class r_2 implements ObjectEncoder<Object> {
    public static final r_2 a = new r_2();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
