package measurement;

/** Stand-in for Firebase measurement's consent types (zzin.zza): what a consent setting grants. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
