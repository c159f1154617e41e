package webclients

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import translate.voice.translator.camera.translation.free.all.language.app.R

/**
 * The web screen's chrome client, chosen by [kind]; 0: moves the screen's progress bar with the
 * page's progress and, when the screen was given no title, shows the page's own.
 */
class WebPageChromeClient(private val activity: Activity, private val kind: Int) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val progressBar = activity.findViewById<ProgressBar>(R.id.progress_bar) ?: return
        progressBar.progress = newProgress
        progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        if (kind != 0 || title.isNullOrEmpty()) return
        val titleView = activity.findViewById<TextView>(R.id.tv_toolbar_title) ?: return
        if (titleView.text.isNullOrEmpty()) titleView.text = title
    }
}
