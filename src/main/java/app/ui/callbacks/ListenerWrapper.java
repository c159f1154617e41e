package app.ui.callbacks;

public final class ListenerWrapper implements dialogs.DialogActionListener, dialogs.DialogCloseListener, app.report.SessionReport {
    public final int listenerType;
    public final base.BaseActivity listener;

    // Which screen the wrapper acts for (the name the offline dialogs read)
    public int getKind() {
        return this.listenerType;
    }

    public ListenerWrapper(base.BaseActivity baseActivity, int listenerType) {
        this.listenerType = listenerType;
        this.listener = baseActivity;
    }
}
