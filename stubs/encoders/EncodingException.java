// Stand-in for com.google.firebase.encoders.EncodingException (shrunk name encoders.EncodingException).
package encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
