package base

import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

/**
 * Base of the feature screens that make their binding in createBinding() and cast it themselves,
 * with the edge-to-edge window setup they ask for.
 */
open class BaseFeatureActivity(screenType: Int) : BaseActivity<ViewBinding>(screenType) {

    /** Lays the page under the system bars, coloured [backgroundColor]; icons dark on a light colour. */
    @Suppress("DEPRECATION")
    fun setupEdgeToEdge(
        backgroundColor: Int = Color.TRANSPARENT,
        lightStatusBar: Boolean = Color.luminance(backgroundColor) > 0.5f,
    ) {
        val window = window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = backgroundColor
        window.navigationBarColor = backgroundColor
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = lightStatusBar
        controller.isAppearanceLightNavigationBars = lightStatusBar
    }
}
