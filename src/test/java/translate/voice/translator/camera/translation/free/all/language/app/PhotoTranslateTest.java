package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.download;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;

import android.app.Application;
import android.net.Uri;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import app.ui.callbacks.PhotoPreviewLanguageDialogCoroutine;
import app.ui.callbacks.PhotoPreviewLoadCoroutine;
import flows.FlowCollector;

import androidx.lifecycle.ViewModelKt;
import app.ocr.ImgTranslateResult;
import app.session.Language;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;

/**
 * Photo translation, from behind the photo screen's signature check (PhotoPreviewActivity.initViews,
 * IntegrityChecker): its view model recognises the picture as the screen's first resume asks, on the
 * device, and translates the recognised text.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoTranslateTest {
    private Application app;
    private PhotoPreviewViewModel viewModel;
    private final List<ImgTranslateResult> results = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        viewModel = JobTesting.viewModel(PhotoPreviewViewModel.class);
        download(Language.EN, Language.ES);
        viewModel.translate(false, Language.ES, 0);
        idle();
        viewModel.translate(true, Language.EN, 0);
        idle();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.recognitionResult().collect((result, next) -> {
                    results.add(result);
                    return kotlin.Unit.INSTANCE;
                }, continuation));
    }

    /** A photo of the given lines, black on white, as the camera would save it. */
    private String photo(String... lines) throws Exception {
        BufferedImage image = new BufferedImage(600, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 600, 200);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 48));
        for (int i = 0; i < lines.length; i++) {
            graphics.drawString(lines[i], 20, 80 + 80 * i);
        }
        graphics.dispose();
        File file = new File(app.getCacheDir(), "photo.png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file).toString();
    }

    /** Lets the recognition run until the screen has the given number of results (Tesseract's first load takes a while). */
    private void awaitResults(int count) throws InterruptedException {
        for (int i = 0; i < 10 && results.size() < count; i++) {
            idle();
        }
    }

    @Test
    public void thePhotosTextIsRecognisedAndTranslated() throws Exception {
        viewModel.startRecognize(app, photo("good morning", "hello"));
        awaitResults(1);
        viewModel.updateImagePath();
        viewModel.startRecognize(app, photo("thank you"));
        awaitResults(2);

        assertEquals(2, results.size());
        ImgTranslateResult result = results.get(0);
        assertTrue(result.success);
        assertFalse(result.fromCloudOCR);
        assertEquals("good morning\nhello", result.ocrResult.data.text);
        assertEquals(Collections.singletonList("buenos días\nhola"), result.translatedText);
        assertEquals("thank you", results.get(1).ocrResult.data.text);
        assertEquals(Collections.singletonList("gracias"), results.get(1).translatedText);
    }

    /** Nothing is recognised, so the on-device translation has nothing to give (3987): the screen shows its error. */
    @Test
    public void aPhotoWithoutTextFails() throws Exception {
        viewModel.startRecognize(app, photo());
        awaitResults(1);

        assertEquals(1, results.size());
        assertFalse(results.get(0).success);
        assertNull(results.get(0).ocrResult);
        assertEquals(Integer.valueOf(3987), results.get(0).innerErrCode);
    }

    /** Lets the screen work until its image view shows a picture (Tesseract's first load takes a while). */
    private static void awaitShown(PhotoPreviewActivity screen) throws InterruptedException {
        for (int i = 0; i < 10 && screen.imageView.sourceWidth() == 0; i++) {
            idle();
        }
    }

    /**
     * The photo screen, from behind its IntegrityChecker (PhotoPreviewActivity.initViews; its image view, photo and
     * collectors set as the screen sets them after the check): the translation is drawn on the photo it shows. A picture in
     * another language than the chosen source (both translatable on the device) waits for the language dialog; the
     * detected language picked, the text is translated from it and shown the same way.
     */
    @Test
    public void theScreenDrawsTheTranslationOnThePhotoAlsoAfterTheLanguagePick() throws Exception {
        PhotoPreviewActivity screen = JobTesting.refusedByItsCheck(Robolectric.buildActivity(PhotoPreviewActivity.class));
        screen.imageView = screen.findViewById(R.id.iv_show_result);
        FlowCollector.collectIn(screen.getViewModel().recognitionResult(), screen, new PhotoPreviewLoadCoroutine(screen, null));
        FlowCollector.collectIn(screen.getViewModel().detectedLanguageLiveData, screen, new PhotoPreviewLanguageDialogCoroutine(screen, null));
        screen.imagePath = photo("good morning", "hello");
        screen.getViewModel().startRecognize(screen, screen.imagePath);
        awaitShown(screen);
        // A photo smaller than the screen's limit shows at its own size
        assertEquals(600, screen.imageView.sourceWidth());
        assertEquals(Collections.singletonList("buenos días\nhola"), screen.recognitionResult.translatedText);

        screen.imageView.setImage(null);
        screen.getViewModel().translate(true, Language.FR, 0);
        idle();
        screen.imagePath = photo("good morning", "thank you");
        screen.getViewModel().startRecognize(screen, screen.imagePath);
        for (int i = 0; i < 10 && !screen.languageDialog.getValue().isShowing(); i++) {
            idle();
        }
        assertEquals(0, screen.imageView.sourceWidth());
        screen.languageDialog.getValue().detectedText.performClick();
        awaitShown(screen);
        assertTrue(screen.imageView.sourceWidth() > 0);
        assertEquals(Collections.singletonList("buenos días\ngracias"), screen.recognitionResult.translatedText);
    }
}
