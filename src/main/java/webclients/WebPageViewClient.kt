package webclients

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import translate.voice.translator.camera.translation.free.all.language.app.R

/**
 * The web screen's page client, chosen by [kind]; 0: web pages open in the view itself, other
 * links (mail, market, tel...) go to the app that handles them, and the screen's progress bar
 * shows while a page loads.
 */
class WebPageViewClient(private val activity: Activity, private val kind: Int) : WebViewClient() {

    private fun progressBar(): ProgressBar? = activity.findViewById(R.id.progress_bar)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url ?: return false
        val scheme = uri.scheme?.lowercase()
        if (kind != 0 || scheme == "http" || scheme == "https") return false
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (e: ActivityNotFoundException) {
            true
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressBar()?.let {
            it.progress = 0
            it.visibility = View.VISIBLE
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        progressBar()?.visibility = View.GONE
    }
}
