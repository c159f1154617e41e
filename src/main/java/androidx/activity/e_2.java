package androidx.activity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

/**
 * The app's merged Runnable, chosen by {@link #kind}:
 * 25 = the close action of a cached on-device translator (TranslateModelCoroutine): cancels its
 * pending work and releases its model; 26 = the delayed start of a model update check
 * (TranslateClient.then): completes the task that waits for the delay.
 */
public final class e_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25: {
                TranslatorImpl translator = (TranslatorImpl) target;
                translator.d.cancel();
                TranslateJni jni = translator.a.getAndSet(null);
                if (jni != null) {
                    jni.unpin(translator.c);
                }
                return;
            }
            case 26:
                ((TaskCompletionSource) target).trySetResult(null);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
