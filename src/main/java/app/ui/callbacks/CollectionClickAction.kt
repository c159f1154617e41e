/*
 * Handles clicks on the collection screen, with kind choosing the action: kind 0 returns a new
 * record adapter, kind 1 shows an action dialog, and any other kind finishes the activity.
 */
package app.ui.callbacks

import app.language.ui.CollectionRecordAdapter
import dialogs.ActionDialog
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity

class CollectionClickAction(
    activity: CollectionActivity,
    private val kind: Int
) : () -> Any {

    private val activity: CollectionActivity = activity

    /**
     * For kind 0 the else branch would finish the activity, but invoke never sends kind 0 here.
     */
    fun execute() {
        when (kind) {
            1 -> {
                // The dialog gets a holder that wraps the same activity.
                val dialog = ActionDialog(activity, CollectionActivityHolder(activity))
                dialog.show()
            }
            else -> {
                activity.finish()
            }
        }
    }

    /**
     * Only kind 0 returns something useful, an adapter using the activity for both arguments;
     * every other kind returns what execute returns, which is Unit.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val adapter = CollectionRecordAdapter(activity, activity)
                adapter
            }
            1 -> execute()
            2 -> execute()
            else -> execute()
        }
    }
}
