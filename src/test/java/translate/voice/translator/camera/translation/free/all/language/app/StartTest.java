package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import model.AppLanguage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectLanActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;
import ui.SelectLanLambda;
import app.language.ui.SelectLanguageAdapter2;

/** The start: the splash, the first language choice, and home on a later run. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher as Android does and returns the screen it opens once the open ad has failed (no fill). */
    private static String runSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity screen = splash.get();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunChoosesTheLanguageAndLaterRunsOpenHome() {
        assertEquals(SelectLanActivity.class.getName(), runSplash());

        // The language screen's initView stops at its install check (InstallGuard, refused for
        // this build); the test goes on behind it, with the screen's adapter and confirm button.
        SelectLanActivity screen = JobTesting.refusedByItsCheck(Robolectric.buildActivity(SelectLanActivity.class));
        SelectLanguageAdapter2 adapter = (SelectLanguageAdapter2) screen.languageAdapter.getValue();
        adapter.selected = AppLanguage.EN;
        new SelectLanLambda(screen, 1).invoke();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A later run starts with nothing cached: the stored choice sends the splash to home.
        screen.appPreferences.resumeEnabledCache = null;
        assertEquals(HomeActivity.class.getName(), runSplash());
    }
}
