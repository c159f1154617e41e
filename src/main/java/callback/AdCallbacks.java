package callback;

/**
 * The ad code's hooks: {@code logHandler} is a (Context, String) function told each ad log line,
 * {@code errorHandler} a (Context, Throwable) function told each ad error; either may be null.
 */
public final class AdCallbacks {
    public volatile Object logHandler;
    public volatile Object errorHandler;
}
