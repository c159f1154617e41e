package helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import ui.ViewUtils;

/**
 * Shows the update offer that the server's update info describes (title, text, market link).
 * "Update" opens the market link and remembers the offered version so it is not offered again;
 * "Later" (absent when the update is forced) starts the count of launches before it is offered again.
 * The kind is the number the caller passes to pick this helper (22: the app-update dialog).
 */
public final class UpdateDialogHelper {
    public final int kind;

    public UpdateDialogHelper(int kind) {
        this.kind = kind;
    }

    public void show(Activity activity, String marketUrl, String title, String info, int updateVersion, boolean force) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(info);
        builder.setCancelable(!force);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            ViewUtils.getPrefs(activity).edit().putInt("update_version", updateVersion).apply();
            if (marketUrl != null && !marketUrl.isEmpty()) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (force) {
                activity.finish();
            }
        });
        if (!force) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> ViewUtils.setLaterCount(activity, 1));
        }
        builder.create().show();
    }
}
