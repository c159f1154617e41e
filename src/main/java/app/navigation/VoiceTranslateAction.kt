package app.navigation

import app.callback.ActionCallback

/**
 * The voice screen's actions, for views that take an [ActionCallback] (the language bar's cancel,
 * the start and check buttons); each runs the screen's [FragmentActionCallback] case of the same
 * number: 0 the language picker was cancelled (back to the tab the user came from), 1 start voice
 * input, 2 the no-network view's check.
 */
class VoiceTranslateAction(private val fragment: VoiceTranslateFragment, private val type: Int) : ActionCallback {

    override fun invoke(): Any {
        FragmentActionCallback(fragment, type).invoke()
        return Unit
    }
}
