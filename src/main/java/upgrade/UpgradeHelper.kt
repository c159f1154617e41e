package upgrade

import android.app.Activity
import android.content.Intent
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.UpgradeDealActivity

/** The settings screen's way to the upgrade offer. */
class UpgradeHelper(val activity: Activity) {

    fun openUpgrade() {
        activity.startActivity(Intent(activity, UpgradeDealActivity::class.java))
    }

    companion object {
        /** Whether the settings list shows the upgrade entry (off while billing answers unpaid and no offer is known). */
        @JvmStatic
        var showUpgrade: Boolean = false
    }
}
