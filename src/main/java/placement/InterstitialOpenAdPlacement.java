package placement;

/** A loader placed in the app as a InterstitialOpenAd slot: its name is the prefix of its ad items' names. */
public interface InterstitialOpenAdPlacement {
    String getAdName();
}
