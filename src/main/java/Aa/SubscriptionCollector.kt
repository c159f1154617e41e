package Aa

import kotlinx.coroutines.flow.FlowCollector
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapActivity

/** A subscription is active: the page has nothing left to sell and closes. */
class SubscriptionCollector(private val activity: IapActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && !activity.isFinishing) activity.finish()
    }
}
