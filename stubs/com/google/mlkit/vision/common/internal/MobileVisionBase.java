// Stand-in for ML Kit vision: the base of vision clients, holding the detector model, its executor and cancellation.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.InputImage;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionBase<DetectionResultT> {
    public static final GmsLogger e = new GmsLogger("MobileVisionBase", "");
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final MLTask<DetectionResultT, InputImage> b;
    public final CancellationTokenSource c = new CancellationTokenSource();
    public final Executor d;

    public MobileVisionBase(MLTask<DetectionResultT, InputImage> task, Executor executor) {
        this.b = task;
        this.d = executor;
        task.pin();
    }
}
