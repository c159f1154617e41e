package translate.voice.translator.camera.translation.free.all.language.app.feedback;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;


import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import translate.voice.translator.camera.translation.free.all.language.app.R;

/** The feedback photo goes through the app's FeedbackFileProvider, as the feedback screen hands it to the camera. */
@RunWith(RobolectricTestRunner.class)
// A plain Application hosts the provider: it needs none of the app's start.
@Config(application = Application.class)
public class FeedbackFileProviderTest {

    @Test
    public void photoFileInFilesDirIsSharedUnderTheAppAuthority() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String authority = context.getString(R.string.app_authority);
        File photo = File.createTempFile("photo", ".jpg", context.getFilesDir());

        Uri uri = FileProvider.getUriForFile(context, authority, photo);

        assertEquals("content", uri.getScheme());
        assertEquals(authority, uri.getAuthority());
        // the camera writes the picture through the uri, the feedback reads it back the same way
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(new byte[] {1, 2, 3});
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals(3, in.readAllBytes().length);
        }
    }
}
