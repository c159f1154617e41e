/*
 * Draws a ring-shaped progress indicator: a full track oval and, over it, an arc whose sweep is
 * the progress percentage of 360 degrees, both stroked 8 dp wide. onSizeChanged builds a sweep
 * gradient from the two fixed colors, centred on the view, and onDraw sets it as the arc's shader
 * each frame. rtl decides which way the arc grows and mirrors the gradient. setProgress and setRtl
 * store state and then ask for a redraw or a relayout.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import util.CoroutineUtils;

import strings.StringDecoder;

public final class CircularProgressBar extends View {
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public SweepGradient gradient;
    public boolean rtl;

    public int progress;
    public final int startColor = Color.parseColor(StringDecoder.decode("", ""));
    public final int endColor = Color.parseColor(StringDecoder.decode("", ""));




    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        this.trackPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(CoroutineUtils.dp(8));
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(CoroutineUtils.dp(8));
        // Round caps give both ends of the arc a rounded end; the track is a closed oval and draws
        // no ends.
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        // only values from 0 to 100 are accepted
        if (progress >= 0 && progress < 101) {
            this.progress = progress;
            // invalidate schedules onDraw, which rereads progress; a rejected value never reaches
            // this line, so nothing is redrawn for it.
            invalidate();
        }
    }

    public final void setRtl(boolean z) {
        this.rtl = z;
        // Only onSizeChanged reads rtl to mirror the gradient, while onDraw reads it on every
        // frame to choose the arc's direction.
        requestLayout();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, StringDecoder.decode("", ""));
        super.onDraw(canvas);
        // The 8 dp strokes are centred on the oval's edge, so a 9 dp inset keeps the 4 dp outer
        // half of each stroke inside the view bounds.
        float dp = CoroutineUtils.dp(9);
        this.rect.set(dp, dp, ((float) getWidth()) - dp, ((float) getHeight()) - dp);
        canvas.drawOval(this.rect, this.trackPaint);
        if (this.rtl) {
            // The arc sweeps clockwise from 12 o'clock (-90 degrees), using integer math: progress
            // 37 gives 37*360/100 = 133 degrees.
            int i = (this.progress * 360) / 100;
            this.progressPaint.setShader(this.gradient);
            canvas.drawArc(this.rect, -90.0f, (float) i, false, this.progressPaint);
            return;
        }
        // Otherwise the sweep is negated and the arc grows counter-clockwise from the top:
        // progress 37 gives -133 degrees.
        int i2 = ((-this.progress) * 360) / 100;
        this.progressPaint.setShader(this.gradient);
        canvas.drawArc(this.rect, -90.0f, (float) i2, false, this.progressPaint);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // Stops at 0, 0.5 and 1 run start, end, start around the center, so the color comes back
        // to startColor where the sweep closes.
        SweepGradient sweepGradient = new SweepGradient(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f, new int[]{this.startColor, this.endColor, this.startColor}, new float[]{0.0f, 0.5f, 1.0f});
        Matrix matrix = new Matrix();
        // A SweepGradient begins at 3 o'clock, and rotating it -90 degrees about the center moves
        // that start to the top, matching the arc's -90 start angle.
        matrix.postRotate(-90.0f, ((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
        if (this.rtl) {
            // For rtl, a horizontal flip is applied after the rotation so that the colors run in
            // the opposite direction, like the arc.
            matrix.postScale(-1.0f, 1.0f);
        }
        sweepGradient.setLocalMatrix(matrix);
        // Kept for onDraw, which sets it as the arc's shader; it stays null until the first size
        // change.
        this.gradient = sweepGradient;
    }
}
