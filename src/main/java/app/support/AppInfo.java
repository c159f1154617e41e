/*
 * Holds an app's identifier and version as final strings with value equality, so two instances
 * carrying the same pair compare equal and hash alike.
 */
package app.support;

/** The app of a session: its id and version (part of {@link SessionData}). */
public final class AppInfo {
    public final String identifier;
    public final String version;

    public AppInfo(String identifier, String version) {
        this.identifier = identifier;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, and because the class is final no subclass can
        // make equals asymmetric.
        if (!(o instanceof AppInfo)) {
            return false;
        }
        AppInfo that = (AppInfo) o;
        return java.util.Objects.equals(identifier, that.identifier) && java.util.Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(identifier, version);
    }

    @Override
    public String toString() {
        return "AppInfo{" + "identifier=" + identifier + ", " + "version=" + version + "}";
    }
}
