// Stand-in for ML Kit common: the handler ML Kit schedules its delayed model work on (here the main thread's).
package com.google.mlkit.common.sdkinternal;

import android.os.Handler;
import android.os.Looper;

public class MLTaskExecutor {
    private static MLTaskExecutor instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MLTaskExecutor() {
    }

    public static synchronized MLTaskExecutor getInstance() {
        if (instance == null) {
            instance = new MLTaskExecutor();
        }
        return instance;
    }

    public Handler getHandler() {
        return handler;
    }
}
