package resultvm

import app.data.token.TransferRecord
import app.navigation.TranslationState
import base.TranslationViewModel
import kotlinx.coroutines.CoroutineScope
import languages.Languages

/**
 * Puts a saved record (source text in its name, translation in its path, language codes in its
 * mimeType and genre) back into the result view model as the current translation;
 * [restoreLanguages] also sets the record's languages.
 */
class LoadRecordTask(
    private val restoreLanguages: Boolean,
    private val model: TranslationViewModel,
    private val record: TransferRecord,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (restoreLanguages) {
            val source = Languages.fromCode(record.mimeType)
            val target = Languages.fromCode(record.genre)
            if (source != null && target != null) model.updateLanguages(target, source)
        }
        model.setTargetText(record.name ?: "", record.path ?: "")
        model.lastRecord = record
        model.loadingStateFlow.value = TranslationState.None
    }
}
