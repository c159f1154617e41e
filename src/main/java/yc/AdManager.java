package yc;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import app.translate.ads.AdTranslateHelper;
import callbacks.RecordClickListener;
import jd.FeedbackPayload;
import ltd.zank.feedback.FeedbackActivity;

/** Companion of the feedback screen: opens it for a feedback request. */
public final class AdManager {

    /** Opens the feedback screen with the request, unless the request is switched off. */
    public static void start(Activity activity, FeedbackPayload payload, AdTranslateHelper session) {
        if (activity == null || payload == null || !payload.enabled) {
            return;
        }
        FeedbackActivity.cachedState = stateOf(payload);
        FeedbackActivity.cachedSession = session;
        activity.startActivityForResult(new Intent(activity, FeedbackActivity.class), 1);
    }

    /** What the feedback screen is to show and send for the request. */
    public static RecordClickListener stateOf(FeedbackPayload payload) {
        RecordClickListener state = new RecordClickListener();
        state.contactTitle = payload.title;
        state.feedbackType = payload.type != null ? payload.type.name() : "";
        state.attachments = payload.attachments;
        state.fileProviderAuthority = payload.fileProviderAuthority;
        ArrayList<String> reasons = new ArrayList<>();
        for (Object reason : payload.reasons) {
            reasons.add(String.valueOf(reason));
        }
        state.reasonOptions = reasons;
        state.email = payload.key;
        state.versionCode = payload.timestamp;
        state.anonymous = payload.anonymous;
        return state;
    }
}
