package app.translate.pipeline;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;
import java.util.List;

import app.ocr.LocalOcrCallback;
import app.ocr.OCRResult;
import app.session.Language;
import languages.LanguageList;
import translation.ModelOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import logging.Logger;
import ocr.local.OcrResultBlock;
import ocr.local.OcrResultData;
import ocr.local.OcrResultLine;

/**
 * The app's merged success callbacks of ML Kit jobs; the kind selects the job:
 * 4 is the on-device text recognition of a photo: the recognised text becomes the OCR result
 * (blocks and lines with their corners as fractions of the picture's size) and resumes the
 * waiting coroutine of {@link LocalOcrCallback};
 * 5 is the end of a translation model's download: the language is recorded as downloaded.
 */
public final class ModelRunnable implements Function1<Object, Unit> {
    public final int kind;
    public final Ref.ObjectRef<InputImage> image;
    public final LocalOcrCallback callback;

    public ModelRunnable(int kind, Ref.ObjectRef<InputImage> image, LocalOcrCallback callback) {
        this.kind = kind;
        this.image = image;
        this.callback = callback;
        this.language = null;
        this.options = null;
    }

    /** Kind 5: the language's translation model finished downloading (AppHelper.downloadModel). */
    public final app.session.Language language;
    public final translation.ModelOptions options;

    public ModelRunnable(int kind, app.session.Language language, translation.ModelOptions options) {
        this.kind = kind;
        this.image = null;
        this.callback = null;
        this.language = language;
        this.options = options;
    }

    @Override
    public Unit invoke(Object result) {
        switch (kind) {
            case 5: {
                // the model is on the device now: the language list shows it, the screen is told
                languages.LanguageList.getInstance().markDownloaded(language);
                if (options != null) {
                    options.onModelDownloaded(language);
                }
                return Unit.INSTANCE;
            }
            case 4:
            default: {
                InputImage picture = image.element;
                float width = picture == null ? 1f : Math.max(1, picture.getWidth());
                float height = picture == null ? 1f : Math.max(1, picture.getHeight());
                Text text = (Text) result;
                ArrayList<OcrResultBlock> blocks = new ArrayList<>();
                for (Text.TextBlock block : text.getTextBlocks()) {
                    ArrayList<OcrResultLine> lines = new ArrayList<>();
                    float angleSum = 0f;
                    for (Text.Line line : block.getLines()) {
                        float angle = angleOf(line.getCornerPoints());
                        angleSum += angle;
                        lines.add(new OcrResultLine(line.getText(), corners(line.getCornerPoints(), line.getBoundingBox(), width, height),
                                location(line.getBoundingBox()), angle));
                    }
                    float averageAngle = lines.isEmpty() ? angleOf(block.getCornerPoints()) : angleSum / lines.size();
                    blocks.add(new OcrResultBlock(block.getText(), corners(block.getCornerPoints(), block.getBoundingBox(), width, height),
                            location(block.getBoundingBox()), lines, averageAngle));
                }
                Logger.log("[OCR] [LOCAL]: success, blocks = " + blocks.size() + ", time cost = "
                        + (System.currentTimeMillis() - callback.startTime));
                OCRResult ocrResult = new OCRResult(true, new OcrResultData(text.getText(), blocks), null, null, 12);
                callback.continuation.resumeWith(ocrResult);
                return Unit.INSTANCE;
            }
        }
    }

    /** The four corners (top left, top right, bottom right, bottom left) as fractions of the picture's size. */
    static List<PointF> corners(Point[] points, Rect box, float width, float height) {
        ArrayList<PointF> corners = new ArrayList<>();
        if (points != null && points.length >= 4) {
            for (int i = 0; i < 4; i++) {
                corners.add(new PointF(points[i].x / width, points[i].y / height));
            }
        } else if (box != null) {
            corners.add(new PointF(box.left / width, box.top / height));
            corners.add(new PointF(box.right / width, box.top / height));
            corners.add(new PointF(box.right / width, box.bottom / height));
            corners.add(new PointF(box.left / width, box.bottom / height));
        } else {
            for (int i = 0; i < 4; i++) {
                corners.add(new PointF(0f, 0f));
            }
        }
        return corners;
    }

    /** The slope of the top edge, in degrees. */
    static float angleOf(Point[] points) {
        if (points == null || points.length < 2) {
            return 0f;
        }
        return (float) Math.toDegrees(Math.atan2(points[1].y - points[0].y, points[1].x - points[0].x));
    }

    static String location(Rect box) {
        return box == null ? "" : box.flattenToString();
    }
}
