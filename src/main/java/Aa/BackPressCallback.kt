package Aa

import androidx.activity.OnBackPressedCallback

/** A back callback (always enabled) that runs the screen's back handler; [flags] as the screen passes them. */
class BackPressCallback(private val onBack: () -> Unit, private val flags: Int) : OnBackPressedCallback(true) {

    /** Back on a screen that just closes (the purchase page, case 0). */
    constructor(activity: android.app.Activity, flags: Int) : this({ activity.finish() }, flags)

    override fun handleOnBackPressed() {
        onBack()
    }
}
