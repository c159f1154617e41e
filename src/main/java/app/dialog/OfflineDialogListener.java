package app.dialog;

/** The listener of the text screens' "no network" dialog ({@link OfflineDialog}). */
public interface OfflineDialogListener extends dialogs.DialogActionListener {
}
