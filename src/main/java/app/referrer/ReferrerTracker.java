/*
 * Reads the install referrer from a support client's session after a response arrives, stores it
 * through a helper, and then initializes the client. The client is initialized on every call,
 * whatever the response code.
 */
package app.referrer;

import android.content.Context;
import android.os.Bundle;

import app.client.SupportClient;

import app.support.SupportUtils;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import app.helper.AppHelper;

public final class ReferrerTracker {

    public final SupportUtils client;
    public final Context context;

    public ReferrerTracker(SupportClient support, Context context) {
        this.client = support;
        this.context = context;
    }

    public final void handleReferrer(int responseCode) {
        final SupportUtils utils = client;
        // Only code 0 reads the referrer; any other code goes straight to initialization.
        if (responseCode == 0) {
            try {
                String referrer = ((Bundle) utils.getSession().extras).getString("install_referrer");
                if (referrer == null) {
                    // A missing referrer is stored as an empty string rather than skipped.
                    referrer = "";
                }
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
                AppHelper.storeFlag(context, referrer);
            } catch (Throwable e) {
                // Any failure is printed and ignored, so initialization below still runs.
                e.printStackTrace();
            }
        }
        utils.initialize();
    }
}
