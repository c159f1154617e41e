package translate.voice.translator.camera.translation.free.all.language.app.function.camera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.Size;
import app.camera.capture.CameraController;
import app.camera.listeners.CameraSurfaceCallback;

/**
 * The camera preview: a surface the camera draws on, scaled to fill the view with the preview's
 * shape, and the ring that marks where a tap focuses. Its listener (the camera controller) starts
 * and stops the preview as the surface comes and goes; a tap asks the gesture listener to focus.
 */
public final class CameraView extends FrameLayout {
    public final SurfaceView surfaceView;
    /** The focus ring; {@code overlayView} is the same view. */
    public final View focusIndicator;
    public final View overlayView;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /** The controller, told about the surface (see {@link CameraSurfaceCallback}). */
    public Object listener;
    public CameraController gestureListener;
    public Size cameraPreviewSize;
    public Size userSeePreviewSize;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.surfaceView = new SurfaceView(context);
        addView(this.surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
        int ringSize = (int) (64 * getResources().getDisplayMetrics().density);
        View ring = new View(context);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.WHITE);
        ring.setBackground(drawable);
        ring.setVisibility(View.INVISIBLE);
        addView(ring, new LayoutParams(ringSize, ringSize));
        this.focusIndicator = ring;
        this.overlayView = ring;
    }

    public final SurfaceHolder getHolder() {
        return this.surfaceView.getHolder();
    }

    public final void setCameraViewListener(Object listener) {
        this.listener = listener;
    }

    public final void setGestureListener(CameraController listener) {
        this.gestureListener = listener;
    }

    /** The part of the view the user sees (above the buttons). */
    public final void setUserSeePreviewSize(Size size) {
        this.userSeePreviewSize = size;
    }

    /** The camera's preview size (landscape): the surface is laid out with its shape, filling the view. */
    public final void setCameraPreviewSize(Size size) {
        this.cameraPreviewSize = size;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Size size = this.cameraPreviewSize;
        int width = right - left;
        int height = bottom - top;
        if (size == null || size.width == 0 || size.height == 0 || width == 0 || height == 0) {
            return;
        }
        // Portrait: the preview's long side runs along the view's height
        float previewRatio = Math.max(size.width, size.height) / (float) Math.min(size.width, size.height);
        int surfaceWidth = width;
        int surfaceHeight = Math.round(width * previewRatio);
        if (surfaceHeight < height) {
            surfaceHeight = height;
            surfaceWidth = Math.round(height / previewRatio);
        }
        int x = (width - surfaceWidth) / 2;
        this.surfaceView.layout(x, 0, x + surfaceWidth, surfaceHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View ring = this.focusIndicator;
            ring.setX(event.getX() - ring.getWidth() / 2f);
            ring.setY(event.getY() - ring.getHeight() / 2f);
            ring.setSelected(false);
            ring.setVisibility(View.VISIBLE);
            CameraController controller = this.gestureListener;
            if (controller != null) {
                controller.focus();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
