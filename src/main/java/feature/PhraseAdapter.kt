package feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.mlkit.nl.translate.internal.TranslateDictionary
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

    val items: MutableList<PhraseItem> = ArrayList()

    /** True while speech runs (the speaker button of the read phrase is highlighted). */
    var speaking: Boolean = false
    private var speakingPosition = -1

    fun replaceItems(phrases: List<PhraseItem>) {
        items.clear()
        items.addAll(phrases)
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
        val source = activity.languageRepository.sourceLanguage()
        val target = activity.languageRepository.targetLanguage()
        val sourceText = LocalizedStrings.getString(activity, item.textRes, Locale.forLanguageTag(source.tag))
        holder.text.text = sourceText
        holder.translationRow.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        if (item.isExpanded) {
            var translated = LocalizedStrings.getString(activity, item.textRes, Locale.forLanguageTag(target.tag))
            if (translated == sourceText && source != target) {
                translated = TranslateDictionary.translate(sourceText, source.code, target.code)
            }
            holder.translation.text = translated
            holder.speak.alpha = if (speaking && speakingPosition == position) 1f else 0.6f
            holder.speak.setOnClickListener {
                speakingPosition = holder.bindingAdapterPosition
                SpeechManager.speak(translated, target.tag)
            }
        }
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index < 0) return@setOnClickListener
            items[index].isExpanded = !items[index].isExpanded
            activity.viewModel.setExpandedPositions(items.indices.filter { items[it].isExpanded })
            notifyItemChanged(index)
        }
    }
}
