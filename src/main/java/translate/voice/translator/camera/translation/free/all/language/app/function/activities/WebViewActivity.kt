/*
 * Shows one web page in a WebView under a toolbar whose title and color come from the launching
 * intent. readIntentExtras stores the URL, title and color in fields that initViews then uses to
 * style the bars and start loading, so it must run first. The WebView follows the activity's pause
 * and resume and is torn down in onDestroy.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.graphics.Color
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import base.ToolbarActivity
import display.ScreenSetup
import startup.ActivityStartup
import translate.voice.translator.camera.translation.free.all.language.app.R
import utils.ActivityUtils
import webclients.WebPageChromeClient
import webclients.WebPageViewClient
import strings.StringDecoder

class WebViewActivity : ToolbarActivity() {

    private lateinit var webView: WebView
    private var progressBar: ProgressBar? = null
    /**
     * White means no custom color: when the extra is missing or white, neither the status bar nor
     * the toolbar background is changed.
     */
    private var toolbarColor = Color.WHITE
    private var url = ""
    private var title = ""

    override val layoutId: Int
        get() = R.layout.activity_webview

    override fun readIntentExtras() {
        ScreenSetup.apply(this)
        ActivityStartup.start(this)
        toolbarColor = intent.getIntExtra(EXTRA_TOOLBAR_COLOR, Color.WHITE)
        // Missing extras fall back to defaults, so the fields are never null when initViews reads
        // them.
        url = intent.getStringExtra(EXTRA_URL) ?: ""
        title = intent.getStringExtra(EXTRA_TITLE) ?: ""
    }

    override fun initViews() {
        // A white toolbar passes null for the status bar color, leaving it to ActivityUtils; any
        // other color makes the status bar match the toolbar.
        ActivityUtils.setupSystemBars(
            activity = this,
            lightIcons = true,
            isTransparent = true,
            hideSystemBars = false,
            useWindowInsets = false,
            statusBarColor = if (toolbarColor != Color.WHITE) toolbarColor else null,
            navigationBarColor = getColor(R.color.white)
        )

        if (toolbarColor != Color.WHITE) {
            findViewById<View>(R.id.view_toolbar)?.setBackgroundColor(toolbarColor)
        }

        progressBar = findViewById(R.id.progress_bar)
        webView = findViewById(R.id.webview)

        findViewById<TextView>(R.id.tv_toolbar_title)?.text = title
        // Going through the dispatcher instead of calling finish() lets any registered back
        // callbacks run first.
        findViewById<View>(R.id.iv_toolbar_back)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        webView.run {
            // JavaScript is enabled before loadUrl, so scripts on the first page run.
            settings.javaScriptEnabled = true
            webViewClient = WebPageViewClient(this@WebViewActivity, 0)
            webChromeClient = WebPageChromeClient(this@WebViewActivity, 0)
            loadUrl(this@WebViewActivity.url)
        }

    }

    // Là clean webview
    override fun onDestroy() {
        // runCatching also covers webView never having been assigned, and errors are only printed,
        // so super.onDestroy always runs.
        kotlin.runCatching {
            webView.run {
                removeAllViews()
                tag = null
                clearCache(true)
                clearHistory()
                // destroy comes last, after child views, cache and history are cleared, because
                // the WebView must not be touched after it.
                destroy()
            }
        }.exceptionOrNull()?.printStackTrace()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    companion object {
        /**
         * Intent extra keys; callers must put the URL, title and color under these same keys.
         */
        val EXTRA_URL: String = StringDecoder.decode("", "")
        val EXTRA_TITLE: String = StringDecoder.decode("", "")
        val EXTRA_TOOLBAR_COLOR : String = StringDecoder.decode("", "")
    }
}
