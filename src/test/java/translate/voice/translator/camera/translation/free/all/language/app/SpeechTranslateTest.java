/*
 * Drives the voice tab's recognition round trip from outside the tab's own setup. setUp hosts the
 * fragment through JobTesting and binds five view fields by id; the tests then invoke the action
 * and handler objects the tab would invoke. pressStart moves the view model's state and hands the
 * new state to the handler, which asks a recognizer for a result, or a store page when no
 * recognizer resolves. recognised plays a recognizer answer back into the tab's result callback,
 * and the host's shadow shows which screen that opens.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.camera.CameraViewHolder;
import app.navigation.VoiceTranslateAction;
import app.navigation.VoiceTranslateFragment;
import app.translate.pipeline.UiEventHandler;
import com.airbnb.lottie.LottieAnimationView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.VoiceInputViewModel;

/**
 * Home's voice tab, from just behind its checks (VoiceTranslateFragment.onViewCreated: ApkSignatureCheck,
 * CertificateCheck): the views are bound as the tab binds them after the checks, the start button's action
 * moves the tab's state and the state's handler (UiEventHandler 16) asks the recognizer; its answer goes to
 * the tab's recognizer callback (CameraViewHolder 20). The tab is hosted in FloatActivity, a Hilt screen that
 * opens here (home stops at a hidden colour).
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechTranslateTest {
    private FloatActivity host;
    private VoiceTranslateFragment voice;

    @Before
    public void setUp() {
        voice = new VoiceTranslateFragment();
        // The view fields are assigned by hand after hosting, as the tab binds them; the handlers
        // and assertions below read these fields.
        host = JobTesting.refusedByItsCheck(voice); // ApkSignatureCheck
        voice.contentText = (AppCompatTextView) voice.findView(R.id.tv_content);
        voice.startImage = (AppCompatImageView) voice.findView(R.id.iv_start);
        voice.checkText = (AppCompatTextView) voice.findView(R.id.tv_check);
        voice.recordAnimation = (LottieAnimationView) voice.findView(R.id.lottie_record);
        voice.noNetworkView = voice.findView(R.id.no_network_view);
    }

    /** The start button, as the tab's state observer hands the new state on. */
    private void pressStart() {
        new VoiceTranslateAction(voice, 1).invoke();
        // The handler receives the state the action just set, so the action must run first or the
        // handler would see the earlier state.
        new UiEventHandler(voice, 16).invoke(voice.getViewModel().state.getValue());
    }

    private void recognised(List<String> heard) {
        // RESULT_OK with EXTRA_RESULTS is the answer shape of a speech recognizer; the list is
        // copied because putStringArrayListExtra takes an ArrayList.
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(heard));
        new CameraViewHolder(voice, 20).onActivityResult(new ActivityResult(Activity.RESULT_OK, answer));
    }

    @Test
    public void speechIsRecognisedAndTheResultScreenOpensWithIt() {
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "org.example.speech";
        recognizer.activityInfo.name = "org.example.speech.Recognizer";
        // Registering a resolver for exactly the intent the view model builds for English lets the
        // package manager find a recognizer; without it the start goes to the store branch seen in
        // the second test.
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(VoiceInputViewModel.createVoiceInputIntent("en"), recognizer);

        pressStart();
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        // The request the handler started for a result must carry the int extra 5.
        assertEquals(5, asked.intent.getIntExtra("", 0));
        assertEquals(View.VISIBLE, voice.recordAnimation.getVisibility());
        assertEquals(host.getString(R.string.microphone_message), voice.contentText.getText().toString());
        // Discards the next recorded start so that the later assertion reads the start caused by
        // the recognised text.
        shadowOf(host).getNextStartedActivity();

        // A list whose first entry is empty still opens the result screen, while a list holding
        // only a blank entry opens nothing.
        recognised(List.of("", "good morning"));
        assertEquals(View.GONE, voice.recordAnimation.getVisibility());
        assertEquals(View.VISIBLE, voice.startImage.getVisibility());
        assertEquals(TranslateResultActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyRecognitionOpensNothingAndWithoutARecognizerTheStoreOpens() {
        // Runs before any press: a single whitespace entry starts nothing, so a blank answer is
        // dropped.
        recognised(List.of(" "));
        assertNull(shadowOf(host).getNextStartedActivity());

        // No resolver is registered in this test, so the handler asks for a store page for a
        // result instead of a recognizer.
        pressStart();
        Intent store = shadowOf(host).getNextStartedActivityForResult().intent;
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        // The tab notes that it sent the user to the store, and the start button is shown again.
        assertTrue(voice.getPendingStoreRedirect());
        assertEquals(View.VISIBLE, voice.startImage.getVisibility());
    }
}
