package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import app.helper.AppHelper;
import app.navigation.FloatResultFragment;
import app.session.Language;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity;

/**
 * The floating window's result: FloatActivity hosts the result fragment in its container, as the
 * window's fragment switch does (FloatFragmentSwitchJob, of another version, is left out), and the
 * fragment shows the translation of the text it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
    }

    @Test
    public void theResultShowsTheTranslationOfTheText() throws Exception {
        AppHelper.downloadModel(Language.EN, null);
        AppHelper.downloadModel(Language.ES, null);
        FloatActivity window = Robolectric.buildActivity(FloatActivity.class).setup().get();
        FloatResultFragment result = new FloatResultFragment();
        window.getSupportFragmentManager().beginTransaction().replace(R.id.container, result).commitNow();
        result.getResultViewModel().translate(false, Language.ES, 0);
        idle();
        result.getResultViewModel().translate(true, Language.EN, 0);
        idle();

        result.sourceTextView.setText("good morning");
        result.loadTranslation();
        idle();
        assertEquals("buenos días", result.targetTextView.getText().toString());
    }
}
