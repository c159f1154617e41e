/*
 * Static helpers shared by the screens: view visibility, ad gating by premium state, activity
 * state checks, connectivity, shared preferences, a blocking form POST, and lookups in a static
 * remote-value map. The public static fields and remoteValues are mutable state shared by every
 * caller. remoteValues is a ConcurrentHashMap, so getString can read it from any thread.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

public final class ViewUtils {

    public static long lastTimestamp;

    public static String API_TOKEN = "";

    public static String UPLOAD_URL = "";

    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // INVISIBLE keeps the view's space in the layout, whereas gone removes it.
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    // Shows the view model's rewarded (common) ad, then runs onDone; onDone runs at once when none can show.
    public static void doAdvertisementCommon(Object viewModel, Activity activity, Function0<?> onDone) {
        if (viewModel instanceof AdvertisementHost) {
            ((AdvertisementHost) viewModel).showAdvertisement(activity, true, onDone);
        } else {
            onDone.invoke();
        }
    }

    // The same with the interstitial ad.
    public static void doAdvertisementInterstitial(Object viewModel, Activity activity, Function0<?> onDone) {
        if (viewModel instanceof AdvertisementHost) {
            ((AdvertisementHost) viewModel).showAdvertisement(activity, false, onDone);
        } else {
            onDone.invoke();
        }
    }

    // Whether ads may show: not for a premium user (billing here answers unpaid, so they may).
    public static boolean canShowAds(Context context) {
        // The context is not read; the answer depends only on the current value of App.isPremium.
        return !app.App.isPremium.getValue();
    }

    public static void setOnClick(View view, Function0<?> action) {
        // The clicked view is ignored, so the action takes no argument.
        view.setOnClickListener(v -> action.invoke());
    }

    public static boolean isAttached(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isInactive(Activity activity) {
        // This is the exact negation of isAttached.
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as offline rather than throwing.
        if (manager == null) {
            return false;
        }
        // A null active network, as in airplane mode, gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isTablet(Context context) {
        // The mask isolates the size bits of screenLayout. Only LARGE (3) and XLARGE (4) reach the
        // threshold, so a NORMAL (2) screen gives false.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static SharedPreferences getPrefs(Context context) {
        // This name is the one the platform uses for the default shared preferences, so these
        // values are shared with the default preference file.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int readInt(Context context, String name, String key, int defaultValue) {
        // A null name selects that default file; any other name opens its own file.
        SharedPreferences prefs = name == null ? getPrefs(context)
                : context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // getInt throws ClassCastException if the key holds a value that is not an int.
        return prefs.getInt(key, defaultValue);
    }

    public static void setLaterCount(Context context, int count) {
        // apply updates memory at once and writes to disk in the background.
        getPrefs(context).edit().putInt("update_later_count", count).apply();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields 0 rather than an exception.
            return 0L;
        }
    }

    /**
     * The context is unused. A non-empty given agent wins; otherwise the system http.agent is
     * used, or an empty string when that is unset.
     */
    public static String buildUserAgent(Context context, String userAgent) {
        if (userAgent != null && userAgent.length() > 0) {
            return userAgent;
        }
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /**
     * The call blocks and throws NetworkOnMainThreadException on Android's main thread. The body
     * is sent form-encoded as UTF-8, with timeouts of 15 s to connect and 30 s to read; a timeout
     * surfaces as an IOException.
     */
    public static String httpPost(Context context, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream output = connection.getOutputStream()) {
                output.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // A status of 400 or more, such as 404, returns the server's error body instead of
            // throwing from getInputStream.
            InputStream input = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (input == null) {
                return "";
            }
            try (InputStream in = input) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // The bytes are collected in 4096-byte chunks and decoded only once all are read,
                // so a multi-byte UTF-8 character split across two chunks stays intact.
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // The connection is released whether the call returns or throws.
            connection.disconnect();
        }
    }

    /** The remote config values of the last fetch, by key (none are fetched here). */
    public static final java.util.Map<String, String> remoteValues = new java.util.concurrent.ConcurrentHashMap<>();

    /** A remote config value: the fetched one for the key, else the default. */
    public static String getString(String key, String defaultValue) {
        String value = key == null ? null : remoteValues.get(key);
        // A null key, a missing value or an empty value all give the default. For example, a key
        // stored as "" still returns defaultValue.
        return value != null && !value.isEmpty() ? value : defaultValue;
    }

    /** The translation a stored record shows (the same as RecordTextUtils.translatedText). */
    public static String describeRecord(app.data.token.TransferRecord record) {
        return formatting.RecordTextUtils.translatedText(record);
    }

    /** Whether a paged list has settled: its refresh load is no longer running (the list shows what there is). */
    public static boolean isSettled(androidx.paging.CombinedLoadStates states) {
        // Both Loading and Error fail this check, so a failed refresh does not count as settled.
        return states.getRefresh() instanceof androidx.paging.LoadState.NotLoading;
    }
}
