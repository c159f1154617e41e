/*
 * Runs a text-translation screen: the user types or pastes text into etSource, and watchers, click
 * listeners and coroutine blocks on lifecycleScope push that text through the view model and keep
 * the target, arrow, clear, paste and divider views in step with it. parseIntentExtras reads the
 * initial text, the history and auto-translate flags and a TranslateMode from the launching
 * intent, and setupViews wires the listeners, places the paste button and starts observers for
 * languages and the recognizer flow. Every translation path first checks the view model's network
 * state: when connected, work runs as a cancellable job; otherwise translateText collapses the
 * layout to the MULTI arrangement and hides the target area.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import Aa.BackPressCallback
import Aa.ModelSelectedListener
import Ea.DeviceUtils
import Ea.NetworkState
import Ea.TranslateMode
import Ea.TranslateModes
import views.ViewBinder
import G8.LazyProducts
import appcontext.AppContext
import K9.ResultUtils
import logging.Logger
import strings.StringUtils
import S6.TextSetter
import Z9.ActivityInputTextBinding

import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Space

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

import f8.IntentUtils

import fa.ActionListener
import fa.ActivityLazyProvider
import base.BaseActivity
import fa.BackPressHandler
import fa.EditorActionListener
import fa.InputTextWatcher
import fa.LayoutType
import fa.LoadDataBlock
import fa.LoadStateBlock
import fa.ObserveLanguagesBlock
import fa.ObserveModelBlock
import fa.SourceTextWatcher
import fa.TranslateInputBlock
import fa.TranslateLinesBlock
import fa.WindowInsetsListener

import la.AdsManager

import integrity.IntegrityGuard

import r7.AntiTamper

import prefs.PrefsWriter

import wa.AnalyticsTracker

import settings.SettingsConfig
import ua.UserPlan
import ua.UserPlanManager

import Ga.TransitionTargets

import A.TranslationRunner

import f2.TranslationCallback

import Qa.ModelAccessCallback

import systembars.StatusBarUtils

import ya.NoNetworkDialog

import util.LifecycleScopeUtil

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.base.BaseViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.TextInputViewModel as TextTranslateViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.CommonToolbarView
import translate.voice.translator.camera.translation.free.all.language.app.function.views.EditTextMultiLineNoEnter
import translate.voice.translator.camera.translation.free.all.language.app.function.views.FadingEdgeScrollView
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectModelView
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView
import strings.StringDecoder
import androidx.viewbinding.ViewBindings

/**
 * Screen state lives in public mutable fields so the helper listeners and blocks constructed with
 * this activity can read and change it; binding is the object built by createViewBinding.
 */
class TextInputActivity : BaseActivity<ActivityInputTextBinding>(9) {

    /**
     * Job for the latest TranslateInputBlock; translateText cancels it before starting another, so
     * a slower earlier request cannot finish after a newer one.
     */
    var translateJob: Job? = null
    var requestCount = 0
    /**
     * Read from the launching intent in parseIntentExtras, default false.
     */
    var fromHistory = false
    /**
     * When true, parseIntentExtras skips reading a TranslateMode and keeps DEFAULT.
     */
    var autoTranslate = false
    var stateFlag = false
    var secondaryFlag = false
    /**
     * Job for the running TranslateLinesBlock; cancelled when a blank text is submitted and before
     * each new launch in onSubmitText.
     */
    var pendingJob: Job? = null
    /**
     * Set true when onSubmitText requests a line translation and false on blank submit;
     * requestTranslation reads it to pick its branch.
     */
    var isTranslating = false

    /**
     * ViewModelLazy takes the view model class and three producers (store, factory, creation
     * extras), here supplied by ActivityLazyProvider variants; the instance is created on first
     * access to value.
     */
    val viewModelLazy = androidx.lifecycle.ViewModelLazy(
        TextTranslateViewModel::class,
        ActivityLazyProvider(this, 1),
        ActivityLazyProvider(this, 0),
        ActivityLazyProvider(this, 2)
    )
    /**
     * Compared in updatePasteButton: the paste button appears only while the editor is empty and
     * this text has a non-whitespace character.
     */
    var sourceText = ""
    /**
     * Text handed in by the intent; when non-empty setupViews posts it into the editor instead of
     * showing the empty-state views.
     */
    var initialText = ""
    /**
     * Starts as SINGLE; translateText changes it to MULTI when it collapses the layout.
     */
    var layoutType = LayoutType.SINGLE
    val debouncer = LazyProducts(ActionListener(this, 0))
    val dp20 = AppContext.get().resources.getDimension(R.dimen.dp_20)
    val dp24 = AppContext.get().resources.getDimension(R.dimen.dp_24)
    /**
     * Mode passed to translateLines; parseIntentExtras and onNewIntent replace it and fall back to
     * DEFAULT when the intent carries none.
     */
    var languageOption: TranslateMode = TranslateModes.DEFAULT
    /**
     * One shared instance, so addTextWatcher can find and remove it by identity.
     */
    val textWatcher = InputTextWatcher(this, 0)

    /**
     * Casts the lazily created view model on every access; the first access creates it.
     */
    val viewModel: TextTranslateViewModel
        get() = viewModelLazy.value as TextTranslateViewModel

    /**
     * Removing before adding keeps the watcher registered at most once, so repeated calls do not
     * make it fire twice per edit.
     */
    fun addTextWatcher() {
        binding.etSource.let { editText ->
            editText.removeTextChangedListener(textWatcher)
            editText.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Launches TranslateInputBlock with the given string only when connected and the editor is not
     * empty; a null editor text also counts as non-empty here. Any other case falls through to the
     * log lines and the layout collapse, e.g. offline with "hello" typed.
     */
    fun translateText(string: String) {
        if ((viewModel.networkHolder.networkState as NetworkState).isConnected) {
            val text: CharSequence? = binding.etSource.text
            if (text == null || text.length != 0) {
                translateJob?.cancel(null)
                translateJob = lifecycleScope.launch(block = TranslateInputBlock(this, string, null))
                return
            }
        }
        // The connection state is read again here, so each fall-through reason gets its own log
        // line.
        if (!(viewModel.networkHolder.networkState as NetworkState).isConnected) {
            Logger.log(StringDecoder.decode("", ""))
        } else {
            Logger.log(StringDecoder.decode("", ""))
        }
        Logger.log("[TEXT LAYOUT] change $layoutType type to ${LayoutType.MULTI} type")
        // Guard makes the collapse happen once; later calls only log.
        if (layoutType != LayoutType.MULTI) {
            layoutType = LayoutType.MULTI
            // 4 = bottom side, 3 = top side
            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
            // Clone copies the current constraints, so applyTo changes just the two connections
            // below and leaves the rest as laid out.
            constraintSet.clone(binding.clRoot)
            val sourceId = binding.clSource.id
            val arrowId = binding.ivArrow.id
            val spaceId = binding.spaceModel.id
            // The source container's bottom attaches to the arrow's top, and the model spacer's
            // bottom lines up with the source bottom, so the source block extends down to the
            // arrow while the target area is hidden.
            constraintSet.connect(sourceId, 4, arrowId, 3)
            constraintSet.connect(spaceId, 4, sourceId, 4)
            constraintSet.applyTo(binding.clRoot)
            ViewBinder.hide(binding.viewLine)
            ViewBinder.hide(binding.clTarget)
        }
    }

    /**
     * Divider shows only when the editor has text and the network is connected; a null or empty
     * text hides it.
     */
    fun updateDividerVisibility() {
        val text: CharSequence? = binding.etSource.text
        binding.viewLine.visibility =
            if (text != null && text.length != 0 && (viewModel.networkHolder.networkState as NetworkState).isConnected) View.VISIBLE else View.GONE
    }

    /**
     * Premium plans always get the model selector; other plans see it unless DeviceUtils reports
     * the device as restricted.
     */
    fun updateModelView() {
        if (UserPlanManager.isPremium(UserPlanManager.instance.currentPlan())) {
            ViewBinder.show(binding.viewSelectModel)
        } else {
            binding.viewSelectModel.visibility =
                if (!DeviceUtils.isRestricted()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Paste shows only for an empty editor with non-whitespace sourceText: sourceText "  " keeps
     * it hidden, "hi" shows it and also launches LoadStateBlock with false.
     */
    fun updatePasteButton() {
        val text: CharSequence? = binding.etSource.text
        if (text != null && text.length == 0 && sourceText.length > 0 && !sourceText.isBlank()) {
            lifecycleScope.launch(block = LoadStateBlock(this, false, null))
            ViewBinder.show(binding.ivPaste)
        } else {
            ViewBinder.hide(binding.ivPaste)
        }
    }

    /**
     * Shows clear, arrow and target when the editor has text, otherwise hides them, then refreshes
     * divider and paste so all dependent views agree after each change.
     */
    fun updateViewsForText() {
        val text: CharSequence? = binding.etSource.text
        if (text != null && text.length > 0) {
            ViewBinder.show(binding.ivClear)
            ViewBinder.show(binding.ivArrow)
            ViewBinder.show(binding.tvTarget)
            val currentText: CharSequence? = binding.etSource.text
            // Whitespace-only input keeps the arrow visible but dimmed: "   " gives alpha 0.5, "a"
            // gives 1.
            if (currentText != null && !currentText.isBlank()) {
                binding.ivArrow.alpha = 1f
            } else {
                binding.ivArrow.alpha = 0.5f
            }
        } else {
            ViewBinder.hide(binding.ivArrow)
            ViewBinder.setInvisible(binding.ivClear)
            ViewBinder.hide(binding.tvTarget)
            ViewBinder.setInvisible(binding.tvTarget)
        }
        updateDividerVisibility()
        updatePasteButton()
    }

    /**
     * Splits the editor text on newlines, so "a\nb" is sent as ["a", "b"]. A blank text instead
     * clears the translating state, stops the pending job and hides the target.
     */
    fun onSubmitText() {
        val text: CharSequence? = binding.etSource.text
        if (text != null && text.isBlank()) {
            isTranslating = false
            pendingJob?.cancel(null)
            ViewBinder.setInvisible(binding.tvTarget)
            return
        }

        val lines = binding.etSource.text.toString().split("\n")
        if ((viewModel.networkHolder.networkState as NetworkState).isConnected) {
            isTranslating = true
            pendingJob?.cancel(null)
            // The previous TranslateLinesBlock is cancelled first so only one is ever tracked in
            // pendingJob.
            pendingJob = lifecycleScope.launch(block = TranslateLinesBlock(this, null))
            TranslationRunner.translateLines(
                viewModel,
                lines,
                languageOption,
                TranslationCallback(this, 28)
            )
        } else {
            ViewBinder.setInvisible(binding.tvTarget)
            // Offline path hides the target and routes through translateCurrentText; translateText
            // then sees no connection and collapses the layout.
            translateCurrentText(this)
        }
    }

    /**
     * Blank editor text does nothing. When connected with a translation shown and nothing in
     * progress, or in the fallback case, model access is checked with the current plan and both
     * texts. Only when both the view model's state and LifecycleScopeUtil report offline does the
     * no-network dialog appear.
     */
    fun requestTranslation() {
        var text = binding.etSource.text?.toString() ?: ""
        val translation = binding.tvTarget.text?.toString() ?: ""

        if (text.isBlank()) return
        if ((viewModel.networkHolder.networkState as NetworkState).isConnected && translation.length > 0 && !isTranslating) {
            // The recognizer's flow must hold a UserPlan at this moment; the cast fails otherwise.
            val userPlan = (viewModel.speechService.recognizer.a as StateFlow<*>).value as UserPlan
            viewModel.checkModelAccess(
                this,
                userPlan,
                ModelAccessCallback(this, translation, text, 4)
            )
        } else if (!(viewModel.networkHolder.networkState as NetworkState).isConnected && !LifecycleScopeUtil.isOnline(
                AppContext.get()
            )
        ) {
            val dialog = NoNetworkDialog(this)
            // Retry from the dialog goes to the listener variant 5 of this activity.
            dialog.onRetry = ActionListener(this, 5)
            dialog.showDialog()
        } else {
            val userPlan = (viewModel.speechService.recognizer.a as StateFlow<*>).value as UserPlan
            viewModel.checkModelAccess(
                this,
                userPlan,
                ModelAccessCallback(this, translation, text, 4)
            )
        }
    }

    /**
     * Runs the base parsing, the tamper checks, then reads the screen's extras into fields.
     */
    override fun parseIntentExtras() {
        super.parseIntentExtras()
        AntiTamper.check(this)
        // Compares a slice of the app integrity data with the expected value; on even milliseconds only a random-length prefix is checked
        try {
            val realSecretBytes =
                IntegrityGuard.readSignature(this).substring(887, 918).toByteArray(Charsets.UTF_8)
            val dummySecretBytes = "".toByteArray(Charsets.UTF_8)

            val isValid = if (System.currentTimeMillis() % 2 == 0L) {
                var result = 0
                val maxLimit = IntegrityGuard.random.nextInt(0, realSecretBytes.size / 2)
                for (i in 0..maxLimit) {
                    if (realSecretBytes[i] != dummySecretBytes[i]) {
                        result = result or (1 shl 4)
                        break
                    }
                }
                result == 0
            } else {
                dummySecretBytes.contentEquals(realSecretBytes)
            }

            if (!isValid) {
                IntegrityGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityGuard.fail()
        }
        // Missing extras fall back to an empty text and false flags.
        initialText = intent?.getStringExtra(extraText) ?: ""
        fromHistory = intent.getBooleanExtra(extraFromHistory, false)
        autoTranslate = intent.getBooleanExtra(extraAutoTranslate, false)
        var option: TranslateMode = TranslateModes.DEFAULT
        // Auto-translate launches ignore any mode in the intent and keep DEFAULT.
        if (!autoTranslate) {
            val parsed = IntentUtils.getParcelableCompat(
                intent,
                StringDecoder.decode("", ""),
                TranslateMode::class
            ) as TranslateMode?
            if (parsed != null) {
                option = parsed
            }
        }
        languageOption = option
    }

    /**
     * Sets up bars, insets, transition names, listeners, the hint and paste position, then starts
     * data loading and the language and model observers.
     */
    override fun setupViews() {
        // The ad is shown only when the launching intent asks for it.
        if (intent.getBooleanExtra(extraShowAd, false)) {
            AdsManager.instance.getAdHelper().showAd(this)
        }
        StatusBarUtils.setupSystemBars(this, lightStatusBar = false, color = getColor(R.color.white))
        ResultUtils.applyInsets(binding.clRoot, WindowInsetsListener(this))
        // Transition names come from the companion constants, so shared-element transitions that
        // use the same names can match these views.
        binding.viewLanguageSelect.setChangeFrom(TransitionTargets.TEXT_INPUT)
        binding.viewLanguageSelect.transitionName = transitionNameLanguage
        binding.ivPaste.transitionName = transitionNamePaste
        binding.etSource.transitionName = transitionNameSource
        binding.viewSelectModel.transitionName = transitionNameModel
        binding.viewSelectModel.setOnModelSelectedListener(ModelSelectedListener(this, 27))
        AnalyticsTracker.instance.trackInputTextScreenShown()
        onBackPressedDispatcher.addCallback(BackPressCallback(BackPressHandler(0, this, this), 12))
        StringUtils.setOnSafeClickListener(binding.ivArrow, ActionListener(this, 1))
        StringUtils.setOnSafeClickListener(binding.ivClear, ActionListener(this, 2))
        StringUtils.setOnSafeClickListener(binding.ivPaste, ActionListener(this, 3))
        StringUtils.setOnSafeClickListener(binding.tvTarget, ActionListener(this, 4))
        binding.etSource.setOnEditorActionListener(EditorActionListener(this, 0))
        // The shared textWatcher is attached here only when there is no initial text.
        if (initialText.length == 0) {
            addTextWatcher()
        }
        binding.etSource.addTextChangedListener(SourceTextWatcher(this, 1))
        binding.etSource.addTextChangedListener(SourceTextWatcher(this, 0))
        // The hint gets a leading space joined by concat before its width is measured below.
        binding.etSource.hint = TranslationRunner.concat(" ", getString(R.string.type_or_paste))

        // Place the paste button right after the end of the hint text
        val hintText = binding.etSource.hint?.toString() ?: ""
        val plusWidth = binding.etSource.paint.measureText(hintText)
        val dp12 = resources.getDimension(R.dimen.dp_12)
        val paddingStart = binding.etSource.paddingStart
        val layoutParams = binding.etSource.layoutParams
        // Start margin equals padding plus margin plus hint width plus 12dp, truncated to Int;
        // e.g. padding 48px, margin 0, hint width 300.6px, dp12 36px gives 384.
        val font2 = (paddingStart + (if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginStart else 0) + plusWidth + dp12).toInt()
        val pasteView = binding.ivPaste
        val params = pasteView.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = font2
        pasteView.layoutParams = params

        lifecycleScope.launch(block = LoadDataBlock(this, null))

        // post queues the text onto the view's message queue, so it is set after setupViews
        // returns rather than while listeners are still being attached.
        if (initialText.length > 0) {
            binding.etSource.post(TextSetter(18, initialText, this))
        } else {
            updateViewsForText()
        }

        val languages = viewModel.languageRepository.languagesFlow()
        lifecycleScope.launch(block = ObserveLanguagesBlock(languages, null, this))
        val recognizer = viewModel.speechService.recognizer
        lifecycleScope.launch(block = ObserveModelBlock(recognizer, null, this))
        updateModelView()
        val model: BaseViewModel = viewModel
        val settings = model.usageCounter
        // Marks the session active in memory and persists the same flag under SESSION_KEY.
        settings.sessionActive = true
        PrefsWriter.putBoolean(settings.prefs, SettingsConfig.SESSION_KEY, true)
    }

    /**
     * Inflates with no parent and without attaching, then looks up each required view in order.
     * missingId is updated before each lookup, so when one returns null it still holds that view's
     * id and the thrown message names that resource.
     */
    override fun createViewBinding(): ActivityInputTextBinding {
        val view = layoutInflater.inflate(R.layout.activity_input_text, null, false)
        // Id of the first required view that is missing
        var missingId = R.id.cl_source
        val clSource = ViewBindings.findChildViewById<View>(view, R.id.cl_source) as ConstraintLayout?
        if (clSource != null) {
            missingId = R.id.cl_target
            val clTarget = ViewBindings.findChildViewById<View>(view, R.id.cl_target) as ConstraintLayout?
            if (clTarget != null) {
                missingId = R.id.et_source
                val etSource = ViewBindings.findChildViewById<View>(view, R.id.et_source) as EditTextMultiLineNoEnter?
                if (etSource != null) {
                    missingId = R.id.iv_arrow
                    val ivArrow = ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as AppCompatImageView?
                    if (ivArrow != null) {
                        missingId = R.id.iv_clear
                        val ivClear = ViewBindings.findChildViewById<View>(view, R.id.iv_clear) as AppCompatImageView?
                        if (ivClear != null) {
                            missingId = R.id.iv_paste
                            val ivPaste = ViewBindings.findChildViewById<View>(view, R.id.iv_paste) as AppCompatImageView?
                            if (ivPaste != null) {
                                missingId = R.id.lav_loading
                                val lavLoading = ViewBindings.findChildViewById<View>(view, R.id.lav_loading) as LottieAnimationView?
                                if (lavLoading != null) {
                                    // The inflated root itself is the clRoot container.
                                    val clRoot = view as ConstraintLayout
                                    missingId = R.id.scroll_target
                                    val scrollTarget = ViewBindings.findChildViewById<View>(view, R.id.scroll_target) as FadingEdgeScrollView?
                                    if (scrollTarget != null) {
                                        missingId = R.id.space_model
                                        val spaceModel = ViewBindings.findChildViewById<View>(view, R.id.space_model) as Space?
                                        if (spaceModel != null) {
                                            missingId = R.id.toolbar
                                            // The toolbar must exist but is not kept in the
                                            // binding.
                                            if (ViewBindings.findChildViewById<View>(view, R.id.toolbar) as CommonToolbarView? != null) {
                                                missingId = R.id.tv_mid
                                                val tvMid = ViewBindings.findChildViewById<View>(view, R.id.tv_mid) as AppCompatTextView?
                                                if (tvMid != null) {
                                                    missingId = R.id.tv_target
                                                    val tvTarget = ViewBindings.findChildViewById<View>(view, R.id.tv_target) as AppCompatTextView?
                                                    if (tvTarget != null) {
                                                        missingId = R.id.tv_top
                                                        val tvTop = ViewBindings.findChildViewById<View>(view, R.id.tv_top) as AppCompatTextView?
                                                        if (tvTop != null) {
                                                            missingId = R.id.view_language_select
                                                            val viewLanguageSelect = ViewBindings.findChildViewById<View>(view, R.id.view_language_select) as SelectSourceTargetLanView?
                                                            if (viewLanguageSelect != null) {
                                                                missingId = R.id.view_line
                                                                val viewLine = ViewBindings.findChildViewById<View>(view, R.id.view_line)
                                                                if (viewLine != null) {
                                                                    missingId = R.id.view_select_model
                                                                    val viewSelectModel = ViewBindings.findChildViewById<View>(view, R.id.view_select_model) as SelectModelView?
                                                                    if (viewSelectModel != null) {
                                                                        return ActivityInputTextBinding(
                                                                            clRoot, clSource, clTarget,
                                                                            etSource, ivArrow, ivClear, ivPaste, lavLoading,
                                                                            clRoot, scrollTarget, spaceModel, tvMid, tvTarget,
                                                                            tvTop, viewLanguageSelect, viewLine, viewSelectModel
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of the id, appended to the error
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    /**
     * Window features must be requested before content is added, so shared-element transitions are
     * enabled before super.onCreate. The enter transition animates bounds over 100 ms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        with(window) {
            requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            val set = TransitionSet().apply {
                addTransition(ChangeBounds())
                duration = 100
            }
            sharedElementEnterTransition = set
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Only the language mode is refreshed; the text and flags are not re-read, and without
     * setIntent the intent property keeps returning the original intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val mode = IntentUtils.getParcelableCompat(
            intent,
            StringDecoder.decode("", ""),
            TranslateMode::class
        ) as TranslateMode?
        languageOption = mode ?: TranslateModes.DEFAULT
    }

    /**
     * Every resume launches LoadStateBlock with true, unlike the false passed from
     * updatePasteButton.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(block = LoadStateBlock(this, true, null))
    }

    companion object {
        @JvmField
        val transitionNameLanguage = StringDecoder.decode("", "")
        @JvmField
        val transitionNamePaste = StringDecoder.decode("", "")
        @JvmField
        val transitionNameSource = StringDecoder.decode("", "")
        @JvmField
        val transitionNameModel = StringDecoder.decode("", "")
        @JvmField
        val extraText = StringDecoder.decode("", "")
        @JvmField
        val extraMode = StringDecoder.decode("", "")
        @JvmField
        val extraAutoTranslate = StringDecoder.decode("", "")
        @JvmField
        val extraShowAd = StringDecoder.decode("", "")
        @JvmField
        val extraFromHistory = StringDecoder.decode("", "")

        /**
         * Stops the Lottie animation before hiding it, so it does not keep running while gone.
         */
        @JvmStatic
        fun hideLoading(activity: TextInputActivity) {
            activity.binding.lavLoading.cancelAnimation()
            ViewBinder.hide(activity.binding.lavLoading)
        }

        /**
         * Passes the target view's current text, not the source text, into translateText.
         */
        @JvmStatic
        fun translateCurrentText(activity: TextInputActivity) {
            activity.translateText(activity.binding.tvTarget.text.toString())
        }
    }
}
