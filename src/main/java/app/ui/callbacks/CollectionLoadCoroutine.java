/*
 * Builds a paged data stream for the collection screen and collects it, handing each new
 * PagingData to a CollectionStateCollector bound to the same activity. invokeSuspend is a state
 * machine keyed by label. State 0 builds a Pager with page size 20, caches its flow in the view
 * model's scope and starts collectLatest. State 1 is the resume after collection returns. create
 * makes a fresh instance for the same activity, and invoke runs that fresh instance from state 0.
 */
package app.ui.callbacks;

import ads.AdManager;
import kotlinx.coroutines.flow.FlowKt;
import strings.StringDecoder;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.CachedPagingDataKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel;
import androidx.lifecycle.ViewModelKt;

public final class CollectionLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 means not started, 1 means suspended inside collectLatest, and any other
     * value is rejected with an exception.
     */
    public int label;
    public final CollectionActivity activity;

    public CollectionLoadCoroutine(CollectionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectionLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CollectionLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            AdManager companion = CollectionActivity.Companion;
            CollectionActivity collectionActivity = this.activity;
            CollectionViewModel viewModel = collectionActivity.getViewModel();
            // cachedIn shares the paging cache within the view model's scope, so it lives as long
            // as the view model rather than this coroutine; 20 is the page size given to
            // PagingConfig.
            Flow flow = CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(20), null, new androidx.lifecycle.x0_2(viewModel, 12)).getFlow(), ViewModelKt.getViewModelScope(viewModel));
            CollectionStateCollector collector = new CollectionStateCollector(collectionActivity, null);
            // label is set before the suspending call so that a later resume takes the state-1
            // branch instead of building a second pager.
            this.label = 1;
            // collectLatest cancels the collector still working on an older PagingData when a
            // newer one arrives; the suspended marker is passed up so the caller waits.
            if (FlowKt.collectLatest(flow, collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
