/*
 * Base activity that runs a startup check once and guards its own creation. The first time it is
 * created while CoroutineLauncher.checked is false, it sets the flag and checks Decoder.loaded. If
 * that is false, it may log an analytics event, shows a dialog whose positive button goes to the
 * app's Play Store page, and marks the activity invalid. It then calls the superclass onCreate
 * inside a try. If that throws, the activity is marked invalid, EntranceCrashHandleActivity is
 * opened with the e-mail and subject from VerifyUtil, and this activity finishes.
 */
package app.ui.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import buttons.CancelClickListener;

import ltd.zank.verify.EntranceCrashHandleActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.FontResult;
import common.StringUtil;
import common.UiStateUpdate;

import java.util.LinkedHashMap;

import launcher.CoroutineLauncher;

import ltd.zank.decode.Decoder;

import settings.LanguageSettings;

import store.LinkClickListener;


import verify.VerifyUtil;
import ui.ViewUtils;

public abstract class CrashGuardActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Starts true and is set false when the startup check fails or super.onCreate throws.
     * Activities created after CoroutineLauncher.checked is set skip the check, so for them only a
     * failing super.onCreate can clear this flag.
     */
    public boolean valid = true;

    public CrashGuardActivity() {
        new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean proceed = true;
        if (!CoroutineLauncher.checked) {
            // The flag is set before the check runs, so later activities skip this block even when
            // this instance fails the check.
            CoroutineLauncher.checked = true;
            String storeUrl = StringUtil.concat("https://play.google.com/store/apps/details?id=", getPackageName());
            if (!Decoder.loaded) {
                // Decoder not loaded: log an analytics event and show a dialog linking to the store page
                Context applicationContext = getApplicationContext();
                String[] values = {"load zoe error", getPackageName()};
                String[] keys = {"content_type", "item_id"};
                if (applicationContext != null) {
                    // -1 means the setting has not been read yet. It is then read through
                    // ViewUtils.readInt with a default of 1 and kept in the static field, so later
                    // calls skip the read.
                    if (LanguageSettings.analyticsEnabled == -1) {
                        LanguageSettings.analyticsEnabled = ViewUtils.readInt(applicationContext, null, "enable_analytics", 1);
                    }
                    if (LanguageSettings.analyticsEnabled == 1) {
                        // Any failure while building or logging the event is printed and
                        // swallowed, so the dialog below is still shown.
                        try {
                            Bundle eventParams = new Bundle();
                            // keys and values are parallel arrays: keys[k] names values[k], giving
                            // content_type and item_id entries.
                            for (int k = 0; k < values.length; k++) {
                                String value = values[k];
                                if (value instanceof String) {
                                    // values are cut to 100 characters
                                    eventParams.putString(LanguageSettings.formatKey(keys[k]),
                                            value.substring(0, Math.min(100, value.length())));
                                } else if ((Object) value instanceof Long) {
                                    eventParams.putLong(LanguageSettings.formatKey(keys[k]), (Long) (Object) value);
                                }
                            }
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(applicationContext);
                            String eventName = LanguageSettings.formatKey("select_content");
                            instance.logEvent(eventName, eventParams);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The dialog is set up by filling the builder's params: the message, a store
                // button backed by LinkClickListener with the store URL, a cancel button, and
                // cancelable set to false.
                FontResult builder = new FontResult(this);
                UiStateUpdate alertParams = (UiStateUpdate) builder.params;
                alertParams.message = alertParams.context.getText(2131820831);
                LinkClickListener storeListener = new LinkClickListener(1, this, storeUrl);
                UiStateUpdate alertParams2 = (UiStateUpdate) builder.params;
                alertParams2.positiveText = alertParams2.context.getText(2131820573);
                alertParams2.positiveListener = storeListener;
                CancelClickListener cancelListener = new CancelClickListener();
                UiStateUpdate alertParams3 = (UiStateUpdate) builder.params;
                alertParams3.negativeText = alertParams3.context.getText(2131820571);
                alertParams3.negativeListener = cancelListener;
                ((UiStateUpdate) builder.params).cancelable = false;
                builder.create().show();
                // Clearing proceed makes valid false just below, so subclasses can tell that the
                // check failed.
                proceed = false;
            }
            this.valid = proceed;
        }
        // Any Throwable from the framework onCreate is caught here instead of ending the app, and
        // the user is sent to the crash screen.
        try {
            super.onCreate(bundle);
        } catch (Throwable e) {
            this.valid = false;
            e.printStackTrace();
            // Throws when either value is unset, so VerifyUtil must be initialized before any
            // subclass is created. Once past this check both values are non-null.
            if (VerifyUtil.email == null || VerifyUtil.subject == null) {
                throw new IllegalStateException("VerifyUtil not init");
            }
            String email = VerifyUtil.email;
            String subject = VerifyUtil.subject;
            if (email == null) {
                email = "";
            }
            if (subject == null) {
                subject = "";
            }
            // The crash screen receives the support address under es_e and the subject under
            // es_es. finish() then closes the activity that failed to create.
            Intent intent = new Intent(this, EntranceCrashHandleActivity.class);
            intent.putExtra("es_e", email);
            intent.putExtra("es_es", subject);
            startActivity(intent);
            finish();
        }
    }
}
