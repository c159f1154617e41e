/*
 * Value pair of the full recognized text and its OcrResultBlock list, with equality, hashing and
 * toString built from both fields.
 */
package ocr.local;

import java.util.List;

import strings.StringDecoder;

public final class OcrResultData {
    public final String text;
    public final List<OcrResultBlock> blocks;

    public OcrResultData(String text, List<OcrResultBlock> blocks) {
        // A null text throws here before any field is set; blocks gets no such check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        this.text = text;
        this.blocks = blocks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OcrResultData)) return false;
        OcrResultData that = (OcrResultData) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blocks, that.blocks)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The result is the text hash times 31 plus the list hash, and the list hash depends on
        // each block's own hashCode.
        int _hash = this.text.hashCode();
        _hash = _hash * 31 + this.blocks.hashCode();
        return _hash;
    }

    @Override
    public String toString() {
        return "OCRResultData(text=" + this.text + ", block=" + this.blocks + ")";
    }
}
