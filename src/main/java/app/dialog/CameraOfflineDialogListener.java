package app.dialog;

/** The listener of the camera and photo screens' "no network" dialog ({@link CameraOfflineDialog}). */
public interface CameraOfflineDialogListener extends dialogs.DialogActionListener {
}
