package dialogs;

/** Marks a listener that answers the action button of one of the app's dialogs. */
public interface DialogActionListener {
}
