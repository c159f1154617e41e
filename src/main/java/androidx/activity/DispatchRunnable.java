package androidx.activity;

import app.language.GuideSelectLanView;

/**
 * The app's posted jobs, one class for several owners: {@code kind} says which one runs.
 * 20: once the language guide's hint is laid out, move the guide's text next to the highlighted view.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DispatchRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 20:
            default:
                ((GuideSelectLanView) this.owner).alignDetailToHighlight();
                return;
        }
    }
}
