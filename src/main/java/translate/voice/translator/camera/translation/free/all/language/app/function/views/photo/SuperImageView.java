/*
 * Draws one bitmap through a scale-and-translate matrix that maps a photo-space centre point to
 * the middle of the padded view area. Scale and centre are settled lazily in onDraw. The first
 * draw after a new image sets the minimum scale and the photo's middle; for SCALE_TYPE_START it
 * instead picks a centre that puts the photo's top-left corner at the padded top-left. Any pending
 * scale and centre are then applied once and cleared. Every draw clamps the scale between
 * minScale() and maxScale. Setting an image clears readySent, so this setup runs again.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import imagesource.PhotoSource;
import imagesource.PhotoViewState;

/**
 * Shows the photo of the preview screen scaled to the view: by default the whole photo fits
 * inside; a pending scale and centre (in photo pixels) are applied on the next draw.
 */
public class SuperImageView extends View {
    /**
     * CENTER_INSIDE fits the whole photo; CENTER_CROP and START both fill the view and may cut
     * parts of the photo off.
     */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int SCALE_TYPE_START = 4;

    /** The running zoom animation, null when none runs. */
    public Object animation;
    /** Scale to apply on the next draw, or null. */
    public Float pendingScale;
    /** Photo point to centre on the next draw, or null. */
    public PointF pendingCenter;
    /**
     * The upper bound of the clamp in onDraw; when minScale() exceeds it, minScale wins.
     */
    public float maxScale = 2.0f;
    /** Whether the photo has been laid out and drawn once. */
    public boolean readySent;

    private Bitmap bitmap;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private float scale = 1.0f;
    private final PointF center = new PointF();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public SuperImageView(Context context) {
        super(context);
    }

    public SuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setImage(PhotoSource source) {
        setImageWithState(source, null);
    }

    public final void setImageWithState(PhotoSource source, PhotoViewState state) {
        // A null source clears the bitmap, and onDraw then draws nothing.
        this.bitmap = source == null ? null : source.bitmap;
        this.readySent = false;
        this.animation = null;
        if (state != null) {
            this.pendingScale = state.scale;
            // The centre is copied, so later changes to the state's point do not move this view.
            this.pendingCenter = state.center == null ? null : new PointF(state.center.x, state.center.y);
        } else {
            this.pendingScale = null;
            this.pendingCenter = null;
        }
        invalidate();
    }

    public final void setImageBitmap(Bitmap bitmap, PhotoViewState state) {
        setImageWithState(new PhotoSource(bitmap), state);
    }

    public final void setMinimumScaleType(int type) {
        this.minimumScaleType = type;
        // Before the first draw, onDraw still sets the scale, so only a photo already laid out is
        // raised to the new minimum here; the centre is kept.
        if (this.readySent && this.scale < minScale()) {
            this.scale = minScale();
        }
        invalidate();
    }

    public final int sourceWidth() {
        return this.bitmap == null ? 0 : this.bitmap.getWidth();
    }

    public final int sourceHeight() {
        return this.bitmap == null ? 0 : this.bitmap.getHeight();
    }

    /** The smallest scale the photo may have in this view for the minimum scale type. */
    public final float minScale() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = sourceWidth();
        int height = sourceHeight();
        // Returns 1 when the bitmap or the padded view area is empty, for example before layout.
        if (width <= 0 || height <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return 1.0f;
        }
        float horizontal = viewWidth / (float) width;
        float vertical = viewHeight / (float) height;
        // A 1000×500 photo in an 800×800 area gives 0.8 across and 1.6 down. Fit uses 0.8, so the
        // whole photo shows with bands above and below; crop and start use 1.6, so the height
        // fills and the sides are cut.
        if (this.minimumScaleType == SCALE_TYPE_CENTER_CROP || this.minimumScaleType == SCALE_TYPE_START) {
            return Math.max(horizontal, vertical);
        }
        return Math.min(horizontal, vertical);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = this.bitmap;
        // readySent stays false while there is no bitmap or the view has no size, so the initial
        // setup waits for a real layout.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (!this.readySent) {
            this.scale = minScale();
            this.center.set(sourceWidth() / 2.0f, sourceHeight() / 2.0f);
            if (this.minimumScaleType == SCALE_TYPE_START) {
                float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
                // With an 800×800 area and scale 1.6, the centre becomes (250, 250) in photo
                // pixels, and the translation then puts photo pixel (0, 0) at the padded top-left
                // corner.
                this.center.set(viewWidth / 2.0f / this.scale, viewHeight / 2.0f / this.scale);
            }
            this.readySent = true;
        }
        // Pending values are applied after the first-draw setup, so a restored state overrides the
        // defaults; clearing them makes them apply only once.
        if (this.pendingScale != null) {
            this.scale = this.pendingScale;
            this.pendingScale = null;
        }
        if (this.pendingCenter != null) {
            this.center.set(this.pendingCenter.x, this.pendingCenter.y);
            this.pendingCenter = null;
        }
        // The clamp runs on every draw, so an out-of-range pending scale is pulled back in; the
        // centre is not clamped.
        this.scale = Math.max(minScale(), Math.min(this.maxScale, this.scale));
        float viewCenterX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2.0f;
        float viewCenterY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2.0f;
        this.matrix.setScale(this.scale, this.scale);
        // Scales first, then translates so the photo point center lands on the view centre: screen
        // x = photo x × scale + (viewCenterX − center.x × scale). With a view centre of 400,
        // center.x 500 and scale 0.8, the offset is 0 and photo x 500 maps to 400.
        this.matrix.postTranslate(viewCenterX - this.center.x * this.scale, viewCenterY - this.center.y * this.scale);
        canvas.drawBitmap(bitmap, this.matrix, this.paint);
    }
}
