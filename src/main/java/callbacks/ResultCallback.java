package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The activity-result handling of several screens, chosen by its case. */
public final class ResultCallback<O> implements ActivityResultCallback<O> {
    private final Object owner;
    private final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(O result) {
        switch (kind) {
            case 0:
                // The feedback screen: back from the app settings; the camera allowed now, the photo is taken.
                if (owner instanceof ltd.zank.feedback.FeedbackActivity
                        && app.permission.PermissionChecker.hasPermission((Activity) owner)) {
                    ((ltd.zank.feedback.FeedbackActivity) owner).takePhoto();
                }
                break;
            case 1:
                // The feedback screen: the camera saved the photo to the screen's photo uri.
                if (owner instanceof ltd.zank.feedback.FeedbackActivity && Boolean.TRUE.equals(result)) {
                    ltd.zank.feedback.FeedbackActivity feedback = (ltd.zank.feedback.FeedbackActivity) owner;
                    feedback.addPhoto(feedback.photoUri);
                }
                break;
            case 2:
                // The feedback screen: a picture picked from the gallery.
                if (owner instanceof ltd.zank.feedback.FeedbackActivity && result instanceof android.net.Uri) {
                    ((ltd.zank.feedback.FeedbackActivity) owner).addPhoto((android.net.Uri) result);
                }
                break;
            case 6:
                // The file result screen: a screen it opened reports it is done (RESULT_OK), so the result screen closes too.
                if (result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK
                        && owner instanceof Activity) {
                    ((Activity) owner).finish();
                }
                break;
            case 8:
                // The first-run language picker: the guide it opened was finished (RESULT_OK): the home screen
                // follows and the picker closes; backing out of the guide leaves the picker shown.
                if (result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK
                        && owner instanceof Activity) {
                    ads.AdManager.startActivity(null, (Activity) owner, false, true, 0);
                    ((Activity) owner).finish();
                }
                break;
            default:
                break;
        }
    }
}
