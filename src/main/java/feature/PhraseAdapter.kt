/*
 * Binds each phrase item to a row, taking its text from a string resource in the source language
 * and, when the item is expanded, in the target language as well. The expanded state lives on the
 * items themselves. A tap flips it, sends every expanded index to the activity's view model and
 * rebinds that row. The activity sets speaking from outside, while a speaker tap records which
 * position was read.
 */
package feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.translate.ads.AdTranslateHelper
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import speech.SpeechManager
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhraseDetailActivity
import java.util.Locale

/**
 * The phrases of one category, in the source language; a tap expands a phrase to show its
 * translation in the target language, whose speaker button reads it aloud.
 */
class PhraseAdapter(private val activity: PhraseDetailActivity) :
    androidx.recyclerview.widget.RecyclerView.Adapter<PhraseAdapter.PhraseHolder>() {

    /**
     * The adapter's own list; replaceItems clears and refills it instead of holding the caller's
     * list.
     */
    val items: MutableList<PhraseItem> = ArrayList()

    /** True while speech runs (the speaker button of the read phrase is highlighted). */
    var speaking: Boolean = false
    /**
     * Position of the last phrase whose speaker was tapped, -1 until one is; binding compares it
     * with each row's position to pick the speaker's alpha.
     */
    private var speakingPosition = -1

    fun replaceItems(phrases: List<PhraseItem>) {
        items.clear()
        items.addAll(phrases)
        // The whole list is redrawn because the old and new items are not compared.
        notifyDataSetChanged()
    }

    class PhraseHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.tv_phrase_text)
        val translationRow: View = view.findViewById(R.id.ll_phrase_translation)
        val translation: TextView = view.findViewById(R.id.tv_phrase_translation)
        val speak: ImageView = view.findViewById(R.id.iv_phrase_speak)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseHolder =
        PhraseHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_phrase_detail, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PhraseHolder, position: Int) {
        val item = items[position]
        // The languages are read on every bind, so a rebind shows a changed language pair.
        val source = activity.languageRepository.sourceLanguage()
        val target = activity.languageRepository.targetLanguage()
        val sourceText = LocalizedStrings.getString(activity, item.textRes, Locale.forLanguageTag(source.tag))
        holder.text.text = sourceText
        holder.translationRow.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        if (item.isExpanded) {
            val localized = LocalizedStrings.getString(activity, item.textRes, Locale.forLanguageTag(target.tag))
            holder.translation.text = localized
            // Equal texts for two different languages are taken to mean the resource has no text
            // of its own in the target locale.
            if (localized == sourceText && source != target) {
                // No phrase text in the target language: the app's own local translation gives it.
                activity.lifecycleScope.launch {
                    val lines = AdTranslateHelper.eighthHelper.translateLocally(source.code, target.code, listOf(sourceText)) as List<*>
                    // The row may have been recycled for another phrase while the translation ran,
                    // so the result is written only if the holder still sits at the same position.
                    if (holder.bindingAdapterPosition == position) holder.translation.text = lines.joinToString("\n")
                }
            }
            // Full opacity marks the row being read: with speaking true and speakingPosition 3,
            // only row 3 is at 1 and every other row stays at 0.6.
            holder.speak.alpha = if (speaking && speakingPosition == position) 1f else 0.6f
            holder.speak.setOnClickListener {
                speakingPosition = holder.bindingAdapterPosition
                // Reads whatever the translation view shows at tap time, either the resource text
                // or the local translation once it has arrived.
                SpeechManager.speak(holder.translation.text.toString(), target.tag)
            }
        }
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // A row that is being removed or not yet laid out reports a negative position, so the
            // tap is ignored.
            if (index < 0) return@setOnClickListener
            items[index].isExpanded = !items[index].isExpanded
            // The view model gets every expanded index, e.g. [0, 2] after rows 0 and 2 have been
            // expanded.
            activity.viewModel.setExpandedPositions(items.indices.filter { items[it].isExpanded })
            notifyItemChanged(index)
        }
    }
}
