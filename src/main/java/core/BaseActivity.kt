package core

import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens that make their binding in createBinding() and cast it themselves:
 * the app's base.BaseActivity with a plain ViewBinding, plus the edge-to-edge window setup
 * these full-screen pages ask for.
 */
abstract class BaseActivity : base.BaseActivity<ViewBinding>() {

    /** The page's layout, for screens that set a plain layout instead of a binding (0: none). */
    open fun layoutRes(): Int = 0

    override fun getLayoutId(): Int = layoutRes()

    /** Lays the page under the system bars, with the bars' colours and icon shades given. */
    fun setupEdgeToEdge(
        lightStatusBar: Boolean = true,
        lightNavigationBar: Boolean = true,
        statusBarColor: Int = Color.TRANSPARENT,
        navigationBarColor: Int = Color.TRANSPARENT
    ) {
        val window = window ?: return
        runCatching {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.isAppearanceLightStatusBars = lightStatusBar
            controller.isAppearanceLightNavigationBars = lightNavigationBar
        }.onFailure { it.printStackTrace() }
    }
}
