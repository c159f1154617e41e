package Aa

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapActivity

/** Case 0: once the purchase page has its context, it is marked injected (its view model comes from the application). */
class ContextListener(private val activity: IapActivity, private val case: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (case == 0 && !activity.injected) activity.injected = true
    }
}
