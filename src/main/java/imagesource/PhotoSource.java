package imagesource;

import android.graphics.Bitmap;

/** The picture a {@code SuperImageView} shows: a decoded bitmap. */
public class PhotoSource {
    /** The one kind of source the app uses: an in-memory bitmap. */
    public static final int sourceKind = 0;

    public final Bitmap bitmap;

    public PhotoSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
