package jd;

import android.app.Activity;

import java.util.ArrayList;

import androidx.lifecycle.w0_2;

/** A feedback request being built: what the feedback screen shows, attaches and where it sends it. */
public final class FeedbackPayload {
    public final Activity activity;
    /** Files attached to the mail (content uris). */
    public ArrayList attachments = new ArrayList();
    /** App version code reported with the feedback. */
    public long timestamp;
    /** Address the feedback goes to. */
    public String key = "";
    public boolean enabled;
    public boolean anonymous;
    public String title = "";
    /** Reason texts offered as chips. */
    public ArrayList<Object> reasons = new ArrayList<>();
    public w0_2 type = w0_2.i;
    /** Authority of the file provider that shares the photos taken on the feedback screen. */
    public String fileProviderAuthority;

    public FeedbackPayload(Activity activity) {
        this.activity = activity;
        this.fileProviderAuthority = activity.getPackageName() + ".zank.fileprovider";
    }
}
