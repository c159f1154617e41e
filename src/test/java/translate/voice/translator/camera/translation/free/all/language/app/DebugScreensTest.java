/*
 * Checks that the debug screens' switches write their state into the PreferenceStore of the debug
 * settings' context. It also checks that two switches on the ad page exclude each other. Each
 * screen is built with Robolectric, its switches are toggled directly, and the store or the other
 * switch is read right after each change.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import app.debug.ui.DebugSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prefs.PreferenceStore;
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugFirebaseActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugServerActivity;

/** The debug screens' switches persist what they are set to. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    @Test
    public void theAdAndServerSwitchesPersist() {
        DebugFirebaseActivity firebase = Robolectric.buildActivity(DebugFirebaseActivity.class).setup().get();
        // The store the switches write to: the one of the debug settings' context.
        PreferenceStore store = PreferenceStore.getInstance(DebugSettings.companion.getInstance(firebase).context);
        SwitchCompat splashAd = firebase.findViewById(R.id.sc_splash_ad);
        // Setting false first makes the next setChecked(true) a real change whatever the starting
        // state, because the change listener fires only when the state flips.
        splashAd.setChecked(false);
        splashAd.setChecked(true);
        // The default false here and true below make each read prove that a value was written.
        assertTrue(store.getBoolean(DebugSettings.adToggleKey, false));
        splashAd.setChecked(false);
        assertFalse(store.getBoolean(DebugSettings.adToggleKey, true));

        DebugServerActivity server = Robolectric.buildActivity(DebugServerActivity.class).setup().get();
        SwitchCompat translateFailed = server.findViewById(R.id.switch_translate_failed);
        translateFailed.setChecked(true);
        // The server page's "translate failed" switch writes serverFirstToggleKey in the same
        // store.
        assertTrue(store.getBoolean(DebugSettings.serverFirstToggleKey, false));
    }

    /** The debug page's first button opens the ad page; of its two last switches, turning one on turns the other off. */
    @Test
    public void theAdPagesPairedOptionsExcludeEachOther() {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // Page 0 is the first button; the started intent is then used to build the ad page, so it
        // gets the same extras.
        debug.openPage(0);
        Intent opened = shadowOf(debug).getNextStartedActivity();
        assertEquals(DebugAdActivity.class.getName(), opened.getComponent().getClassName());
        DebugAdActivity ads = Robolectric.buildActivity(DebugAdActivity.class, opened).setup().get();
        PreferenceStore store = PreferenceStore.getInstance(DebugSettings.companion.getInstance(ads).context);
        // Goes from the content frame to its first child and then to that child's first child,
        // where positions 5 and 6 are the last two switches; any change to the layout's nesting or
        // order breaks these casts.
        ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) ads.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        SwitchCompat first = (SwitchCompat) page.getChildAt(5);
        SwitchCompat second = (SwitchCompat) page.getChildAt(6);

        first.setChecked(true);
        assertTrue(store.getBoolean(DebugSettings.exclusiveToggleKey, false));
        // Turning the second switch on must clear the first.
        second.setChecked(true);
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());
        // The rule works in both directions: turning the first back on clears the second.
        first.setChecked(true);
        assertFalse(second.isChecked());
    }
}
