package net.jalvovia;

/** One HTTP request in flight, tracked by ads.core.CallTracker from start to end. */
public final class HttpCall {
    public final String method;
    public final String url;
    public final long startedAtMillis;

    public HttpCall(String method, String url) {
        this.method = method;
        this.url = url;
        this.startedAtMillis = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return method + " " + url;
    }
}
