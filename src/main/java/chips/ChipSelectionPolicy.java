package chips;

import callbacks.ReasonCallback;

/** Selection policy of the feedback reason chips: any number may be picked; counts the changes. */
public final class ChipSelectionPolicy implements ReasonCallback {
    public int changes;

    @Override
    public void onReasonsChanged() {
        changes++;
    }
}
