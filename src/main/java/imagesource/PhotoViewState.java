package imagesource;

import android.graphics.PointF;

/** A zoom state to restore on a {@code SuperImageView}: scale, centre (in source pixels) and orientation. */
public class PhotoViewState {
    public final float scale;
    public final PointF center;
    public final int orientation;

    public PhotoViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}
