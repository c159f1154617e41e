package viewmodel;

import app.data.token.TransferRecord;
import kotlin.Unit;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel;

/**
 * Stores the result screen's record after the user saved it to (or removed it from) the collection:
 * the view model keeps it as its current record, which the screen's save icon reads.
 * [refreshOnly] leaves the current record as it is.
 */
public final class TranslationCoroutine {
    public final boolean refreshOnly;
    public final ResultViewModel viewModel;
    public final TransferRecord record;

    public TranslationCoroutine(boolean refreshOnly, ResultViewModel viewModel, TransferRecord record) {
        this.refreshOnly = refreshOnly;
        this.viewModel = viewModel;
        this.record = record;
    }

    public Object invoke() {
        if (!refreshOnly) {
            viewModel.lastRecord = record;
        }
        return Unit.INSTANCE;
    }
}
