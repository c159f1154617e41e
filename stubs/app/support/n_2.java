// Stand-in for one of Firebase Crashlytics' AutoCrashlyticsReportEncoder inner encoders (shrunk name
// app.support.n_2); the app only registers it, no report is encoded or sent here.
package app.support;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class n_2 implements ObjectEncoder<Object> {
    public static final n_2 a = new n_2();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
