package a6;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

/**
 * Failure listener of a Play services task awaited by a coroutine (TranslateModelCoroutine): the
 * task's exception resumes the waiting continuation as a failure.
 */
public final class TaskHolder implements OnFailureListener {
    public final Continuation continuation;

    public TaskHolder(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception exception) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }
}
