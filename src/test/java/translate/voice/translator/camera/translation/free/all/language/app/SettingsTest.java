/*
 * Checks that the settings tab's entries start the screens they should, and that the two web page
 * screens load the address they are given. The tab is hosted through JobTesting, its click
 * handlers are built and invoked directly, and each started intent is popped from the host's
 * Robolectric shadow in start order, so each assertion reads one start. The captured privacy
 * intent is then used to launch a real PolicyActivity, whose web view's last loaded address is
 * compared.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.navigation.ActivityActionLambda;
import app.navigation.SettingFragment;
import app.ui.callbacks.ActivityActionRunner;
import ltd.zank.common.core.activity.PolicyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectAppLanguageActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.WebViewActivity;

/**
 * Home's settings tab, from just behind its checks (SettingFragment.onViewCreated: PrivacyGuard, TermsGuard,
 * before the entries get their clicks): each entry's click handler opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theEntriesOpenTheOfflineLanguagesTheAppLanguageAndThePrivacyPage() {
        SettingFragment settings = new SettingFragment();
        // The returned host is the activity whose shadow records every start the tab's handlers
        // make.
        FloatActivity host = JobTesting.refusedByItsCheck(settings); // PrivacyGuard

        // getNextStartedActivity removes the intent it returns, so each assertion below reads only
        // the start made by the handler just invoked.
        new ActivityActionLambda(settings, 0).invoke();
        assertEquals(DownLanguageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        new ActivityActionLambda(settings, 1).invoke();
        assertEquals(SelectAppLanguageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // ActivityActionRunner takes the host as well as the tab; the intent it starts is kept so
        // the policy screen can be launched with exactly its extras.
        new ActivityActionRunner(6, settings, host).invoke();
        Intent privacy = shadowOf(host).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), privacy.getComponent().getClassName());

        // Launching the policy screen from the captured intent means the address it loads depends
        // on what the settings handler put in that intent.
        PolicyActivity page = Robolectric.buildActivity(PolicyActivity.class, privacy).setup().get();
        // The shadow reports only the last loadUrl call, so any later load during setup would
        // replace the one checked here.
        assertEquals("https://policy.example/privacypolicy.html?lang=en_US", shadowOf(page.webView).getLastLoadedUrl());

        // The plain web page screen (started by its intent) loads the address it is given.
        Intent address = new Intent(host, WebViewActivity.class).putExtra(WebViewActivity.Companion.getEXTRA_URL(), "https://policy.example/terms.html");
        // This screen is started from a hand-built intent, with the extra key taken from its
        // companion, so the check does not depend on the settings handlers.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, address).setup().get();
        assertEquals("https://policy.example/terms.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
