package callbacks;

import ltd.zank.feedback.FeedbackActivity;

/** The feedback screen's camera permission answer: granted, take the photo; denied for good, offer the app settings. */
public final class PermissionCallback {
    public final FeedbackActivity activity;

    public PermissionCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void onPermissionGranted() {
        if (!activity.isFinishing()) {
            activity.takePhoto();
        }
    }

    public void onPermissionDenied(boolean neverAskAgain) {
        if (neverAskAgain && !activity.isFinishing()) {
            FeedbackActivity.openAppSettings(activity, activity);
        }
    }
}
