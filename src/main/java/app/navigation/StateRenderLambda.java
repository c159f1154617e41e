/*
 * Coroutine body that renders one TransferEvent's record into FloatResultFragment's views. It
 * reloads translation data and sets the LOADING state. It fills the source and target language
 * labels from codes in the record and shows or hides the detected-language row based on the
 * fragment's current translation item. Source and target texts are replaced only when they differ.
 * Every view field read must already be bound, since an unset one aborts the render with an
 * exception.
 */
package app.navigation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.token.TransferRecord;
import app.session.Language;
import app.session.LanguageParser;
import kotlin.collections.ArraysKt;
import util.CoroutineUtils;
import event.TransferEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import ui.ViewUtils;

public final class StateRenderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The TransferEvent for this run; create stores it here because invokeSuspend receives only a
     * resume result.
     */
    public Object value;
    public final FloatResultFragment owner;

    public StateRenderLambda(FloatResultFragment instance, Continuation<Object> continuation) {
        super(2, continuation);
        this.owner = instance;
    }

    @Override
    public final Continuation<Unit> create(Object data, Continuation<?> continuation) {
        // A new instance per event keeps the stored value from being shared between runs.
        StateRenderLambda lambda = new StateRenderLambda(owner, (Continuation) continuation);
        lambda.value = data;
        return (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // The first argument is cast to TransferEvent, so any other type throws ClassCastException
        // before rendering starts.
        return ((StateRenderLambda) (Continuation) create((TransferEvent) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        TransferEvent event = (TransferEvent) value;
        FloatResultFragment floatResultFragment = owner;
        Context context = floatResultFragment.getContext();
        // Translation data reloads for the view model's current source and target only while a
        // context is available; the rest of the render runs either way.
        if (context != null) {
            floatResultFragment.getResultViewModel().loadTranslation(context, floatResultFragment.getResultViewModel().getSource(), floatResultFragment.getResultViewModel().getTarget());
        }
        TransferRecord record = event.record;
        // The state is set to LOADING before any label or text is updated.
        floatResultFragment.setState(TranslationState.LOADING);
        // Only a record whose mimeType differs from the current source language code triggers
        // checkSourceLanguage with the record's album.
        if (!Intrinsics.areEqual(event.record.mimeType, floatResultFragment.getResultViewModel().getSource().code)) {
            FloatResultFragment.checkSourceLanguage(floatResultFragment, event.record.album);
        }
        floatResultFragment.setLanguageLabel(LanguageParser.findLanguage(record.mimeType));
        // Linear search for the first Language whose code equals record.genre; obj2 stays null
        // when none matches.
        Iterable iterable = ArraysKt.toList(Language.values());
        Object obj2 = null;
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Language language = (Language) next;
            if (Intrinsics.areEqual(language.code, record.genre)) {
                obj2 = next;
                break;
            }
        }
        Language record2 = (Language) obj2;
        TextView targetLanguageView = floatResultFragment.targetLanguageView;
        CharSequence charSequence = null;
        // Each such check throws UninitializedPropertyAccessException if the view is not bound
        // yet, ending the render; the throw null after it is never reached.
        if (targetLanguageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // A matched language with no context ends the whole render here, leaving the target label,
        // the detection row and both texts unchanged.
        if (record2 != null) {
            Context context2 = floatResultFragment.getContext();
            if (context2 == null) {
                return Unit.INSTANCE;
            }
            charSequence = CoroutineUtils.getDisplayName(record2, context2);
        }
        // When no language matched, charSequence is still null, which clears the target language
        // label.
        targetLanguageView.setText(charSequence);
        // The detection row follows the fragment's current translation item, not the event's
        // record.
        TransferRecord direction = floatResultFragment.getTranslationItem();
        if (direction != null) {
            Language sourceLanguage = LanguageParser.findLanguage(direction.mimeType);
            Language targetLanguage = LanguageParser.findLanguage(direction.album);
            // If either code fails to resolve to a Language, the detection row keeps its previous
            // visibility and text.
            if (!(targetLanguage == null || sourceLanguage == null)) {
                View view = floatResultFragment.detectionLanguageContainer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // Differing album and mimeType codes show the row; equal codes hide it.
                view.setVisibility(!Intrinsics.areEqual(direction.album, direction.mimeType) ? View.VISIBLE : View.GONE);
                View view2 = floatResultFragment.detectionLanguageContainer;
                // i becomes 1 only when the row was just made visible, and the block below runs
                // only then.
                int i = 0;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                if (view2.getVisibility() == View.VISIBLE) {
                    i = 1;
                }
                if (i != 0) {
                    // isErrorShown only ever moves to true here, never back.
                    if (!floatResultFragment.isErrorShown) {
                        floatResultFragment.isErrorShown = true;
                    }
                    Context context4 = floatResultFragment.getContext();
                    if (context4 != null) {
                        StringDecoder.decode("", "");
                        // The album language's display name becomes the detected-language label
                        // text.
                        String sourceInputLanguage = CoroutineUtils.getDisplayName(targetLanguage, context4);
                        AppCompatTextView appCompatTextView = floatResultFragment.sourceTextView;
                        if (appCompatTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        CharSequence text = appCompatTextView.getText();
                        if (text != null) {
                            String input = text.toString();
                            if (input != null) {
                                // An all-digit source text such as 12345 hides the row again, but
                                // the label text below is still set.
                                if (TextUtils.isDigitsOnly(input)) {
                                    View view3 = floatResultFragment.detectionLanguageContainer;
                                    if (view3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                    view3.setVisibility(View.GONE);
                                }
                                TextView textView = floatResultFragment.detectionLanguageView;
                                if (textView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                textView.setText(sourceInputLanguage);
                            }
                        }
                    }
                }
            }
        }
        AppCompatTextView appCompatTextView2 = floatResultFragment.sourceTextView;
        if (appCompatTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // The source text is compared with record.name first, so unchanged text does not schedule
        // another fitTextSize.
        if (!Intrinsics.areEqual(appCompatTextView2.getText(), record.name)) {
            TextView textView2 = floatResultFragment.sourceTextView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            textView2.setText(record.name);
            View view4 = floatResultFragment.sourceTextView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            // Posting queues fitTextSize on the view's message queue, so it runs after the current
            // render step finishes instead of immediately.
            view4.post(floatResultFragment::fitTextSize);
        }
        AppCompatTextView appCompatTextView3 = floatResultFragment.targetTextView;
        if (appCompatTextView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // describeRecord is called once to compare and once to set; the target text changes only
        // when the result differs.
        if (!Intrinsics.areEqual(appCompatTextView3.getText(), ViewUtils.describeRecord(record))) {
            TextView textView4 = floatResultFragment.targetTextView;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            textView4.setText(ViewUtils.describeRecord(record));
        }
        return Unit.INSTANCE;
    }
}
