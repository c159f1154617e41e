package ads.core;

/**
 * The video events of an ad's video, as an ad's screen receives them (through
 * {@link VideoLifecycleHolder}); each does nothing unless overridden.
 */
public abstract class VideoLifecycleListener {
    public void onVideoStart() {
    }

    public void onVideoPlay() {
    }

    public void onVideoPause() {
    }

    public void onVideoEnd() {
    }

    public void onVideoMute(boolean muted) {
    }
}
