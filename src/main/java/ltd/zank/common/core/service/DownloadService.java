package ltd.zank.common.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import org.json.JSONObject;

import ui.ViewUtils;

/**
 * Refreshes the app's server-side settings in the background: posts the request version to the
 * configured server ("server_url"), keeps the update info it answers ("updateinfoCode") and the
 * refresh interval in days ("update_interval"), and records the time of the post
 * ("last_post_time") so the next start waits for the interval. Without a server it does nothing.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final Context context = getApplicationContext();
        new Thread(() -> {
            refresh(context);
            stopSelf(startId);
        }, "DownloadService").start();
        return START_NOT_STICKY;
    }

    static void refresh(Context context) {
        SharedPreferences prefs = ViewUtils.getPrefs(context);
        String serverUrl = prefs.getString("server_url", "");
        if (serverUrl == null || serverUrl.isEmpty()) {
            return;
        }
        try {
            String body = "pkg=" + context.getPackageName() + "&ver=" + prefs.getInt("request_version", 2);
            String answer = ViewUtils.httpPost(context, serverUrl, body);
            SharedPreferences.Editor editor = prefs.edit().putLong("last_post_time", System.currentTimeMillis());
            if (answer != null && answer.startsWith("{")) {
                JSONObject json = new JSONObject(answer);
                JSONObject update = json.optJSONObject("update");
                if (update != null) {
                    editor.putString("updateinfoCode", update.toString());
                }
                if (json.has("update_interval")) {
                    editor.putInt("update_interval", json.optInt("update_interval", 5));
                }
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
