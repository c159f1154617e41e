/*
 * Runs as a Kotlin coroutine body, written out as its state machine. The label field records where
 * execution resumes: 0 starts the load, and 1 resumes after AppHelper.loadModel has suspended. Any
 * failure in the load, including an item with no status, is logged and ends the task without
 * touching the list. Otherwise the adapter gets a fresh list from the host activity's buildItems.
 */
package app.language.ui;

import download.LanguageDownloadInfo;
import app.session.Language;
import app.helper.AppHelper;
import app.misc.AppUtils;
import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;

// Loads the item's language, then resubmits the activity's list to the adapter.
public final class RefreshLanguagesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final LanguageDownloadItem item;
    public final DownLanguageAdapter adapter;

    public RefreshLanguagesTask(LanguageDownloadItem languageDownloadItem, DownLanguageAdapter downLanguageAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.item = languageDownloadItem;
        this.adapter = downLanguageAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshLanguagesTask(item, adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the fresh instance with Unit as its first result.
        return ((RefreshLanguagesTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            try {
                LanguageDownloadInfo languageDownloadInfo = item.status;
                Language language = languageDownloadInfo.language;
                // The label is set before the call so that, if loadModel suspends and later
                // resumes, this method re-enters through the state-1 branch instead of starting
                // over.
                this.label = 1;
                if (AppHelper.loadModel(language, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                AppUtils.logError(StringDecoder.decode("", ""), e);
                return kotlin.Unit.INSTANCE;
            }
        } else if (state == 1) {
            try {
                // Rethrows a failure delivered on resumption, which the catch turns into a log
                // entry and an early return.
                kotlin.ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                AppUtils.logError(StringDecoder.decode("", ""), e);
                return kotlin.Unit.INSTANCE;
            }
        } else {
            // Any other label means the coroutine was resumed after it finished, which is refused.
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        try {
            DownLanguageAdapter downLanguageAdapter = adapter;
            // The whole list is rebuilt and handed to submitLanguages, whose diff rebinds only the
            // rows that changed; a failure here is only logged.
            downLanguageAdapter.submitLanguages(((DownLanguageActivity) downLanguageAdapter.hostActivity).buildItems());
        } catch (Exception e) {
            AppUtils.logError(StringDecoder.decode("", ""), e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
