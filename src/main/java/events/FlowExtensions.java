package events;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Flows that the view models use like LiveData: they keep the latest value for new collectors. */
public final class FlowExtensions {
    private FlowExtensions() {
    }

    /** A shared flow that replays its latest value and never suspends an emitter (older values are dropped). */
    public static MutableSharedFlow asLiveFlow() {
        return SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    }

    /** Posts a value from the view model to the flow; as the flow drops old values, this never waits. */
    public static void emit(MutableSharedFlow flow, ViewModel owner, Object value) {
        flow.tryEmit(value);
    }
}
