/*
 * Suspending collector that takes each PagingData emitted to it and submits it to the collection
 * screen's list adapter. create stores the emitted value in pagingData on a fresh instance, and
 * invoke then runs that instance's invokeSuspend. The label state machine uses state 0 to submit
 * and state 1 to resume once submitData returns.
 */
package app.ui.callbacks;

import app.language.ui.CollectionRecordAdapter;
import ads.AdManager;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity;

public final class CollectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The emitted PagingData for this run; set by create before invokeSuspend reads it.
     */
    public Object pagingData;
    public final CollectionActivity activity;

    public CollectionStateCollector(CollectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectionStateCollector collector = new CollectionStateCollector(this.activity, continuation);
        collector.pagingData = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CollectionStateCollector) create((PagingData) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            PagingData translationItem = (PagingData) this.pagingData;
            AdManager companion = CollectionActivity.Companion;
            // The adapter is read through the activity's lazy holder, so the first submission is
            // what creates it if nothing has touched it before.
            PagingDataAdapter adapter = (CollectionRecordAdapter) this.activity.getAdapterLazy().getValue();
            this.label = 1;
            // submitData suspends while this snapshot is the current one, so the call usually
            // stays suspended until a newer PagingData arrives; returning the suspended marker
            // lets collectLatest cancel it.
            if (adapter.submitData(translationItem, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
