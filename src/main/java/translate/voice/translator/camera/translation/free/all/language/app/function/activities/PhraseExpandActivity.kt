/*
 * Shows a single phrase full screen and reads it aloud through the shared SpeechManager. initData
 * reads the phrase from the launching intent, sets the speech language to the stored target
 * language and registers phraseCallback. setupViews relies on that callback to swap the voice icon
 * and the animation while speech runs. Speech is stopped and the voice cache is cleared in both
 * onStop and onDestroy. The listener is removed only in onDestroy, using the same callback
 * instance that was added.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bindings.findChildView
import com.airbnb.lottie.LottieAnimationView
import databinding.ActivityPhraseExpandBinding
import extensions.getNavigationBarHeight
import helpers.setupFullScreen
import kotlinx.coroutines.launch
import languages.LanguageStore
import speech.SpeechManager
import translate.voice.translator.camera.translation.free.all.language.app.R
import utils.decodeString
import utils.setOnSafeClickListener

class PhraseExpandActivity : BaseActivity<ActivityPhraseExpandBinding>() {
    companion object {
        val EXTRA_PHRASE = decodeString("", "")
    }

    /**
     * Created on first access, which happens in initData, and used only to read the target
     * language code.
     */
    val viewModel by lazy { LanguageStore() }

    /**
     * Stays empty when the intent carries no extra, so an empty text is shown and spoken.
     */
    var phrase = ""

    override fun initData() {
        super.initData()

        phrase = intent.getStringExtra(EXTRA_PHRASE) ?: ""

        SpeechManager.setLanguage(viewModel.getTargetLanguage().code)

        // phraseCallback is a property initialised during construction, so it is already set here
        // even though it is declared further down.
        SpeechManager.addListener(null, phraseCallback)
    }

    override fun setupViews() {
        setupSystemBars(isLightNavigationBar = false)
        setupFullScreen(this)

        // Keeps the text clear of the navigation bar
        val tvExpand: View = binding.tvExpand
        // The bottom padding becomes the navigation bar height because setupFullScreen lets the
        // content draw behind that bar.
        val bottomPadding = getNavigationBarHeight(this)
        tvExpand.setPadding(tvExpand.paddingLeft, tvExpand.paddingTop, tvExpand.paddingRight, bottomPadding)
        binding.tvExpand.text = phrase

        binding.ivBack.setOnSafeClickListener {
            finish()
        }

        binding.ivVoice.setOnSafeClickListener {
            // The icon and animation are not changed here; phraseCallback reflects the playing
            // state.
            SpeechManager.speak(phrase)
        }

        // The animation is visible only while speaking, so tapping it serves as the stop control.
        binding.lavVoice.setOnSafeClickListener {
            SpeechManager.stop()
        }
    }

    /**
     * Looks up each required child in turn and updates id before each lookup, so a missing view is
     * reported by its own resource name. For example, if iv_voice is absent, id is still
     * R.id.iv_voice when control falls through, and the exception names that view.
     */
    override fun inflateBinding(): ActivityPhraseExpandBinding {
        val view = layoutInflater.inflate(R.layout.activity_phrase_expand, null, false)
        var id = R.id.iv_back
        val ivBack = findChildView(R.id.iv_back, view) as AppCompatImageView?
        if (ivBack != null) {
            id = R.id.iv_voice
            val ivVoice = findChildView(R.id.iv_voice, view) as AppCompatImageView?
            if (ivVoice != null) {
                id = R.id.lav_voice
                val lavVoice = findChildView(R.id.lav_voice, view) as LottieAnimationView?
                if (lavVoice != null) {
                    id = R.id.tv_expand
                    val tvExpand = findChildView(R.id.tv_expand, view) as AppCompatTextView?
                    if (tvExpand != null) {
                        return ActivityPhraseExpandBinding(view as ConstraintLayout, ivBack, ivVoice, lavVoice, tvExpand)
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(decodeString("", "") + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()

        SpeechManager.stop()

        lifecycleScope.launch {
            getScopeMainViewModel().clearAllVoiceCache()
        }

        // Removing the same instance pairs this call with the addListener call in initData.
        SpeechManager.removeListener(null, phraseCallback)
    }

    override fun onStop() {
        super.onStop()

        SpeechManager.stop()

        lifecycleScope.launch {
            getScopeMainViewModel().clearAllVoiceCache()
        }
    }

    /**
     * Receives the speaking state. True shows the Lottie animation in place of the voice icon, and
     * false restores the icon. INVISIBLE keeps the layout space of both views, so nothing shifts
     * when they swap.
     */
    val phraseCallback: (Boolean) -> Unit = { isSpeaking ->
        binding.ivVoice.visibility = if (isSpeaking) View.INVISIBLE else View.VISIBLE
        binding.lavVoice.visibility = if (isSpeaking) View.VISIBLE else View.INVISIBLE
    }
}
