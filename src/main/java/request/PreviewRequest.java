package request;

/** A picture to show as a preview: its file and the longest side (in pixels) the preview may have. */
public final class PreviewRequest {
    public final String path;
    public final int maxSide;

    public PreviewRequest(String path, int maxSide) {
        this.path = path;
        this.maxSide = maxSide;
    }
}
