package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FileTranslateResultActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FileTranslateViewModel;
import translation.TranslationResult;

/**
 * File translation, from behind the file screen's check (IntegrityGuard in FileTranslateActivity): its
 * view model translates the picked text file as the screen's startTranslation asks, and the result
 * screen opens with the translated file.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTranslateTest {

    @Test
    public void aTextFileIsTranslatedLineByLineAndOpensOnTheResultScreen() throws Exception {
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        JobTesting.download(Language.EN, Language.ES);
        File picked = new File(screen.getCacheDir(), "note.txt");
        Files.write(picked.toPath(), "good morning\n\nthank you".getBytes(StandardCharsets.UTF_8));
        FileInfo file = new FileInfo(Uri.fromFile(picked), "note.txt", picked.length(), FileType.TXT);

        FileTranslateViewModel viewModel = new ViewModelProvider(screen).get(FileTranslateViewModel.class);
        viewModel.changeLanguage("en", "es");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> viewModel.translateFile(file, 5, done));
        TranslationResult result = viewModel.getTranslationResult();
        TranslationController progress = new TranslationController(screen, viewModel.getProgress(), () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> result.expectSuccess(screen, progress, 5, file, done));

        Intent opened = shadowOf(screen).getNextStartedActivity();
        FileInfo output = IntentCompat.getParcelableExtra(opened, FileTranslateResultActivity.Companion.getFileInfoExtraKey(), FileInfo.class);
        assertEquals("buenos días\n\ngracias", new String(Files.readAllBytes(new File(output.getUri().getPath()).toPath()), StandardCharsets.UTF_8));
        FileTranslateResultActivity resultScreen = Robolectric.buildActivity(FileTranslateResultActivity.class, opened).setup().get();
        assertEquals(output.getFileName(), ((TextView) resultScreen.findViewById(R.id.tv_file_name)).getText().toString());
    }
}
