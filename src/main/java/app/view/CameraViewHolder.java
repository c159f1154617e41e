package app.view;

import android.view.View;

/** Holds the camera view for a callback that outlives the call that made it (a focus result). */
public final class CameraViewHolder {
    public final View view;

    public CameraViewHolder(View view) {
        this.view = view;
    }
}
