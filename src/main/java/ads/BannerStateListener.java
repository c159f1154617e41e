package ads;

/** Told how the in-app banner's load ends. */
public interface BannerStateListener {
    void onBannerLoaded();

    void onBannerFailed();
}
