package la

import android.app.Activity
import ad.gate.InterstitialAdManager
import appcontext.AppContext

/** The app's ads as the screens reach them: [getAdHelper] gives the interstitial ads. */
class AdsManager private constructor() {

    /** Shows the interstitial ad on a screen when one is loaded and its interval allows it. */
    class AdHelper {
        fun showAd(activity: Activity) {
            InterstitialAdManager.provider.getAd(AppContext.get()).showAdIfAllowed(activity)
        }
    }

    private val adHelper = AdHelper()

    fun getAdHelper(): AdHelper = adHelper

    companion object {
        @JvmField
        val instance: AdsManager = AdsManager()
    }
}
