package app.ui.callbacks;

import common.CommonUtils;
import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import flows.SharedDataFlow;
import flowutils.FlowUtils;
import functions.BinaryFunction;
import navigation.PageRequest;
import paging.PageConfig;
import paging.PageLoader;
import paging.PageSourceFactory;
import results.UnitValue;
import scopes.Scope;
import scopes.ScopeUtils;
import suspension.SuspendState;
import util.Util;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel;

public final class HistoryLoadJob extends SuspendBlock implements BinaryFunction {
    public int label;
    public final HistoryActivity activity;

    public HistoryLoadJob(HistoryActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new HistoryLoadJob(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HistoryLoadJob) create((Scope) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Util.decode("",
                        ""));
            }
            CommonUtils.throwOnFailure(result);
        } else {
            CommonUtils.throwOnFailure(result);
            PageRequest companion = HistoryActivity.Companion;
            HistoryActivity activity = this.activity;
            HistoryViewModel model = activity.getViewModel();
            model.getClass();
            PageConfig config = new PageConfig();
            androidx.lifecycle.x0_2 sourceFactory = new androidx.lifecycle.x0_2(model, 13);
            PageLoader loader = new PageLoader(new PageSourceFactory(sourceFactory, null), null, config);
            Scope scope = ScopeUtils.viewModelScope(model);
            SharedDataFlow flow = Util.cachedIn(loader.flow, scope);
            HistoryStateCollector collector = new HistoryStateCollector(activity, null);
            this.label = 1;
            if (FlowUtils.collectLatest(flow, collector, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
