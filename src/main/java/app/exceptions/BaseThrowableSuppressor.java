package app.exceptions;

/** Adds a suppressed exception to its cause; subclasses pick the way for the platform they run on. */
public class BaseThrowableSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }
}
