/*
 * Draws translated text over a copy of the preview photo and returns it as a RenderResult. For
 * each OCR block it maps the block's fractional corner points to bitmap pixels and measures the
 * block's edges. It then picks the largest text size that fits and paints a white rounded box
 * holding the text, rotated by the block's average angle. Translations are matched to blocks by
 * index, and a missing one is logged and drawn as an empty box. If the image cannot be loaded, a
 * failed result is pushed to the view model and null is returned; without OCR data the untouched
 * copy is returned.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.PointF;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import flows.StateUpdater;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.session.Language;
import app.ocr.ImgTranslateResult;
import app.ocr.OCRResult;
import ocr.local.OcrResultBlock;
import ocr.local.OcrResultData;
import app.misc.AppUtils;
import androidx.core.content.res.ResourcesCompat;
import results.RenderResult;
import common.StringUtil;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;

public final class PhotoTranslationRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoPreviewActivity activity;
    /**
     * Carries the translated strings and the OCR result whose blocks they pair with by position.
     */
    public final ImgTranslateResult translationResult;

    public PhotoTranslationRenderCoroutine(PhotoPreviewActivity activity, ImgTranslateResult translationResult, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.translationResult = translationResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoTranslationRenderCoroutine(this.activity, this.translationResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PhotoTranslationRenderCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PhotoPreviewActivity activity = this.activity;
        Bitmap sourceBitmap = PhotoPreviewActivity.loadRotatedBitmap(activity, activity.imagePath);
        if (sourceBitmap == null) {
            PhotoPreviewViewModel viewModel = activity.getViewModel();
            // A load failure is published through the view model's sourceLiveData rather than the
            // return value, and the caller receives null.
            StateUpdater.update(viewModel.sourceLiveData, viewModel, new ImgTranslateResult(false, false, null, null, 3989, 12));
            return null;
        }
        // Canvas can draw only into a mutable bitmap, hence the mutable ARGB_8888 copy.
        Bitmap bitmapCopy = Bitmap.createBitmap(sourceBitmap).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmapCopy);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        ImgTranslateResult result = this.translationResult;
        List list = result.translatedText;
        OCRResult ocrResult = result.ocrResult;
        OcrResultData resultData;
        // Without OCR data there is nothing to place, so the plain copy is returned.
        if (ocrResult == null || (resultData = ocrResult.data) == null) {
            Intrinsics.checkNotNullExpressionValue(bitmapCopy, StringDecoder.decode("", ""));
            return new RenderResult(bitmapCopy);
        }
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(-16777216);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(ResourcesCompat.getFont(activity, R.font.manrope_medium));
        Paint paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(activity.getResources(), R.color.white, null));
        // Horizontal padding, vertical padding and corner radius in pixels, in that order of use;
        // each is multiplied by the block's scale below.
        int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.dp_6);
        int dimensionPixelSize2 = activity.getResources().getDimensionPixelSize(R.dimen.dp_2);
        int dimensionPixelSize3 = activity.getResources().getDimensionPixelSize(R.dimen.dp_5);
        List blocks = resultData.blocks;
        int index = 0;
        for (Object item : blocks) {
            int nextIndex = index + 1;
            OcrResultBlock ocrResultBlock = (OcrResultBlock) item;
            float angle = ocrResultBlock.averageAngle;
            Intrinsics.checkNotNullParameter(list, "<this>");
            // An index past the end of the translation list gives null instead of throwing; for
            // example 3 blocks with 2 translations gives null for index 2.
            String str = (index < 0 || index > kotlin.collections.CollectionsKt.getLastIndex(list)) ? null : (String) list.get(index);
            // A count mismatch is logged with both sizes and the language pair, and the block is
            // still drawn with empty text.
            if (str == null) {
                int size = blocks.size();
                int size2 = list.size();
                Language sourceLanguage = activity.getViewModel().getSourceLanguage();
                Language targetLanguage = activity.getViewModel().getTargetLanguage();
                StringBuilder message = StringUtil.newBuilder("ocrResultData.block.size = ", size, ", translateResultList.size = ", size2, ", sourceLan = ");
                message.append(sourceLanguage);
                message.append(", targetLan = ");
                message.append(targetLanguage);
                AppUtils.logException(activity, new Exception(message.toString()), StringDecoder.decode("", ""));
                str = "";
            }
            List rectPoints = ocrResultBlock.cornerPoint;
            // Corner points are fractions of the image size, so x 0.25 on a 1000-pixel-wide bitmap
            // becomes pixel 250; indices 0 to 3 are top-left, top-right, bottom-right,
            // bottom-left.
            Point topLeft = new Point((int) (((PointF) rectPoints.get(0)).x * sourceBitmap.getWidth()), (int) (((PointF) rectPoints.get(0)).y * sourceBitmap.getHeight()));
            int topRightX = (int) (((PointF) rectPoints.get(1)).x * sourceBitmap.getWidth());
            int topRightY = (int) (((PointF) rectPoints.get(1)).y * sourceBitmap.getHeight());
            Point topRight = new Point(topRightX, topRightY);
            int bottomRightX = (int) (((PointF) rectPoints.get(2)).x * sourceBitmap.getWidth());
            int bottomRightY = (int) (((PointF) rectPoints.get(2)).y * sourceBitmap.getHeight());
            new Point(bottomRightX, bottomRightY);
            int bottomLeftX = (int) (((PointF) rectPoints.get(3)).x * sourceBitmap.getWidth());
            int bottomLeftY = (int) (((PointF) rectPoints.get(3)).y * sourceBitmap.getHeight());
            Point bottomLeft = new Point(bottomLeftX, bottomLeftY);
            String text = str;
            // Width and height are edge lengths, not axis extents, so a rotated block keeps its
            // true size: top-left (0,0) and top-right (30,40) give width 50.
            float width = (float) Math.sqrt(Math.pow(topLeft.x - topRight.x, 2.0d) + Math.pow(topLeft.y - topRight.y, 2.0d));
            float height = (float) Math.sqrt(Math.pow(topLeft.x - bottomLeft.x, 2.0d) + Math.pow(topLeft.y - bottomLeft.y, 2.0d));
            float minSide = Math.min(width, height);
            // Small blocks get proportionally smaller padding and corner radius
            float scale = minSide < ((float) (dimensionPixelSize * 3)) ? (minSide / 3) / dimensionPixelSize : 1.0f;
            // Example: with 6-pixel padding, a block whose shorter side is 12 gets scale 12 / 3 /
            // 6 ≈ 0.67, so padding shrinks to 4 pixels; shorter sides of 18 or more keep scale 1.
            float textWidth = width - ((dimensionPixelSize * scale) * 2);
            float textHeight = height - ((dimensionPixelSize2 * scale) * 2);
            StaticLayout staticLayoutBuild = null;
            // Empty text skips layout, so only the box is drawn for that block.
            if (text.length() != 0) {
                int layoutWidth = (int) textWidth;
                int layoutHeight = (int) textHeight;
                TextPaint measurePaint = new TextPaint(textPaint);
                // The size is raised before the first measurement, so the first size tried is
                // minTextSize plus 1.
                float textSize = activity.minTextSize;
                measurePaint.setTextSize(textSize);
                StaticLayout measureLayout = null;
                // Grow the text size until the laid out text no longer fits the block
                while (true) {
                    textSize += 1.0f;
                    measurePaint.setTextSize(textSize);
                    measureLayout = StaticLayout.Builder.obtain(text, 0, text.length(), measurePaint, layoutWidth).build();
                    Intrinsics.checkNotNullExpressionValue(measureLayout, StringDecoder.decode("", ""));
                    Paint.FontMetrics fontMetrics = measurePaint.getFontMetrics();
                    Intrinsics.checkNotNullExpressionValue(fontMetrics, StringDecoder.decode("", ""));
                    // Stops once line height times line count reaches the available height or the
                    // size reaches the 300 cap; for example, line height 20 with 3 lines against
                    // 58 pixels stops, since 60 is at least 58.
                    if (((fontMetrics.descent - fontMetrics.ascent) + fontMetrics.leading) * measureLayout.getLineCount() >= layoutHeight || textSize >= 300.0f) {
                        break;
                    }
                }
                // The last size tried overflowed (or hit the cap), so one point less is used; if
                // the very first step overflowed, this is minTextSize.
                textPaint.setTextSize(textSize + (-1.0f));
                staticLayoutBuild = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, layoutWidth).build();
            }
            // save and restore bracket each block's rotation and translation, so every block
            // starts from the untransformed canvas.
            canvas.save();
            // Rotation is about the block's top-left corner, and the translate that follows works
            // in the rotated frame, so the box runs from (0,0) along the block's edges.
            canvas.rotate(angle, topLeft.x, topLeft.y);
            canvas.translate(topLeft.x, topLeft.y);
            canvas.drawRoundRect(0.0f, 0.0f, width, height, dimensionPixelSize3 * scale, dimensionPixelSize3 * scale, paint);
            // Shifts to the padded text origin inside the box before the layout draws.
            canvas.translate(dimensionPixelSize * scale, dimensionPixelSize2 * scale);
            if (staticLayoutBuild != null) {
                staticLayoutBuild.draw(canvas);
            }
            canvas.restore();
            index = nextIndex;
        }
        Intrinsics.checkNotNullExpressionValue(bitmapCopy, StringDecoder.decode("", ""));
        return new RenderResult(bitmapCopy);
    }
}
