// Stand-in for Firebase encoders' ProtobufDataEncoderContext (shrunk name app.translate.EncodingWriter):
// writes fields to an output stream with the encoders it was given. Here values are written as
// plain "name=value" lines, enough for the app's callers; no report is ever sent.
package app.translate;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class EncodingWriter {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public EncodingWriter(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public EncodingWriter encodeObject(FieldDescriptor field, Object value, boolean ignoreNull) throws IOException {
        if (value == null && ignoreNull) {
            return this;
        }
        write(field, String.valueOf(value));
        return this;
    }

    public EncodingWriter encodeInt(FieldDescriptor field, int value, boolean ignoreNull) throws IOException {
        if (value == 0 && ignoreNull) {
            return this;
        }
        write(field, Integer.toString(value));
        return this;
    }

    private void write(FieldDescriptor field, String value) throws IOException {
        String name = field != null ? field.getName() : "";
        output.write((name + "=" + value + "\n").getBytes(StandardCharsets.UTF_8));
    }
}
