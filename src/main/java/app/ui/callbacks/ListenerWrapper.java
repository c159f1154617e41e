package app.ui.callbacks;

public final class ListenerWrapper implements dialogs.DialogActionListener, dialogs.DialogCloseListener {
    public final int listenerType;
    public final base.BaseActivity listener;

    public ListenerWrapper(base.BaseActivity baseActivity, int listenerType) {
        this.listenerType = listenerType;
        this.listener = baseActivity;
    }
}
