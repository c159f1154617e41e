package measurement;

/** Stand-in for Firebase measurement's app metadata (zzo) as the consent check reads it: app id and consent string. */
public final class ConsentParams {
    public final String appId;
    public final String consent;

    public ConsentParams(String appId, String consent) {
        this.appId = appId;
        this.consent = consent;
    }
}
