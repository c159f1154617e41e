package placement;

/** A loader placed in the app as a BannerAd slot: its name is the prefix of its ad items' names. */
public interface BannerAdPlacement {
    String getAdName();
}
