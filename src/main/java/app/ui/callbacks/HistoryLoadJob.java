/*
 * Coroutine body that builds a paged stream of history items from the activity's HistoryViewModel
 * and hands each PagingData snapshot to a HistoryStateCollector. It runs as a two-state machine.
 * Label 0 sets up the Pager and starts collecting. Label 1 is where the coroutine resumes after
 * collectLatest suspended, and there it only checks the result.
 */
package app.ui.callbacks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import navigation.PageRequest;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel;
import androidx.paging.CachedPagingDataKt;
import strings.StringDecoder;

public final class HistoryLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final HistoryActivity activity;

    public HistoryLoadJob(HistoryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HistoryLoadJob(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh job through create() and starts it with Unit, so no label state
        // carries over between runs.
        return ((HistoryLoadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 0 is the first entry and label 1 is the resume after collectLatest; any other
        // label throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            PageRequest companion = HistoryActivity.Companion;
            HistoryActivity activity = this.activity;
            HistoryViewModel model = activity.getViewModel();
            model.getClass();
            // Pages hold 20 items. Paging derives its other defaults from this size: a prefetch
            // distance of 20 and an initial load of 3 × 20 = 60 items.
            PagingConfig config = new PagingConfig(20);
            androidx.lifecycle.x0_2 sourceFactory = new androidx.lifecycle.x0_2(model, 13);
            // No initial key is given, so the first load starts from the source's default
            // position.
            Pager loader = new Pager(config, null, sourceFactory);
            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
            // cachedIn ties the paged data to the view model's scope, so it is kept and shared
            // while that scope lives instead of being reloaded by each collector.
            Flow flow = CachedPagingDataKt.cachedIn(loader.getFlow(), scope);
            HistoryStateCollector collector = new HistoryStateCollector(activity, null);
            // label is set to 1 before the suspending call, so a resume lands in the label-1
            // branch.
            this.label = 1;
            // collectLatest cancels the collector block still working on an older snapshot when a
            // newer one arrives.
            if (FlowKt.collectLatest(flow, collector, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
