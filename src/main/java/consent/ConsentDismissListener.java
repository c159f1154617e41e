package consent;

import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.feedback.ui.FeedbackHelper;
import app.translate.TranslateClient;
import app.ui.callbacks.MultiplexHandler;
import ui.ViewUtils;

/**
 * Hears the consent form that the home screen shows (client.tertiary) being closed: the form is
 * used up, so it is dropped from the client; the consent status the user left is stored (the ad
 * code reads it before it requests ads); an error resets the consent state so the next start asks again.
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Context context;
    public final TranslateClient client;

    public ConsentDismissListener(Context context, TranslateClient client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        client.tertiary = null;
        if (error != null) {
            MultiplexHandler.getInstance().logMessage("ConsentManager form dismissed with an error");
            FeedbackHelper.resetState();
            return;
        }
        ViewUtils.getPrefs(context).edit().putBoolean("consent_form_shown", true).apply();
        MultiplexHandler.getInstance().logMessage("ConsentManager form dismissed");
    }
}
