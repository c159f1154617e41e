package app.camera.capture;

import android.content.SharedPreferences;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.camera.RatioComparator;
import app.camera.Size;
import app.misc.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraView;

/**
 * Runs on a worker thread when the camera screen is laid out: opens the camera, picks the preview
 * and picture sizes whose shape is nearest to the visible area ({@code width} x {@code height}, the
 * largest of those), and hands the preview size to the view on the main thread (which stores it
 * when none was stored: {@code savedWidth}/{@code savedHeight} are 0).
 */
public final class PreviewSetupTask implements Function0<Unit> {
    public final CameraController controller;
    public final int width;
    public final int height;
    public final CameraView cameraView;
    public final int savedWidth;
    public final int savedHeight;
    public final SharedPreferences preferences;

    public PreviewSetupTask(CameraController controller, int width, int height, CameraView cameraView, int savedWidth,
            int savedHeight, SharedPreferences preferences) {
        this.controller = controller;
        this.width = width;
        this.height = height;
        this.cameraView = cameraView;
        this.savedWidth = savedWidth;
        this.savedHeight = savedHeight;
        this.preferences = preferences;
    }

    @Override
    public Unit invoke() {
        CameraController controller = this.controller;
        try {
            controller.openCamera(controller.cameraFacing);
            Camera camera = controller.camera;
            if (camera == null || this.width == 0 || this.height == 0) {
                return Unit.INSTANCE;
            }
            Camera.Parameters parameters = camera.getParameters();
            // Camera sizes are landscape: compare them with the area turned on its side
            float ratio = Math.max(this.width, this.height) / (float) Math.min(this.width, this.height);
            Size preview = best(parameters.getSupportedPreviewSizes(), ratio);
            Size picture = best(parameters.getSupportedPictureSizes(), ratio);
            controller.pictureSize = picture;
            if (preview != null) {
                controller.previewSize = preview;
                controller.handler.post(new PreviewSizeApplier(this.cameraView, preview, this.savedWidth, this.savedHeight, this.preferences));
            }
            controller.startPreview();
        } catch (Throwable error) {
            AppUtils.logError(StringDecoder.decode("", ""), error);
        }
        return Unit.INSTANCE;
    }

    private static Size best(List<Camera.Size> sizes, float ratio) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        List<Camera.Size> sorted = new ArrayList<>(sizes);
        RatioComparator comparator = new RatioComparator(ratio, 1);
        Collections.sort(sorted, (a, b) -> (Integer) comparator.invoke(a, b));
        Camera.Size first = sorted.get(0);
        return new Size(first.width, first.height);
    }
}
