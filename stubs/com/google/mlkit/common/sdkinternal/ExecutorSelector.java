// Stand-in for ML Kit common: supplies the executor an ML Kit client runs its work on.
package com.google.mlkit.common.sdkinternal;

import com.google.firebase.inject.Provider;
import java.util.concurrent.Executor;

public class ExecutorSelector {
    public final Provider<? extends Executor> provider;

    public ExecutorSelector(Provider<? extends Executor> provider) {
        this.provider = provider;
    }
}
