/*
 * Contract for decoding one bitmap region, releasing the decoder and reporting whether it can
 * still be used.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Rect;

public interface RegionDecoder {
    Bitmap decodeRegion(int i, Rect rect);

    void release();

    boolean isAvailable();
}
