/*
 * Runs the feedback screen's click actions when invoked as a Kotlin no-argument function, with
 * kind choosing the case. Case 0 gathers the typed text, the reasons selected in the activity's
 * reason adapter, a device line unless the cached request is anonymous, and the attachments and
 * photos, then opens a mail chooser. Any other kind focuses the text box and asks for the soft
 * keyboard. Everything is read from the activity's public fields and the static
 * FeedbackActivity.cachedState, so these must be set before a click.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import app.feedback.PhotoItem;
import app.feedback.UiStateUpdate;
import app.feedback2.FeedbackReasonItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ltd.zank.feedback.FeedbackActivity;

/** Clicks of the feedback screen, by case: 0 the send button, 1 the area over the text box (focuses it). */
public final class ClickCallback implements Function0<Unit> {
    public final FeedbackActivity activity;
    public final int kind;

    public ClickCallback(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only 0 sends; every other value, not just 1, focuses the input.
        if (kind == 0) {
            send();
        } else {
            focusInput();
        }
        return Unit.INSTANCE;
    }

    private void focusInput() {
        EditText input = activity.inputEdit;
        if (input == null) {
            return;
        }
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Mails the text, the chosen reasons and the photos and attachments; needs a text or a reason. */
    private void send() {
        // The text is trimmed, so input of only spaces counts as empty.
        String text = activity.inputEdit != null ? activity.inputEdit.getText().toString().trim() : "";
        ArrayList<String> reasons = new ArrayList<>();
        if (activity.reasonAdapter != null) {
            for (FeedbackReasonItem item : activity.reasonAdapter.getSelectedItems()) {
                reasons.add(item.text);
            }
        }
        // With neither text nor reason nothing is sent; the box's hint, when there is one, is
        // shown as a toast instead.
        if (text.isEmpty() && reasons.isEmpty()) {
            CharSequence hint = activity.inputEdit != null ? activity.inputEdit.getHint() : null;
            if (!TextUtils.isEmpty(hint)) {
                Toast.makeText(activity, hint, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        RecordClickListener state = FeedbackActivity.cachedState;
        StringBuilder body = new StringBuilder();
        if (!reasons.isEmpty()) {
            body.append(TextUtils.join(", ", reasons)).append("\n\n");
        }
        body.append(text);
        // A null cached state counts as not anonymous, so the device line is added, e.g. "(BRAND
        // MODEL, Android RELEASE, version 42)"; a version code of 0 leaves out the version part.
        if (state == null || !state.anonymous) {
            body.append("\n\n(").append(Build.BRAND).append(' ').append(Build.MODEL)
                    .append(", Android ").append(Build.VERSION.RELEASE);
            if (state != null && state.versionCode != 0) {
                body.append(", version ").append(state.versionCode);
            }
            body.append(')');
        }
        ArrayList<Uri> files = new ArrayList<>();
        if (activity.parcelableAttachments != null) {
            for (Object attachment : activity.parcelableAttachments) {
                if (attachment instanceof Uri) {
                    files.add((Uri) attachment);
                }
            }
        }
        for (Object photo : activity.photos) {
            // Items whose type is UiStateUpdate.ADD are left out; only other photo items are
            // attached, by their stored uri string.
            if (photo instanceof PhotoItem && ((PhotoItem) photo).itemType != UiStateUpdate.ADD) {
                files.add(Uri.parse(((PhotoItem) photo).photoUri));
            }
        }
        // With no files a single mail goes out as ACTION_SEND with a mail type; with files,
        // ACTION_SEND_MULTIPLE and a wildcard type carry the stream list.
        Intent intent = new Intent(files.isEmpty() ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType(files.isEmpty() ? "message/rfc822" : "*/*");
        if (state != null && !TextUtils.isEmpty(state.email)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{state.email});
        }
        // E.g. title "Feedback" and type "Bug" give "Feedback (Bug)"; a null title gives " (Bug)".
        String subject = activity.contactTitle != null ? activity.contactTitle : "";
        if (!TextUtils.isEmpty(activity.feedbackType)) {
            subject = subject + " (" + activity.feedbackType + ")";
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        if (!files.isEmpty()) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            // The read grant lets the chosen app open the content uris.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Set before starting, so it stays true even when the chooser fails to start and the
        // screen finishes.
        activity.hasResult = true;
        try {
            activity.startActivityForResult(Intent.createChooser(intent, subject), 1);
        } catch (Exception e) {
            e.printStackTrace();
            activity.finish();
        }
    }
}
