/*
 * Activity that hosts a floating translation window. initAppServices reads the intent extras into
 * the view model: a flag seeds a new view state, and when the flag is false the source and target
 * texts are copied over. initViews reads viewModel.stateFlow() once, so it sees whatever viewState
 * was set beforehand. It collects that flow and swaps the container fragment and the language bar
 * on each value. Tapping the root or the language switch closes the window. A new intent makes the
 * view model show the window again.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import app.navigation.FloatInputFragment
import app.navigation.FloatResultFragment
import app.ui.callbacks.HiltActivityBase

import e7.setClick

import kotlinx.coroutines.flow.MutableStateFlow

import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FloatViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView

import strings.StringDecoder

class FloatActivity : HiltActivityBase(2) {

    /**
     * Set from the overlay extra, defaulting to false when the extra is absent.
     */
    private var isFloating: Boolean = false
    /**
     * Read from Constants on first use, which happens only when the state is false.
     */
    private val sourceLanguage by lazy { Constants.LanguageSource }
    private val targetLanguage by lazy { Constants.LanguageResult }
    private val viewModel by viewModels<FloatViewModel>()

    private lateinit var languageSelectView: SelectSourceTargetLanView
    private lateinit var containerView: View
    private lateinit var newTranslationView: View
    private lateinit var rootView: View

    companion object {
        /**
         * Intent extra keys read in initAppServices.
         */
        @JvmField
        val EXTRA_FLAG: String = StringDecoder.decode("", "")

        init {
            StringDecoder.decode("", "")
        }

        @JvmField
        val EXTRA_SOURCE_TEXT: String = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_TARGET_TEXT: String = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_IS_FROM_OVERLAY: String = StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_float
    }

    override fun initAppServices() {
        super.initAppServices()
        isFloating = intent.getBooleanExtra(EXTRA_IS_FROM_OVERLAY, false)
        // Replaces the view model's state with a fresh flow. A missing flag extra starts it at
        // false.
        viewModel.viewState = MutableStateFlow(intent.getBooleanExtra(EXTRA_FLAG, false))

        // Texts are copied only when the state is false. A missing extra becomes an empty string.
        if (!viewModel.stateFlow().value) {
            val sourceText = intent.getStringExtra(EXTRA_SOURCE_TEXT).orEmpty()
            viewModel.sourceText = sourceText

            val targetText = intent.getStringExtra(EXTRA_TARGET_TEXT).orEmpty()
            viewModel.targetText = targetText
        }
    }

    override fun initViews() {
        containerView = findViewById(R.id.container)
        languageSelectView = findViewById(R.id.view_language_select)
        newTranslationView = findViewById(R.id.view_new_translation)
        rootView = findViewById(R.id.root_view)

        rootView.setClick {
            finish()
        }
        newTranslationView.setClick {
            launchCameraTranslation(this)
        }
        languageSelectView.setCustomSwitchClick {
            finish()
        }
        val stateFlow = viewModel.stateFlow()
        // Collection pauses while the activity is stopped, and the latest value is handled again
        // on restart.
        lifecycleScope.launchWhenStarted {
            stateFlow.collect {
                // The window shows the input while open for a new text, the translation once one is submitted.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, if (it) FloatInputFragment() else FloatResultFragment())
                    .commitAllowingStateLoss()
                // true only enables the switch view. false shows text-to-speech and fills both
                // languages and the source text.
                if (it) {
                    languageSelectView.setSwitchView(true)
                } else {
                    languageSelectView.setTextToSpeechView(true)
                    languageSelectView.setLanguageSource(sourceLanguage)
                    languageSelectView.setLanguageTarget(targetLanguage)
                    languageSelectView.setCustomText(viewModel.sourceText)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The extras of the new intent are not read here. Only showFloatWindow is called.
        viewModel.showFloatWindow()
    }
}
