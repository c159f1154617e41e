package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.dialog2.StarRateDialog;
import app.navigation.RateUtils;
import feedback.FeedbackLauncher;
import ltd.zank.feedback.FeedbackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback and rating: the settings' feedback entry opens the feedback screen, which mails what the user wrote. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** Opens the feedback screen as the settings' entry does (FeedbackLauncher.sendFeedback). */
    private static FeedbackActivity openFeedback() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // A crash log left by an earlier run would be attached through a provider whose authority is a
        // hidden string, which stops the entry; a new install has none.
        app.helper.AppHelper.getCrashLogFile(settings).delete();
        FeedbackLauncher.sendFeedback(settings, null);
        Intent opened = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
    }

    @Test
    public void aFeedbackWithTwoPhotosIsMailedWithItsTextAndPhotos() {
        FeedbackActivity screen = openFeedback();
        screen.inputEdit.setText("The camera does not focus");
        screen.addPhoto(Uri.parse("content://photos/1.jpg"));
        screen.addPhoto(Uri.parse("content://photos/2.jpg"));
        screen.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals(2, mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("The camera does not focus"));
    }

    @Test
    public void anEmptyFeedbackIsRefused() {
        FeedbackActivity screen = openFeedback();
        screen.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(screen.inputEdit.getHint().toString(), ShadowToast.getTextOfLatestToast());
    }

    /** The settings' rate entry (RateUtils.showRateDialog): five stars open the app's store page. */
    @Test
    public void fiveStarsOpenTheStorePage() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        RateUtils.showRateDialog(settings, true);
        StarRateDialog dialog = (StarRateDialog) ShadowDialog.getLatestDialog();
        dialog.star5.performClick();
        dialog.rateText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(),
                shadowOf(settings).getNextStartedActivity().getDataString());
        assertTrue(!dialog.isShowing());
    }
}
