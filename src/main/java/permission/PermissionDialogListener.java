package permission;

/** The two answers of a dialog that asks for something (a permission, a rating): go ahead, or not. */
public interface PermissionDialogListener {
    void onConfirm();

    void onCancel();
}
