package placement;

/** A loader placed in the app as a AppOpenAd slot: its name is the prefix of its ad items' names. */
public interface AppOpenAdPlacement {
    String getAdName();
}
