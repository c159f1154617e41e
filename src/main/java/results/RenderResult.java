package results;

import android.graphics.Bitmap;

import imagesource.PhotoSource;

/** The photo with its translations drawn over it, ready to show in the preview. */
public final class RenderResult extends PhotoSource {

    public RenderResult(Bitmap bitmap) {
        super(bitmap);
    }
}
