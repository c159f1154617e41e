package ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * A view model that can show a full-screen ad before its screen goes on (the photo screen's,
 * on leaving the result): {@code rewarded} picks the rewarded/common ad, else the interstitial;
 * {@code onDone} runs once the ad is closed, or at once when none could show.
 */
public interface AdvertisementHost {
    void showAdvertisement(Activity activity, boolean rewarded, Function0<?> onDone);
}
