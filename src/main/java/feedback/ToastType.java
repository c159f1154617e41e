package feedback;

/** Kind of the app's own toast: sets its icon and colour. */
public enum ToastType {
    SUCCESS,
    WARNING,
    INFO
}
