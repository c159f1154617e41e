/*
 * Shows a floating result screen with the source text on top and its translation below, plus copy,
 * speak and language-detection controls. initView binds the views, wires the clicks, subscribes to
 * the result view model's request, detected-language and state flows, and then either shows a
 * stored result or starts a translation. loadTranslation picks offline or online translation and
 * moves the screen from Loading to None or Failed through setState. setState toggles the buttons,
 * the error group, the placeholder view and the target text. Two TextToSpeech engines, one per
 * pane, are created in initData, stopped on pause and shut down on destroy.
 */
package app.navigation

import android.content.Context
import android.speech.tts.TextToSpeech
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import strings.StringDecoder
import app.coordinator.CoroutineLauncher
import app.data.token.TransferRecord
import util.gone
import util.invisible
import util.visible
import app.flow.launchWithLifecycle
import app.helper.AppHelper
import app.lang.displayName
import app.language.FakeResultPopulator
import app.misc.AppUtils
import reporting.LogReporter
import app.session.Language
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FloatViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.FakeTransResultView

/**
 * The lateinit view fields are assigned in initView, so reading any of them before that throws
 * UninitializedPropertyAccessException.
 */
class FloatResultFragment : HiltFragmentBaseB() {

    private lateinit var sourceLanguageView: AppCompatTextView
    private lateinit var copyOrigButton: AppCompatImageView
    private lateinit var voiceOrigButton: AppCompatImageView
    lateinit var sourceTextView: AppCompatTextView
    private lateinit var expandView: View
    lateinit var detectionLanguageContainer: View
    lateinit var detectionLanguageView: AppCompatTextView
    lateinit var targetLanguageView: AppCompatTextView
    private lateinit var copyTranButton: AppCompatImageView
    private lateinit var voiceTranButton: AppCompatImageView
    lateinit var targetTextView: AppCompatTextView
    private lateinit var fakeResultView: FakeTransResultView
    private lateinit var errorGroup: Group
    private lateinit var errorRetryView: AppCompatTextView
    private lateinit var errorTitleView: AppCompatTextView
    private lateinit var errorContentView: AppCompatTextView

    /**
     * Each engine is created in initData and set back to null in onDestroy after shutdown, so
     * every use goes through a safe call.
     */
    @JvmField var sourceSpeech: TextToSpeech? = null
    @JvmField var targetSpeech: TextToSpeech? = null
    /**
     * A flag turns true only from a SUCCESS init callback, or for the source also from
     * setSourceSpeechLanguage; speakText stays silent for a pane whose flag is false.
     */
    @JvmField var isSourceSpeechReady = false
    @JvmField var isTargetSpeechReady = false

    /**
     * Both view models are scoped to the hosting activity, so their state outlives this fragment's
     * view and is shared with any other fragment of that activity that asks for them.
     */
    val resultViewModel: ResultViewModel by activityViewModels()
    val floatViewModel: FloatViewModel by activityViewModels()
    // The setter keeps another JVM name: setState(TranslationState) is the screen's own function below.
    @set:JvmName("assignState")
    var state: TranslationState = TranslationState.Loading
    // Whether the translation pane is the expanded one (TranslateActionHandler switches it with isAutoSpeak).
    var isReady = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_float_result
    }

    /**
     * The TextToSpeech init callbacks run after construction, so both ready flags stay false until
     * each engine reports back. With no context no engine is made and speech stays off.
     */
    override fun initData(activity: FragmentActivity) {
        context?.let { ctx ->
            sourceSpeech = TextToSpeech(ctx) { status ->
                isSourceSpeechReady = status == TextToSpeech.SUCCESS
            }
            targetSpeech = TextToSpeech(ctx) { status ->
                isTargetSpeechReady = status == TextToSpeech.SUCCESS
            }
        }
        // Resets the per-session flags every time data is initialised, before initView runs.
        isAutoSpeak = false
        progressCount = 0
        isErrorShown = false
        isFirstLoad = true
    }

    /**
     * Order matters: views are bound first, then listeners and flow subscriptions are attached,
     * and only then is a result shown or a translation started, so every state change finds its
     * views already bound.
     */
    override fun initView(activity: FragmentActivity) {
        // Views
        sourceLanguageView = findView(R.id.tv_source_language) as AppCompatTextView
        copyOrigButton = findView(R.id.iv_copy_orig) as AppCompatImageView
        voiceOrigButton = findView(R.id.iv_voice_orig) as AppCompatImageView
        sourceTextView = findView(R.id.tv_source) as AppCompatTextView
        expandView = findView(R.id.iv_expand)
        detectionLanguageContainer = findView(R.id.view_detection_language)
        detectionLanguageView = findView(R.id.tv_detection_language) as AppCompatTextView
        targetLanguageView = findView(R.id.tv_tran_language) as AppCompatTextView
        copyTranButton = findView(R.id.iv_copy_tran) as AppCompatImageView
        voiceTranButton = findView(R.id.iv_voice_tran) as AppCompatImageView
        targetTextView = findView(R.id.tv_target) as AppCompatTextView
        fakeResultView = findView(R.id.view_fake) as FakeTransResultView
        errorGroup = findView(R.id.group_error) as Group
        errorRetryView = findView(R.id.tv_error_retry) as AppCompatTextView
        errorTitleView = findView(R.id.tv_error_title) as AppCompatTextView
        errorContentView = findView(R.id.tv_error_content) as AppCompatTextView

        // Listeners

        sourceTextView.CoroutineLauncher(block = { speakText(sourceTextView.text.toString(), isSource = true) })
        copyOrigButton.CoroutineLauncher(block = { copyText(isSource = true) })
        voiceOrigButton.CoroutineLauncher(block = { speakText(sourceTextView.text.toString(), isSource = true) })
        targetTextView.CoroutineLauncher(block = { speakText(targetTextView.text.toString(), isSource = false) })
        copyTranButton.CoroutineLauncher(block = { copyText(isSource = false) })
        voiceTranButton.CoroutineLauncher(block = { speakText(targetTextView.text.toString(), isSource = false) })
        // The expand control is dimmed and disabled together with the translation's copy and voice
        // buttons until a result arrives.
        expandView.CoroutineLauncher(block = {
            targetTextView.ReportViews()
        })
        // Retry translates whatever source text is shown now.
        errorRetryView.CoroutineLauncher(block = {
            loadTranslation()
        })

        // Only the translation-side actions start disabled; setState(None) turns them back on,
        // while the source copy and voice buttons are never disabled here.
        setButtonsEnabled(false)

        // The dialog is marked as a result dialog and seeded with the view model's current target
        // and source languages.
        detectionLanguageContainer.CoroutineLauncher(block = {
            FloatLanguageDialog().apply {
                isResult = true
                targetLanguage = resultViewModel.targetLanguage()
                detectLanguage = resultViewModel.sourceLanguage()
            }.show(
                childFragmentManager, ""
            )
        })

        // Load Data
        resultViewModel.translateRequests().launchWithLifecycle(viewLifecycleOwner, block = { _ ->
            loadTranslation()
        })

        // A null language from this flow is ignored by setLanguageLabel, leaving the previous
        // label.
        resultViewModel.detectedLanguage().launchWithLifecycle(viewLifecycleOwner, block = { language ->
            setLanguageLabel(language)
        })

        // Every state the view model emits goes through setState, the same path loadTranslation
        // uses.
        resultViewModel.stateFlow.launchWithLifecycle(viewLifecycleOwner, block = { result ->
            setState(result)
        })

        // floatViewModel's targetText serves as the source text here and its resultText as an
        // already known translation; a non-empty resultText is passed to showResult, otherwise the
        // labels and source are filled in directly and a new translation starts.
        val sourceText = floatViewModel.targetText
        val tranContext = floatViewModel.resultText
        if (tranContext.isNotEmpty()) {
            resultViewModel.showResult(sourceText, tranContext)
        } else {
            setLanguageLabel(resultViewModel.sourceLanguage())
            targetLanguageView.text = resultViewModel.targetLanguage().displayName(activity)
            sourceTextView.text = sourceText
            // Posted so the scroll reset runs after the new text has been laid out, leaving a long
            // source shown from its first line.
            sourceTextView.post {
                sourceTextView.scrollTo(0, 0)
            }
            loadTranslation()
        }

        // Called after the flows above are subscribed.
        resultViewModel.start()
    }

    /**
     * setLanguage returns LANG_AVAILABLE or a higher code for supported locales and negative codes
     * otherwise; with no engine the fallback LANG_NOT_SUPPORTED makes the flag false.
     */
    fun setSourceSpeechLanguage(languageTag: String) {
        isSourceSpeechReady =
            (sourceSpeech?.setLanguage(Locale.forLanguageTag(languageTag)) ?: TextToSpeech.LANG_NOT_SUPPORTED) >= TextToSpeech.LANG_AVAILABLE
    }

    /**
     * Disabled controls are also drawn at half opacity so they look inactive.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            copyTranButton.isEnabled = true
            voiceTranButton.isEnabled = true
            expandView.isEnabled = true
            copyTranButton.alpha = 1f
            voiceTranButton.alpha = 1f
            expandView.alpha = 1f
        } else {
            copyTranButton.isEnabled = false
            voiceTranButton.isEnabled = false
            expandView.isEnabled = false
            copyTranButton.alpha = 0.5f
            voiceTranButton.alpha = 0.5f
            expandView.alpha = 0.5f
        }
    }

    /**
     * Loading keeps the target's space (invisible) and shows the placeholder, None shows the
     * target and enables actions, and the error states remove the target from layout. Only Loading
     * hides the detection container; no branch here shows it again.
     */
    fun setState(newState: TranslationState) {
        state = newState
        when (newState) {
            TranslationState.None -> {
                setButtonsEnabled(true)
                setErrorVisible(visible = false, networkError = false)
                setFakeResultVisible(visible = false)
                targetTextView.visible()
            }

            TranslationState.Loading -> {
                setButtonsEnabled(false)
                setErrorVisible(visible = false, networkError = false)
                setFakeResultVisible(visible = true)
                targetTextView.invisible()
                detectionLanguageContainer.gone()
            }

            // Only NetworkError fills the error content text; Failed shows just a title and hides
            // the content view.
            TranslationState.NetworkError, TranslationState.Failed -> {
                setButtonsEnabled(false)
                setErrorVisible(visible = true, networkError = newState == TranslationState.NetworkError)
                setFakeResultVisible(visible = false)
                targetTextView.gone()
            }

        }
    }

    /**
     * The source is split on newlines, so "Hi\nBye" is translated as the two paragraphs "Hi" and
     * "Bye". Both paths share one guard: a callback is dropped when the fragment is no longer
     * added or the shown source differs from the text captured here, so a late answer for old text
     * never overwrites a newer one.
     */
    fun loadTranslation() {
        val sourceText = sourceTextView.text?.toString() ?: return
        val sourcePar = sourceText.split("\n")
        val translationViewModel = resultViewModel
        val appCompatActivity = context ?: return
        val hasLocal = translationViewModel.isOfflineAvailable(
            appCompatActivity,
            resultViewModel.sourceLanguage(),
            resultViewModel.targetLanguage()
        )

        // The offline path clears the old translation first; the online path keeps it, but Loading
        // hides the target view anyway.
        if (hasLocal) {
            setState(TranslationState.Loading)
            targetTextView.text = ""
            resultViewModel.translateOffline(context ?: return, sourcePar) { record: TransferRecord? ->
                if (!isAdded || sourceTextView.text.toString() != sourceText) return@translateOffline
                // The record's path is what gets shown as the translated text.
                if (record != null) {
                    setState(TranslationState.None)
                    targetTextView.text = record.path
                } else {
                    setState(TranslationState.Failed)
                }
            }
        } else {
            setState(TranslationState.Loading)
            resultViewModel.translateOnline(context ?: return, sourcePar) { record: TransferRecord? ->
                if (!isAdded || sourceTextView.text.toString() != sourceText) return@translateOnline
                if (record != null) {
                    setState(TranslationState.None)
                    targetTextView.text = record.path
                } else {
                    setState(TranslationState.Failed)
                }
            }
        }
    }

    /**
     * AUTO_DETECT shows the detect label. While the chosen source is auto-detect, any detected
     * language gets a fixed decoded label instead of its own display name.
     */
    fun setLanguageLabel(language: Language?) {
        if (language == null) {
            return
        }

        if (language == Language.AUTO_DETECT) {
            sourceLanguageView.text = getString(R.string.detect)
        } else {
            if (resultViewModel.sourceLanguage() == Language.AUTO_DETECT) {
                sourceLanguageView.text = StringDecoder.decode("", "")
            } else {
                // With no context the method returns and the previous label stays.
                sourceLanguageView.text = language.displayName(context ?: return)
            }
        }
    }


    /**
     * Hiding the whole group covers the title, content and retry views in one call.
     */
    private fun setErrorVisible(visible: Boolean, networkError: Boolean) {
        if (visible) {
            errorGroup.visible()
            if (networkError) {
                errorTitleView.setText(StringDecoder.decode("", ""))
                errorContentView.setText(StringDecoder.decode("", ""))
            } else {
                errorTitleView.setText(StringDecoder.decode("", ""))
                errorContentView.gone()
            }
        } else {
            errorGroup.gone()
        }
    }

    private fun setFakeResultVisible(visible: Boolean) {
        // About one placeholder line per 20 source characters, capped at five: 45 characters give
        // 45 / 20 + 1 = 3 lines, 130 give 7, which is cut to 5, and an empty source still gives 1.
        val lineCount = sourceTextView.text.length / 20 + 1
        if (visible) {
            fakeResultView.visible()
            // Queued on the view, so the populator runs on a later main-thread pass after the view
            // is visible.
            fakeResultView.post(
                FakeResultPopulator(
                    fakeResultView,
                    if (lineCount > 5) 5 else lineCount
                )
            )
        } else {
            // The animation is cancelled before the children are removed so the hidden placeholder
            // does not keep animating.
            fakeResultView.animator.cancel()
            fakeResultView.removeAllViews()
            fakeResultView.gone()
        }
    }

    /**
     * Pausing only stops speech; the engines are kept for when the screen resumes.
     */
    override fun onPause() {
        super.onPause()
        stopSpeech()
    }

    /**
     * Engines are released before the superclass teardown.
     */
    override fun onDestroy() {
        stopSpeech(destroy = true)
        super.onDestroy()
    }


    /**
     * stop() cuts any current utterance on both engines; with destroy the engines are also shut
     * down and dropped, so later speech calls find null.
     */
    private fun stopSpeech(destroy: Boolean = false) {
        sourceSpeech?.stop()
        targetSpeech?.stop()
        if (destroy) {
            sourceSpeech?.shutdown()
            targetSpeech?.shutdown()
            sourceSpeech = null
            targetSpeech = null
        }
    }

    /**
     * Blank text is ignored, and any playing speech on either engine is stopped first, so only one
     * pane speaks at a time. A pane whose engine is not ready returns without any attempt or
     * report. QUEUE_FLUSH replaces anything still queued on that engine.
     */
    fun speakText(
        text: String,
        isSource: Boolean,
    ) {
        if (text.isBlank()) {
            return
        }
        stopSpeech()
        val result = if (isSource && isSourceSpeechReady) {
            sourceSpeech?.speak(
                text,
                TextToSpeech.QUEUE_FLUSH,
                null,
                UTTERANCE_ID
            )
        } else if (!isSource && isTargetSpeechReady) {
            targetSpeech?.speak(
                text,
                TextToSpeech.QUEUE_FLUSH,
                null,
                UTTERANCE_ID
            )
        } else {
            return
        }
        // A null result means the engine was already gone; it is reported like ERROR, with the
        // voice locale when one can be read.
        if (result == TextToSpeech.ERROR || result == null) {
            context?.let { ctx ->
                val targetLanguage = if (isSource) {
                    sourceSpeech?.voice?.locale
                } else {
                    targetSpeech?.voice?.locale
                }
                val content = "textToSpeech speak error, lan is $targetLanguage"
                // The report is sent on the IO dispatcher, off the main thread, with the context
                // captured above.
                GlobalScope.launch(Dispatchers.IO) {
                    LogReporter.report(ctx, content)
                }
            }
        }
    }


    /**
     * The translation copy takes the view model's record path, not the target view's text, so an
     * empty string is copied when no record exists. The success toast shows whenever a context
     * exists, even if nothing useful was copied.
     */
    fun copyText(isSource: Boolean) {
        if (isSource) {
            context?.let { AppUtils.copyToClipboard(it, sourceTextView.text.toString()) }
        } else {
            context?.let {
                AppUtils.copyToClipboard(
                    it,
                    getTranslationItem()?.path.orEmpty()
                )
            }
        }
        context?.let { AppHelper.instance.showSuccessToast(it) }
    }

    fun getTranslationItem(): TransferRecord? {
        return resultViewModel.translationRecord
    }

    var isAutoSpeak = false
    @JvmField var isErrorShown = false
    /**
     * Reset to 0 in initData and overwritten by fitTextSize with the source's line count at 24sp.
     */
    var progressCount = 0
    private var isFirstLoad = true

    /** The same as setState, for the Java callbacks. */
    fun setTranslationState(newState: TranslationState) {
        setState(newState)
    }

    /** Posted once a result shows: both texts at 24sp while the source takes up to three lines, else 18sp. */
    fun fitTextSize() {
        // A copy of the view's paint is used, so measuring at 24sp does not change how the view
        // draws its text.
        val paint = TextPaint(sourceTextView.paint).apply { textSize = resources.getDimension(R.dimen.sp_24) }
        val text = sourceTextView.text
        // Lines are counted at the view's current width; with four lines at 24sp the check below
        // picks 18sp for both texts.
        val lines = StaticLayout.Builder.obtain(text, 0, text.length, paint, sourceTextView.width).build().lineCount
        val size = resources.getDimension(if (lines <= 3) R.dimen.sp_24 else R.dimen.sp_18)
        sourceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        // The measured line count is kept in progressCount.
        progressCount = lines
    }

    companion object {
        /** Points the source speech at the language with this tag (the detected or chosen source). */
        @JvmStatic
        fun checkSourceLanguage(fragment: FloatResultFragment, languageTag: String?) {
            // A null or empty tag leaves the source engine's language and ready flag unchanged.
            if (!languageTag.isNullOrEmpty()) {
                fragment.setSourceSpeechLanguage(languageTag)
            }
        }

        /**
         * One utterance id is shared by both engines' speak calls.
         */
        @JvmField val UTTERANCE_ID: String = StringDecoder.decode("", "")
    }
}
