package Aa

import kotlinx.coroutines.flow.FlowCollector
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapActivity

/** The lifetime product is owned: the page closes. */
class LifetimeCollector(private val activity: IapActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && !activity.isFinishing) activity.finish()
    }
}
