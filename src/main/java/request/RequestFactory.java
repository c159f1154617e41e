package request;

/** Numbers the permission requests the app makes (for its logs). */
public final class RequestFactory {
    private static int count;
    public final int id;

    private RequestFactory(int id) {
        this.id = id;
    }

    public static synchronized RequestFactory newRequest() {
        return new RequestFactory(++count);
    }
}
