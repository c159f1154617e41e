/*
 * Acts as a one-argument callback whose three fields mean different things in each mode. Mode 0
 * removes a Language from LanguageList, saves the list and resumes a Boolean continuation with
 * true. Other modes cast the argument to Throwable and go through onError. There the fields are
 * read as an element, a ResultHolder and a context in mode 1, or as a block, its argument and a
 * context in any other mode.
 */
package app.session

import app.channels.ChannelMarkers
import app.channels.ResultHolder
import kotlin.coroutines.CoroutineContext
import app.coroutines.ViewUtils
import app.format.MessageFormatter
import app.languagelist.LanguageList
import kotlinx.coroutines.CancellableContinuation

class SessionCleanupCallback(
    private val request: Any?,
    private val helper: Any?,
    private val continuation: Any?,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val languageManager = LanguageList.getInstance()
                val language = request as Language
                
                languageManager.languages.remove(language)
                // Saving happens before the continuation resumes, so the save call has returned by
                // the time the caller continues.
                languageManager.save()
                
                MessageFormatter.handle(helper)
                @Suppress("UNCHECKED_CAST")
                (continuation as CancellableContinuation<Boolean>).resumeWith(kotlin.Result.success(true))
            }
            else -> onError(value as Throwable)
        }
    }

    fun onError(throwable: Throwable) {
        when (mode) {
            1 -> {
                // The CLOSED marker is skipped, so nothing goes to the holder's callback for it.
                if (request !== ChannelMarkers.CLOSED) {
                    val callback = (helper as ResultHolder).callback
                    MessageFormatter.handle(continuation)
                    // The element that was not delivered goes to the holder's callback, in the context
                    @Suppress("UNCHECKED_CAST")
                    val res = ViewUtils.callCatching(callback as (Any?) -> Unit, request, null)
                    // A non-null result from callCatching goes to handleException, with the
                    // continuation field used as the CoroutineContext.
                    if (res != null) {
                        ViewUtils.handleException(continuation as CoroutineContext, res)
                    }
                }
                return
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = request as (Any?) -> Unit
                val cErr = continuation as CoroutineContext
                val res = ViewUtils.callCatching(block, helper, null)
                if (res != null) {
                    ViewUtils.handleException(cErr, res)
                }
            }
        }
    }
}
