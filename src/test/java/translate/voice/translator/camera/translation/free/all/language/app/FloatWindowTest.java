package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.download;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;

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

    @Test
    public void theResultShowsTheTranslationOfTheText() throws Exception {
        download(Language.EN, Language.ES);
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
