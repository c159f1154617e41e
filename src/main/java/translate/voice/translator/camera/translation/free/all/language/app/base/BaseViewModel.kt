/*
 * A ViewModel base that fetches its voice, language, dialog, speech and usage collaborators from
 * the application's Graph entry point, and opens the database, while it is being built. It then
 * forwards voice-translator and language-source calls to them. checkModelAccess gates an action: a
 * FREE model runs it at once. Otherwise the VIP flag and a stored free count decide whether the
 * callback runs directly or is handed to a dialog.
 */
package translate.voice.translator.camera.translation.free.all.language.app.base

import Aa.AppPreferences
import Ea.DialogManager
import Ea.SpeechService
import Fa.VoiceTranslator
import Ga.ChangeSource
import Ga.LanguageSource
import Ga.PhraseExpandViewModel
import appcontext.AppContext
import K9.EdgeToEdgeHelper
import logging.Logger
import Na.Graph
import X9.Callback
import Y9.BaseActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.raltevo.base_lib.database.AppDatabase
import preferences.PreferenceStore
import k3.LanguageCode
import ua.AccessModel
import settings.SettingsConfig
import ya.DialogFactory
import strings.StringDecoder

/**
 * Base ViewModel that pulls its dependencies from the application entry point
 * and delegates voice and language operations to them.
 */
open class BaseViewModel : ViewModel(), VoiceTranslator, LanguageSource {

    // ── Entry-point lookups ───────────────────────────────────────────────────
    val voiceTranslator: VoiceTranslator =
        EdgeToEdgeHelper
            .fromApplication(AppContext.get(), Graph::class.java)
            .voiceTranslator()

    /**
     * Each field repeats its own fromApplication lookup, and all of them are resolved once during
     * construction, so AppContext.get() must already return a usable context before any subclass
     * is instantiated.
     */
    val languageRepository: PhraseExpandViewModel =
        EdgeToEdgeHelper
            .fromApplication(AppContext.get(), Graph::class.java)
            .languageRepository()

    val dialogManager: DialogManager =
        EdgeToEdgeHelper
            .fromApplication(AppContext.get(), Graph::class.java)
            .dialogManager()

    val speechService: SpeechService =
        EdgeToEdgeHelper
            .fromApplication(AppContext.get(), Graph::class.java)
            .speechService()

    val usageCounter: SettingsConfig =
        EdgeToEdgeHelper
            .fromApplication(AppContext.get(), Graph::class.java)
            .usageCounter()

    /**
     * The database is opened straight from AppDatabase instead of through the Graph entry point.
     */
    val database: AppDatabase = AppDatabase.get(AppContext.get())

    // ── VoiceTranslator delegation ────────────────────────────────────────────
    final override fun isAvailable(activity: FragmentActivity): Boolean = voiceTranslator.isAvailable(activity)
    /**
     * Each override is final, so subclasses cannot change the forwarding; arguments go unchanged
     * to voiceTranslator and its result is returned.
     */
    final override fun isListening(activity: FragmentActivity): Boolean = voiceTranslator.isListening(activity)
    final override fun register(activity: BaseActivity?) = voiceTranslator.register(activity)
    final override fun hasPermission(activity: FragmentActivity): Boolean = voiceTranslator.hasPermission(activity)
    final override fun isSpeaking(activity: FragmentActivity): Boolean = voiceTranslator.isSpeaking(activity)
    final override fun start(activity: FragmentActivity, callback: Callback?) = voiceTranslator.start(activity, callback)

    // ── Dialog dispatch ───────────────────────────────────────────────────────
    // Free models and VIP users pass straight through; other premium models
    // pass while free uses remain, otherwise the access dialog is shown.
    fun checkModelAccess(
        activity: FragmentActivity,
        model: AccessModel,
        onAccess: () -> Unit
    ) {
        if (model == AccessModel.FREE) {
            onAccess()
        } else {
            // VIP status is read from the flag's current value at call time, not cached in the
            // ViewModel.
            val vipState = AppPreferences.isVip
            val isVip: Boolean = vipState.value
            var allowed = true
            // VIP users and non-premium models skip the count lookup, so allowed stays true for
            // them.
            if (!isVip && model.isPremium()) {
                val freeCount = PreferenceStore.getInstance(SettingsConfig).freeCount(model)
                // A stored count of 0 or below denies access, while a count of 1 allows it; this
                // method only reads the count and never decrements it.
                if (freeCount <= 0) {
                    allowed = false
                }
                Logger.log(
                    StringDecoder.decode("", ""),
                    "checkModel: model=" + model.modelName + ", isVip=" + vipState.value +
                        ", freeCount=" + freeCount + ", allowed=" + allowed
                )
            }
            if (allowed) {
                onAccess()
            } else {
                // On denial the dialog receives onAccess, so the action may still run later from
                // the dialog.
                val dialog = DialogFactory.newInstance(model) { onAccess() }
                dialog.show(activity.supportFragmentManager)
            }
        }
    }


    /**
     * Both language getters forward to the repository fetched from the entry point.
     */
    final override fun sourceLanguage(): LanguageCode = languageRepository.sourceLanguage()

    final override fun targetLanguage(): LanguageCode = languageRepository.targetLanguage()

    fun changeLanguage(
        animate: Boolean,
        lanCode: LanguageCode,
        index: Int,
        changeFrom: ChangeSource
    ) {
        // All four arguments pass unchanged; this method is not final, so subclasses may override
        // it.
        languageRepository.setLanguage(animate, lanCode, index, changeFrom)
    }
}
