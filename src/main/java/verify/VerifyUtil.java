package verify;

/**
 * The contact the crash screen offers for reporting a screen that failed to open: the address and
 * subject of the mail, set once when the app starts ({@link #init}).
 */
public final class VerifyUtil {
    public static String email;
    public static String subject;

    private VerifyUtil() {
    }

    public static void init(String email, String subject) {
        VerifyUtil.email = email;
        VerifyUtil.subject = subject;
    }
}
