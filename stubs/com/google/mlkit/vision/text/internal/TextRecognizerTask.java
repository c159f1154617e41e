// Replacement for ML Kit text recognition's task: hands the picture to Tesseract (Debian's tesseract-ocr,
// through the tess4j binding) and gives its lines, grouped in blocks, with their bounding boxes. A script
// whose Tesseract language data is not installed is recognised as holding no text.
package com.google.mlkit.vision.text.internal;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.sun.jna.Pointer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.sourceforge.tess4j.ITessAPI.TessBaseAPI;
import net.sourceforge.tess4j.ITessAPI.TessPageIterator;
import net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel;
import net.sourceforge.tess4j.ITessAPI.TessResultIterator;
import net.sourceforge.tess4j.TessAPI;

public class TextRecognizerTask extends MLTask<Text, InputImage> {
    // Binds each of Tesseract's functions when first called (the installed library may lack newer ones).
    private static final TessAPI TESSERACT = TessAPI.INSTANCE;

    private final TextRecognizerOptionsInterface options;

    public TextRecognizerTask(TextRecognizerOptionsInterface options) {
        this.options = options;
    }

    @Override
    public void load() {
    }

    @Override
    public void release() {
    }

    /** Tesseract's language for the recognizer's script. */
    private String language() {
        if (options instanceof ChineseTextRecognizerOptions) {
            return "chi_sim";
        }
        if (options instanceof JapaneseTextRecognizerOptions) {
            return "jpn";
        }
        if (options instanceof KoreanTextRecognizerOptions) {
            return "kor";
        }
        if (options instanceof DevanagariTextRecognizerOptions) {
            return "hin";
        }
        // Every other option, Latin included, gets Tesseract's English data only, whereas ML Kit's
        // Latin recognizer reads Latin-script languages in general.
        return "eng";
    }

    @Override
    public Text run(InputImage input) {
        return recognize(input.getBitmapInternal(), language());
    }

    /** Reads the picture's text with Tesseract's data for the language; the translation server's upload reads its pictures so too. */
    public static Text recognize(Bitmap bitmap, String language) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer rgb = ByteBuffer.allocateDirect(pixels.length * 3);
        for (int pixel : pixels) {
            rgb.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel);
        }
        rgb.flip();

        TessBaseAPI api = TESSERACT.TessBaseAPICreate();
        try {
            // A null data path is Tesseract's own installed language data.
            if (TESSERACT.TessBaseAPIInit3(api, null, language) != 0) {
                return new Text("", Collections.emptyList());
            }
            TESSERACT.TessBaseAPISetImage(api, rgb, width, height, 3, width * 3);
            TESSERACT.TessBaseAPIRecognize(api, null);
            return readBlocks(TESSERACT.TessBaseAPIGetIterator(api));
        } finally {
            TESSERACT.TessBaseAPIEnd(api);
            TESSERACT.TessBaseAPIDelete(api);
        }
    }

    private static Text readBlocks(TessResultIterator lines) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        if (lines == null) {
            return new Text("", blocks);
        }
        TessPageIterator page = TESSERACT.TessResultIteratorGetPageIterator(lines);
        List<Text.Line> blockLines = new ArrayList<>();
        Rect blockBox = null;
        do {
            if (TESSERACT.TessPageIteratorIsAtBeginningOf(page, TessPageIteratorLevel.RIL_BLOCK) != 0 && !blockLines.isEmpty()) {
                blocks.add(block(blockLines, blockBox));
                blockLines = new ArrayList<>();
                blockBox = null;
            }
            Pointer textPointer = TESSERACT.TessResultIteratorGetUTF8Text(lines, TessPageIteratorLevel.RIL_TEXTLINE);
            if (textPointer == null) {
                continue;
            }
            String text = textPointer.getString(0, "UTF-8").trim();
            TESSERACT.TessDeleteText(textPointer);
            IntBuffer left = IntBuffer.allocate(1);
            IntBuffer top = IntBuffer.allocate(1);
            IntBuffer right = IntBuffer.allocate(1);
            IntBuffer bottom = IntBuffer.allocate(1);
            TESSERACT.TessPageIteratorBoundingBox(page, TessPageIteratorLevel.RIL_TEXTLINE, left, top, right, bottom);
            Rect box = new Rect(left.get(0), top.get(0), right.get(0), bottom.get(0));
            if (text.isEmpty()) {
                continue;
            }
            blockLines.add(new Text.Line(text, box, corners(box)));
            if (blockBox == null) {
                blockBox = new Rect(box);
            } else {
                blockBox.union(box);
            }
        } while (TESSERACT.TessPageIteratorNext(page, TessPageIteratorLevel.RIL_TEXTLINE) != 0);
        TESSERACT.TessResultIteratorDelete(lines);
        if (!blockLines.isEmpty()) {
            blocks.add(block(blockLines, blockBox));
        }
        List<String> texts = new ArrayList<>();
        for (Text.TextBlock block : blocks) {
            texts.add(block.getText());
        }
        return new Text(String.join("\n", texts), blocks);
    }

    private static Text.TextBlock block(List<Text.Line> lines, Rect box) {
        List<String> texts = new ArrayList<>();
        for (Text.Line line : lines) {
            texts.add(line.getText());
        }
        return new Text.TextBlock(String.join("\n", texts), box, corners(box), lines);
    }

    /**
     * The corners are always those of the upright bounding box, so tilted text gets a plain
     * rectangle, whereas ML Kit gives the four corners of the text's own outline, which need not
     * be a rectangle.
     */
    private static Point[] corners(Rect box) {
        return new Point[] {
            new Point(box.left, box.top), new Point(box.right, box.top),
            new Point(box.right, box.bottom), new Point(box.left, box.bottom)
        };
    }
}
