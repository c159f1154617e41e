/*
 * Wraps a user identifier in a final field and gives the class value equality over that single
 * field.
 */
package app.support;

/** The user of a session (part of {@link SessionData}). */
public final class UserInfo {
    public final String identifier;

    public UserInfo(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserInfo)) {
            return false;
        }
        UserInfo that = (UserInfo) o;
        // Two instances with null identifiers are equal here; a null argument has already failed
        // the instanceof test above.
        return java.util.Objects.equals(identifier, that.identifier);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(identifier);
    }

    @Override
    public String toString() {
        return "UserInfo{" + "identifier=" + identifier + "}";
    }
}
