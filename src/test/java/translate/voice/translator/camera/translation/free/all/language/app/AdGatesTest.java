package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;

import android.view.ViewGroup;
import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import ad.gate.AdGateManager;
import ad.gate.InterstitialAdManager;
import ads.AdManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhraseExpandActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.ad.InAppBannerAdView;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.SettingViewModel;

/** The ad gates with the ads SDK's stand-in filling nothing: each request ends in the app's no-ad branch. */
@RunWith(RobolectricTestRunner.class)
public class AdGatesTest {

    /** The settings' interstitial (asked for as the tab resumes): the load fails, no ad shows, the screen goes on. */
    @Test
    public void anInterstitialRequestEndsWithoutAnAd() throws Exception {
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SettingViewModel settings = JobTesting.viewModel(SettingViewModel.class);
        List<String> answers = new ArrayList<>();

        settings.loadAd(screen, loaded -> answers.add("loaded " + loaded));
        idle();
        settings.showInterstitial(screen, shown -> answers.add("shown " + shown), false);
        idle();

        assertEquals(List.of("loaded false", "shown false"), answers);
        assertEquals(false, InterstitialAdManager.getInstance(screen).loadingStarted);
    }

    /** A banner in a screen (as the file list holds one): its load is made, ends in no fill, and its place holds no ad. */
    @Test
    public void aBannerRequestEndsHidden() throws Exception {
        FloatActivity screen = Robolectric.buildActivity(FloatActivity.class).setup().get();
        JobTesting.online(screen); // the banner loads only online
        InAppBannerAdView banner = new InAppBannerAdView(screen, Robolectric.buildAttributeSet().build());
        ((ViewGroup) screen.findViewById(R.id.container)).addView(banner);
        idle();
        assertNotNull(AdManager.instance.banner);
        assertFalse(AdManager.instance.isLoading);
        assertNull(AdManager.instance.banner.loadedAd);
        assertEquals(0, ((ViewGroup) banner.findViewById(R.id.ad_view)).getChildCount());
        assertFalse(screen.isFinishing());
    }

    /** As a screen comes to the front, the open-ad gate hears of it and loads an open ad; none comes and the screen stays. */
    @Test
    public void anOpenAdIsAskedForAsAScreenResumesAndNoneComes() throws Exception {
        PhraseExpandActivity screen = Robolectric.buildActivity(PhraseExpandActivity.class).setup().get();
        idle();
        AdGateManager openAds = AdGateManager.getInstance(screen);
        assertEquals(screen, openAds.getCurrentActivityRef().get());
        assertFalse(openAds.loadingStarted);
        assertFalse(openAds.isAdLoaded(screen));
        assertFalse(screen.isFinishing());
    }
}
