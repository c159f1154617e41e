package model;

import app.session.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import languages.LanguageList;

/**
 * Hears whether a language's translation model is on the device (AppHelper.checkModel): a downloaded
 * model is recorded in the language list, and the waiting coroutine gets the answer.
 */
public final class ModelCheckCallback implements Function1<Object, Unit> {
    public final Language language;
    public final Object extra;
    public final CancellableContinuation<Boolean> continuation;
    public final int kind;

    public ModelCheckCallback(Language language, Object extra, CancellableContinuation<Boolean> continuation, int kind) {
        this.language = language;
        this.extra = extra;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        boolean downloaded = Boolean.TRUE.equals(result);
        if (downloaded) {
            LanguageList.getInstance().markDownloaded(language);
        }
        if (continuation.isActive()) {
            continuation.resumeWith(downloaded);
        }
        return Unit.INSTANCE;
    }
}
