/*
 * Serializes a session report through the Firebase encoders API by writing its files and orgId
 * values under the field names "files" and "orgId"; the shared INSTANCE keeps no state.
 */
package app.support;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldDescriptor FILES_DESCRIPTOR = FieldDescriptor.of("files");
    public static final FieldDescriptor ORGID_DESCRIPTOR = FieldDescriptor.of("orgId");

    @Override
    public void encode(Object object, Object object2) throws IOException {
        // Both arguments arrive untyped and are cast, so anything other than a SessionReport and
        // an ObjectEncoderContext throws ClassCastException.
        Report report = (Report) object;
        ObjectEncoderContext writer = (ObjectEncoderContext) object2;
        SessionReport sessionReport = (SessionReport) report;
        writer.add(FILES_DESCRIPTOR, sessionReport.files);
        writer.add(ORGID_DESCRIPTOR, sessionReport.orgId);
    }
}
