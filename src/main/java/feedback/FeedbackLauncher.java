/*
 * Builds feedback payloads, opens the feedback screen and thanks the user once a submission is
 * reported. sendFeedback fills a payload with an optional crash log attachment, the preferences'
 * versionCode, the shared feedbackKey, a restored app language and five reasons, then passes it to
 * AdManager.start and logs an analytics event. launchFeedbackNavigator builds a two-reason
 * payload, stores its state in static fields of FeedbackActivity and starts that activity through
 * a result launcher. The language cache in LanguageSettings and those static fields are shared
 * state read or written here.
 */
package feedback;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import androidx.lifecycle.w0_2;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import app.helper.AppHelper;
import app.misc.AppUtils;
import app.remoteconfig.AppPreferences;
import app.translate.ads.AdTranslateHelper;

import jd.FeedbackPayload;

import ltd.zank.feedback.FeedbackActivity;

import settings.LanguageSettings;

import kotlin.jvm.internal.Intrinsics;

import v8.CoroutineUtils;

import yc.AdManager;

import analytics.Analytics;

import prefs.PreferenceStore;

import model.AppLanguage;

import strings.StringDecoder;

public final class FeedbackLauncher {
    public static final String feedbackKey = StringDecoder.decode("", "");
    public static final FeedbackLauncher INSTANCE = new FeedbackLauncher();

    public static void init(Context context) {
        // A null context makes checkNotNullParameter throw before CoroutineUtils.setup runs.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        CoroutineUtils.setup(context, true, null);
    }

    /**
     * A null activity returns at once, and any Exception raised while building or starting the
     * payload is caught and logged, so callers never see it. A null appPreferences gives a
     * timestamp of 0 and skips the rate flag update.
     */
    public static final void sendFeedback(Activity activity, AppPreferences appPreferences) {
        if (activity == null) {
            return;
        }
        try {
            FeedbackPayload feedbackPayload = new FeedbackPayload(activity);
            AppHelper.reportContent(activity, StringDecoder.decode("", ""));
            File crashLogFile = AppHelper.getCrashLogFile(activity);
            // The crash log is attached only when the file exists and has at least one readable
            // byte; otherwise attachments stay unset.
            if (crashLogFile.exists() && new FileInputStream(crashLogFile).available() > 0) {
                Uri file = FileProvider.getUriForFile(activity, StringDecoder.decode("", ""), crashLogFile);
                if (file != null) {
                    ArrayList attachments = kotlin.collections.CollectionsKt.arrayListOf(new Uri[]{file});
                    StringDecoder.decode("", "");
                    feedbackPayload.attachments = attachments;
                }
            }
            feedbackPayload.timestamp = appPreferences != null ? appPreferences.versionCode : 0L;
            String key = feedbackKey;
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
            feedbackPayload.key = key;
            feedbackPayload.enabled = true;
            // Preferences are read only while no language is cached. An empty saved string leaves
            // the cache null, and a name matching no AppLanguage constant makes valueOf throw,
            // which is printed and ignored so the payload is still sent.
            if (LanguageSettings.cachedLanguage == null) {
                try {
                    String savedLanguage = PreferenceStore.getInstance(activity).getString("", "");
                    boolean hasLanguage = savedLanguage.length() > 0;
                    if (hasLanguage) {
                        LanguageSettings.cachedLanguage = AppLanguage.valueOf(savedLanguage);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            AppLanguage language = LanguageSettings.cachedLanguage;
            // applyLanguage runs only when a language is known, whether cached earlier or just
            // restored.
            if (language != null) {
                CoroutineUtils.applyLanguage(language);
            }
            feedbackPayload.anonymous = false;
            String title = activity.getString(R.string.remove_watermark);
            Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            feedbackPayload.title = title;
            String[] reasonTexts = {
                activity.getString(R.string.review),
                activity.getString(R.string.something_is_wrong),
                activity.getString(R.string.tip),
                activity.getString(R.string.open_time),
                activity.getString(R.string.other)
            };
            ArrayList<Object> reasons = kotlin.collections.CollectionsKt.arrayListOf(reasonTexts);
            StringDecoder.decode("", "");
            feedbackPayload.reasons = reasons;
            w0_2 feedbackType = w0_2.i;
            StringDecoder.decode("", "");
            feedbackPayload.type = feedbackType;

            AdManager companion = FeedbackActivity.Companion;
            AdTranslateHelper helper = new AdTranslateHelper();
            companion.getClass();
            AdManager.start(activity, feedbackPayload, helper);
            Analytics.INSTANCE.getClass();
            Analytics.logEvent(StringDecoder.decode("", ""));
            // When rating is not yet enabled, both the in-memory cache and the stored flag become
            // true; otherwise nothing is written.
            if (appPreferences != null && !appPreferences.isRateEnabled()) {
                appPreferences.rateEnabledCache = Boolean.TRUE;
                PreferenceStore.putBoolean(appPreferences.prefs, AppPreferences.rateFlagKey, true);
            }
        } catch (Exception e) {
            AppUtils.logError(StringDecoder.decode("", ""), e);
        }
    }

    /** Opens the feedback screen for a result through the caller's launcher (the answer: request 1). */
    public static void launchFeedbackNavigator(Activity activity, androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher) {
        // A null activity or launcher returns without launching. This path attaches no crash log,
        // sets no language or timestamp and catches no exceptions.
        if (activity == null || launcher == null) {
            return;
        }
        FeedbackPayload feedbackPayload = new FeedbackPayload(activity);
        feedbackPayload.key = feedbackKey;
        feedbackPayload.enabled = true;
        feedbackPayload.title = activity.getString(R.string.something_is_wrong);
        feedbackPayload.reasons = kotlin.collections.CollectionsKt.arrayListOf(new Object[]{
                activity.getString(R.string.something_is_wrong),
                activity.getString(R.string.other)
        });
        // The Intent carries no extras, so FeedbackActivity gets the payload only through
        // cachedState; both static fields must be set before launch, with cachedSession reset to
        // null each time.
        callbacks.RecordClickListener state = AdManager.stateOf(feedbackPayload);
        FeedbackActivity.cachedState = state;
        FeedbackActivity.cachedSession = null;
        launcher.launch(new android.content.Intent(activity, FeedbackActivity.class));
    }

    /** The feedback screen reports the feedback was sent: thanks the user. */
    public static void onFeedbackSubmitted(Activity activity) {
        // Nothing is shown for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        android.widget.Toast.makeText(activity, R.string.b7_feedback_thanks, android.widget.Toast.LENGTH_SHORT).show();
    }
}
