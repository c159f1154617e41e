// Stand-in for Firebase encoders' ObjectEncoderContext (renamed encoding.ValueWriter): collects the
// named values of the object being encoded.
package encoding;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class ValueWriter {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public ValueWriter add(FieldDescriptor field, Object value) throws IOException {
        values.put(field.getName(), value);
        return this;
    }
}
