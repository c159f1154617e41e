package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import android.app.AlertDialog;

import ltd.zank.verify.EntranceCrashHandleActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import verify.VerifyUtil;

/** The crash screen, opened as CrashGuardActivity opens it when a screen fails: its two choices. */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    private static EntranceCrashHandleActivity openCrashScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntranceCrashHandleActivity.class)
                .putExtra("es_e", VerifyUtil.email)
                .putExtra("es_es", VerifyUtil.subject);
        return Robolectric.buildActivity(EntranceCrashHandleActivity.class, intent).setup().get();
    }

    @Test
    public void feedbackMailsTheAppsAddressAndReinstallOpensTheStorePage() {
        EntranceCrashHandleActivity screen = openCrashScreen();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(screen.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        EntranceCrashHandleActivity again = openCrashScreen();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=" + again.getPackageName(),
                shadowOf(again).getNextStartedActivity().getDataString());
    }
}
