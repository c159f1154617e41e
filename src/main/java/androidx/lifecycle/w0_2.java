package androidx.lifecycle;

/**
 * The kind of a feedback request (jd.FeedbackPayload.type); the app's own enum under a shrunk name,
 * not a lifecycle class. Its constants keep their shrunk names; {@link #i} is the settings screen's
 * general feedback.
 */
public enum w0_2 {
    a, b, c, d, e, f, g, h, i
}
