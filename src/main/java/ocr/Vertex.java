/*
 * Immutable point with float x and y coordinates and value equality.
 */
package ocr;

public final class Vertex {

    public final float x;
    public final float y;

    public Vertex(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vertex)) {
            return false;
        }
        Vertex vertex = (Vertex) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with the floatToIntBits values used in hashCode.
        if (Float.compare(this.x, vertex.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, vertex.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The y bits plus 31 times the x bits; for x=0.0f and y=0.0f both are 0, giving 0.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "Vertice(x=" + this.x + ", y=" + this.y + ")";
    }
}
