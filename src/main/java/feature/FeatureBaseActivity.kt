package feature

import android.view.View
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import statusbar.setStatusBar
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.views.CommonToolbarView

/** Base of the feature screens with the common toolbar ([R.id.view_toolbar]). */
open class FeatureBaseActivity<VB : ViewBinding>(screenType: Int) : BaseActivity<VB>(screenType) {

    /** Colours the toolbar (title and background) and the status bar behind it. */
    fun setupToolbar(titleColor: Int, bgColor: Int) {
        setStatusBar(backgroundColor = bgColor)
        val toolbar = findViewById<View>(R.id.view_toolbar) ?: return
        toolbar.setBackgroundColor(bgColor)
        if (toolbar is CommonToolbarView) {
            toolbar.titleView.setTextColor(titleColor)
            toolbar.backView.setColorFilter(titleColor)
        }
    }
}
