package se;

import android.graphics.PointF;

import imagesource.PhotoViewState;

/** The zoom state the photo screen restores on its image view: scale, centre and orientation (-1: as the image is). */
public class ScaleSetting extends PhotoViewState {
    public ScaleSetting(float scale, PointF center, int orientation) {
        super(scale, center, orientation);
    }
}
