package languages

import Ga.ChangeSource
import Ga.PhraseExpandViewModel
import Na.Graph
import app.session.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The current source and target languages as the conversation and phrase screens read them: the
 * app's one stored language pair ([store], the same object the view models get from [Graph]);
 * [languageFlow] emits the pair again on every change.
 */
class LanguageRepository private constructor(val store: PhraseExpandViewModel) {

    /** The (source, target) pair, emitted again on every change. */
    val languageFlow: Flow<Pair<Language, Language>> =
        combine(store.sourceFlow(), store.targetFlow()) { source, target -> source to target }

    fun languageFlow(): Flow<Pair<Language, Language>> = languageFlow

    fun sourceLanguage(): Language = store.sourceLanguage()

    fun targetLanguage(): Language = store.targetLanguage()

    /** Swaps source and target (a "detect" source stays as it is). */
    fun swap() {
        val source = sourceLanguage()
        val target = targetLanguage()
        if (source == Language.AUTO) return
        // Choosing the target's language as source swaps the pair.
        store.setLanguage(true, target, 0, ChangeSource.SWAP)
        if (targetLanguage() != source) {
            store.setLanguage(true, source, 1, ChangeSource.SWAP)
        }
    }

    companion object {
        @JvmStatic
        val instance: LanguageRepository by lazy { LanguageRepository(Graph.Objects.get().languageRepository) }
    }
}
