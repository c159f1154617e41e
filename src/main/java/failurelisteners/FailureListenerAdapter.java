package failurelisteners;

import com.google.android.gms.tasks.OnFailureListener;

import app.translate2.TranslateResultHandler;

/** The app's merged task failure listener: the int given to the constructor selects the case. */
public final class FailureListenerAdapter implements OnFailureListener {
    public final Object owner;
    public final int type;

    public FailureListenerAdapter(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.type) {
            case 1:
                // Language identification failed: the language stays unknown.
                ((TranslateResultHandler) this.owner).continuation.resumeWith(null);
                return;
            default:
                throw new IllegalStateException("no case " + this.type, e);
        }
    }
}
