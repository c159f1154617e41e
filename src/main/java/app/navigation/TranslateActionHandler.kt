/*
 * Routes one UI action code to the matching operation on a FloatResultFragment: switching which of
 * the source and target text views is expanded, handing the source text to the float view model,
 * copying or speaking text, opening HomeActivity, reloading, or refreshing with the item's stored
 * language. Each instance is bound to one owner and one code when it is built, so every invoke
 * runs the same branch against the owner's state at that moment. Codes 0 and 3 set isAutoSpeak and
 * isReady in opposite directions, so together they work as a two-state expand switch.
 */
package app.navigation

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.session.Language
import app.session.LanguageParser
import strings.StringDecoder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity

class TranslateActionHandler(val owner: FloatResultFragment, val action: Int) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            when (action) {
                0 -> {
                    // The expand step runs only once more than two progress steps have been
                    // counted and auto-speak is still off; in every other case the source text
                    // goes to the view model instead.
                    if (owner.progressCount>2) {
                        val translationState = owner.isAutoSpeak
                        if (!translationState) {
                            if (translationState) return
                            // Source expands fully while the target is clipped to two lines; the
                            // return skips the view model update for this tap.
                            owner.isAutoSpeak = true
                            owner.isReady = false
                            owner.sourceTextView.maxLines = Integer.MAX_VALUE
                            owner.targetTextView.maxLines= 2
                            return
                        }
                    }
                    owner.floatViewModel.source = owner.sourceTextView.text.toString()
                    // Setting the flag after assigning source lets observers of afterSourceSet
                    // read the new text.
                    owner.floatViewModel.afterSourceSet().value = true
                }
                1 -> {
                    owner.copyText(true)
                }
                2 -> {
                    // The stored item's name is preferred; the visible source text is spoken only
                    // when no item exists and the source language is not auto-detect.
                    owner.translationItem?.let {
                        owner.speakText(it.name, true)
                    } ?: run {
                        if (owner.resultViewModel.sourceLanguage() != Language.AUTO_DETECT) {
                            owner.speakText(owner.sourceTextView.text.toString(), true)
                        }
                    }

                }
                3 -> {
                    // Mirror of the expand step in code 0: the target expands and the source is
                    // clipped to two lines, and only when isReady is still false.
                    if (!owner.isReady) {
                        owner.isReady = true
                        owner.isAutoSpeak = false
                        owner.sourceTextView.maxLines = 2
                        owner.targetTextView.maxLines= Integer.MAX_VALUE
                    }
                }
                4 -> {
                    owner.copyText(false)
                }
                5 -> {
                    // The target side speaks the item's path with false, and does nothing when no
                    // item is loaded.
                    owner.translationItem?.let {
                        owner.speakText(it.path, false)
                    }
                }
                6 -> {
                    owner.context?.let { context ->
                        val item = owner.translationItem
                        val intent = Intent(context, HomeActivity::class.java)
                        // NEW_TASK is added because the start goes through the fragment's context
                        // rather than directly through an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra(StringDecoder.decode("", ""), item)
                        context.startActivity(intent)
                        // The current activity is finished before the fade transition is applied
                        // to the switch.
                        owner.activity?.finish()
                        owner.activity?.overridePendingTransition(
                            R.anim.activity_fade_in,
                            R.anim.activity_fade_out
                        )
                    }
                }
                7 -> {
                    owner.loadTranslation()
                }
                else -> {
                    // Any code above 7 lands here: the item's album is parsed as a language code,
                    // and nothing happens if the item, album or parsed language is null.
                    owner.translationItem?.let {
                        it.album?.let { language ->
                            LanguageParser.fromCode(language)?.let { langCode ->
                                owner.viewLifecycleOwner.lifecycleScope.launch(block = RefreshLambda(owner, langCode, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                                // The detection container is hidden right after the refresh is
                                // launched, without waiting for it to finish.
                                owner.detectionLanguageContainer.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

}
