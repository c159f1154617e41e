package app.translate;

import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Takes exactly one value; a second add throws EncodingException. field and ignoreNull must be set
 * before the first add.
 */
public final class ValueEncoderContext implements EncoderContext {
    public boolean hasValue = false;

    public FieldDescriptor field;

    public final EncodingWriter encoder;

    public boolean ignoreNull = false;

    public ValueEncoderContext(EncodingWriter encodingWriter) {
        this.encoder = encodingWriter;
    }

    @Override
    public EncoderContext add(String str) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            this.encoder.encodeObject(this.field, str, this.ignoreNull);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public EncoderContext add(boolean z) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            // Booleans are written as the int 1 or 0.
            this.encoder.encodeInt(this.field, z ? 1 : 0, this.ignoreNull);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
