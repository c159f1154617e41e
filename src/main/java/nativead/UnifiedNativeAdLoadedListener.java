/*
 * Callback interface with one method that receives a UnifiedAd.
 */
package nativead;

public interface UnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedAd unifiedAd);
}
