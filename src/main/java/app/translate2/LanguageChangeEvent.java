package app.translate2;

import app.session.Language;

/**
 * What StateController's language flows emit: the language replaced, the new one, and the kind of
 * change (0 a plain change, 6 a swap of source and target...); {@code status} is the same kind.
 */
public final class LanguageChangeEvent {
    public final Language language;
    public final Language previous;
    public final int changeType;
    public final int status;
    /** The same kind again, under the name FloatInputFragment's collector reads. */
    public final int type;

    public LanguageChangeEvent(Language previous, Language language, int changeType) {
        this.language = language;
        this.previous = previous;
        this.changeType = changeType;
        this.status = changeType;
        this.type = changeType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageChangeEvent)) {
            return false;
        }
        LanguageChangeEvent other = (LanguageChangeEvent) obj;
        return java.util.Objects.equals(language, other.language) && java.util.Objects.equals(previous, other.previous)
                && changeType == other.changeType;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(language, previous, changeType);
    }

    @Override
    public String toString() {
        return "LanguageChangeEvent(language=" + language + ", previous=" + previous + ", changeType=" + changeType + ')';
    }
}
