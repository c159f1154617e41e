/*
 * Runs the screen where the user types or pastes text for translation. Views are bound in
 * initViews, and edits, clicks, insets and scrolling go to listener objects that call back into
 * the activity's public methods. handleSubmit sends the lines to the view model when the language
 * pair is supported, and updateLayoutForText either starts the layout coroutine or folds the
 * screen back to the source-only layout. openResultScreen hands the text, and any translation
 * already shown, to TranslateResultActivity and finishes this screen. The companion gives static
 * entry points to the callbacks and builds the launch intent whose extras this activity reads
 * back.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import ad.gate.InterstitialAdManager
import callbacks.ResultHandler
import clicks.setOnClick
import clipboard.ClipboardTracker
import contracts.LaunchContract
import app.dialog.OfflineDialog
import flows.FlowObserver
import handlers.LanguageClickHandlers
import app.misc.AppUtils
import logging.Logger
import app.remoteconfig.AppPreferences
import security.SignatureGuard
import prefs.PreferenceStore
import strings.StringDecoder
import touch.TouchHandler
import app.ui.callbacks.EditorActionHandler
import app.ui.callbacks.HiltActivityBase
import app.ui.callbacks.ListenerWrapper
import app.ui.callbacks.ScrollVisibilityListener
import app.ui.callbacks.TextLayoutAdjuster
import app.ui.callbacks.TextLayoutMode as TextLayoutType
import app.ui.callbacks.TextTranslateAction as TextTranslateActions
import app.ui.callbacks.TextTranslateCallback
import app.ui.callbacks.TextTranslateClearCoroutine
import app.ui.callbacks.TextTranslateDelayedPostCoroutine
import app.ui.callbacks.TextTranslateEventCoroutine
import app.ui.callbacks.TextTranslateFinishCoroutine
import app.ui.callbacks.TextTranslateInputCoroutine
import app.ui.callbacks.TextTranslateRunnable
import app.ui.callbacks.TextTranslationResultCallback
import ui.WindowInsetsHandler
import unnamed.DispatchRunnable as QueuedAction
import kotlinx.coroutines.Job
import util.gone
import util.invisible
import app.misc.isNetworkAvailable
import util.setLightStatusBar
import util.visible
import androidx.activity.viewModels
import androidx.appcompat.widget.a3_2
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionSet
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import java.util.Arrays
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.TextTranslateViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Text input screen; every lateinit view below must be bound by initViews before any callback or
 * helper touches it.
 */
class TextTranslateActivity : HiltActivityBase(8) {

    /**
     * Bound by findViewById in initViews; reading any of these views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: ConstraintLayout
    lateinit var languageSelector: SelectSourceTargetLanView
    lateinit var sourceLayout: ConstraintLayout
    lateinit var sourceEditText: AppCompatEditText
    lateinit var gradientSource: View
    lateinit var clearImage: AppCompatImageView
    lateinit var lineView: View
    lateinit var targetLayout: ConstraintLayout
    lateinit var targetScrollView: NestedScrollView
    lateinit var targetText: AppCompatTextView
    lateinit var targetHideView: View
    lateinit var spaceTarget: View
    lateinit var gradientTarget: View
    lateinit var arrowImage: AppCompatImageView
    lateinit var pasteLayout: View
    lateinit var keyboardSpace: View
    lateinit var detectionLanguageView: View
    lateinit var fakeDetectionView: View
    lateinit var detectionLanguageText: AppCompatTextView
    lateinit var loadingAnimation: LottieAnimationView

    // The same views under the names the Java callbacks read them by (set in initViews with the others).
    /** The source field, which scrolls its own text. */
    lateinit var sourceScrollView: View
    /** The shadow over the source while it is scrolled down. */
    lateinit var sourceTopShadow: View
    /** The detected-language tip, a tap on it switches the source language to it. */
    lateinit var switchLanguageView: View
    /** The space the detected-language tip takes. */
    lateinit var languageTipView: View
    /** The detected language's name in the tip. */
    lateinit var detectedLanguageText: AppCompatTextView

    /** Whether the tip's report was sent on this screen already. */
    @JvmField
    var tipEventLogged = false

    /** The clipboard text just read, before [refreshInput] takes it over for the paste button. */
    @JvmField
    var pendingText = ""

    /**
     * Created lazily on first access, scoped to this activity, and kept across configuration
     * changes by the viewModels delegate.
     */
    val viewModel: TextTranslateViewModel by viewModels()
    /**
     * Each job is cancelled before its replacement is launched, so at most one of each kind runs:
     * sourceJob in translateSourceText, targetJob in updateLayoutForText, detectJob in
     * handleSubmit.
     */
    var sourceJob: Job? = null
    var targetJob: Job? = null
    var detectJob: Job? = null

    /**
     * Filled only by refreshInput from pendingText, and read by updatePasteVisibility and
     * initialText.
     */
    var clipboardText = ""
    /**
     * Text handed in through INPUT_TEXT_EXTRA; a missing extra becomes "" in initAppServices.
     */
    var inputText = ""

    /**
     * Starts as SOURCE_ONLY; updateLayoutForText resets it there, and updateTargetVisibility only
     * posts its runnable when the mode is anything else.
     */
    @JvmField
    var layoutMode = TextLayoutType.SOURCE_ONLY

    var isKeyboardVisible = false
    var keyboardHeight = 0
    var isTouchScrolling = false

    /**
     * The three defaults are filled in initAppServices from getTextSize.
     */
    @JvmField
    var defaultTextSize = 0f
    @JvmField
    var defaultLineSpacing = 0f
    @JvmField
    var defaultPadding = 0f

    /** The job of the last submit's loading tip, which the translation's result ends. */
    @JvmField
    var translateJob: Job? = null

    /** Whether the keyboard is shown (set from the window insets). */
    @JvmField
    var wasRestored = false

    /** The bottom of the root layout when last laid out: the height the texts can use. */
    @JvmField
    var savedState = 0

    /** Whether the source text is being edited or read. */
    @JvmField
    var screenMode = app.ui.callbacks.ScreenMode.NORMAL

    /**
     * Each lazy runs its initializer on the first read of value and keeps the result, synchronized
     * by default, so the initializer runs once.
     */
    @JvmField
    val lazyHeight = lazy(TextTranslateActions(this, 0))
    val lazyTextSize = lazy(TextTranslateActions(this, 2))
    @JvmField
    val lazyPadding = lazy(TextTranslateActions(this, 1))

    /**
     * Registered as a property initializer, so it happens during construction, before the activity
     * is started, which registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(LaunchContract(), ResultHandler(this, 18))

    /** Opens another screen (such as the network settings) for a result; the text screen needs nothing back. */
    val activityLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun getLayoutId(): Int = R.layout.activity_input_text

    /**
     * The base setup runs first; the intent text is then read with a null-safe fallback so a
     * missing extra or intent leaves inputText as "".
     */
    override fun initAppServices() {
        super.initAppServices()
        defaultTextSize = getTextSize()
        defaultLineSpacing = getTextSize()
        defaultPadding = getTextSize()
        getTextSize()
        inputText = intent?.getStringExtra(INPUT_TEXT_EXTRA) ?: ""
    }

    override fun initViews() {
        // An interstitial is requested only when the caller asked for the voice entry, and only if
        // the ad manager instance exists.
        val openVoice = intent.getBooleanExtra(OPEN_VOICE_EXTRA, false)
        if (openVoice) {
            InterstitialAdManager.instance?.showAdIfAllowed(this)
        }
        // Signing certificate check: either a random-length prefix or the whole value is compared
        try {
            // A value shorter than 470 characters makes substring throw, which lands in the catch
            // below and ends in fail.
            val signature = SignatureGuard.readSignature(this).substring(439, 470)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            // The parity of the current time picks which of the two comparisons runs on this
            // launch.
            if (System.currentTimeMillis() % 2 == 0L) {
                // substring gives 31 characters, at least 31 bytes, so size / 2 is at least 15 and
                // limit falls in 0..14 or higher.
                val limit = SignatureGuard.random.nextInt(actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // 134217728 is 0x8000000, so the xor is zero only when the loop ran past limit
                // without a mismatch; a mismatch leaves 16, which fails.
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

        ClipboardTracker.track(this)
        // Set white status bar
        val whiteColor = ContextCompat.getColor(this, R.color.white)
        // The window may be null and setting the colour may throw; either way the failure is
        // printed and setup continues.
        try {
            window?.statusBarColor = whiteColor
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        setLightStatusBar()

        rootLayout = findViewById(R.id.root_view)
        sourceLayout = findViewById(R.id.cl_source)
        sourceEditText = findViewById(R.id.et_source)
        gradientSource = findViewById(R.id.gradient_source)
        clearImage = findViewById(R.id.iv_clear)
        detectionLanguageText = findViewById(R.id.tv_detection_language)
        lineView = findViewById(R.id.view_line)
        targetLayout = findViewById(R.id.cl_target)
        targetText = findViewById(R.id.tv_target)
        targetHideView = findViewById(R.id.view_target_hide)
        targetScrollView = findViewById(R.id.scroll_target)
        spaceTarget = findViewById(R.id.space_target)
        gradientTarget = findViewById(R.id.gradient_target)
        arrowImage = findViewById(R.id.iv_arrow)
        pasteLayout = findViewById(R.id.ll_paste)
        keyboardSpace = findViewById(R.id.keyboard_space)
        detectionLanguageView = findViewById(R.id.view_detection_language)
        fakeDetectionView = findViewById(R.id.view_fake_detection)
        languageSelector = findViewById(R.id.view_language_select)
        loadingAnimation = findViewById(R.id.lav_loading)
        sourceScrollView = sourceEditText
        sourceTopShadow = gradientSource
        switchLanguageView = detectionLanguageView
        languageTipView = fakeDetectionView
        detectedLanguageText = detectionLanguageText

        // Names the three views for the shared-element enter transition configured in onCreate.
        languageSelector.transitionName = StringDecoder.decode("", "")
        pasteLayout.transitionName = StringDecoder.decode("", "")
        sourceEditText.transitionName = StringDecoder.decode("", "")
        // Posted to the root's message queue, so it runs after initViews returns, once the root is
        // attached.
        rootLayout.post(TextTranslateRunnable(this, 0))

        // Insets arrive on the decor view, which sees the whole window, including the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, WindowInsetsHandler(this, 3))

        targetScrollView.setOnScrollChangeListener(ScrollVisibilityListener(this, 1))

        // Each click target gets its own action code; the back button is looked up here, not kept
        // in a field.
        findViewById<View>(R.id.iv_back).setOnClick(TextTranslateActions(this, 6))
        arrowImage.setOnClick(TextTranslateActions(this, 7))
        clearImage.setOnClick(TextTranslateActions(this, 8))
        pasteLayout.setOnClick(TextTranslateActions(this, 9))
        targetText.setOnClick(TextTranslateActions(this, 3))

        sourceEditText.setOnEditorActionListener(EditorActionHandler(this, 0))
        sourceEditText.setOnTouchListener(TouchHandler(this, 1))
        // The text watcher a3_2 is added after the editor and touch handlers, and any text set
        // later, including the posted input text, goes through it.
        sourceEditText.addTextChangedListener(a3_2(this, 3))

        // The hint starts with a space.
        sourceEditText.hint = " " + getString(R.string.hint_type_edit_text)

        AppUtils.getLifecycleScope(this).launch(block = TextTranslateDelayedPostCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // With handed-in text, the posted QueuedAction deals with it after the editor is attached;
        // with none, the empty-state UI is applied at once.
        if (inputText.isNotEmpty()) {
            val text = inputText
            sourceEditText.post(QueuedAction(20, text, this))
        } else {
            updateUiState()
        }
        // Both flows are collected against this activity's lifecycle, so collection follows the
        // screen's lifecycle.
        FlowObserver.observe(
                viewModel.getTranslationEvents(), this, TextTranslateEventCoroutine(this, null))
        FlowObserver.observe(
                viewModel.getFinishEvents(), this, TextTranslateFinishCoroutine(this, null))
        val appPreferences = viewModel.appPreferences
        // The first-open flag is set on the preferences object and written to the store once;
        // later openings skip both.
        if (!appPreferences.isTextScreenOpened()) {
            appPreferences.textScreenOpened = true
            PreferenceStore.putBoolean(appPreferences.preferences, AppPreferences.KEY_TEXT_SCREEN_OPENED, true)
        }
        languageSelector.setOnSourceLanClick(LanguageClickHandlers.sourceClick)
        languageSelector.setOnTargetLanClick(LanguageClickHandlers.targetClick)
        languageSelector.setOnReverseClick(LanguageClickHandlers.reverseClick)
        // Losing focus, for example through hideKeyboard's clearFocus, puts screenMode back to
        // NORMAL.
        sourceEditText.setOnFocusChangeListener { _, hasFocus ->
            screenMode = if (hasFocus) app.ui.callbacks.ScreenMode.EDITING else app.ui.callbacks.ScreenMode.NORMAL
        }
    }

    /**
     * requestFeature must run before super.onCreate sets the content, or it throws; the
     * shared-element transition is also set here so it applies to this launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // ChangeBounds animates the shared views' size and position over 100 ms.
        window.sharedElementEnterTransition = TransitionSet().apply {
            addTransition(ChangeBounds())
            duration = 100
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The clipboard is read again on every resume, because it may have changed while the
        // screen was away; the true flag separates this call from the one in
        // updatePasteVisibility.
        AppUtils.readClipboard(this, TextTranslationResultCallback(this, true))
    }

    /**
     * Cancels the previous input job before launching a new one, so older work is dropped rather
     * than left running beside the new one.
     */
    fun translateSourceText() {
        sourceJob?.cancel(null)
        sourceJob = AppUtils.getLifecycleScope(this).launch(block = TextTranslateInputCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The text the paste button puts in (the clipboard's text). */
    val initialText: String
        get() = clipboardText

    /**
     * If the input method service is not an InputMethodManager the hide is skipped, but focus is
     * still cleared.
     */
    fun hideKeyboard() {
        val imm = getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        imm?.hideSoftInputFromWindow(sourceEditText.windowToken, 0)
        sourceEditText.clearFocus()
    }

    /** Takes the detected-language tip away once its language has been taken over. */
    fun hideLanguageTip() {
        hideDetectionLanguage()
    }

    /**
     * Cancels before hiding, the reverse of startLoading, so a hidden animation does not keep
     * running.
     */
    fun stopLoading() {
        loadingAnimation.cancelAnimation()
        loadingAnimation.gone()
    }

    /** The keyboard's action key: opens the result for the text typed. */
    fun submitInput() {
        if (sourceEditText.text?.isBlank() == false) {
            openResultScreen()
        }
    }

    /** Takes the clipboard text just read ([pendingText]) for the paste button. */
    fun refreshInput() {
        clipboardText = pendingText
        updatePasteVisibility()
    }

    /**
     * Blank text only clears the shown translation. Otherwise the text is split on "\n", so "a\nb"
     * gives ["a", "b"] and "a\n" gives ["a", ""], and the lines are translated only for a
     * supported pair.
     */
    fun handleSubmit() {
        if (sourceEditText.text?.isBlank() == true) {
            targetText.text = ""
            updateTargetVisibility()
            return
        }

        val filteredText = sourceEditText.text.toString().split("\n")
        if (isLanguagePairSupported()) {
            detectJob?.cancel(null)
            // The new loading job replaces any earlier one, and is kept as translateJob so the
            // translation's result can end it.
            detectJob = AppUtils.getLifecycleScope(this).launch(block = TextTranslateClearCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            translateJob = detectJob
            viewModel.translateLines(this, filteredText,
                    TextTranslateCallback(this, 0))
            return
        }

        // Unsupported pair: the target is cleared and the layout is folded back to source only.
        targetText.text = ""
        updateTargetVisibility()
        updateLayoutForText()
    }

    /**
     * Casts the lazy value to Number; a non-numeric value throws ClassCastException.
     */
    fun getTextSize(): Float {
        return (lazyTextSize.value as Number).toFloat()
    }

    fun isLanguagePairSupported(): Boolean {
        return viewModel.isPairSupported(
            this,
            viewModel.getSourceLanguage(),
                viewModel.getTargetLanguage()
        )
    }

    /**
     * The paste button shows only when the editor is empty and the clipboard holds a visible
     * character; a clipboard of "  " passes isNotEmpty but fails isBlank, so the button is hidden.
     */
    fun updatePasteVisibility() {
        val hasText = sourceEditText.text?.isEmpty() == true && clipboardText.isNotEmpty()

        if (hasText && !clipboardText.isBlank()) {
            AppUtils.readClipboard(this, TextTranslationResultCallback(this, false))
            pasteLayout.visible()
        } else {
            pasteLayout.gone()
        }
    }

    /**
     * The top shadow shows only for non-blank text scrolled down (scrollY > 0); at scrollY 0 or
     * with blank text it is gone.
     */
    fun updateGradientVisibility(editText: AppCompatEditText) {
        if (editText.text?.isBlank() == true) {
            gradientSource.gone()
        } else if (editText.scrollY > 0) {
            gradientSource.visible()
        } else {
            gradientSource.gone()
        }
    }

    /**
     * An empty editor or an unsupported pair gets no divider and a minimum of 9 lines; only a
     * supported pair with text shrinks it to 1 line and shows the divider.
     */
    fun updateInputControls() {
        when {
            sourceEditText.text.isNullOrEmpty() -> {
                lineView.gone()
                sourceEditText.minLines = 9
            }

            isLanguagePairSupported() -> {
                lineView.visible()
                sourceEditText.minLines = 1
            }

            else -> {
                lineView.gone()
                sourceEditText.minLines = 9
            }
        }
    }

    fun updateTargetVisibility() {
        if (layoutMode != TextLayoutType.SOURCE_ONLY) {
            targetText.post(TextTranslateRunnable(this, 2))
        } else {
            spaceTarget.gone()
        }
    }

    /**
     * Empty text hides the tip, arrow, clear button and target; any text shows them.
     * Whitespace-only text also dims the arrow to 0.5 and hides the tip.
     */
    fun updateUiState() {
        if (sourceEditText.text.isNullOrEmpty()) {
            hideDetectionLanguage()
            arrowImage.gone()

            clearImage.invisible()

            targetText.gone()
            targetText.text = ""

            updateTargetVisibility()
        } else {
            clearImage.visible()
            arrowImage.visible()

            targetText.visible()
            // True for null text as well as blank text.
            if (sourceEditText.text?.isBlank() != false) {
                arrowImage.alpha = 0.5f
                hideDetectionLanguage()
            } else {
                arrowImage.alpha = 1f
            }
        }
        updateInputControls()

        updatePasteVisibility()
    }

    fun hideDetectionLanguage() {
        detectionLanguageView.gone()
        fakeDetectionView.gone()
    }

    /**
     * The default argument is read from targetText at call time. A supported pair with text hands
     * the layout to the TextLayoutAdjuster coroutine, cancelling the previous one; any other case
     * falls through to the source-only layout.
     */
    fun updateLayoutForText(newText: String = targetText.text.toString()) {
        if (isLanguagePairSupported() && sourceEditText.text?.isBlank() != true) {
            targetJob?.cancel(null)
            targetJob = AppUtils.getLifecycleScope(this).launch(block = TextLayoutAdjuster(this, newText, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        if (!isLanguagePairSupported()) Logger.log(StringDecoder.decode("", "")) else Logger.log(StringDecoder.decode("", ""))

        Logger.log("[TEXT LAYOUT] change " + layoutMode + " type to " + TextLayoutType.SOURCE_ONLY + " type")

        // Already source-only: only the soft input mode is updated, nothing resizes for an empty
        // editor, and the window resizes once there is text.
        if (layoutMode == TextLayoutType.SOURCE_ONLY) {
            if (sourceEditText.text?.isEmpty() == true) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            } else {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            return
        }
        layoutMode = TextLayoutType.SOURCE_ONLY

        // The current constraints are cloned so only the two links below change. Side 4 is
        // ConstraintSet.BOTTOM and 3 is TOP, so the tip sits at the parent's bottom and the source
        // above it.
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        val sourceId = sourceLayout.id
        val detectionId = detectionLanguageView.id
        constraintSet.connect(detectionId, 4, ConstraintSet.PARENT_ID, 4)
        constraintSet.connect(sourceId, 4, detectionId, 3)
        constraintSet.applyTo(rootLayout)

        lineView.gone()
        targetLayout.gone()
        keyboardSpace.gone()
        targetHideView.gone()
        if (sourceEditText.text?.isEmpty() == true) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        updateTargetVisibility()

        // Posted so the editor runs its follow-up after the new constraints are laid out.
        sourceEditText.post(TextTranslateRunnable(this, 1))
    }

    /**
     * Forwards this screen's own launch switches to the result screen. With no translation shown
     * it starts with request 103 and the source only, unless the pair is unsupported and there is
     * no network, in which case the offline dialog opens instead. With a translation shown it
     * starts with 104 and passes the translation too. This screen finishes after either start.
     */
    fun openResultScreen() {
        val sourceText = (sourceEditText.text?.toString()).orEmpty()
        val targetText = (targetText.text?.toString()).orEmpty()

        if (sourceText.isBlank()) return

        val shouldAutoStart = intent.getBooleanExtra(AUTO_START_EXTRA, false)
        val isTranslateSource = intent.getBooleanExtra(TRANSLATE_SOURCE_EXTRA, false)
        val fromHistory = intent.getBooleanExtra(FROM_HISTORY_EXTRA, false)
        val fromFavorite = intent.getBooleanExtra(FROM_FAVORITE_EXTRA, false)
        val shouldShowKeyboard = intent.getBooleanExtra(SHOW_KEYBOARD_EXTRA, false)

        if (targetText.isEmpty()) {
            if (!viewModel.isPairSupported(this, viewModel.getSourceLanguage(), viewModel.getTargetLanguage()) && !isNetworkAvailable()) {
                OfflineDialog(this, ListenerWrapper(this, 2)).show()
            } else {
                TranslateResultActivity.start(this, 103, sourceText,
                        translateSource = isTranslateSource, autoStart = shouldAutoStart, fromHistory = fromHistory,
                        fromFavorite = fromFavorite, showKeyboard = shouldShowKeyboard)
                finish()
            }
        } else {
            TranslateResultActivity.start(this, 104, sourceText, targetText,
                    translateSource = isTranslateSource, autoStart = shouldAutoStart, fromHistory = fromHistory,
                    fromFavorite = fromFavorite, showKeyboard = shouldShowKeyboard)
            finish()
        }
    }

    override fun onBackPressed() {
        // Clearing on back hides the editor first when the device is offline and the pair
        // unsupported. The cleared text still reaches the text watcher before super.onBackPressed.
        val clearTextOnBack = intent.getBooleanExtra(CLEAR_ON_BACK_EXTRA, false)
        if (clearTextOnBack) {
            if (!isNetworkAvailable() && !viewModel.isPairSupported(this, viewModel.getSourceLanguage(), viewModel.getTargetLanguage())) {
                sourceEditText.gone()
            }
            sourceEditText.setText("")
        }
        super.onBackPressed()
    }

    /**
     * The companion extends ads.AdManager(8), so the static helpers below and the ad base share
     * one object.
     */
    companion object : ads.AdManager(8) {
        /** The companion again, under the name the callbacks read it by. */
        @JvmField
        val companion: ads.AdManager = this

        /** Translates the source text into the chosen pair (after a language change, or a submit). */
        @JvmStatic
        fun handleSubmit(activity: TextTranslateActivity) {
            activity.handleSubmit()
        }

        /** Translates the source text again in the background (the text screen's input job). */
        @JvmStatic
        fun launchSourceTranslation(activity: TextTranslateActivity) {
            activity.translateSourceText()
        }

        /** Shows the loading animation while a translation runs ([stopLoading] ends it). */
        @JvmStatic
        fun startLoading(activity: TextTranslateActivity) {
            // Made visible before playAnimation so the animation is drawn while it plays.
            activity.loadingAnimation.visibility = View.VISIBLE
            activity.loadingAnimation.playAnimation()
        }

        /** Opens the text screen with [inputText] and its switches, one extra each, in the order of the extras below. */
        @JvmStatic
        fun start(
            context: android.content.Context, inputText: String?, translateSource: Boolean, autoStart: Boolean,
            showKeyboard: Boolean, fromHistory: Boolean, fromFavorite: Boolean, openVoice: Boolean, clearOnBack: Boolean,
        ) {
            // A null inputText is stored as a null extra, which initAppServices reads back as "".
            val intent = android.content.Intent(context, TextTranslateActivity::class.java)
                .putExtra(INPUT_TEXT_EXTRA, inputText)
                .putExtra(TRANSLATE_SOURCE_EXTRA, translateSource)
                .putExtra(AUTO_START_EXTRA, autoStart)
                .putExtra(SHOW_KEYBOARD_EXTRA, showKeyboard)
                .putExtra(FROM_HISTORY_EXTRA, fromHistory)
                .putExtra(FROM_FAVORITE_EXTRA, fromFavorite)
                .putExtra(OPEN_VOICE_EXTRA, openVoice)
                .putExtra(CLEAR_ON_BACK_EXTRA, clearOnBack)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Extra keys are decoded once when the companion initializes; start and the readers in
         * this activity use the same fields, so they always match.
         */
        @JvmField
        val INPUT_TEXT_EXTRA = StringDecoder.decode("", "")
        @JvmField
        val TRANSLATE_SOURCE_EXTRA = StringDecoder.decode("", "")
        @JvmField
        val AUTO_START_EXTRA = StringDecoder.decode("", "")
        @JvmField
        val SHOW_KEYBOARD_EXTRA = StringDecoder.decode("", "")
        @JvmField
        val FROM_HISTORY_EXTRA = StringDecoder.decode("", "")
        @JvmField
        val FROM_FAVORITE_EXTRA = StringDecoder.decode("", "")
        @JvmField
        val OPEN_VOICE_EXTRA = StringDecoder.decode("", "")
        @JvmField
        val CLEAR_ON_BACK_EXTRA = StringDecoder.decode("", "")
    }
}
