package app.ui.callbacks;

import app.language.ui.HistoryAdapter;
import common.CommonUtils;
import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import navigation.PageRequest;
import paging.PageData;
import paging.PageListAdapter;
import results.UnitValue;
import suspension.SuspendState;
import util.Util;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity;

public final class HistoryStateCollector extends SuspendBlock implements BinaryFunction {
    public int label;
    public Object pageData;
    public final HistoryActivity activity;

    public HistoryStateCollector(HistoryActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object pageData, ContinuationHandle continuation) {
        HistoryStateCollector collector = new HistoryStateCollector(activity, continuation);
        collector.pageData = pageData;
        return collector;
    }

    @Override
    public final Object invoke(Object pageData, Object continuation) {
        return ((HistoryStateCollector) create((PageData) pageData, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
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
            PageData pageData = (PageData) this.pageData;
            PageRequest companion = HistoryActivity.Companion;
            PageListAdapter adapter = (HistoryAdapter) activity.adapter.getValue();
            this.label = 1;
            if (adapter.submitPage(pageData, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
