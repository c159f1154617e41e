/*
 * Shows a text-translation entry screen whose paste chip and input views follow the clipboard
 * contents and the network state. onViewCreated binds the views, wires the clicks and flow
 * collectors, and restarts a refresh timer. onResume rereads the clipboard into inputText. Both
 * the clipboard callback and updateNetworkState end in updatePasteVisibility. That call reads
 * noNetworkView, so it needs the views bound in onViewCreated.
 */
package app.navigation

import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.clipboard.readClipboard
import app.dialog.PeriodicRefreshTimer
import app.flow.collectWithLifecycle
import app.misc.hide
import app.misc.isNetworkAvailable
import app.misc.show
import app.ui.setDebounceClick
import strings.StringDecoder
import kotlinx.coroutines.launch
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HomeViewModel

class TextTranslateFragment : HiltCollectionFragment(), CollectionFragment {

    /**
     * Scoped to the host activity, so every fragment of that activity shares this HomeViewModel.
     */
    val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Holds the latest clipboard text. It stays empty until the first read, which keeps the paste
     * chip hidden.
     */
    @JvmField var inputText = ""
    var pasteLayout: View? = null
    lateinit var textView: AppCompatTextView
    lateinit var noNetworkView: View
    lateinit var enterView: View
    lateinit var checkText: AppCompatTextView
    var resendTimer: PeriodicRefreshTimer? = null

    override fun getLayoutId() = R.layout.fragment_text_translate


    /**
     * The clipboard is reread on each resume, so text copied while the fragment was in the
     * background updates the paste chip.
     */
    override fun onResume() {
        super.onResume()
        if (Build.BRAND.equals(StringDecoder.decode("", ""), ignoreCase = true) && Build.MODEL.equals(StringDecoder.decode("", ""), ignoreCase = true)) {
            // On these devices the clipboard is read from a coroutine bound to the view lifecycle
            viewLifecycleOwner.lifecycleScope.launch {
                activity?.readClipboard {
                    inputText = it
                    updatePasteVisibility()
                }
            }
        } else {
            activity?.readClipboard {
                inputText = it
                updatePasteVisibility()
            }
        }
    }

    override fun onViewCreated(activity: FragmentActivity) {
        super.onViewCreated(activity)
        pasteLayout = findViewById(R.id.ll_paste)
        textView = findViewById(R.id.tv_text) as AppCompatTextView
        checkText = findViewById(R.id.tv_check) as AppCompatTextView
        noNetworkView = findViewById(R.id.no_network_view)
        enterView = findViewById(R.id.view_enter)

        textView.text = " " + getString(2131820872)
        // Transition names let the language bar, paste chip and text box be matched as shared
        // elements when the input screen opens.
        languageSelector.transitionName = StringDecoder.decode("", "")
        pasteLayout?.transitionName = StringDecoder.decode("", "")
        textView.transitionName = StringDecoder.decode("", "")

        // The emitted value is ignored. Each emission from either flow makes the fragment query
        // the activity's connectivity again.
        viewModel.textFlow.collectWithLifecycle(viewLifecycleOwner) { updateNetworkState(!activity.isNetworkAvailable()) }
        viewModel.networkFlow.collectWithLifecycle(viewLifecycleOwner) { updateNetworkState(!activity.isNetworkAvailable()) }

        enterView.setDebounceClick { openTextInput(activity) }
        checkText.setDebounceClick { ActionLambda(this, 0).invoke() }
        pasteLayout?.setDebounceClick { ActionLambda(this, 1).invoke() }

        // Empty handlers are installed, so language changes and selector taps do nothing on this
        // screen.
        onSourceLanguageChanged = {}
        onTargetLanguageChanged = {}
        languageSelector.setOnReverseClick {}
        languageSelector.setOnSourceLanClick {}
        languageSelector.setOnTargetLanClick {}
        // Any earlier timer is cancelled before the new one starts, so a recreated view never
        // leaves two timers running.
        resendTimer?.cancel()
        resendTimer = null
        val timer = PeriodicRefreshTimer(this, 1)
        resendTimer = timer
        timer.start()
        // Applies the current connectivity at once instead of waiting for a flow to emit.
        updateNetworkState(!activity.isNetworkAvailable())
    }

    fun updatePasteVisibility() {
        // The chip shows only when the offline panel is hidden and the text has a non-whitespace
        // character. For example, "  " hides it and "hi" shows it.
        if (noNetworkView.visibility != View.VISIBLE && inputText.isNotEmpty() && !inputText.isBlank()) {
            pasteLayout?.show()
            return
        }
        pasteLayout?.hide()
    }

    /**
     * While offline, the input stays available if the view model says the current language pair
     * can be translated. Otherwise the offline panel replaces it. Online, any offline panel is
     * removed. Each branch changes views only when the panel's visibility actually flips.
     */
    fun updateNetworkState(isOffline: Boolean) {
        if (isOffline) {
            // A detached fragment has no context, so it counts as unable to translate and gets the
            // offline panel.
            val isEnabled = context?.let {
                val sourceCode = viewModel.getSourceLanguage()
                viewModel.canTranslate(it, sourceCode, viewModel.getTargetLanguage())
            } ?: false
            if (isEnabled) {
                if (noNetworkView.visibility == View.VISIBLE) {
                    noNetworkView.hide()
                    textView.show()
                    enterView.show()
                    updatePasteVisibility()
                    return
                }
                return
            }
            if (noNetworkView.visibility != View.VISIBLE) {
                noNetworkView.show()
                pasteLayout?.hide()
                textView.hide()
                enterView.hide()
                updatePasteVisibility()
                return
            }
            return
        }
        if (noNetworkView.visibility == View.VISIBLE) {
            noNetworkView.hide()
            textView.show()
            enterView.show()
            updatePasteVisibility()
        }
    }

    /** Opens the text input screen, the language bar, paste chip and text box moving over to it. */
    fun openTextInput(activity: FragmentActivity) {
        app.ui.callbacks.ActivityActionRunner(7, activity, this).invoke()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
