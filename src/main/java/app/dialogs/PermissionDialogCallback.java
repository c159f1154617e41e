package app.dialogs;

/** What a permission dialog runs when its button is pressed (after the dialog is dismissed). */
public interface PermissionDialogCallback {
    void onAction();
}
