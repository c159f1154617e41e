package Aa

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity
import ua.AccessModel
import ua.UserPlanManager

/**
 * The translation model row's listener ([case]): 27 is the text input screen: the model picked
 * (0 standard, 1 enhanced) is used once the model check lets it (free uses or premium), and the
 * text is translated again with it.
 */
class ModelSelectedListener(private val target: Any, private val case: Int) : (Int) -> Unit {

    override fun invoke(index: Int) {
        when (case) {
            27 -> {
                val activity = target as TextInputActivity
                val plan = if (index == 1) AccessModel.ENHANCED else AccessModel.STANDARD
                activity.viewModel.checkModelAccess(activity, plan) {
                    UserPlanManager.instance.select(plan)
                    activity.onSubmitText()
                }
            }
            else -> {
            }
        }
    }
}
