/*
 * Draws an animated placeholder made of four rounded rectangles: a square at one side, an optional
 * wide bar at the other, and two stacked lines between them. Colours, the second-bar flag and the
 * corner radii come from styled attributes in the constructor. onSizeChanged scales the widths and
 * gaps to the view's size, lays out the rectangles (mirrored when rtl is set) and rebuilds the
 * gradient. onDraw lazily starts an endless ValueAnimator whose update listener is given this view
 * and the sweep range. It then paints each rectangle twice, first with the base paint and then
 * with the overlay paint. The animator is cancelled and dropped whenever the view is detached or
 * stops being visible, so a later draw creates a fresh one.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.language.LoadingAnimatorListener;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import util.CoroutineUtils;

import strings.StringDecoder;

import app.injection.ResourceIds;

public final class AdLoadingView extends View {
    /**
     * Filled, anti-aliased paint in the base colour, drawn first under each rectangle.
     */
    public final Paint basePaint;
    public final float barGapLarge;
    public final float barGapSmall;
    public final float barWidthLarge;
    public final float barWidthSmall;
    public final float cornerRadius;
    public float currentBarGap;
    public float currentBarWidth;
    public float currentSmallBarGap;
    public float currentSmallBarWidth;
    public final Matrix gradientMatrix;
    /**
     * Five stops (base, base, highlight, base, base), so the highlight is a narrow band in the
     * middle of the gradient.
     */
    public final ArrayList gradientColors;
    /**
     * Starts at -500 and becomes the gradient's starting x whenever onSizeChanged rebuilds it.
     */
    public int gradientOffset;
    public LinearGradient gradient;
    /**
     * Both height and width stay 0 until onSizeChanged first runs.
     */
    public float height;
    public final Paint overlayPaint;

    /**
     * Height used when the parent gives an AT_MOST limit, and the reference height that the gaps
     * are scaled against.
     */
    public final float maxHeight;

    public final RectF rect1;
    public final RectF rect2;
    public final RectF rect3;
    public final RectF rect4;
    /**
     * Reference width of 300 dp; at this width or wider the bar widths stay at their defaults.
     */
    public final float referenceWidth;
    public final boolean showSecondBar;
    public final float smallCornerRadius;
    public float width;
    public boolean rtl;
    /**
     * Created lazily in onDraw and set to null on detach or when hidden; while it is non-null,
     * onDraw does not start a second one.
     */
    public ValueAnimator animator;

    public AdLoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        int baseColor;

        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        // Default base colour, used when the theme attribute is absent.
        baseColor = Color.parseColor(StringDecoder.decode("", ""));
        float defaultCornerRadius = context.getResources().getDimension(R.dimen.dp_8);
        float defaultSmallCornerRadius = context.getResources().getDimension(R.dimen.dp_4);
        this.maxHeight = context.getResources().getDimension(R.dimen.dp_70);
        this.referenceWidth = CoroutineUtils.dp(300);
        this.barWidthLarge = context.getResources().getDimension(R.dimen.dp_16);
        this.barGapLarge = context.getResources().getDimension(R.dimen.dp_12);
        this.barWidthSmall = context.getResources().getDimension(R.dimen.dp_8);
        this.barGapSmall = context.getResources().getDimension(R.dimen.dp_6);
        this.currentBarWidth = this.barWidthLarge;
        this.currentBarGap = this.barGapLarge;
        this.currentSmallBarWidth = this.barWidthSmall;
        this.currentSmallBarGap = this.barGapSmall;
        this.rect1 = new RectF();
        this.rect2 = new RectF();
        this.rect3 = new RectF();
        this.rect4 = new RectF();
        this.gradientMatrix = new Matrix();
        this.gradientOffset = -500;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.basePaint = paint;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);
        this.overlayPaint = paint2;

        // Attributes are read by index into ResourceIds.overlayIds: 0 is the highlight colour
        // (default -1, opaque white as an ARGB int), 1 is the second-bar flag, 2 is the corner
        // radius, 3 is the base colour and 4 is the small corner radius.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, ResourceIds.overlayIds, 0, 0);

        try {
            int highlightColor = typedArray.getColor(0, -1);
            baseColor = typedArray.getColor(3, baseColor);
            this.showSecondBar = typedArray.getBoolean(1, false);
            this.cornerRadius = typedArray.getDimension(2, defaultCornerRadius);
            this.smallCornerRadius = typedArray.getDimension(4, defaultSmallCornerRadius);
            this.basePaint.setColor(baseColor);

            this.gradientColors = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{baseColor, baseColor, highlightColor, baseColor, baseColor});
            // Width and height are still 0 at this point; onSizeChanged builds the gradient again
            // with the real size.
            this.gradient = new LinearGradient(0.0f, 0.0f, this.width, this.height, CollectionsKt.toIntArray(this.gradientColors), (float[]) null, Shader.TileMode.CLAMP);

        } finally {
            // Recycling in finally releases the TypedArray even if one of the reads throws.
            typedArray.recycle();
        }
    }

    /**
     * Cancelling stops the listener from updating a detached view; after reattaching, the next
     * onDraw starts a new animator.
     */
    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // The animator is created only once, and its range is fixed from the width at that moment.
        // Example: a width of 600 sweeps from -300 to 900 over 2.5 s, repeating forever; a later
        // resize does not change this range.
        if (this.animator == null) {
            float f = this.width;
            int start = (int) ((-f) * 0.5d);
            int end = (int) (f * 1.5d);
            this.animator = ValueAnimator.ofInt(start, end);
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.setDuration(2500L);
            }
            ValueAnimator animatorForRepeat = this.animator;
            if (animatorForRepeat != null) {
                animatorForRepeat.setRepeatCount(ValueAnimator.INFINITE);
            }
            ValueAnimator animatorForListener = this.animator;
            if (animatorForListener != null) {

                // The listener receives this view and both range ends, with end passed before
                // start.
                animatorForListener.addUpdateListener(new LoadingAnimatorListener(this, end, start));
            }
            ValueAnimator animatorForStart = this.animator;
            if (animatorForStart != null) {
                animatorForStart.start();
            }
        }
        if (canvas != null) {
            // Base fills go first, then the overlay paint covers the same shapes; the two lines
            // use the smaller radius. When showSecondBar is false, rect2 stays empty, so its draws
            // paint nothing.
            canvas.drawRoundRect(this.rect1, this.cornerRadius, this.cornerRadius, this.basePaint);
            canvas.drawRoundRect(this.rect2, this.cornerRadius, this.cornerRadius, this.basePaint);
            canvas.drawRoundRect(this.rect3, this.smallCornerRadius, this.smallCornerRadius, this.basePaint);
            canvas.drawRoundRect(this.rect4, this.smallCornerRadius, this.smallCornerRadius, this.basePaint);
            canvas.drawRoundRect(this.rect1, this.cornerRadius, this.cornerRadius, this.overlayPaint);
            canvas.drawRoundRect(this.rect2, this.cornerRadius, this.cornerRadius, this.overlayPaint);
            canvas.drawRoundRect(this.rect3, this.smallCornerRadius, this.smallCornerRadius, this.overlayPaint);
            canvas.drawRoundRect(this.rect4, this.smallCornerRadius, this.smallCornerRadius, this.overlayPaint);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height is replaced by the fixed maximum height
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((int) this.maxHeight, View.MeasureSpec.EXACTLY));
        } else {
            // EXACTLY and UNSPECIFIED heights go through the default View measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
        this.width = w;
        // Sizes scale with the view but never exceed their defaults
        float scaledBarWidth = (this.barWidthLarge * w) / this.referenceWidth;
        float maxBarWidth = this.barWidthLarge;
        if (scaledBarWidth > maxBarWidth) {
            scaledBarWidth = maxBarWidth;
        }
        this.currentBarWidth = scaledBarWidth;
        // Gaps scale with the height against maxHeight, not with the width; a view at half of
        // maxHeight gets half the default gap.
        float scaledBarGap = (this.barGapLarge * h) / this.maxHeight;
        float maxBarGap = this.barGapLarge;
        if (scaledBarGap > maxBarGap) {
            scaledBarGap = maxBarGap;
        }
        this.currentBarGap = scaledBarGap;
        float scaledSmallBarWidth = (this.barWidthSmall * w) / this.referenceWidth;
        float maxSmallBarWidth = this.barWidthSmall;
        if (scaledSmallBarWidth > maxSmallBarWidth) {
            scaledSmallBarWidth = maxSmallBarWidth;
        }
        this.currentSmallBarWidth = scaledSmallBarWidth;
        float scaledSmallBarGap = (this.barGapSmall * h) / this.maxHeight;
        float maxSmallBarGap = this.barGapSmall;
        if (scaledSmallBarGap > maxSmallBarGap) {
            scaledSmallBarGap = maxSmallBarGap;
        }
        this.currentSmallBarGap = scaledSmallBarGap;
        // The square's side is the height minus the top and bottom gaps, so it fills the vertical
        // space between them.
        float squareSize = h - (2 * this.currentBarGap);
        // In RTL the square sits at the right edge, inset by the bar width; otherwise it sits at
        // the left edge.
        if (this.rtl) {
            float squareRight = w - this.currentBarWidth;
            this.rect1.set(squareRight - squareSize, this.currentBarGap, squareRight, h - this.currentBarGap);
        } else {
            float squareLeft = this.currentBarWidth;
            this.rect1.set(squareLeft, this.currentBarGap, squareLeft + squareSize, h - this.currentBarGap);
        }
        // The second bar is 1.5 times the square's side and sits on the side opposite the square.
        // When the flag is off its width is 0 and rect2 is never set.
        float secondBarWidth = this.showSecondBar ? 1.5f * (this.height - (this.currentBarGap * 2)) : 0.0f;
        if (this.showSecondBar) {
            if (this.rtl) {
                this.rect2.set(this.currentBarWidth, this.currentBarGap, this.currentBarWidth + secondBarWidth, this.height - this.currentBarGap);
            } else {
                float secondBarRight = this.width - this.currentBarWidth;
                this.rect2.set(secondBarRight - secondBarWidth, this.currentBarGap, secondBarRight, this.height - this.currentBarGap);
            }
        }
        // The two lines share the height between the gaps, split by the small gap; for example h
        // 70, gap 12 and small gap 6 give (70 - 24 - 6) / 2 = 20 each.
        float lineHeight = ((h - (2 * this.currentBarGap)) - this.currentSmallBarGap) / 2.0f;
        float margin = this.currentBarWidth;
        float spacing = this.currentSmallBarWidth;
        // The width left after both margins, the square and one spacing; when the second bar
        // shows, another spacing and the bar's width are subtracted as well.
        float remainingWidth = ((w - (2 * margin)) - squareSize) - spacing;
        float lineWidth = remainingWidth - (this.showSecondBar ? spacing + secondBarWidth : 0.0f);
        if (this.rtl) {
            float lineLeft = this.showSecondBar ? margin + secondBarWidth + this.currentSmallBarWidth : margin;
            float lineBottom = this.height - this.currentBarGap;
            // The lower line runs from the second bar (or the margin) up to one spacing before the
            // square.
            this.rect3.set(lineLeft, lineBottom - lineHeight, this.rect1.left - this.currentSmallBarWidth, lineBottom);
        } else {
            float lineLeft = this.rect1.right + this.currentSmallBarWidth;
            float lineBottom = this.height - this.currentBarGap;
            this.rect3.set(lineLeft, lineBottom - lineHeight, this.showSecondBar ? this.rect2.left - this.currentSmallBarWidth : this.width - margin, lineBottom);
        }
        // The upper line is 60% of lineWidth, anchored to the square's side of the lower line and
        // ending one small gap above it.
        float shortLineWidth = lineWidth * 0.6f;
        if (this.rtl) {
            this.rect4.set(this.rect3.right - shortLineWidth, this.currentBarGap, this.rect3.right, this.rect3.top - this.currentSmallBarGap);
        } else {
            this.rect4.set(this.rect3.left, this.currentBarGap, this.rect3.left + shortLineWidth, this.rect3.top - this.currentSmallBarGap);
        }
        // The gradient runs diagonally across a square of the view's height, starting at
        // gradientOffset; with CLAMP the end colours (the base colour) fill everything outside it.
        this.gradient = new LinearGradient(this.gradientOffset, 0.0f, this.gradientOffset + this.height, this.height, CollectionsKt.toIntArray(this.gradientColors), (float[]) null, Shader.TileMode.CLAMP);
    }

    /**
     * Any visibility other than VISIBLE, including INVISIBLE, stops and drops the animator; onDraw
     * recreates it when the view draws again.
     */
    @Override // android.view.View
    public final void onVisibilityChanged(View changedView, int visibility) {
        Intrinsics.checkParameterIsNotNull(changedView, StringDecoder.decode("", ""));
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            this.animator = null;
        }
    }

    /**
     * The same teardown runs when the whole window stops being visible.
     */
    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != View.VISIBLE) {
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            this.animator = null;
        }
    }

    /**
     * Invalidates only on a real change. The rectangles are laid out only in onSizeChanged, so the
     * mirrored layout appears after the next size change.
     */
    public final void setIsRtl(boolean rtl) {
        if (this.rtl == rtl) {
            return;
        }
        this.rtl = rtl;
        invalidate();
    }

}
