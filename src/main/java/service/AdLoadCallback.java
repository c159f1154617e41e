package service;

/** Told when an ad load ends: loaded, or not (no fill, error). */
public interface AdLoadCallback {
    void onAdLoadResult(boolean loaded);
}
