/*
 * Holds a platform name and its version as final strings; equals, hashCode and toString all use
 * exactly these two fields, so instances can serve as map keys.
 */
package app.support;

/** The system of a session (part of {@link SessionData}). */
public final class OsInfo {
    public final String platform;
    public final String version;

    public OsInfo(String platform, String version) {
        this.platform = platform;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OsInfo)) {
            return false;
        }
        OsInfo that = (OsInfo) o;
        return java.util.Objects.equals(platform, that.platform) && java.util.Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(platform, version);
    }

    @Override
    public String toString() {
        // A null field prints as the text null, e.g. OsInfo{platform=null, version=null}.
        return "OsInfo{" + "platform=" + platform + ", " + "version=" + version + "}";
    }
}
