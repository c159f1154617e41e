/*
 * Shows a source text beside its translation, with language names, copy, speak, save and feedback
 * controls, and switches between a compact layout and an expanded split when the texts are too
 * tall to fit. initAppServices reads the intent to settle requestType, the outside-launch flag and
 * the analytics source. initViews binds views, gives each control a ResultClickAction with its own
 * action code, collects the view model's language, loading and result flows, and picks one of
 * three starting paths: a saved record, a given translation or a fresh translation. Every visual
 * state change goes through changeResultViewState, which moves the toolbar, buttons, placeholder
 * lines and error panels together. Leaving the screen logs by source and routes to home, camera or
 * the text screen, or through an exit ad; the two TextToSpeech engines are stopped on stop and
 * shut down on destroy.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import analytics.Analytics
import analytics.ResultSource
import ads.AdFlags
import ad.loader.InterstitialAdController
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import android.text.StaticLayout
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.j0_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import display.ScreenSetup
import fakeview.FakeLinesRunnable
import feedback.FeedbackHandler
import flows.collectLatest
import helpers.isSaved
import helpers.setSafeClickListener
import helpers.showExitAd
import helpers.showInterstitialAd
import intents.IntentValidator
import java.lang.ref.WeakReference
import java.util.Arrays
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import langnames.displayName
import app.session.Language
import languages.Languages
import listeners.ActivityClickListener
import logging.Logger
import reporting.LogReporter
import app.remoteconfig.AppPreferences
import prefs.ShareState
import app.data.token.TransferRecord
import resultvm.LoadRecordTask
import screens.ExitAdCallback
import app.ui.callbacks.HiltActivityBase
import screens.InterstitialExitCallback
import screens.LoadingStateCollector
import screens.ResultClickAction
import screens.ResultInitTask
import app.ui.callbacks.TranslateResultUpdater as ResultLayoutRunnable
import app.ui.callbacks.TranslateResultScrollListener as ResultScrollListener
import app.ui.callbacks.TranslateResultCoroutine2
import app.ui.callbacks.ResultViewState
import app.ui.callbacks.SourceLanguageCollector
import app.ui.callbacks.TranslateResultUpdateCoroutine as SourceLanguageUpdateTask
import screens.SwapLanguageTask
import app.ui.callbacks.TargetLanguageCollector
import app.ui.callbacks.TranslateResultLauncher as TargetLanguageUpdateTask
import app.ui.callbacks.TranslateResultCallback
import app.ui.callbacks.TtsInitCoroutine
import security.SignatureGuard
import storage.saveBoolean
import storage.saveLong
import strings.StringDecoder as EncodedStrings
import tips.CopyTip
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.FakeTransResultView
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView
import unnamed.DispatchRunnable as PostedTask
import utils.copyToClipboard
import utils.logException
import viewext.applyLightStatusBar
import util.gone
import util.invisible
import util.visible

/**
 * State that must outlive one instance lives in the companion: currentActivity lets a new instance
 * finish the previous one, and resultLogged keeps the language report in onDestroy to once per
 * initAppServices.
 */
class TranslateResultActivity : HiltActivityBase(9) {
    /**
     * Set from the outside-launch extra or forced true for a share intent; it decides whether
     * exiting opens home or sets AdFlags.exitFromExternal, and it is passed on to the camera and
     * text screens.
     */
    var isLaunchedFromOutside = false
    lateinit var rootLayout: ConstraintLayout
    lateinit var moreIcon: AppCompatImageView
    lateinit var collectIcon: AppCompatImageView
    lateinit var languageSelectView: SelectSourceTargetLanView
    lateinit var sourceLanguageText: AppCompatTextView
    lateinit var copySourceIcon: AppCompatImageView
    lateinit var voiceSourceIcon: AppCompatImageView
    lateinit var sourceText: AppCompatTextView
    lateinit var sourceScroll: NestedScrollView
    lateinit var gradientSourceView: View
    lateinit var spaceSourceView: View
    lateinit var detectionLanguageText: AppCompatTextView
    lateinit var detectionLanguageView: View
    lateinit var translationLanguageText: AppCompatTextView
    lateinit var copyTranslationIcon: AppCompatImageView
    lateinit var voiceTranslationIcon: AppCompatImageView
    lateinit var expandIcon: AppCompatImageView
    lateinit var targetText: AppCompatTextView
    lateinit var targetScroll: NestedScrollView
    lateinit var gradientTargetView: View
    lateinit var spaceTargetView: View
    lateinit var newTranslationIcon: AppCompatImageView
    lateinit var newTranslationText: AppCompatTextView
    lateinit var fakeResultView: FakeTransResultView
    lateinit var feedbackIcon: AppCompatImageView
    /**
     * errorLayout is the general failure panel and warnRetryLayout the network-warning panel;
     * setErrorState picks which one to show.
     */
    lateinit var errorLayout: View
    lateinit var warnRetryLayout: View
    lateinit var warnRetryText: AppCompatTextView
    lateinit var errorRetryText: AppCompatTextView

    // The same views under the names the Java callbacks read them by (set in initViews with the others).
    lateinit var sourceScrollView: NestedScrollView
    lateinit var targetScrollView: NestedScrollView
    lateinit var sourceTopShadow: View
    lateinit var targetTopShadow: View
    lateinit var sourceScrollHint: View
    lateinit var targetScrollHint: View
    /**
     * The same validator answers the share-intent test in both initAppServices and initViews, so
     * both see the same verdict for one intent.
     */
    val intentChecker: IntentValidator = IntentValidator(24)
    val viewModel: ResultViewModel by viewModels()
    /**
     * Both engines may be null, before they are assigned and again after releaseSpeech(true), so
     * every use in this class goes through a safe call.
     */
    @JvmField
    var sourceSpeech: TextToSpeech? = null
    @JvmField
    var targetSpeech: TextToSpeech? = null
    /**
     * Defaults to 102 when the intent carries no value. In this class 101 selects SPEAK mode and
     * the HOME source, 102 selects the TEXT source and allows reloading languages from the record,
     * 105 selects IMAGE and CAMERA, and 106 is forced for share intents.
     */
    var requestType: Int = 102
    /**
     * Replaced by resolveResultSource; its ordinal picks the branch in navigateBack and
     * logLanguageEvent, so reordering ResultSource constants changes which events are sent.
     */
    var translateModeState = ResultSource.EXTERNAL

    /** Where the translation came from (speech, conversation, text, image), for the language-change reports. */
    @JvmField
    var translateMode: analytics.LanguageState = analytics.LanguageState.TEXT

    /** Whether the detected-language tip has been reported once. */
    @JvmField
    var pendingFlag = false

    /** The target language's name view (the same view as translationLanguageText). */
    lateinit var targetLanguageView: AppCompatTextView

    fun getLanguageState(): analytics.LanguageState = translateMode
    /**
     * Keeps the exit counter in exitWithAd to one increment per instance, even when exit is
     * requested more than once.
     */
    var usageCounted = false
    /**
     * True after showExpandedResult has pinned both scroll views into a split; adjustResultLayout
     * clears it when both texts fit again.
     */
    var isResultExpanded = false

    /**
     * Null until the view model holds a record; callers fall back to the view model's own
     * languages or an empty text in that case.
     */
    val historyItem: TransferRecord?
        get() = viewModel.currentRecord

    override fun getLayoutId(): Int {
        return R.layout.activity_tran_result
    }

    /**
     * Reads the launch intent into the fields that the analytics, layout and navigation methods
     * consult later.
     */
    override fun initAppServices() {
        super.initAppServices()
        // Started on the view model's scope, so this task is tied to the view model's lifetime
        // rather than to the activity's.
        viewModel.viewModelScope.launch(block = ResultInitTask(this))
        // Started on the activity's lifecycle scope, so speech setup is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(block = TtsInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        requestType = intent.getIntExtra(requestTypeKey, 102)
        isLaunchedFromOutside = intent.getBooleanExtra(fromOutsideKey, false)
        // A share intent overrides whatever request type and outside flag the explicit extras gave
        // just above.
        if (intentChecker.isShareIntent(intent)) {
            isLaunchedFromOutside = true
            requestType = 106
            ShareState.flags[EncodedStrings.decode("", "")] = true
        }
        // Must come after requestType is final, because resolveResultSource reads it.
        translateModeState = resolveResultSource()
        // Example: requestType 105 gives IMAGE; 102 with the camera flag set also gives IMAGE; 106
        // without the camera flag gives TEXT.
        translateMode = when {
            requestType == 101 -> analytics.LanguageState.SPEAK
            requestType == 105 || intent.getBooleanExtra(cameraFlagKey, false) -> analytics.LanguageState.IMAGE
            else -> analytics.LanguageState.TEXT
        }
        // Resets the shared flag so this instance's onDestroy sends its own language report.
        resultLogged = false
    }

    /**
     * Binds the views and listeners, starts the flow collectors, then shows or starts the
     * translation that the intent describes.
     */
    override fun initViews() {
        // Finishes the instance recorded by the previous initViews before recording this one; the
        // weak reference does not keep a destroyed screen in memory.
        val prev = currentActivity?.get()
        prev?.finish()
        currentActivity = WeakReference(this)

        val isFromShortcut = intent.getBooleanExtra(shortcutKey, false)
        // Only a shortcut launch binds the interstitial controller to this activity here.
        if (isFromShortcut) {
            InterstitialAdController.instance?.bindActivity(this)
        }

        // Integrity check: compares part of the app signature with the expected value
        try {
            val signature = SignatureGuard.readSignature(this).substring(1272, 1303)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val lastIndex = Random.nextInt(actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > lastIndex) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }

        ScreenSetup.apply(this)
        val color = ContextCompat.getColor(this, R.color.white)
        // A failure while colouring the status bar is only printed, so view setup continues.
        try {
            window?.statusBarColor = color
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        applyLightStatusBar()
        rootLayout = findViewById(R.id.root_view)
        moreIcon = findViewById(R.id.iv_toolbar_more)
        collectIcon = findViewById(R.id.iv_toolbar_collect)
        languageSelectView = findViewById(R.id.view_language_select)
        sourceLanguageText = findViewById(R.id.tv_source_language)
        copySourceIcon = findViewById(R.id.iv_copy_orig)
        voiceSourceIcon = findViewById(R.id.iv_voice_orig)
        sourceText = findViewById(R.id.tv_source)
        sourceScroll = findViewById(R.id.scroll_source)
        gradientSourceView = findViewById(R.id.gradient_source)
        spaceSourceView = findViewById(R.id.space_source)
        sourceScrollView = sourceScroll
        sourceTopShadow = gradientSourceView
        sourceScrollHint = spaceSourceView
        expandIcon = findViewById(R.id.iv_expand)
        detectionLanguageView = findViewById(R.id.view_detection_language)
        detectionLanguageText = findViewById(R.id.tv_detection_language)
        translationLanguageText = findViewById(R.id.tv_tran_language)
        targetLanguageView = translationLanguageText
        copyTranslationIcon = findViewById(R.id.iv_copy_tran)
        voiceTranslationIcon = findViewById(R.id.iv_voice_tran)
        targetText = findViewById(R.id.tv_target)
        targetScroll = findViewById(R.id.scroll_target)
        gradientTargetView = findViewById(R.id.gradient_target)
        spaceTargetView = findViewById(R.id.space_target)
        targetScrollView = targetScroll
        targetTopShadow = gradientTargetView
        targetScrollHint = spaceTargetView
        newTranslationIcon = findViewById(R.id.view_new_translation)
        newTranslationText = findViewById(R.id.tv_new_translation)
        fakeResultView = findViewById(R.id.view_fake)
        feedbackIcon = findViewById(R.id.iv_toolbar_feedback)
        errorLayout = findViewById(R.id.cl_error)
        warnRetryLayout = findViewById(R.id.cl_warn)
        warnRetryText = findViewById(R.id.tv_warn_retry)
        errorRetryText = findViewById(R.id.tv_error_retry)

        // Each view gets its own action code, and ResultClickAction branches on that code; giving
        // two views the same code would send them to the same action.
        moreIcon.setSafeClickListener(ResultClickAction(this, 7))
        copySourceIcon.setSafeClickListener(ResultClickAction(this, 11))
        voiceSourceIcon.setSafeClickListener(ResultClickAction(this, 12))
        copyTranslationIcon.setSafeClickListener(ResultClickAction(this, 13))
        voiceTranslationIcon.setSafeClickListener(ResultClickAction(this, 14))
        collectIcon.setSafeClickListener(ResultClickAction(this, 15))
        feedbackIcon.setSafeClickListener(ResultClickAction(this, 16))
        errorRetryText.setSafeClickListener(ResultClickAction(this, 17))
        warnRetryText.setSafeClickListener(ResultClickAction(this, 18))
        expandIcon.setSafeClickListener(ResultClickAction(this, 0))
        val backBtn = findViewById<View>(R.id.iv_back)
        backBtn.setSafeClickListener(ResultClickAction(this, 1))
        // Unlike the other controls, this icon uses a plain click listener rather than the
        // safe-click wrapper.
        newTranslationIcon.setOnClickListener(ActivityClickListener(this, 5))

        // The text-change guide is shown only until it has been seen once
        val h = appPreferences
        // textChangeGuideShown works as a cache: null means not yet read, so it is filled from the
        // store with a default of false. isFirst is true only when preferences exist and the flag
        // is not true; with no preferences the guide is never shown.
        val isFirst = if (h != null) {
            if (h.textChangeGuideShown == null) {
                val name = AppPreferences.KEY_TEXT_CHANGE_GUIDE
                h.textChangeGuideShown = h.store.getBoolean(name, false)
            }
            h.textChangeGuideShown != true
        } else false

        // The flag is written to both the cache and the store before the guide appears, so the
        // next open of this screen hides it.
        if (isFirst) {
            val h2 = appPreferences
            h2?.let {
                it.textChangeGuideShown = true
                it.store.saveBoolean(AppPreferences.KEY_TEXT_CHANGE_GUIDE, true)
            }
            newTranslationText.visibility = View.VISIBLE
            newTranslationText.setSafeClickListener(ResultClickAction(this, 2))
        }
        findViewById<View>(R.id.view_source)?.setSafeClickListener(ResultClickAction(this, 3))
        // The buttons start disabled; changeResultViewState enables them only when a result is
        // shown.
        setButtonsEnabled(false)
        detectionLanguageView.setSafeClickListener(ResultClickAction(this, 4))
        sourceScroll.setOnScrollChangeListener(ResultScrollListener(this, 0))
        targetScroll.setOnScrollChangeListener(ResultScrollListener(this, 1))
        languageSelectView.setCustomSwitchClick(ResultClickAction(this, 8))
        languageSelectView.setOnSourceLanClick(ResultClickAction(this, 9))
        languageSelectView.setOnTargetLanClick(ResultClickAction(this, 10))

        // Each flow is collected with this activity as its owner; the collectors call back into
        // methods such as setSourceLanguageName and changeResultViewState.
        collectLatest(viewModel.sourceLanguageFlow(), this, SourceLanguageCollector(this))
        collectLatest(viewModel.targetLanguageFlow(), this, TargetLanguageCollector(this))
        collectLatest(viewModel.loadingState, this, LoadingStateCollector(this))
        collectLatest(viewModel.resultFlow, this, TranslateResultCoroutine2(this, null))

        onBackPressedDispatcher.addCallback(this, j0_2(this, 4))

        // An empty string stands for no source text when the extra is absent.
        var sourceTextExt = intent.getStringExtra(sourceTextKey) ?: ""

        // For outside launches, shared text replaces the extra only when the intent is a share
        // intent of the expected type and the text is non-empty.
        if (isLaunchedFromOutside) {
            val sharedIntent: Intent? = intent
            val onSharedText = { text: String -> sourceTextExt = text }
            val sharedText = if (intentChecker.isShareIntent(sharedIntent) &&
                EncodedStrings.decode("", "") == sharedIntent?.type
            ) {
                sharedIntent?.getStringExtra(EncodedStrings.decode("", "")) ?: ""
            } else {
                ""
            }
            if (sharedText.length > 0) {
                onSharedText(sharedText)
            }
        }

        val targetTextExtra = intent.getStringExtra(extraTextKey) ?: ""

        // A parcel that fails to read is logged and treated as absent, so startup falls through to
        // the next path.
        val parcelled = try {
            intent.getParcelableExtra<Parcelable>(parcelableExtraKey) as? TransferRecord
        } catch (exId: Exception) {
            logException(EncodedStrings.decode("", ""), exId)
            null
        }

        // Three start paths: a parcelled record is loaded through LoadRecordTask; otherwise a
        // given translation is shown as is; otherwise the language names and source text are set
        // and a translation starts at once. For example, start(ctx, 102, "hola", "hello") takes
        // the second path.
        if (parcelled != null) {
            val model = viewModel
            model.viewModelScope.launch(block = LoadRecordTask(true, model, parcelled))
        } else if (targetTextExtra.length > 0) {
            viewModel.showTranslation(sourceTextExt, targetTextExtra)
        } else {
            setSourceLanguageName(viewModel.sourceLanguage())
            translationLanguageText.text = viewModel.targetLanguage().displayName(this)
            setSourceText(sourceTextExt)
            translateSourceText(this)
        }
        // Runs after whichever start path was taken.
        viewModel.onViewReady()
        InterstitialAdController.from(this).preload(this)
        // Posted so that the layout pass (case 21) runs after sourceText is laid out, because
        // adjustResultLayout measures text against the views' current widths. It gets an empty
        // string when no translation came in the intent.
        sourceText.post(PostedTask(21, this, targetTextExtra))
        logLanguageEvent()

        val languageLog = "TranslateResultActivity SourceLan: " + viewModel.sourceLanguage().code +
                " , TargetLan: " + viewModel.targetLanguage().code
        LogReporter.report(this, languageLog)
    }

    /**
     * Besides toggling the three result buttons, this recolours the target language name: the main
     * text colour when enabled, a fixed colour when disabled.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        copyTranslationIcon.setEnabled(enabled)
        voiceTranslationIcon.setEnabled(enabled)
        expandIcon.setEnabled(enabled)
        if (enabled) {
            translationLanguageText.setTextColor(
                ContextCompat.getColor(this, R.color.common_main_text_color)
            )
        } else {
            translationLanguageText.setTextColor(Color.parseColor(EncodedStrings.decode("", "")))
        }
    }

    /**
     * Branches on the ordinal, so the order of ResultViewState constants matters. Ordinal 0 shows
     * the result and enables everything. Ordinal 1 disables controls, shows placeholder lines and
     * hides the target text while keeping its space. Ordinals 2 and 3 show an error panel, the
     * warning panel only for NETWORK_WARNING, and remove the target text from the layout.
     */
    fun changeResultViewState(viewState: ResultViewState) {
        val stateLog = "TranslateResultActivity changeResultViewState state: $viewState"
        LogReporter.report(this, stateLog)
        when (viewState.ordinal) {
            0 -> {
                setToolbarEnabled(true)
                setButtonsEnabled(true)
                setErrorState(false, false)
                showFakeResult(false)
                targetText.visible()
            }

            1 -> {
                setToolbarEnabled(false)
                setButtonsEnabled(false)
                setErrorState(false, false)
                showFakeResult(true)
                targetText.invisible()
                // Only this branch hides the detected-language row; the others leave it as it was.
                detectionLanguageView.gone()
            }

            2, 3 -> {
                setToolbarEnabled(false)
                setButtonsEnabled(false)
                setErrorState(true, viewState == ResultViewState.NETWORK_WARNING)
                showFakeResult(false)
                targetText.gone()
            }
        }
    }

    /**
     * Splits the source with a pattern and sends the pieces for online translation when
     * canUseOnline allows it, or for offline translation otherwise. The callback receives the
     * whole unsplit source, with mode 1 for online and 0 for offline. A null text starts nothing.
     */
    fun translateSourceText(context: Context) {
        val text = sourceText.text
        if (text != null) {
            val source = text.toString()
            val splitSource = Regex(EncodedStrings.decode("", "")).split(source)
            if (viewModel.canUseOnline(context, viewModel.sourceLanguage(), viewModel.targetLanguage())) {
                changeResultViewState(ResultViewState.LOADING)
                // Only the online path clears the old translation; the offline path leaves it on
                // screen beneath the loading state.
                setTargetText("")
                viewModel.translateOnline(context, splitSource, TranslateResultCallback(this, source, 1))
            } else {
                Analytics.logEvent(EncodedStrings.decode("", ""))
                Analytics.logEvent(EncodedStrings.decode("", ""))
                changeResultViewState(ResultViewState.LOADING)
                viewModel.translateOffline(context, splitSource, TranslateResultCallback(this, source, 0))
            }
        }
    }

    /**
     * Refreshes the spacer for the current layout mode, then posts layout case 1 so it runs after
     * the new text has been measured.
     */
    fun setSourceText(text: String) {
        sourceText.text = text
        updateSourceSpace()
        sourceText.post(ResultLayoutRunnable(this, 1))
    }

    fun setTargetText(text: String) {
        targetText.text = text
        updateTargetSpace()
    }

    /**
     * A null language is ignored. AUTO itself shows a fixed string resource. A concrete language
     * while the view model's source is AUTO is shown as auto-detected, for example French gives
     * the auto_detected format filled with French's display name. Otherwise the plain name is
     * shown.
     */
    fun setSourceLanguageName(language: Language?) {
        if (language == null) {
            return
        }
        if (language == Language.AUTO) {
            sourceLanguageText.text = getString(2131820870)
        } else if (viewModel.sourceLanguage() == Language.AUTO) {
            sourceLanguageText.text = String.format(
                getString(R.string.auto_detected),
                language.displayName(this)
            )
        } else {
            sourceLanguageText.text = language.displayName(this)
        }
    }

    /**
     * Acts only when a record exists, its source code differs from the view model's, and
     * requestType is 102. A code that Languages cannot resolve changes nothing. hadAd is passed to
     * the update task unchanged.
     */
    fun loadSourceLanguage(hadAd: Boolean) {
        val item = historyItem
        if (item == null || item.sourceLanguage == viewModel.sourceLanguage().code || requestType != 102) {
            return
        }
        val loadedLanguage = Languages.fromCode(item.sourceLanguage)
        if (loadedLanguage != null) {
            lifecycleScope.launch(block = SourceLanguageUpdateTask(this, loadedLanguage, hadAd, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Mirrors loadSourceLanguage for the target side, with the same three guards.
     */
    fun loadTargetLanguage(hadAd: Boolean) {
        val item = historyItem
        if (item == null || item.targetLanguage == viewModel.targetLanguage().code || requestType != 102) {
            return
        }
        val loadedLanguage = Languages.fromCode(item.targetLanguage)
        if (loadedLanguage != null) {
            lifecycleScope.launch(block = TargetLanguageUpdateTask(this, loadedLanguage, hadAd, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * The record's languages take priority over the view model's. An AUTO source is replaced by
     * the record's detected language when that code resolves, and otherwise stays AUTO. The
     * current translation becomes the new source text and the target is cleared before the swap
     * task runs.
     */
    fun swapLanguages() {
        var newSource: Language = Languages.fromCode(historyItem?.sourceLanguage) ?: viewModel.sourceLanguage()
        val newTarget = Languages.fromCode(historyItem?.targetLanguage) ?: viewModel.targetLanguage()
        if (newSource == Language.AUTO) {
            newSource = Languages.fromCode(historyItem?.detectedLanguage) ?: newSource
        }
        setSourceText(targetText.text.toString())
        setTargetText("")
        lifecycleScope.launch(block = SwapLanguageTask(this, newSource, newTarget))
    }

    /** The layout pass the posted task (DispatchRunnable case 21) runs: the same as [adjustResultLayout]. */
    fun updateLayoutForText(text: String) = adjustResultLayout(text)

    /**
     * Chooses the compact or the expanded layout by measuring both texts with StaticLayout at the
     * views' current widths. Example: languageBottom 300, rootBottom 2000 gives middle 1150; at
     * density 2, actionHeight is 128 and spacing 40. A source 600 tall gives 600+300+128+40 =
     * 1068, which is within 1150. A target 500 tall then gives 1068+500+128+40 = 1736, within
     * 2000, so the layout stays or returns to compact.
     */
    fun adjustResultLayout(text: String) {
        val languageBottom = languageSelectView.bottom
        val rootBottom = rootLayout.bottom
        val middle = (languageBottom + rootBottom) / 2
        val actionHeight = resources.getDimension(R.dimen.dp_64)
        val spacing = resources.getDimension(R.dimen.dp_20)
        val source = sourceText.text.toString()
        val sourceLayout = StaticLayout.Builder
            .obtain(source, 0, source.length, sourceText.paint, sourceText.width)
            .build()
        var contentHeight = sourceLayout.height + languageBottom + actionHeight + spacing
        // A visible detected-language row adds its height plus one more spacing to the running
        // total.
        if (detectionLanguageView.visibility == View.VISIBLE) {
            contentHeight = contentHeight + detectionLanguageView.height + spacing
        }
        // A source that already reaches past the midpoint expands the layout without measuring the
        // target.
        if (contentHeight > middle) {
            showExpandedResult()
            return
        }
        val targetLayout = StaticLayout.Builder
            .obtain(text, 0, text.length, targetText.paint, targetText.width)
            .build()
        if (contentHeight + targetLayout.height + actionHeight + spacing > rootBottom) {
            showExpandedResult()
        } else if (isResultExpanded) {
            // Reverts the split. The divider goes back between the source and target blocks (3 and
            // 4 are ConstraintSet TOP and BOTTOM), both scroll views return to wrap-content height
            // (-2), and the spacers are hidden before the set is applied.
            val constraintSet = ConstraintSet()
            constraintSet.clone(rootLayout)
            constraintSet.connect(R.id.view_line, 3, R.id.cl_source, 4)
            constraintSet.connect(R.id.view_line, 4, R.id.cl_target, 3)
            val sourceParams = sourceScroll.layoutParams as ConstraintLayout.LayoutParams
            sourceParams.height = -2
            sourceScroll.layoutParams = sourceParams
            val targetParams = targetScroll.layoutParams as ConstraintLayout.LayoutParams
            targetParams.height = -2
            targetScroll.layoutParams = targetParams
            spaceSourceView.gone()
            spaceTargetView.gone()
            constraintSet.applyTo(rootLayout)
            isResultExpanded = false
        }
    }

    /**
     * Called from onResume, so a target language changed on another screen gets the right typeface
     * when this one returns. MEDIUM_FONT uses the medium weight; every other language uses
     * semi-bold.
     */
    fun applyTargetTypeface() {
        if (viewModel.targetLanguage() == Language.MEDIUM_FONT) {
            targetText.setTypeface(ResourcesCompat.getFont(this, R.font.manrope_medium))
        } else {
            targetText.setTypeface(ResourcesCompat.getFont(this, R.font.manrope_semi_bold))
        }
    }

    /**
     * Shows one placeholder line per 20 source characters plus one, capped at 5. For example, 45
     * characters give 45/20 + 1 = 3 lines, and 200 characters give 11, capped to 5. Hiding cancels
     * the animator and removes the lines before the view is hidden, so no animation keeps running.
     */
    fun showFakeResult(isShow: Boolean) {
        val rawItemCount = (sourceText.text.length / 20) + 1
        if (isShow) {
            fakeResultView.visible()
            val itemCount = if (rawItemCount > 5) 5 else rawItemCount
            fakeResultView.post(FakeLinesRunnable(fakeResultView, itemCount))
            return
        }
        fakeResultView.animator.cancel()
        fakeResultView.removeAllViews()
        fakeResultView.gone()
    }

    /**
     * Ends by refreshing the save icon, which reads collectIcon.isEnabled, so the icon must be
     * refreshed after the enabled state changes.
     */
    fun setToolbarEnabled(enabled: Boolean) {
        if (enabled) {
            feedbackIcon.setEnabled(true)
            collectIcon.setEnabled(true)
            moreIcon.setEnabled(true)
        } else {
            feedbackIcon.setEnabled(false)
            collectIcon.setEnabled(false)
            moreIcon.setEnabled(false)
        }
        languageSelectView.setEnable(enabled)
        updateSaveIcon()
    }

    /**
     * A network warning takes precedence over the general error panel when both are requested. A
     * non-error call hides both panels.
     */
    fun setErrorState(isError: Boolean, isNetwork: Boolean) {
        if (isError) {
            if (isNetwork) {
                warnRetryLayout.visible()
                val warnLog = EncodedStrings.decode("", "")
                LogReporter.report(this, warnLog)
                return
            }
            errorLayout.visible()
            val errorLog = EncodedStrings.decode("", "")
            LogReporter.report(this, errorLog)
            return
        }
        errorLayout.gone()
        warnRetryLayout.gone()
    }

    /**
     * When expanded, the spacer is recalculated in a posted pass (case 0) after layout; in compact
     * mode it is simply removed.
     */
    fun updateSourceSpace() {
        if (isResultExpanded) {
            sourceText.post(ResultLayoutRunnable(this, 0))
        } else {
            spaceSourceView.gone()
        }
    }

    fun updateTargetSpace() {
        if (isResultExpanded) {
            targetText.post(ResultLayoutRunnable(this, 2))
        } else {
            spaceTargetView.gone()
        }
    }

    /**
     * Three icons: disabled, enabled but not saved (or no record yet), and enabled and saved.
     */
    fun updateSaveIcon() {
        if (collectIcon.isEnabled) {
            val item = historyItem
            if (item == null || !item.isSaved()) {
                collectIcon.setImageResource(R.drawable.ic_common_save)
            } else {
                collectIcon.setImageResource(R.drawable.ic_result_saved)
            }
        } else {
            collectIcon.setImageResource(R.drawable.ic_common_save_disable)
        }
    }

    /**
     * requestType is checked first, then the camera, home and mode flags in that order. For
     * example, 106 with the home flag set gives HOME; 101 gives HOME whatever flags are set; no
     * match gives EXTERNAL.
     */
    fun resolveResultSource(): ResultSource {
        return if (requestType == 101) {
            ResultSource.HOME
        } else if (requestType == 102) {
            ResultSource.TEXT
        } else if (requestType == 105) {
            ResultSource.CAMERA
        } else if (intent.getBooleanExtra(cameraFlagKey, false)) {
            ResultSource.CAMERA
        } else if (intent.getBooleanExtra(homeFlagKey, false)) {
            ResultSource.HOME
        } else if (intent.getBooleanExtra(modeFlagKey, false)) {
            ResultSource.TEXT
        } else {
            ResultSource.EXTERNAL
        }
    }

    /**
     * Logs one event per source ordinal, then routes with the same precedence as
     * resolveResultSource: home for 101 or the home flag, camera for 105 or the camera flag,
     * otherwise the text screen. Before opening the text screen it reloads the record's languages
     * with hadAd true. The activity finishes on every path.
     */
    fun navigateBack() {
        when (translateModeState.ordinal) {
            0 -> Analytics.logEvent(EncodedStrings.decode("", ""))
            1 -> Analytics.logEvent(EncodedStrings.decode("", ""))
            2 -> Analytics.logEvent(EncodedStrings.decode("", ""))
            3 -> Analytics.logEvent(EncodedStrings.decode("", ""))
        }
        if (requestType == 101) {
            HomeActivity.start(this, false, true)
        } else if (requestType == 105) {
            CameraActivity.start(this, true, isLaunchedFromOutside)
        } else if (intent.getBooleanExtra(cameraFlagKey, false)) {
            CameraActivity.start(this, true, isLaunchedFromOutside)
        } else if (intent.getBooleanExtra(homeFlagKey, false)) {
            HomeActivity.start(this, false, true)
        } else {
            loadSourceLanguage(true)
            loadTargetLanguage(true)
            TextTranslateActivity.start(
                this, null, false, false, false, isLaunchedFromOutside, false, false, true
            )
        }
        finish()
    }

    /**
     * Counts the exit once per instance in both the cache and the store. VIP users skip ads
     * entirely. Otherwise the exit ad is tried first and the interstitial second, each setting
     * AdFlags.exitAdPending before showing. With no ad, the screen opens home, or for outside
     * launches sets exitFromExternal, and then finishes.
     */
    fun exitWithAd() {
        val exitLog = EncodedStrings.decode("", "")
        LogReporter.report(this, exitLog)
        if (!usageCounted) {
            val preferences = viewModel.preferences
            val incrementedUsage = preferences.readExitCount() + 1L
            preferences.cachedExitCount = incrementedUsage
            preferences.store.saveLong(AppPreferences.KEY_EXIT_COUNT, incrementedUsage)
            usageCounted = true
        }
        if (!viewModel.isVip()) {
            if (viewModel.shouldShowExitAd()) {
                AdFlags.exitAdPending = true
                viewModel.showExitAd(this, ExitAdCallback(this, 2))
            } else if (viewModel.shouldShowInterstitial()) {
                AdFlags.exitAdPending = true
                showInterstitialThenSpeak()
            } else {
                if (!isLaunchedFromOutside) {
                    HomeActivity.start(this)
                } else {
                    AdFlags.exitFromExternal = true
                }
                finish()
            }
        } else {
            if (!isLaunchedFromOutside) {
                HomeActivity.start(this)
            } else {
                AdFlags.exitFromExternal = true
            }
            finish()
        }
    }

    /**
     * Logs an event, then asks the view model to show the interstitial with an exit callback bound
     * to this activity.
     */
    fun showInterstitialThenSpeak() {
        val event = EncodedStrings.decode("", "")
        Logger.log(event)
        viewModel.showInterstitialAd(this, InterstitialExitCallback(this, 2))
    }

    /**
     * Returns early when already expanded. Otherwise the divider is pinned from the language bar
     * to the parent bottom (0 is the parent id), and both scroll heights are set to 0 (match
     * constraint) so they share the space. The spacers are refreshed after the flag is set, so
     * each posts its measuring pass.
     */
    fun showExpandedResult() {
        if (isResultExpanded) {
            return
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        constraintSet.connect(R.id.view_line, 3, R.id.view_language_select, 4)
        constraintSet.connect(R.id.view_line, 4, 0, 4)
        val sourceParams = sourceScroll.layoutParams as ConstraintLayout.LayoutParams
        sourceParams.height = 0
        sourceScroll.layoutParams = sourceParams
        val targetParams = targetScroll.layoutParams as ConstraintLayout.LayoutParams
        targetParams.height = 0
        targetScroll.layoutParams = targetParams
        constraintSet.applyTo(rootLayout)
        isResultExpanded = true
        updateSourceSpace()
        updateTargetSpace()
    }

    /**
     * The source side copies the shown text. The target side copies the record's translatedText,
     * not the target view's text, and copies an empty string when there is no record.
     */
    fun copyText(isSource: Boolean) {
        if (isSource) {
            copyToClipboard(this, sourceText.text.toString())
        } else {
            copyToClipboard(this, historyItem?.translatedText ?: "")
        }
        CopyTip.show(this)
    }

    /**
     * Blank text is ignored. Both engines are stopped first, so only one voice plays at a time.
     * Queue mode 0 is QUEUE_FLUSH, and every utterance shares the same id. A result of -1
     * (TextToSpeech.ERROR), or null when the engine is missing, is reported together with the
     * voice's locale, which may itself be null.
     */
    fun speakText(text: String, isSource: Boolean) {
        if (!text.isBlank()) {
            sourceSpeech?.stop()
            targetSpeech?.stop()
            val utteranceId = utteranceId
            val speakResult: Int? = if (isSource) {
                sourceSpeech?.speak(text, 0, null, utteranceId)
            } else {
                targetSpeech?.speak(text, 0, null, utteranceId)
            }
            Logger.log("textToSpeech speak status is $speakResult, isSource is $isSource")
            if (speakResult == -1 || speakResult == null) {
                val locale = if (isSource) {
                    sourceSpeech?.voice?.locale
                } else {
                    targetSpeech?.voice?.locale
                }
                val logText = "textToSpeech speak error, lan is $locale"
                LogReporter.report(this, logText)
            }
        }
    }

    /**
     * onStop passes false, which only silences the engines so they can be reused. onDestroy passes
     * true, which also shuts them down and nulls them, so later speak calls do nothing.
     */
    fun releaseSpeech(includeUtils: Boolean) {
        sourceSpeech?.stop()
        targetSpeech?.stop()
        if (includeUtils) {
            sourceSpeech?.shutdown()
            targetSpeech?.shutdown()
            sourceSpeech = null
            targetSpeech = null
        }
    }

    /**
     * Sends a new-user event, then one event per source ordinal split by new or returning user,
     * then one per ordinal when online translation is unavailable, and, for outside launches, one
     * per ordinal for 0 to 2 only.
     */
    fun logLanguageEvent() {
        val source = translateModeState
        if (Analytics.isNewUser()) {
            Analytics.logEvent(EncodedStrings.decode("", ""))
        }
        when (source.ordinal) {
            0 -> if (Analytics.isNewUser()) {
                Analytics.logEvent(EncodedStrings.decode("", ""))
            } else {
                Analytics.logEvent(EncodedStrings.decode("", ""))
            }

            1 -> if (Analytics.isNewUser()) {
                Analytics.logEvent(EncodedStrings.decode("", ""))
            } else {
                Analytics.logEvent(EncodedStrings.decode("", ""))
            }

            2 -> if (Analytics.isNewUser()) {
                Analytics.logEvent(EncodedStrings.decode("", ""))
            } else {
                Analytics.logEvent(EncodedStrings.decode("", ""))
            }

            3 -> if (Analytics.isNewUser()) {
                Analytics.logEvent(EncodedStrings.decode("", ""))
            } else {
                Analytics.logEvent(EncodedStrings.decode("", ""))
            }
        }
        if (!viewModel.canUseOnline(this, viewModel.sourceLanguage(), viewModel.targetLanguage())) {
            when (translateModeState.ordinal) {
                0 -> Analytics.logEvent(EncodedStrings.decode("", ""))
                1 -> Analytics.logEvent(EncodedStrings.decode("", ""))
                2 -> Analytics.logEvent(EncodedStrings.decode("", ""))
                3 -> Analytics.logEvent(EncodedStrings.decode("", ""))
            }
        }
        if (isLaunchedFromOutside) {
            when (translateModeState.ordinal) {
                0 -> Analytics.logEvent(EncodedStrings.decode("", ""))
                1 -> Analytics.logEvent(EncodedStrings.decode("", ""))
                2 -> Analytics.logEvent(EncodedStrings.decode("", ""))
            }
        }
    }

    /**
     * Only request code 1 with the boolean extra set to true counts as a submitted feedback; a
     * null data intent is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && data != null && data.getBooleanExtra(EncodedStrings.decode("", ""), false)) {
            FeedbackHandler.onSubmitted(this)
        }
    }

    /**
     * Speech is released before the report. For requestType 102 the record's language codes take
     * priority over the view model's. Three events are sent, for the source, the target and the
     * joined pair, at most once per initAppServices because of the shared flag.
     */
    override fun onDestroy() {
        releaseSpeech(true)
        if (!resultLogged) {
            resultLogged = true
            val sourceCode: String
            val targetCode: String
            if (requestType == 102) {
                sourceCode = viewModel.currentRecord?.sourceLanguage ?: viewModel.sourceLanguage().code
                targetCode = viewModel.currentRecord?.targetLanguage ?: viewModel.targetLanguage().code
            } else {
                sourceCode = viewModel.sourceLanguage().code
                targetCode = viewModel.targetLanguage().code
            }
            Analytics.logEvent(EncodedStrings.decode("", ""), sourceCode, false)
            Analytics.logEvent(EncodedStrings.decode("", ""), targetCode, false)
            Analytics.logEvent(
                EncodedStrings.decode("", ""),
                sourceCode + EncodedStrings.decode("", "") + targetCode,
                false
            )
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so each request triggers one refresh.
        if (ShareState.needsRefresh) {
            ShareState.needsRefresh = false
            viewModel.refresh(this, null)
        }
        applyTargetTypeface()
    }

    /**
     * Only stops speech; the engines stay alive so speaking works again after the screen returns.
     */
    override fun onStop() {
        super.onStop()
        releaseSpeech(false)
    }

    /**
     * The companion holds the launch helper, the extra keys and the state shared across instances.
     */
    companion object : navigation.PageRequest(2) {
        /** The companion again, under the name the language collectors read it by. */
        @JvmField
        val RC_WRITE_SETTINGS: navigation.PageRequest = this

        /**
         * Opens the result screen for [sourceText] (request type [from]) with its translation
         * [targetText] when known, or for the saved record [bean]. The text screen's switches
         * travel under the text screen's own extra names, for the way back to it.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context, from: Int, sourceText: String = "", targetText: String = "", bean: TransferRecord? = null,
            translateSource: Boolean = false, autoStart: Boolean = false, fromHistory: Boolean = false,
            fromFavorite: Boolean = false, showKeyboard: Boolean = false,
        ) {
            // The text screen's switches travel under its own extra names, so the way back can
            // rebuild that screen.
            val intent = Intent(context, TranslateResultActivity::class.java)
                .putExtra(requestTypeKey, from)
                .putExtra(sourceTextKey, sourceText)
                .putExtra(extraTextKey, targetText)
                .putExtra(TextTranslateActivity.TRANSLATE_SOURCE_EXTRA, translateSource)
                .putExtra(TextTranslateActivity.AUTO_START_EXTRA, autoStart)
                .putExtra(TextTranslateActivity.FROM_HISTORY_EXTRA, fromHistory)
                .putExtra(TextTranslateActivity.FROM_FAVORITE_EXTRA, fromFavorite)
                .putExtra(TextTranslateActivity.SHOW_KEYBOARD_EXTRA, showKeyboard)
            // The record extra is added only when one is given; initViews treats its absence as
            // the non-record paths.
            if (bean != null) intent.putExtra(parcelableExtraKey, bean)
            // A context that is not an Activity cannot start an activity without
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Shared by every instance; initAppServices clears it and onDestroy sets it.
         */
        @JvmField
        var resultLogged = false

        /**
         * A weak reference, so a finished screen can be collected; initViews reads it to finish
         * the earlier instance.
         */
        @JvmField
        var currentActivity: WeakReference<TranslateResultActivity>? = null

        @JvmField
        val parcelableExtraKey: String = EncodedStrings.decode("", "")

        /**
         * The single utterance id passed to every speak call.
         */
        @JvmField
        val utteranceId: String = EncodedStrings.decode("", "")

        /**
         * Read with a default of 102 when the launching intent lacks it.
         */
        @JvmField
        val requestTypeKey: String = EncodedStrings.decode("", "")

        @JvmField
        val sourceTextKey: String = EncodedStrings.decode("", "")

        @JvmField
        val extraTextKey: String = EncodedStrings.decode("", "")

        @JvmField
        val cameraFlagKey: String = EncodedStrings.decode("", "")

        @JvmField
        val homeFlagKey: String = EncodedStrings.decode("", "")

        @JvmField
        val modeFlagKey: String = EncodedStrings.decode("", "")

        @JvmField
        val fromOutsideKey: String = EncodedStrings.decode("", "")

        @JvmField
        val shortcutKey: String = EncodedStrings.decode("", "")
    }
}
