package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import Ga.PhraseExpandViewModel
import app.session.Language
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The chosen language pair (source, target) as it changes, for the text input screen. */
fun PhraseExpandViewModel.languagesFlow(): Flow<Pair<Language, Language>> =
    combine(sourceFlow(), targetFlow()) { source, target -> source to target }
