package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A listener waiting in the registry for billing to be ready; runs its action once. */
public final class BillingListenerEntry implements Runnable {
    public final BillingListenerRegistry registry;
    public final Function0<Unit> onReady;
    private boolean done;

    public BillingListenerEntry(BillingListenerRegistry registry, Function0<Unit> onReady) {
        this.registry = registry;
        this.onReady = onReady;
    }

    @Override
    public void run() {
        if (done) {
            return;
        }
        done = true;
        onReady.invoke();
    }
}
