package app.report;

import app.dialog.CameraOfflineDialogListener;
import app.dialog.OfflineDialogListener;

/**
 * The listener a screen gives the "no network" dialogs (OfflineDialog, CameraOfflineDialog); the
 * dialogs' buttons hand it the screen to act on (see app.ui.callbacks.ListenerWrapper).
 */
public interface SessionReport extends OfflineDialogListener, CameraOfflineDialogListener {
}
