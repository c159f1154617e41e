package Aa

import kotlinx.coroutines.flow.FlowCollector
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapActivity

/** New prices from the store: the page shows them. */
class PriceCollector(private val activity: IapActivity) : FlowCollector<Map<String, String>> {
    override suspend fun emit(value: Map<String, String>) {
        if (!activity.isFinishing) activity.updatePrices()
    }
}
