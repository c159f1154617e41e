package listeners;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.feedback.ui.FeedbackHelper;
import app.translate.TranslateClient;
import app.ui.callbacks.MultiplexHandler;
import ui.ViewUtils;

/**
 * Answers the consent-information update started at app start: on success it records the
 * consent status the consent SDK reports (read by the ad code before it requests ads); on
 * failure it logs the error and resets the consent state so the next start asks again.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final TranslateClient client;
    public final Context context;
    public final FeedbackHelper syncLock;

    public ConsentUpdateListener(TranslateClient client, Context context, FeedbackHelper syncLock) {
        this.client = client;
        this.context = context;
        this.syncLock = syncLock;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Object information = client.primary;
        if (information instanceof ConsentInformation) {
            int status = ((ConsentInformation) information).getConsentStatus();
            ViewUtils.getPrefs(context).edit().putInt("consent_status", status).apply();
            MultiplexHandler.getInstance().logMessage("ConsentManager status " + status);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        MultiplexHandler.getInstance().logMessage("ConsentManager update failed");
        FeedbackHelper.resetState();
    }
}
