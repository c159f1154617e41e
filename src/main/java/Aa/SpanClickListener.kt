package Aa

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import strings.StringDecoder
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapActivity

/** Links in the purchase page's small print, by case: 0 the privacy policy, 1 the terms of purchase; open in the browser. */
class SpanClickListener(private val activity: IapActivity, private val case: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val url = if (case == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        if (url.isEmpty()) return
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
