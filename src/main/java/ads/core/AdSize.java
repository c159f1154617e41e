package ads.core;

/** A banner size in dp, as the ad request carries it. */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AdSize(com.google.android.gms.ads.AdSize size) {
        this(size.getWidth(), size.getHeight());
    }
}
