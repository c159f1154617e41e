package placement;

/** A loader placed in the app as a InterstitialAd slot: its name is the prefix of its ad items' names. */
public interface InterstitialAdPlacement {
    String getAdName();
}
