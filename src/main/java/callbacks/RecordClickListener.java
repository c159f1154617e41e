package callbacks;

import java.util.ArrayList;

/**
 * What a feedback request asks of the feedback screen (ltd.zank.feedback.FeedbackActivity): its
 * title, type, reason choices, attachments, the file provider for photos, where it is sent, and
 * whether a thank-you dialog follows sending.
 */
public final class RecordClickListener {
    public String contactTitle;
    public String feedbackType;
    public ArrayList attachments;
    public String fileProviderAuthority;
    public ArrayList<String> reasonOptions;
    /** Address the feedback is sent to. */
    public String email;
    /** App version code the feedback reports. */
    public long versionCode;
    /** Whether the sender stays anonymous (no device details in the mail). */
    public boolean anonymous;
    /** Show the result dialog after sending (else the screen just closes). */
    public boolean showDialog = true;
    /** Passed to the result dialog: true shows it as a plain thank-you. */
    public boolean dialogFlag;
}
