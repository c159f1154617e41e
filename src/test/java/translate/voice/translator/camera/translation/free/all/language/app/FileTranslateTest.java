/*
 * Runs file translation through FileTranslateViewModel without the file screen. translate builds a
 * fresh activity, downloads the EN and ES models and clears FileProvider's cache. It then gets the
 * view model with a factory of this test's application and runs translateFile followed by
 * expectSuccess, each blocking until its coroutine ends. Every screen started meanwhile is
 * recorded in `screens`, and the result screen's intent supplies the translated FileInfo. read
 * opens that file through the content resolver as UTF-8 text. One test sends a plain text file
 * with a limit of 5; the other sends a three-paragraph document with a limit of 2.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.session.Language;
import com.alvolor.lib.FileInfo;
import dialogs.TranslationController;
import files.FileType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FileTranslateLimitActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FileTranslateResultActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FileTranslateViewModel;
import translation.TranslationResult;

/**
 * File translation, from behind the file screen's check (IntegrityGuard in FileTranslateActivity): its
 * view model translates the picked document as the screen's startTranslation asks, and the result
 * screen opens with the translated file.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTranslateTest {
    /**
     * Set by translate and read afterwards by the tests; JUnit makes a new instance for each test,
     * so `screens` starts empty in each one.
     */
    private ComponentActivity screen;
    private final Set<String> screens = new HashSet<>();

    /** Translates the picked file as the screen's startTranslation does, at most `limit` parts; the translated file. */
    private FileInfo translate(FileInfo file, int limit) throws Exception {
        screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        JobTesting.download(Language.EN, Language.ES);
        // FileProvider keeps each authority's folders in a static cache that outlives a test's application
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        // A factory of this test's application: the shared default one keeps the first test's, and its cache folder
        ViewModelProvider.Factory factory = new ViewModelProvider.AndroidViewModelFactory(screen.getApplication());
        FileTranslateViewModel viewModel = new ViewModelProvider(screen, factory).get(FileTranslateViewModel.class);
        // Language codes, not Language values: EN is the source and ES the target.
        viewModel.changeLanguage("en", "es");
        // A suspend function is called from Java by passing runBlocking's continuation as its last
        // argument, which blocks until the translation ends and its result can be read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> viewModel.translateFile(file, limit, done));
        TranslationResult result = viewModel.getTranslationResult();
        // The two callbacks do nothing and only return Unit; the controller is built over the view
        // model's progress.
        TranslationController progress = new TranslationController(screen, viewModel.getProgress(), () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
        // expectSuccess is where the result screen, and the limit screen if needed, are started,
        // with `limit` passed as the part cap.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> result.expectSuccess(screen, progress, limit, file, done));
        Intent opened = null;
        // Drains every started intent. All class names go into `screens`, and `opened` keeps the
        // last one aimed at the result screen.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            screens.add(next.getComponent().getClassName());
            opened = next.getComponent().getClassName().equals(FileTranslateResultActivity.class.getName()) ? next : opened;
        }
        return IntentCompat.getParcelableExtra(opened, FileTranslateResultActivity.Companion.getFileInfoExtraKey(), FileInfo.class);
    }

    /** The translated file as another app reads it, through the app's file provider. */
    private static String read(FileInfo file) throws Exception {
        // The output must be a content URI from the app's provider, not a file URI, since it is
        // read the way another app would read it.
        assertEquals("content", file.getUri().getScheme());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(file.getUri())) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aTextFileIsTranslatedLineByLineAndOpensOnTheResultScreen() throws Exception {
        // Three lines, the middle one empty, which stays under the limit of 5.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        Files.write(picked.toPath(), "good morning\n\nthank you".getBytes(StandardCharsets.UTF_8));
        FileInfo output = translate(new FileInfo(Uri.fromFile(picked), "note.txt", picked.length(), FileType.TXT), 5);

        // The empty line is kept as it is, and only the result screen is started because the text
        // fits within the limit.
        assertEquals("buenos días\n\ngracias", read(output));
        assertEquals(Collections.singleton(FileTranslateResultActivity.class.getName()), screens);
        // The result screen is built with the same extra key and must show the output's file name.
        Intent opened = new Intent(screen, FileTranslateResultActivity.class).putExtra(FileTranslateResultActivity.Companion.getFileInfoExtraKey(), output);
        FileTranslateResultActivity resultScreen = Robolectric.buildActivity(FileTranslateResultActivity.class, opened).setup().get();
        assertEquals(output.getFileName(), ((TextView) resultScreen.findViewById(R.id.tv_file_name)).getText().toString());
    }

    /** A document with more paragraphs than the free limit: the rest stay untranslated and the limit screen follows the result. */
    @Test
    public void aDocumentPastTheLimitIsTranslatedUpToItAndOpensTheLimitScreen() throws Exception {
        // A minimal .docx: a zip holding only word/document.xml, with three w:p paragraphs.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "letter.docx");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(picked))) {
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(("<w:document><w:body><w:p><w:r><w:t>good morning</w:t></w:r></w:p><w:p><w:r><w:t>thank you</w:t></w:r></w:p>"
                    + "<w:p><w:r><w:t>hello</w:t></w:r></w:p></w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }
        // A limit of 2 against three paragraphs puts the document past the limit.
        FileInfo output = translate(new FileInfo(Uri.fromFile(picked), "letter.docx", picked.length(), FileType.DOCX), 2);

        // The first two paragraphs are translated and "hello" stays as it was, joined by newlines;
        // both the result screen and the limit screen are started.
        assertEquals("buenos días\ngracias\nhello", read(output));
        assertEquals(new HashSet<>(Arrays.asList(FileTranslateResultActivity.class.getName(), FileTranslateLimitActivity.class.getName())), screens);
    }
}
