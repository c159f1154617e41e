package observers;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs its action whenever the observed adapter's data changes in any way. */
public final class DataChangeObserver extends RecyclerView.AdapterDataObserver {
    private final Function0<Unit> action;
    private final int kind;

    public DataChangeObserver(Function0<Unit> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    /**
     * An observer that acts on a screen ({@code kind} selects the case); 2: the phrase screen checks
     * whether its list still scrolls, to show or hide its scroll hint.
     */
    public DataChangeObserver(Object owner, int kind) {
        this(() -> {
            if (kind == 2) {
                ((translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhraseDetailActivity) owner)
                        .toggleScrollHint();
            }
            return Unit.INSTANCE;
        }, kind);
    }

    @Override
    public void onChanged() {
        action.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        action.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        action.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        action.invoke();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        action.invoke();
    }
}
