/*
 * Receives the outcome of translating one text for TranslateResultActivity. It is reached either
 * through TranslateCallback's onResult and onError, or as a function given a stored record. On
 * success both modes join the returned lines and store them with the source text in the view
 * model. On failure both move the screen to a failure view state. Any non-zero mode also logs
 * analytics events and maps a network error code to its own state.
 */
package app.ui.callbacks;

import java.util.List;

import ads.AdManager;
import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import logging.Logger;
import reporting.LogReporter;
import navigation.PageRequest;
import presenters.AdPresenter;
import app.translate2.TranslateCallback;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import strings.StringDecoder;

public final class TranslateResultCallback implements TranslateCallback, kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    // 0 for local translation, otherwise server translation.
    public final int mode;
    public final TranslateResultActivity activity;
    public final String text;

    public TranslateResultCallback(TranslateResultActivity translateResultActivity, String str, int mode) {
        this.mode = mode;
        this.activity = translateResultActivity;
        this.text = str;
    }

    /** The view model's answer: the stored record with the translation, or null when translating failed. */
    @Override
    public final kotlin.Unit invoke(Object record) {
        // A null record becomes onError(-1, ...). Mode 0 logs and shows FAILED, and any other mode
        // also shows FAILED because -1 is not -105.
        if (record == null) {
            onError(-1, "no translation");
        } else {
            // A record is wrapped in a one-element list, so the join in onResult returns the
            // translated text unchanged.
            onResult(java.util.Collections.singletonList(formatting.RecordTextUtils.translatedText((app.data.token.TransferRecord) record)));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        int mode = this.mode;
        TranslateResultActivity activity = this.activity;
        // Mode 0 only logs the failure and shows FAILED; it logs no analytics event.
        switch (mode) {
            case 0:
                {
                    // Rejects a null errorMsg with an exception before anything is logged or
                    // shown.
                    Intrinsics.checkNotNullParameter(errorMsg, StringDecoder.decode("", ""));
                    Logger logger = Logger.INSTANCE;
                    String tag = StringDecoder.decode("", "");
                    String message = "translateTextLocal onFailed errorCode = " + errorCode + ", errorMsg = " + errorMsg;
                    logger.getClass();
                    Logger.log(tag, message);
                    ResultViewState state = ResultViewState.FAILED;
                    PageRequest companion = TranslateResultActivity.Companion;
                    activity.changeResultViewState(state);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(errorMsg, StringDecoder.decode("", ""));
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent(StringDecoder.decode("", ""));
                    // Only -105 maps to NETWORK_ERROR. For example, errorCode -1 from invoke, or
                    // any other value, gives FAILED.
                    if (errorCode == -105) {
                        ResultViewState state = ResultViewState.NETWORK_ERROR;
                        PageRequest companion = TranslateResultActivity.Companion;
                        activity.changeResultViewState(state);
                    } else {
                        ResultViewState state = ResultViewState.FAILED;
                        PageRequest companion = TranslateResultActivity.Companion;
                        activity.changeResultViewState(state);
                    }
                    // In this mode the log line is written after the view state has already
                    // changed.
                    Logger logger = Logger.INSTANCE;
                    String tag = StringDecoder.decode("", "");
                    String message = "translateTextServer onFailed errorCode = " + errorCode + ", errorMsg = " + errorMsg;
                    logger.getClass();
                    Logger.log(tag, message);
                    return;
                }
        }
    }

    @Override
    public final void onResult(List list) {
        int mode = this.mode;
        String text = this.text;
        TranslateResultActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // Rejects a null list with an exception before anything is stored.
                    Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
                    PageRequest companion = TranslateResultActivity.Companion;
                    // Joins with a newline separator, no prefix or suffix, and limit -1. That
                    // limit means no cap, so the "..." marker never applies. For example, the
                    // lines "Hola" and "amigo" become "Hola", a newline, then "amigo", and an
                    // empty list stores an empty string.
                    activity.getViewModel().setTargetText(text, CollectionsKt.joinToString((Iterable) list, "\n", "", "", -1, "...", null));
                    String message = StringDecoder.decode("",
                            "");
                    // The report is launched in GlobalScope on the IO dispatcher after the text is
                    // stored, so the stored result does not wait for it.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity, message, null));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
                    AdPresenter adPresenter = AdManager.Companion;
                    adPresenter.show(activity);
                    adPresenter.show(activity);
                    adPresenter.show(activity);
                    adPresenter.show(activity);
                    Analytics.INSTANCE.getClass();
                    // An analytics event is logged before the text is stored; the join that
                    // follows matches mode 0's.
                    Analytics.logEvent(StringDecoder.decode("", ""));
                    PageRequest companion = TranslateResultActivity.Companion;
                    activity.getViewModel().setTargetText(text, CollectionsKt.joinToString((Iterable) list, "\n", "", "", -1, "...", null));
                    return;
                }
        }
    }
}
