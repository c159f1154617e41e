package store;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * A dialog button that opens a web link: kind 1 opens the app's store page and closes the screen
 * that asked.
 */
public final class LinkClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final String url;

    public LinkClickListener(int kind, Activity activity, String url) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        if (this.kind == 1) {
            this.activity.finish();
        }
    }
}
