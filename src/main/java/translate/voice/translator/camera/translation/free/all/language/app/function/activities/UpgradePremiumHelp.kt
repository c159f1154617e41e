package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.app.Activity
import upgrade.UpgradeHelper

/** The "upgrade" button of the limit screens: opens the premium offer. */
class UpgradePremiumHelp(private val activity: Activity) {
    fun onClick() {
        UpgradeHelper(activity).openUpgrade()
    }
}
