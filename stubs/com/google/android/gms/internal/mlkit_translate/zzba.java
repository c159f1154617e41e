// Stand-in for ML Kit translate internals: the executor ML Kit continuations run on, here at once on the calling thread.
package com.google.android.gms.internal.mlkit_translate;

import java.util.concurrent.Executor;

public final class zzba {
    private static final Executor DIRECT = Runnable::run;

    private zzba() {
    }

    public static Executor zza() {
        return DIRECT;
    }
}
