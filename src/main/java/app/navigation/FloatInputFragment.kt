/*
 * Hosts a text input with a live translation line, binding its views in initViews and taking
 * results, errors and status from two view models through flow observers. Every lateinit view is
 * set in initViews, so any method that touches them needs it to have run first. Visibility is
 * worked out from the current source text: updateViewsVisibility handles clear, spacer, arrow and
 * target, then calls updateTranslationViews and updatePasteVisibility. onTranslateClicked sends
 * the input lines to TextTranslateViewModel when the language pair is accepted. submitInputText
 * copies input and result into FloatViewModel. J attaches a text watcher and z removes it, along
 * with cancelling the translate job.
 */
package app.navigation

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.a3_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.i1_2
import app.misc.AppUtils
import app.ui.callbacks.EditorActionHandler
import app.ui.callbacks.TextTranslateCallback
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FloatViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.TextTranslateViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.EditTextMultiLineNoEnter
import unnamed.DispatchRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.fragment.app.createViewModelLazy
import ui.ViewUtils

class FloatInputFragment : HiltFragmentBaseA() {

    /**
     * Created lazily on first use; the second, third and fourth arguments to createViewModelLazy
     * supply the store, creation extras and factory.
     */
    val textTranslateViewModel by createViewModelLazy(TextTranslateViewModel::class, i1_2(1, this), FragmentCreationExtras(this, 0), i1_2(2, this))

    val floatViewModel by createViewModelLazy(FloatViewModel::class, i1_2(3, this), FragmentCreationExtras(this, 1), i1_2(4, this))

    /**
     * Casts the delegated value to its concrete type; every use of either view model in this class
     * goes through these two handles.
     */
    val textTranslateViewModelHandle get() = textTranslateViewModel as TextTranslateViewModel

    val floatViewModelHandle get() = floatViewModel as FloatViewModel

    lateinit var sourceEditText: EditTextMultiLineNoEnter

    lateinit var clearButton: AppCompatImageView

    lateinit var detectionLanguageText: AppCompatTextView

    lateinit var lineView: View

    lateinit var targetText: AppCompatTextView

    lateinit var arrowView: AppCompatImageView

    lateinit var pasteText: AppCompatTextView

    lateinit var scrollSpace: View

    lateinit var detectionLanguageView: View

    /**
     * Kept so z can remove the same watcher instance that J added.
     */
    var textWatcher: a3_2? = null

    /**
     * Text that may be offered for pasting; the paste view appears only while the editor is empty
     * and this is non-blank. J resets it to empty.
     */
    @JvmField var pendingText: String = ""

    @JvmField var isSubmitting = false

    /**
     * Set by restartTranslateJob, which cancels the old job before storing a new one; z cancels it
     * too.
     */
    var translateJob: kotlinx.coroutines.Job? = null

    override fun getLayoutId() = R.layout.fragment_float_input

    override fun initData(activity: FragmentActivity) {
    }

    override fun initViews(activity: FragmentActivity) {
        this.sourceEditText = findView(R.id.et_source) as EditTextMultiLineNoEnter
        this.clearButton = findView(R.id.iv_clear) as AppCompatImageView
        this.detectionLanguageText = findView(R.id.tv_detection_language) as AppCompatTextView
        this.lineView = findView(R.id.view_line)
        this.targetText = findView(R.id.tv_target) as AppCompatTextView
        this.arrowView = findView(R.id.iv_arrow) as AppCompatImageView
        this.pasteText = findView(R.id.tv_paste) as AppCompatTextView
        this.detectionLanguageView = findView(R.id.view_detection_language)
        this.scrollSpace = findView(R.id.space_scroll)

        // The second argument tells TextViewLambda which view was tapped: arrow 0, clear 1, paste
        // 2, target 3.
        ViewUtils.setOnClick(this.arrowView, TextViewLambda(this, 0))
        ViewUtils.setOnClick(this.clearButton, TextViewLambda(this, 1))
        ViewUtils.setOnClick(this.pasteText, TextViewLambda(this, 2))
        ViewUtils.setOnClick(this.targetText, TextViewLambda(this, 3))

        this.sourceEditText.setOnEditorActionListener(EditorActionHandler(this, 1))

        val owner = viewLifecycleOwner
        val scope = AppUtils.getLifecycleScope(owner)
        scope.launch(block = EmptyCoroutine(null) as suspend CoroutineScope.() -> Unit)

        // Output, errors and float status each go to their own coroutine handler, all bound to
        // viewLifecycleOwner, the view's lifecycle rather than the fragment's.
        val outputFlow = textTranslateViewModelHandle.getOutputFlow()
        val lifecycleOwner = viewLifecycleOwner
        flows.FlowObserver.observe(
            outputFlow,
            lifecycleOwner,
            ResultHandlerCoroutine(this, null)
        )

        val errorFlow = textTranslateViewModelHandle.getErrorFlow()
        val lifecycleOwner2 = viewLifecycleOwner
        flows.FlowObserver.observe(
            errorFlow,
            lifecycleOwner2,
            ReloadCoroutine(this, null)
        )

        val statusFlow = floatViewModelHandle.statusStore
        val lifecycleOwner3 = viewLifecycleOwner
        flows.FlowObserver.observe(
            statusFlow,
            lifecycleOwner3,
            ClearTextCoroutine(this, null)
        )
    }

    override fun F() {
        super.F()
        // Reads the clipboard through the host activity and hands the result to
        // ClipboardTextCallback.
        val activity = requireActivity()
        AppUtils.readClipboard(activity, ClipboardTextCallback(this, 0))
    }

    /**
     * Clears submission and paste state, then attaches the watcher and restores any source text
     * kept in FloatViewModel.
     */
    override fun J(bundle: Bundle?) {
        this.D = true
        this.isSubmitting = false
        this.pendingText = ""

        this.sourceEditText.hint = " " + getString(2131820872)
        val watcher = a3_2(this, 5)
        this.sourceEditText.addTextChangedListener(watcher)
        this.textWatcher = watcher

        val activity = requireActivity()
        // Posted to the edit text's message queue, so it runs after J returns instead of inline.
        this.sourceEditText.post(DispatchRunnable(10, this.sourceEditText, activity))

        val sourceText = floatViewModelHandle.sourceText
        // Saved text is restored with the cursor at its end, and setText also notifies the watcher
        // just added. With no saved text, both fields are cleared and visibility is recomputed
        // directly.
        if (sourceText.length > 0) {
            this.sourceEditText.setText(sourceText)
            util.Checks.moveCursorToEnd(this.sourceEditText)
        } else {
            this.sourceEditText.setText("")
            this.targetText.setText("")
            updateViewsVisibility()
        }
    }

    fun updatePasteVisibility() {
        val text = this.sourceEditText.text
        // A null Editable counts as having text here, so only a present, empty editor can show the
        // paste view. For example, an empty editor with pendingText "hi" shows it, while
        // pendingText "  " hides it.
        val hasText = text == null || text.length != 0
        if (!hasText && this.pendingText.length > 0 && !this.pendingText.isBlank()) {
            ViewUtils.show(this.pasteText)
        } else {
            ViewUtils.gone(this.pasteText)
        }
    }

    fun updateViewsVisibility() {
        val text = this.sourceEditText.text
        val hasText = text != null && text.length > 0
        // The arrow gets the accent tint only when the text has a non-whitespace character. Input
        // " " has length 1 but is blank, so it takes the decoded color and the detected-language
        // view is hidden.
        if (hasText) {
            ViewUtils.show(this.clearButton)
            ViewUtils.show(this.scrollSpace)
            ViewUtils.show(this.arrowView)
            ViewUtils.show(this.targetText)

            val inputText = this.sourceEditText.text
            if (inputText != null && !inputText.isBlank()) {
                // With no context, the method returns here, so updateTranslationViews and
                // updatePasteVisibility are skipped too.
                val ctx = getContext() ?: return
                val color = ContextCompat.getColor(ctx, R.color.color_accent)
                this.arrowView.backgroundTintList = ColorStateList.valueOf(color)
            } else {
                this.arrowView.backgroundTintList = ColorStateList.valueOf(Color.parseColor(strings.StringDecoder.decode("", "")))
                hideDetectionLanguage()
            }
        } else {
            hideDetectionLanguage()
            ViewUtils.gone(this.arrowView)
            ViewUtils.hide(this.clearButton)
            ViewUtils.gone(this.scrollSpace)
            ViewUtils.gone(this.targetText)
            this.targetText.setText("")
        }
        // Runs after the branch above and can hide targetText again, even though the non-empty
        // branch just showed it.
        updateTranslationViews()
        updatePasteVisibility()
    }

    fun updateTranslationViews() {
        val text = this.sourceEditText.text
        val hasText = text != null && text.length > 0
        if (hasText) {
            val viewModel = textTranslateViewModelHandle
            val ctx = getContext()
            if (ctx == null) return

            // The line and target are shown only when the view model accepts the current source
            // and target languages. With a null context, they are left as they were.
            val isVisible = viewModel.canTranslate(
                ctx,
                textTranslateViewModelHandle.getSourceLanguage(),
                textTranslateViewModelHandle.getTargetLanguage()
            )
            if (isVisible) {
                ViewUtils.show(this.lineView)
                ViewUtils.show(this.targetText)
            } else {
                hideTargetViews()
            }
        } else {
            hideTargetViews()
        }
    }

    fun hideTargetViews() {
        ViewUtils.gone(this.lineView)
        ViewUtils.gone(this.targetText)
    }

    fun hideDetectionLanguage() {
        ViewUtils.gone(this.detectionLanguageView)
    }

    fun submitInputText() {
        val inputText = this.sourceEditText.text?.toString() ?: ""
        val targetValue = this.targetText.text?.toString() ?: ""
        // Blank input leaves FloatViewModel untouched. Otherwise the editor text is stored in
        // targetText and the shown translation in resultText, before the view state is set to
        // false.
        if (inputText.isBlank()) return

        floatViewModelHandle.targetText = inputText
        floatViewModelHandle.resultText = targetValue

        val viewState = floatViewModelHandle.getViewState()
        viewState.value = false
    }

    /**
     * Detaches the watcher added in J and cancels any running translate job.
     */
    override fun z() {
        super.z()
        this.sourceEditText.removeTextChangedListener(this.textWatcher)
        this.translateJob?.cancel(null)
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun restartTranslateJob(fragment: FloatInputFragment) {
            val existingJob = fragment.translateJob
            existingJob?.cancel(null)

            val lifecycleOwner = fragment.viewLifecycleOwner
            val scope = AppUtils.getLifecycleScope(lifecycleOwner)

            fragment.translateJob = scope.launch(block = ReadInputCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
        }

        @JvmStatic
        fun onTranslateClicked(fragment: FloatInputFragment) {
            val text = fragment.sourceEditText.text
            // Non-blank input is split on newlines, so "a\nb" is sent as ["a", "b"]. Blank input,
            // or a language pair that canTranslate refuses, clears the target instead. With no
            // context, nothing changes.
            if (text == null || !text.isBlank()) {
                val inputText = fragment.sourceEditText.text.toString()
                val lines = inputText.split("\n")
                val viewModel = fragment.textTranslateViewModelHandle
                val ctx = fragment.getContext()
                if (ctx != null) {
                    val isVisible = viewModel.canTranslate(
                        ctx,
                        fragment.textTranslateViewModelHandle.getSourceLanguage(),
                        fragment.textTranslateViewModelHandle.getTargetLanguage()
                    )
                    if (isVisible) {
                        val vm = fragment.textTranslateViewModelHandle
                        val ctx2 = fragment.getContext()
                        if (ctx2 != null) {
                            vm.translate(ctx2, lines, TextTranslateCallback(fragment, 1))
                        }
                    } else {
                        fragment.targetText.setText("")
                    }
                }
            } else {
                fragment.targetText.setText("")
            }
        }
    }
}
