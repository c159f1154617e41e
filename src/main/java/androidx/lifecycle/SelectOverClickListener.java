package androidx.lifecycle;

import app.language.GuideSelectLanView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's click actions, one class for several owners: {@code kind} says which one runs.
 * 14: the language guide's "done" button completes the language selection.
 */
public final class SelectOverClickListener implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public SelectOverClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 14:
            default: {
                GuideSelectLanView guide = (GuideSelectLanView) this.owner;
                if (guide.onSelectLanClickListener != null) {
                    guide.onSelectLanClickListener.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
