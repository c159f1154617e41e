/*
 * Value class for one recognized text item: its bounding polygon, description text and locale,
 * compared field by field.
 */
package ocr;

import format.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class ServerOcrData {

    public final BoundingPoly boundingPoly;
    public final String description;
    public final String locale;

    public ServerOcrData(BoundingPoly boundingPoly, String str, String str2) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.boundingPoly = boundingPoly;
        this.description = str;
        this.locale = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerOcrData)) {
            return false;
        }
        ServerOcrData serverOcrData = (ServerOcrData) obj;
        // Fields are compared in order polygon, description, locale, stopping at the first
        // mismatch; Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.boundingPoly, serverOcrData.boundingPoly)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, serverOcrData.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, serverOcrData.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes p, d and l for polygon, description and locale combine as l + (d + p*31)*31; p=1,
        // d=2, l=3 gives 3 + 33*31 = 1026. All three fields must be non-null here.
        return this.locale.hashCode() + ((this.description.hashCode() + (this.boundingPoly.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerOCRData(bounding_poly=");
        sb.append(this.boundingPoly);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", locale=");
        return MessageFormatter.appendAndBuild(sb, this.locale, ")");
    }
}
