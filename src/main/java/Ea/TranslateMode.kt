package Ea

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the text input screen translates what is typed: through the app's translation server
 * when online (and allowed), else with the languages' on-device models.
 */
@Parcelize
data class TranslateMode(val online: Boolean) : Parcelable

/** The screen's modes; DEFAULT uses the server when the device is online. */
object TranslateModes {
    @JvmField
    val DEFAULT: TranslateMode = TranslateMode(true)

    @JvmField
    val OFFLINE: TranslateMode = TranslateMode(false)
}
