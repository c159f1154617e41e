/*
 * Value class wrapping a list of vertices; equality, hash and string form all come from that list.
 */
package ocr;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class BoundingPoly {

    public final List vertices;

    public BoundingPoly(ArrayList arrayList) {
        StringDecoder.decode("", "");
        this.vertices = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundingPoly)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and otherwise defers to List.equals, so polygons match
        // when their vertices are equal element by element in order.
        if (!Intrinsics.areEqual(this.vertices, ((BoundingPoly) obj).vertices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.vertices.hashCode();
    }

    @Override
    public final String toString() {
        return "BoundingPoly(vertices=" + this.vertices + ")";
    }
}
