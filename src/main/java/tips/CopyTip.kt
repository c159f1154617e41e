package tips

import android.content.Context
import android.widget.Toast
import translate.voice.translator.camera.translation.free.all.language.app.R

/** The short tip that tells the user a text was copied. */
object CopyTip {
    @JvmStatic
    fun show(context: Context) {
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
    }
}
