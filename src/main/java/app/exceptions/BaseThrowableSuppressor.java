package app.exceptions;

/** Adds a suppressed exception to its cause; subclasses pick the way for the platform they run on. */
public class BaseThrowableSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) {
            cause.addSuppressed(exception);
        }
    }

    /** The default random source of the platform (a per-thread java.util.Random; newer platforms pick their own). */
    public impl.PlatformImpl createImpl() {
        return new impl.FallbackImpl();
    }
}
