/*
 * Immutable value for one recognized text block: its text, corner points, a location string, its
 * OcrResultLine entries and an average angle. Equality and hashing cover all five fields, so two
 * blocks match only when every line also matches by OcrResultLine.equals.
 */
package ocr.local;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class OcrResultBlock {
    public final String text;
    public final List cornerPoint;
    public final String location;
    public final List<OcrResultLine> lines;
    public final float averageAngle;

    public OcrResultBlock(String text, List cornerPoint, String location, ArrayList lines, float averageAngle) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.text = text;
        this.cornerPoint = cornerPoint;
        this.location = location;
        this.lines = lines;
        this.averageAngle = averageAngle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OcrResultBlock)) return false;
        OcrResultBlock that = (OcrResultBlock) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cornerPoint, that.cornerPoint)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, that.location)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lines, that.lines)) return false;
        // Float.equals compares bit patterns, so NaN matches NaN but 0.0f and -0.0f differ, which
        // agrees with floatToIntBits in hashCode.
        if (!Float.valueOf(this.averageAngle).equals(that.averageAngle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in order as hash*31+next; a null text, cornerPoint, location or
        // lines makes this throw NullPointerException, while equals accepts nulls.
        int _hash = this.text.hashCode();
        _hash = _hash * 31 + this.cornerPoint.hashCode();
        _hash = _hash * 31 + this.location.hashCode();
        _hash = _hash * 31 + this.lines.hashCode();
        _hash = _hash * 31 + Float.floatToIntBits(this.averageAngle);
        return _hash;
    }

    @Override
    public String toString() {
        return "OCRResultBlock(text=" + this.text + ", rect=" + this.cornerPoint + "" + this.location + ", line=" + this.lines + ", averageAngle=" + this.averageAngle + ")";
    }
}
