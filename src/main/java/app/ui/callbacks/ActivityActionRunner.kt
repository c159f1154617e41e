/*
 * Runs one of several screen actions chosen by the integer type, casting target and arg to
 * whatever that action needs: closing offline dialogs, applying a picked translation or app
 * language, refreshing downloadable languages, opening the policy page, or opening the text
 * translator with a shared-element transition. The class is a no-argument function, so it can be
 * stored as a callback, and invoke forwards to dispatch. The type, target and arg must match each
 * other: a wrong pairing fails at the cast with a ClassCastException. The last branch first runs
 * two signature checks, and either one can call a fail routine before any navigation happens.
 */
package app.ui.callbacks

import app.language.ui.AppLanguageAdapter
import app.language.ui.DownLanguageAdapter
import app.language.ui.LanguageDownloadItem
import app.language.ui.RefreshLanguagesTask
import android.content.Context
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import strings.StringDecoder
import app.navigation.FloatInputFragment
import app.navigation.SettingFragment
import app.navigation.TextTranslateFragment
import integrity.IntegrityVerifier
import app.session.Language
import settings.LanguageSettings
import model.AppLanguage
import logging.Logger
import ltd.zank.common.core.activity.PolicyActivity
import prefs.PreferenceStore
import app.dialog.CameraOfflineDialog
import app.dialog.OfflineDialog
import analytics.Analytics
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectAppLanguageActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity
import security.SignatureVerifier
import java.util.Arrays
import kotlin.system.exitProcess
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The type picks the branch in dispatch; any value other than 0 to 6 falls into the else branch.
 */
class ActivityActionRunner(
    type: Int,
    target: Any,
    arg: Any?
) : () -> Any {
    val type: Int = type
    val target: Any = target
    val arg: Any? = arg

    /**
     * All work happens here; the result is only a side effect.
     */
    fun dispatch() {
        when (type) {
            // Types 0 and 1 do the same thing for two dialog classes: the dialog is dismissed
            // before the preview activity handles back.
            0 -> {
                (target as CameraOfflineDialog).dismiss()
                val arg = arg as PhotoPreviewActivity
                arg.handleBackPress()
            }
            1 -> {
                (target as OfflineDialog).dismiss()
                val arg = arg as PhotoPreviewActivity
                arg.handleBackPress()
            }
            // Sets the picked language on the activity's view model with flag true and mode 2,
            // then hides the detected-language view.
            2 -> {
                val tag = StringDecoder.decode("", "")
                Analytics.logEvent(tag)
                val activity = target as TextTranslateActivity
                val component1 = activity.getViewModel()
                component1.setLanguage(true, arg as Language, 2)
                activity.hideDetectionLanguage()
            }
            3 -> {
                // If the adapter has no listener, nothing happens and no preference is written.
                val languageChangeListener = (target as AppLanguageAdapter).listener
                if (languageChangeListener != null) {
                    val context = languageChangeListener as SelectAppLanguageActivity
                    // The flag and the chosen language are saved before the process is killed,
                    // because nothing after killProcess is sure to run.
                    PreferenceStore.putBoolean(PreferenceStore.getInstance(context), StringDecoder.decode("", ""), true)
                    LanguageSettings.saveLanguage(context, arg as AppLanguage?)
                    context.startActivity(Intent(context, HomeActivity::class.java))
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                }
            }
            4 -> {
                // The download item and its adapter go into a refresh task started on the main
                // dispatcher; the third argument is passed as null.
                MainScope().launch(block = RefreshLanguagesTask(target as LanguageDownloadItem, arg as DownLanguageAdapter, null) as suspend CoroutineScope.() -> Unit)
            }
            // Same as type 2, but works on the floating input fragment and its view model.
            5 -> {
                val component12 = (target as FloatInputFragment).getTextTranslateViewModel()
                component12.setLanguage(true, arg as Language, 2)
                (target as FloatInputFragment).hideDetectionLanguage()
            }
            6 -> {
                val it2 = (target as SettingFragment).activity
                // If the fragment is detached from its activity, the policy screen is not opened.
                if (it2 != null) {
                    val arg2 = target as SettingFragment
                    val text = arg2.getString(R.string.setting)
                    val color = ContextCompat.getColor(arg as Context, R.color.color_accent)
                    val email = StringDecoder.decode("", "")
                    val intent = Intent(it2, PolicyActivity::class.java)
                    val sb = StringBuilder("https://policy.example/privacypolicy.html")
                    val locale = it2.resources.configuration.locale
                    val language = locale?.language
                    // The lang query comes from the activity's locale: language "en" with country
                    // "US" gives "?lang=en_US", an empty country gives "?lang=en", and a missing
                    // locale or empty language adds no query.
                    val query = if (locale != null && !TextUtils.isEmpty(language)) {
                        val country = locale.country
                        "?lang=" + (if (!TextUtils.isEmpty(country)) language + "_" + country else language)
                    } else ""
                    // The url, accent color, email, title and dark extras are read by the policy
                    // screen; dark is always false here.
                    intent.putExtra("url", sb.append(query).toString())
                    intent.putExtra("color", color)
                    intent.putExtra("email", email)
                    intent.putExtra("title", text)
                    intent.putExtra("dark", false)
                    it2.startActivity(intent)
                    LanguageSelectHelper.getInstance().logMessage("Consent: open Policy Activity")
                }
            }
            else -> {
                val context = target as Context
                // Compare part of the installed signature with the expected value; any mismatch aborts.
                try {
                    // Takes characters 1063 to 1093 of the installed signature text, 31 characters
                    // in all; a shorter string throws, and the catch calls fail.
                    val signature = SignatureVerifier.readSignature(context).substring(1063, 1094)
                    val bytes = signature.toByteArray()
                    val expected = "".toByteArray()
                    // On an even millisecond only a prefix of random length is compared, from
                    // index 0 through a random limit below half the length; otherwise the whole
                    // byte array is compared.
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val limit = SignatureVerifier.random.nextInt(bytes.size / 2)
                        var matched = true
                        for (i in 0..limit) {
                            // The first differing byte stops the loop and marks the check as
                            // failed.
                            if (bytes[i] != expected[i]) {
                                matched = false
                                break
                            }
                        }
                        if (!matched) {
                            SignatureVerifier.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        SignatureVerifier.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SignatureVerifier.fail()
                }
                try {
                    // A second, separate check on characters 2674 to 2704 of another signature
                    // source, using the same prefix-or-full rule and the same fail-on-exception
                    // handling.
                    val signature = IntegrityVerifier.getSignature(context).substring(2674, 2705)
                    val bytes = signature.toByteArray()
                    val expected = "".toByteArray()
                    if (System.currentTimeMillis() % 2 == 0L) {
                        val limit = IntegrityVerifier.random.nextInt(bytes.size / 2)
                        var matched = true
                        for (i in 0..limit) {
                            if (bytes[i] != expected[i]) {
                                matched = false
                                break
                            }
                        }
                        if (!matched) {
                            IntegrityVerifier.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        IntegrityVerifier.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    IntegrityVerifier.fail()
                }
                // One of two events is logged, depending on whether the user counts as new.
                if (Analytics.isNewUser()) {
                    Analytics.logEvent(StringDecoder.decode("", ""))
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""))
                }
                // Each view is paired with the transition name it shares with the translator
                // screen; the language selector and text view are always added.
                val arrayList = ArrayList<Pair<View, String>>()
                val arg3 = arg as TextTranslateFragment
                val component13 = arg3.getLanguageSelector()
                val encodedId = StringDecoder.decode("", "")
                arrayList.add(Pair(component13, encodedId))
                val pasteLayout = arg3.pasteLayout
                // The paste layout joins the transition only when it exists and is VISIBLE (0), so
                // a hidden layout is not animated.
                if (pasteLayout != null && pasteLayout.visibility == 0) {
                    val pasteLayout2 = arg3.pasteLayout
                    val id = StringDecoder.decode("", "")
                    arrayList.add(Pair(pasteLayout2, id))
                }
                val textView = arg3.textView
                val selectId = StringDecoder.decode("", "")
                arrayList.add(Pair(textView, selectId))
                val activity = arg3.activity
                // Without an attached activity, no transition options are built and nothing
                // starts.
                if (activity != null) {
                    val pairArr = arrayList.toTypedArray()
                    val pairArr2 = Arrays.copyOf(pairArr, pairArr.size)
                    val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairArr2)
                    val activity10 = arg3.activity
                    if (activity10 != null) {
                        val bundle = optionsCompat.toBundle()
                        val key3 = StringDecoder.decode("", "")
                        val intent2 = Intent(activity10, TextTranslateActivity::class.java)
                        // A boolean extra is set to true under a decoded key, and the transition
                        // bundle is passed so the paired views animate into the new screen.
                        intent2.putExtra(key3, true)
                        activity10.startActivity(intent2, bundle)
                        Logger.log(StringDecoder.decode("", ""))
                    }
                }
            }
        }
    }

    /**
     * Always returns Unit after dispatch, whichever branch ran.
     */
    override operator fun invoke(): Any {
        dispatch()
        return Unit
    }
}
