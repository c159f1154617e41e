@file:JvmName("ScreenExt")

package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Colours the status and navigation bars of a screen and picks dark (light-bar) or light icons on them. */
fun Activity.setupSystemBars(
    @ColorInt statusBarsColor: Int? = null,
    @ColorInt navigationBarColor: Int? = null,
    isLightStatusBar: Boolean = true,
    isLightNavigationBar: Boolean = true,
) {
    val window = window ?: return
    statusBarsColor?.let { window.statusBarColor = it }
    navigationBarColor?.let { window.navigationBarColor = it }
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.isAppearanceLightStatusBars = isLightStatusBar
    controller.isAppearanceLightNavigationBars = isLightNavigationBar
}

/** The same, for screens that name the light status bar flag `lightStatusBar` (icons on the navigation bar stay dark). */
fun Activity.setupSystemBars(
    @ColorInt statusBarsColor: Int?,
    lightStatusBar: Boolean,
    @ColorInt navigationBarColor: Int? = null,
) = setupSystemBars(statusBarsColor, navigationBarColor, lightStatusBar, true)

/** The app-wide speech cache of the phrase screens (spoken phrases saved as audio files). */
fun Activity.getScopeMainViewModel(): VoiceCache = VoiceCache(applicationContext)

class VoiceCache(private val context: Context) {
    /** Folder of the cached audio of spoken phrases. */
    val folder: File get() = File(context.cacheDir, "voice")

    /** Deletes every cached audio file (on the IO dispatcher). */
    suspend fun clearAllVoiceCache() = withContext(Dispatchers.IO) {
        folder.listFiles()?.forEach { it.delete() }
        Unit
    }
}
