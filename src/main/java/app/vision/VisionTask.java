package app.vision;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * The background job of a vision client: runs the client's detector on one image, once the
 * detector's model is loaded. The kind says which client made it (12: text recognition).
 */
public final class VisionTask implements Callable<Object> {
    public final MobileVisionBase<?> recognizer;
    public final InputImage image;
    public final int kind;

    public VisionTask(MobileVisionBase<?> recognizer, InputImage image, int kind) {
        this.recognizer = recognizer;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return recognizer.b.run(image);
    }
}
