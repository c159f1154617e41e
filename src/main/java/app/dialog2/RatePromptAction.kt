/*
 * Handles the two buttons of a StarRateDialog, chosen by mode. Mode 0 submits the score: a score
 * of exactly 5 first tries to open this app's store details page, then the score goes to the
 * callback's handleMemoryLevel and the dialog closes. Any other mode releases the callback's chain
 * and closes the dialog.
 */
package app.dialog2

import android.content.Intent
import android.net.Uri
import strings.StringDecoder
import app.ui.callbacks.MultiplexHandler

class RatePromptAction(
    private val host: StarRateDialog,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Any score other than 5 skips straight to the callback.
                if (host.score == 5) {
                    val storePackage = StringDecoder.decode("", "")
                    val ctx = host.activity
                    val target = "https://play.google.com/store/apps/details?id=" + ctx.packageName
                    try {
                        val it = Intent(StringDecoder.decode("", ""), Uri.parse(target))
                        it.setPackage(storePackage)
                        ctx.startActivity(it)
                        RateFlags.flags[StringDecoder.decode("", "")] = true
                    } catch (inner: Exception) {
                        inner.printStackTrace()
                        // If the package-targeted intent can't start, the same URL is retried with
                        // no package set and FLAG_ACTIVITY_NEW_TASK. The flag is set only after a
                        // start succeeds.
                        try {
                            val it = Intent(StringDecoder.decode("", ""), Uri.parse(target))
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            ctx.startActivity(it)
                            RateFlags.flags[StringDecoder.decode("", "")] = true
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
                (host.callback as MultiplexHandler?)?.handleMemoryLevel(host.score)
                host.dismiss()
            }
            else -> {
                (host.callback as MultiplexHandler?)?.releaseChain()
                host.dismiss()
            }
        }
    }
}
