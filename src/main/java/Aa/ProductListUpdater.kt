package Aa

import androidx.recyclerview.widget.LinearLayoutManager
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapActivity

/**
 * Runs once the benefits list is laid out (case 0): the list gets a vertical layout and is kept
 * within the height of the page's max-height marker view.
 */
class ProductListUpdater(private val case: Int, private val activity: IapActivity, private val items: List<IapProduct>) : Runnable {
    override fun run() {
        if (case != 0 || activity.isFinishing) return
        val list = activity.binding.rvIap
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(activity)
        val max = activity.binding.viewMaxRv.height
        if (max > 0 && list.height > max) {
            val params = list.layoutParams
            params.height = max
            list.layoutParams = params
        }
        if (items.isNotEmpty()) list.scrollToPosition(0)
    }
}
