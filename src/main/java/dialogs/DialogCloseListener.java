package dialogs;

/** Marks a listener that is told when one of the app's dialogs closes. */
public interface DialogCloseListener {
}
