package model;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.CancellableContinuation;

/** A model check that fails answers "not downloaded" to the waiting coroutine. */
public final class CheckFailureListener implements OnFailureListener {
    public final CancellableContinuation<Boolean> continuation;

    public CheckFailureListener(CancellableContinuation<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception exception) {
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.FALSE);
        }
    }
}
