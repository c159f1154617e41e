/*
 * Window and inset helpers shared by the screens. setupSystemBars goes edge-to-edge when
 * isTransparent is set, then applies bar colors, icon appearance and visibility, and finally pads
 * the layout set as content. applyInsets is the common padding step, and each listener it installs
 * replaces any earlier one on that view.
 */
package utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object ActivityUtils {

    @JvmStatic
    fun isActivityFinishing(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun setupSystemBars(
        activity: Activity,
        lightIcons: Boolean = false,
        isTransparent: Boolean = false,
        hideSystemBars: Boolean = false,
        useWindowInsets: Boolean = true,
        statusBarColor: Int? = null,
        navigationBarColor: Int? = null,
    ) {
        val window = activity.window
        // When transparent, the content is laid out under the bars; otherwise the system keeps it
        // clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, !isTransparent)
        if (isTransparent) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
        // Explicit colors are set after the transparency step, so they override it.
        statusBarColor?.let { window.statusBarColor = it }
        navigationBarColor?.let { window.navigationBarColor = it }
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // lightIcons true turns off the light appearance, which gives light icons meant for dark
        // bars.
        controller.isAppearanceLightStatusBars = !lightIcons
        controller.isAppearanceLightNavigationBars = !lightIcons
        if (hideSystemBars) {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
        if (isTransparent && useWindowInsets) {
            // The first child of the content frame is the layout passed to setContentView.
            val content = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            if (content != null) applyInsets(content, true, true, false)
        }
    }

    @JvmStatic
    fun applyTopInsets(view: View, enabled: Boolean) {
        // When enabled is false, no listener is installed and the padding is left as it is.
        if (enabled) applyInsets(view, true, false, false)
    }

    @JvmStatic
    fun applyInsets(view: View, top: Boolean, bottom: Boolean, ime: Boolean) {
        // The padding is captured once, so repeated inset passes give the start value plus the
        // inset instead of growing. For example, a start bottom of 16 with a bar of 48 gives 64;
        // with ime and a keyboard of 900, it gives 916.
        val start = intArrayOf(view.paddingTop, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val keyboard = if (ime) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            v.setPadding(
                v.paddingLeft,
                start[0] + if (top) bars.top else 0,
                v.paddingRight,
                start[1] + if (bottom) maxOf(bars.bottom, keyboard) else 0,
            )
            // The insets are returned unconsumed so that child views still receive them.
            insets
        }
        // This requests a new pass so the listener runs even if insets were already dispatched.
        ViewCompat.requestApplyInsets(view)
    }

    @JvmStatic
    fun setupToolbar(activity: Activity, backId: Int) {
        activity.findViewById<View>(backId)?.setOnClickListener { activity.finish() }
    }

    @JvmStatic
    fun handleScrollViewForNavigation(activity: Activity, viewId: Int) {
        activity.findViewById<View>(viewId)?.let { applyInsets(it, false, true, false) }
    }

    @JvmStatic
    fun fitStatusBar(activity: Activity, viewId: Int) {
        val view = activity.findViewById<View>(viewId) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val params = v.layoutParams
            // The view must already have layout params; its height becomes the status bar height.
            params.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.layoutParams = params
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    @JvmStatic
    fun configureWindow(activity: Activity) {
        val window = activity.window
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.attributes = window.attributes.apply {
            // SHORT_EDGES lets the window extend into a display cutout on the short edges.
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // The hidden state is GONE, which frees the view's space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setWindowFlag(window: Window, fullscreen: Boolean) {
        if (fullscreen) {
            // FLAG_FULLSCREEN hides the status bar while it is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
