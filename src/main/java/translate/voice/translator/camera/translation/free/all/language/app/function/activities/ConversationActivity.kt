/*
 * Runs the conversation screen. Before the views exist, it runs the two guard checks and copies
 * the launching intent's text and auto-translate flag into the view model's saved state. Setup
 * then mirrors the language-swap flow, points SpeechManager at the current language pair and
 * registers the player's listener. It then either marks that earlier items exist or speaks any
 * saved text once. On destroy, it saves the conversation off the main thread unless auto-play is
 * on, and it unregisters the listener; onStop halts speech.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import analytics.AppEvent
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import databinding.ActivityConversationBinding
import integrity.IntegrityGuard
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import providers.ValueProviders
import speech.SpeechListener
import tamper.TamperGuard
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ConversationViewModel
import tts.SpeechManager
import kotlin.coroutines.EmptyCoroutineContext
import strings.StringDecoder

class ConversationActivity :
    BaseActivity<ActivityConversationBinding>(0) {

    /**
     * Kept equal to swapLanguagesFlow by the collector started in initViews.
     */
    private var isSwapping = false
    private val viewModel by viewModels<ConversationViewModel>()
    private val primaryValue = lazy(ValueProviders(13))
    private val secondaryValue = lazy(ValueProviders(14))

    override fun onPrepareCreate() {
        super.onPrepareCreate()

        TamperGuard.verify(this)
        IntegrityGuard.verify(this)

        // The extras are copied only when the repository reports ready; otherwise nothing is
        // written to the saved state here.
        if (viewModel.conversationRepository.isReady) {
            viewModel.savedStateHandle.put(
                intent.getStringExtra(EXTRA_TEXT).orEmpty(),
                ConversationViewModel.KEY_TEXT
            )

            viewModel.savedStateHandle.put(
                intent.getBooleanExtra(EXTRA_AUTO_TRANSLATE, false),
                ConversationViewModel.KEY_AUTO_TRANSLATE
            )
        }
    }

    override fun initViews() {

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCloseRequested(false)
            }
        })

        lifecycleScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) {
            viewModel.swapLanguagesFlow.collect { isSwapping = it }
        }

        val languageFlow = viewModel.languageRepository.languageFlow()
        lifecycleScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) {
            // The collector's body is empty, so the flow is collected for as long as
            // lifecycleScope is active but its values are ignored.
            languageFlow.collect { }
        }

        SpeechManager.setSource(viewModel.languageRepository.sourceLanguage().code)
        SpeechManager.setTarget(viewModel.languageRepository.targetLanguage().code)

        // The same listener is passed in both argument positions and is also added to
        // SpeechManager.listeners; onDestroy undoes both steps.
        val listener = viewModel.speechPlayer.listener as SpeechListener?
        SpeechManager.register(listener, listener)
        if (listener != null) {
            SpeechManager.listeners.add(listener)
        }

        // Existing items take priority: translationScope becomes 1 and any saved text stays
        // unspoken. Otherwise, non-empty saved text is spoken, with the saved flag defaulting to
        // false when it is absent.
        if (viewModel.conversationItems.isNotEmpty()) {
            viewModel.translationScope.value = 1
        } else if (viewModel.savedStateHandle.get<String>(ConversationViewModel.KEY_TEXT)
                .orEmpty().isNotEmpty()
        ) {
            viewModel.speakText(
                this,
                viewModel.savedStateHandle.get<String>(ConversationViewModel.KEY_TEXT).orEmpty(),
                viewModel.savedStateHandle.get<Boolean>(ConversationViewModel.KEY_AUTO_TRANSLATE) ?: false
            )
            // Clearing the key after speaking stops the same text from being spoken again if
            // initViews runs with this saved state later.
            viewModel.savedStateHandle.put("", ConversationViewModel.KEY_TEXT)
        }

        AppEvent.events.log(StringDecoder.decode("", ""))
    }

    override fun inflateBinding(): ActivityConversationBinding {
        return ActivityConversationBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This uses GlobalScope rather than lifecycleScope, so the save is not cancelled along
        // with this destroyed activity. It is skipped while autoPlayFlow holds true.
        if (!viewModel.autoPlayFlow.value) {
            GlobalScope.launch(Dispatchers.IO) { viewModel.saveConversation() }
        }

        val listener = viewModel.speechPlayer.listener as SpeechListener?
        SpeechManager.unregister(listener, listener)
        if (listener != null) {
            SpeechManager.listeners.remove(listener)
        }
    }

    override fun onStop() {
        super.onStop()
        SpeechManager.stop()
    }

    override fun onCloseRequested(fromButton: Boolean) {
        // Close requests, from the back press or otherwise, are dropped while a language swap is
        // in progress.
        if (viewModel.swapLanguagesFlow.value) return
        super.onCloseRequested(fromButton)
    }

    companion object {
        val EXTRA_TEXT = StringDecoder.decode("", "")
        val EXTRA_AUTO_TRANSLATE = StringDecoder.decode("", "")
    }
}
