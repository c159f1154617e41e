package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.app.Activity
import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.view.WindowCompat
import settings.SettingsConfig
import translate.voice.translator.camera.translation.free.all.language.app.function.views.AdLoadingView

/**
 * The toolbar area of a full-screen screen: transparent system bars over the content, with light
 * (white) status-bar icons unless [isLightStatusBar] asks for dark icons on a light background.
 */
@Suppress("DEPRECATION")
fun Activity.setupToolbar(isLightStatusBar: Boolean = true) {
    val window = window ?: return
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
}

/** The guide's first-run settings, read when first needed. */
val NewGuideActivity.settingsLazy: Lazy<SettingsConfig>
    get() = lazy { SettingsConfig(this) }

/**
 * Shows the ad-loading placeholder as a card (rounded corners, on phones) or edge to edge (large
 * screens). A member of the same name on AdLoadingView, if it gets one, takes precedence.
 */
fun AdLoadingView.setIsCard(card: Boolean) {
    if (card) {
        val radius = 12f * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    } else {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = false
    }
    invalidate()
}
