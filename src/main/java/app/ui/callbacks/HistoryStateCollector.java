/*
 * Collector step that takes each PagingData emitted by the history flow and submits it to the
 * activity's HistoryAdapter. create() stores the incoming snapshot in pageData. invokeSuspend()
 * reads that snapshot on its first run and suspends inside submitData. Label 1 marks that
 * suspension point, and any other non-zero label throws.
 */
package app.ui.callbacks;

import app.language.ui.HistoryAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import navigation.PageRequest;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity;
import strings.StringDecoder;

public final class HistoryStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object pageData;
    public final HistoryActivity activity;

    public HistoryStateCollector(HistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object pageData, Continuation continuation) {
        // A new instance is made per emission and carries that emission's snapshot, so each
        // submitData call works on its own data.
        HistoryStateCollector collector = new HistoryStateCollector(activity, continuation);
        collector.pageData = pageData;
        return collector;
    }

    @Override
    public final Object invoke(Object pageData, Object continuation) {
        return ((HistoryStateCollector) create((PagingData) pageData, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            PagingData pageData = (PagingData) this.pageData;
            PageRequest companion = HistoryActivity.Companion;
            // The adapter is read from the activity at the moment each snapshot is handled.
            PagingDataAdapter adapter = (HistoryAdapter) activity.adapter.getValue();
            this.label = 1;
            // submitData suspends while this snapshot is being presented. When collectLatest in
            // HistoryLoadJob receives a newer snapshot, it cancels this wait.
            if (adapter.submitData(pageData, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
