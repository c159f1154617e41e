// Stand-in for ML Kit common: the executor ML Kit work runs on; here it runs each job at once on the calling thread.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;

public class MlKitThreadPool implements Executor {
    public MlKitThreadPool() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
