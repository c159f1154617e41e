/*
 * Wraps a type string as a key whose equality and hash both follow that string alone, so keys with
 * equal strings match.
 */
package model;

public final class AdUnitKey {
    public final String type;

    public AdUnitKey(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdUnitKey && this.type.equals(((AdUnitKey) other).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }
}
