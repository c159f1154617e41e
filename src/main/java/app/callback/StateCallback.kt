package app.callback

import app.translate.pipeline.UiEventHandler

/**
 * The observer body for a screen's state (LiveData value): the app's merged UI handler in the given
 * case (the voice screen's voice states are its default case).
 */
fun StateCallback(target: Any?, case: Int): UiEventHandler = UiEventHandler(target, case)
