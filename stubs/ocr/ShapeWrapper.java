// Stand-in for an ML Kit text recognition internal: a recognised element with the matrix that maps it to the image.
package ocr;

import android.graphics.Matrix;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;

public class ShapeWrapper {
    public final zzsc element;
    public final Matrix matrix;

    public ShapeWrapper(zzsc element, Matrix matrix) {
        this.element = element;
        this.matrix = matrix;
    }
}
