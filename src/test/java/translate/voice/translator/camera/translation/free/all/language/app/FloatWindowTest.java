/*
 * Drives the floating translation window and its overlay-permission dialog under Robolectric. The
 * first test downloads the English and Spanish models and sets the language pair through the
 * window's ResultViewModel. It then types two texts, one submitted by the arrow and one by the
 * keyboard action, and reads each translation from the result fragment that takes the input
 * fragment's place in the same container. The second test shows the permission dialog on a plain
 * host, taps its first step, and collects every activity start to find the hint screen.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.download;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;

import android.app.Application;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.dialog.OverlayPermissionDialog;
import app.navigation.FloatInputFragment;
import app.navigation.FloatResultFragment;
import app.session.Language;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PermissionHintActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel;

/** The floating translation window: typed text comes back translated; without the overlay permission, the hint. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    /** Types the text into the window's input and submits it (its arrow, or the keyboard's action); the translation its result shows. */
    private static String translate(FloatActivity window, String text, boolean byKeyboard) throws Exception {
        // The cast assumes the input fragment fills the container, which holds only while the
        // window is open with EXTRA_FLAG set; otherwise it throws ClassCastException.
        FloatInputFragment input = (FloatInputFragment) window.getSupportFragmentManager().findFragmentById(R.id.container);
        input.sourceEditText.setText(text);
        // Lets the text change settle before submitting.
        idle();
        if (byKeyboard) {
            // IME_ACTION_NEXT is the keyboard action this path sends; it must lead to the same
            // result as the arrow.
            input.sourceEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        } else {
            input.arrowView.performClick();
        }
        idle();
        // After submitting, the container holds the result fragment; its echoed source text shows
        // the swap happened for this text and not for an earlier one.
        FloatResultFragment result = (FloatResultFragment) window.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(text, result.sourceTextView.getText().toString());
        return result.targetTextView.getText().toString();
    }

    @Test
    public void twoTextsComeBackTranslatedInTheWindow() throws Exception {
        download(Language.EN, Language.ES);
        // The window opened for a new text (its flag: the input shows)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FloatActivity.class).putExtra(FloatActivity.EXTRA_FLAG, true);
        // setup() runs create, start and resume, so the fragments are attached before the view
        // model is fetched.
        ActivityController<FloatActivity> controller = Robolectric.buildActivity(FloatActivity.class, open).setup();
        FloatActivity window = controller.get();
        // With the window as owner, the provider gives the window's activity-scoped instance, not
        // a fresh one.
        ResultViewModel languages = new ViewModelProvider(window).get(ResultViewModel.class);
        // Each language change is given time to finish before the next starts.
        languages.translate(false, Language.ES, 0);
        idle();
        languages.translate(true, Language.EN, 0);
        idle();

        assertEquals("buenos días", translate(window, "good morning", false));
        // Redelivers the same opening intent to the running window, so the input shows again for
        // the second text.
        controller.newIntent(open);
        idle();
        assertEquals("gracias", translate(window, "thank you", true));
    }

    /** The permission dialog leaves the overlay step open; tapping it opens the system setting and, over it, the hint screen. */
    @Test
    public void withoutTheOverlayPermissionTheHintShows() throws Exception {
        // A start can land on the application's queue or on the host's, so both are drained below.
        Application app = RuntimeEnvironment.getApplication();
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        OverlayPermissionDialog dialog = new OverlayPermissionDialog(host);
        dialog.show();
        idle();
        // Before step one is tapped, step two is disabled.
        assertFalse(dialog.stepTwoLayout.isEnabled());

        dialog.stepOneLayout.performClick();
        idle();
        List<String> opened = new ArrayList<>();
        // getNextStartedActivity removes what it returns, so the loop ends at null. Implicit
        // intents have no component and are recorded by their action; explicit ones are recorded
        // by class name.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            opened.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
            opened.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        // Only the hint screen is asserted; the settings action is collected but not checked.
        assertTrue(opened.contains(PermissionHintActivity.class.getName()));
    }
}
