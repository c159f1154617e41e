/*
 * Encoding context that accepts exactly one value for the current field and forwards it to the
 * EncodingWriter, together with the field and the ignoreNull flag set on this object. Every add
 * overload checks and sets hasValue first, so a second add on the same context throws
 * EncodingException and writes nothing.
 */
package app.translate;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class ValueEncoderContext implements com.google.firebase.encoders.ValueEncoderContext {
    /**
     * Set by the first add of any kind; nothing in this class clears it again.
     */
    public boolean hasValue = false;

    /**
     * Public and read on each add, so it must be set before the value is added.
     */
    public FieldDescriptor field;

    public final EncodingWriter encoder;

    public boolean ignoreNull = false;

    public ValueEncoderContext(EncodingWriter encodingWriter) {
        this.encoder = encodingWriter;
    }

    @Override
    public com.google.firebase.encoders.ValueEncoderContext add(String str) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            this.encoder.encodeObject(this.field, str, this.ignoreNull);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public com.google.firebase.encoders.ValueEncoderContext add(boolean z) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            this.encoder.encodeInt(this.field, z ? 1 : 0, this.ignoreNull);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public com.google.firebase.encoders.ValueEncoderContext add(int i) throws IOException {
        return addObject(i);
    }

    @Override
    public com.google.firebase.encoders.ValueEncoderContext add(long j) throws IOException {
        return addObject(j);
    }

    @Override
    public com.google.firebase.encoders.ValueEncoderContext add(float f) throws IOException {
        return addObject(f);
    }

    @Override
    public com.google.firebase.encoders.ValueEncoderContext add(double d) throws IOException {
        return addObject(d);
    }

    @Override
    public com.google.firebase.encoders.ValueEncoderContext add(byte[] bArr) throws IOException {
        return addObject(bArr);
    }

    /**
     * Numbers and byte arrays are boxed and passed to encodeObject; strings take the same route
     * through their own overload.
     */
    private com.google.firebase.encoders.ValueEncoderContext addObject(Object value) throws IOException {
        if (!this.hasValue) {
            this.hasValue = true;
            this.encoder.encodeObject(this.field, value, this.ignoreNull);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
