/*
 * Value class pairing an integer code with a list of data items; two responses are equal only when
 * both the code and the lists match.
 */
package ocr;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class OcrResponse {

    public final int code;
    public final List data;

    public OcrResponse(int i, ArrayList arrayList) {
        StringDecoder.decode("", "");
        this.code = i;
        this.data = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrResponse)) {
            return false;
        }
        OcrResponse ocrResponse = (OcrResponse) obj;
        if (this.code != ocrResponse.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ocrResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31: for code 2 and a list whose hash is 5 the result
        // is 5 + 2*31 = 67.
        return this.data.hashCode() + (this.code * 31);
    }

    @Override
    public final String toString() {
        return "ServerOCRResponse(code=" + this.code + ", data=" + this.data + ")";
    }
}
