/*
 * Checks the crash screen's two choices and how a failed creation reaches it. Opened directly with
 * the address and subject extras it reads, its dialog's negative button starts a mail with that
 * address and the app name as subject. The positive button opens the app's store page. A
 * FloatActivity is then recreated from a saved state that holds a fragment which throws on
 * restore. The failed creation must start the crash screen with the same extras and finish the
 * failing screen.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;
import ltd.zank.verify.EntranceCrashHandleActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity;
import verify.VerifyUtil;

/** The crash screen: CrashGuardActivity opens it when a screen's creation fails; its two choices. */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    /**
     * The crash screen reads its address from "es_e" and its subject from "es_es", so these
     * VerifyUtil values are what the assertions below expect to see.
     */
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
        // The click's work is posted to the main looper, so it must be idled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The address is the "es_e" extra passed in, and the subject expected is the app's name.
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(screen.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // A second crash screen gives a new dialog, read as the latest one, so the positive button
        // can be tested on its own.
        EntranceCrashHandleActivity again = openCrashScreen();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://play.google.com/store/apps/details?id=" + again.getPackageName(),
                shadowOf(again).getNextStartedActivity().getDataString());
    }

    /** A part of a screen that fails as the screen restores it. */
    public static class FailingOnRestore extends Fragment {
        /**
         * Throws only when a saved state is given, so adding the fragment the first time succeeds
         * and only the restore fails.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                throw new IllegalStateException("restore failed");
            }
        }
    }

    @Test
    public void aScreenWhoseCreationFailsOpensTheCrashScreenWithTheAppsAddress() {
        ActivityController<FloatActivity> before = Robolectric.buildActivity(FloatActivity.class).setup();
        // commitNow adds the fragment at once, so it is part of the state saved on the next lines.
        before.get().getSupportFragmentManager().beginTransaction().add(new FailingOnRestore(), "part").commitNow();
        Bundle saved = new Bundle();
        before.saveInstanceState(saved);

        // Only create is run, not setup: the fragment is restored, and fails, during onCreate, and
        // the assertions check what that failure left behind.
        FloatActivity screen = Robolectric.buildActivity(FloatActivity.class).create(saved).get();
        Intent crash = shadowOf(screen).getNextStartedActivity();
        assertEquals(EntranceCrashHandleActivity.class.getName(), crash.getComponent().getClassName());
        assertEquals("support@mail.example", crash.getStringExtra("es_e"));
        assertEquals(screen.getString(R.string.app_name), crash.getStringExtra("es_es"));
        // After starting the crash screen, the failed screen must finish itself rather than stay
        // open.
        assertTrue(screen.isFinishing());
    }
}
