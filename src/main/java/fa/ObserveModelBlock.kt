/*
 * Collects each value of plans.a for as long as the calling coroutine runs, maps it to a model row
 * index and then refreshes the screen's model view.
 */
package fa

import kotlinx.coroutines.CoroutineScope
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity
import ua.AccessModel
import ua.UserPlanManager
import kotlin.coroutines.Continuation

/** Follows the translation model picked: the model row shows it (standard 0, enhanced 1). */
class ObserveModelBlock(
    private val plans: UserPlanManager,
    continuation: Continuation<*>?,
    private val activity: TextInputActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        plans.a.collect { plan ->
            val index = if (plan == AccessModel.ENHANCED) 1 else 0
            // The check skips reselecting a row that already shows that index, e.g. an ENHANCED
            // value while index 1 is selected, but updateModelView still runs for every value.
            if (activity.binding.viewSelectModel.selectedModel != index) {
                activity.binding.viewSelectModel.selectModel(index)
            }
            activity.updateModelView()
        }
    }
}
