package translate.voice.translator.camera.translation.free.all.language.app.function.iap

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Lays the purchase page under the status bar, with the bar's colour and icon shade given
 * (the navigation bar keeps its colour when [navigationBarColor] is null).
 */
fun Activity.setupStatusBarInset(
    navigationBarColor: Int? = null,
    isLightStatusBar: Boolean = true,
    statusBarColor: Int? = null,
) {
    val window = window ?: return
    WindowCompat.setDecorFitsSystemWindows(window, false)
    statusBarColor?.let { window.statusBarColor = it }
    navigationBarColor?.let { window.navigationBarColor = it }
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
}

/**
 * The activity's holder of the SavedStateHandle extras. Hilt keeps its own holder behind a
 * package-private getter of [dagger.hilt.android.internal.managers.ActivityComponentManager]; the
 * page gets one holder per component manager here, which it fills with its creation extras.
 */
fun dagger.hilt.android.internal.managers.ActivityComponentManager.getSavedStateHandleHolder():
    dagger.hilt.android.internal.managers.SavedStateHandleHolder =
    synchronized(savedStateHolders) {
        savedStateHolders.getOrPut(this) { dagger.hilt.android.internal.managers.SavedStateHandleHolder(null) }
    }

private val savedStateHolders =
    java.util.WeakHashMap<dagger.hilt.android.internal.managers.ActivityComponentManager,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder>()
