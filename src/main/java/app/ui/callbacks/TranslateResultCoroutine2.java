/*
 * Applies a new ResultPayload to the translation result screen. It switches the view state, starts
 * a log report, syncs the text-to-speech language when it differs, and fills in language names,
 * the detection hint and the source and target texts. create stores the payload in data and invoke
 * runs invokeSuspend at once without suspending, so everything except the two launched jobs
 * happens synchronously on the caller's thread. Language names come from the payload's record,
 * while the detection hint is driven by the activity's history item, which is a separate record.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import analytics.Analytics;
import analytics.LanguageState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import formatting.RecordTextUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.session.Language;
import app.session.LanguageParser;
import navigation.PageRequest;
import app.data.token.TransferRecord;
import reporting.LogReporter;
import results.ResultPayload;
import strings.StringDecoder;
import util.CoroutineUtils;

import java.util.List;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import androidx.lifecycle.ViewModelKt;
import ui.ViewUtils;

public final class TranslateResultCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslateResultActivity activity;
    /**
     * The ResultPayload given to create. invokeSuspend casts it back, so an object of another type
     * throws ClassCastException.
     */
    public Object data;

    public TranslateResultCoroutine2(TranslateResultActivity translateResultActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = translateResultActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TranslateResultCoroutine2 translateResultCoroutine2 = new TranslateResultCoroutine2(this.activity, continuation);
        translateResultCoroutine2.data = obj;
        return translateResultCoroutine2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The value returned by invokeSuspend is discarded and Unit is always returned.
        TranslateResultCoroutine2 translateResultCoroutine2 = (TranslateResultCoroutine2) create((ResultPayload) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        translateResultCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ResultPayload resultPayload = (ResultPayload) this.data;
        String logMessage = StringDecoder.decode("", "");
        TranslateResultActivity translateResultActivity = this.activity;
        Intrinsics.checkNotNull(translateResultActivity, "context");
        // The report runs on GlobalScope with the IO dispatcher. It therefore does not block this
        // update and is not cancelled when the activity or its view model goes away.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(translateResultActivity, logMessage, null));
        TransferRecord transferRecord = resultPayload.record;
        ResultViewState resultViewState = ResultViewState.INSTANCE;
        PageRequest pageRequest = TranslateResultActivity.Companion;
        this.activity.changeResultViewState(resultViewState);
        TransferRecord transferRecord2 = resultPayload.record;
        // album is compared with the view model's current language code. A TtsLanguageChangeJob is
        // launched in the view model scope only when they differ, for example album "de" against a
        // current "en".
        if (!Intrinsics.areEqual(transferRecord2.album, this.activity.getViewModel().currentLanguage().code)) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.activity.getViewModel()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TtsLanguageChangeJob(this.activity, transferRecord2.album, null));
        }
        this.activity.updateSaveIcon();
        TranslateResultActivity translateResultActivity2 = this.activity;
        List languages = LanguageParser.languages;
        // parse can return null for a code it does not know, and that result is passed on
        // unchanged.
        translateResultActivity2.setSourceLanguageName(LanguageParser.parse(transferRecord.mimeType));
        TextView textView = this.activity.translationLanguageText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        Language genre = LanguageParser.parse(transferRecord.genre);
        // If genre does not parse, the text is set to null, which clears any earlier name.
        textView.setText(genre != null ? CoroutineUtils.getDisplayName(genre, this.activity) : null);
        TransferRecord record = this.activity.getHistoryItem();
        if (record != null) {
            Language sourceLanguage = LanguageParser.parse(record.mimeType);
            Language targetLanguage = LanguageParser.parse(record.album);
            // The detection hint is only touched when both codes of the history record parse;
            // otherwise its previous visibility stays.
            if (targetLanguage != null && sourceLanguage != null) {
                View detectionLanguageView = this.activity.detectionLanguageView;
                if (detectionLanguageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // Visible when the target and source codes differ, for example album "en" and
                // mimeType "fr"; equal codes set it to GONE.
                detectionLanguageView.setVisibility((Intrinsics.areEqual(record.album, record.mimeType) ^ true) ? View.VISIBLE : View.GONE);
                // a digits-only source text has no language to detect
                if (TextUtils.isDigitsOnly(record.sourceText)) {
                    // isDigitsOnly also returns true for an empty string, so an empty source text
                    // hides the hint too.
                    View detectionLanguageView2 = this.activity.detectionLanguageView;
                    if (detectionLanguageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.hide(detectionLanguageView2);
                }
                View detectionLanguageView3 = this.activity.detectionLanguageView;
                if (detectionLanguageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                if (detectionLanguageView3.getVisibility() == View.VISIBLE) {
                    TranslateResultActivity translateResultActivity3 = this.activity;
                    // pendingFlag limits the analytics event to once per activity instance. The
                    // first time the hint is visible, one event is logged for LanguageState
                    // ordinals 0 to 3, and none for any other ordinal.
                    if (!translateResultActivity3.pendingFlag) {
                        translateResultActivity3.pendingFlag = true;
                        Analytics analytics = Analytics.INSTANCE;
                        LanguageState state = translateResultActivity3.getLanguageState();
                        analytics.getClass();
                        Intrinsics.checkNotNull(state, StringDecoder.decode("", ""));
                        int ordinal = state.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        Analytics.logEvent(StringDecoder.decode("", ""));
                                    }
                                } else {
                                    Analytics.logEvent(StringDecoder.decode("", ""));
                                }
                            } else {
                                Analytics.logEvent(StringDecoder.decode("", ""));
                            }
                        } else {
                            Analytics.logEvent(StringDecoder.decode("", ""));
                        }
                    }
                    // The hint shows the display name of the history record's album language, not
                    // of the payload's languages.
                    String targetLanguageName = CoroutineUtils.getDisplayName(targetLanguage, this.activity);
                    TextView textView2 = this.activity.detectionLanguageText;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    textView2.setText(targetLanguageName);
                }
            }
        }
        AppCompatTextView appCompatTextView = this.activity.sourceText;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // The text is replaced only when it differs, so a repeated payload leaves the current text
        // alone.
        if (!Intrinsics.areEqual(appCompatTextView.getText(), transferRecord.sourceText)) {
            this.activity.setSourceText(transferRecord.sourceText);
        }
        AppCompatTextView appCompatTextView2 = this.activity.targetText;
        if (appCompatTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (!Intrinsics.areEqual(appCompatTextView2.getText(), RecordTextUtils.translatedText(transferRecord))) {
            // The layout is adjusted for the new translated text before the text is set.
            // translatedText is computed afresh for the comparison and for each call.
            this.activity.updateLayoutForText(RecordTextUtils.translatedText(transferRecord));
            this.activity.setTargetText(RecordTextUtils.translatedText(transferRecord));
        }
        return Unit.INSTANCE;
    }
}
