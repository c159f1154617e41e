/*
 * Immutable value for one recognized text line: its text, corner points, a location string and an
 * angle, compared and hashed over all four fields.
 */
package ocr.local;

import java.util.List;

import strings.StringDecoder;

public final class OcrResultLine {
    public final String text;
    public final List cornerPoint;
    public final String location;
    public final float angle;

    /**
     * No argument is checked for null here, and the results of the decode calls are discarded
     * without touching the stored fields.
     */
    public OcrResultLine(String text, List cornerPoint, String location, float angle) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.text = text;
        this.cornerPoint = cornerPoint;
        this.location = location;
        this.angle = angle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OcrResultLine)) return false;
        OcrResultLine that = (OcrResultLine) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cornerPoint, that.cornerPoint)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, that.location)) return false;
        // Float.equals treats two NaN angles as equal and 0.0f and -0.0f as different, which
        // matches floatToIntBits in hashCode.
        if (!Float.valueOf(this.angle).equals(that.angle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example with angle 0.0f: floatToIntBits gives 0, so the result is just the hash of the
        // first three fields times 31.
        int _hash = this.text.hashCode();
        _hash = _hash * 31 + this.cornerPoint.hashCode();
        _hash = _hash * 31 + this.location.hashCode();
        _hash = _hash * 31 + Float.floatToIntBits(this.angle);
        return _hash;
    }

    @Override
    public String toString() {
        return "OCRResultLine(text=" + this.text + ", rect=" + this.cornerPoint + "" + this.location + ", angle=" + this.angle + ")";
    }
}
