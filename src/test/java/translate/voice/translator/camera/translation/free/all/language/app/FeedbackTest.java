package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;

import app.dialog2.StarRateDialog;
import app.navigation.RateUtils;
import app.ui.callbacks.MultiplexHandler;
import jd.FeedbackPayload;
import ltd.zank.feedback.FeedbackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback and rating: the settings' feedback entry opens the feedback screen, which mails what the user wrote. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Opens the feedback screen with the request the settings' entry builds (FeedbackLauncher.sendFeedback
     * hands it to the screen's companion, yc.AdManager.start). The entry itself is not used: it first
     * attaches the log file through a provider whose authority is a hidden string, which fails as soon
     * as the app has logged anything.
     */
    private static FeedbackActivity openFeedback() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackPayload request = new FeedbackPayload(settings);
        request.enabled = true;
        request.title = settings.getString(R.string.remove_watermark);
        yc.AdManager.start(settings, request, null);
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

    /**
     * The photo step (FeedbackActivity.takePhoto) reads the permissions the app declares and asks for the camera. Granted,
     * it goes on to name the photo's file, whose prefix is a hidden string ("" here, which File.createTempFile refuses).
     */
    @Test
    public void thePhotoStepAsksForTheCamera() {
        FeedbackActivity screen = openFeedback();
        screen.takePhoto();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void anEmptyFeedbackIsRefused() {
        FeedbackActivity screen = openFeedback();
        screen.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(screen.inputEdit.getHint().toString(), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The second feedback screen (started by its intent), destroyed to be recreated, keeps its photo's file, which its
     * restored items name. (The recreation itself reads its saved items under hidden keys, so it is not run.)
     */
    @Test
    public void theSecondFeedbackScreenKeepsItsPhotoFileWhenDestroyedToBeRecreated() throws Exception {
        ActivityController<translate.voice.translator.camera.translation.free.all.language.app.feedback.FeedbackActivity> controller =
                Robolectric.buildActivity(translate.voice.translator.camera.translation.free.all.language.app.feedback.FeedbackActivity.class).setup();
        File photo = File.createTempFile("photo", ".jpg", controller.get().getFilesDir());
        controller.get().addPhoto(Uri.fromFile(photo));
        controller.pause().stop().destroy();
        Thread.sleep(500);
        assertTrue(photo.exists());
    }

    /** The rating dialog as the settings' rate entry opens it (RateUtils.showPrompt): five stars open the app's store page. */
    @Test
    public void fiveStarsOpenTheStorePage() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        RateUtils.showPrompt(null, settings, new MultiplexHandler(null, 4), 4);
        StarRateDialog dialog = (StarRateDialog) ShadowDialog.getLatestDialog();
        dialog.star5.performClick();
        dialog.rateText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(),
                shadowOf(settings).getNextStartedActivity().getDataString());
        assertTrue(!dialog.isShowing());
    }
}
