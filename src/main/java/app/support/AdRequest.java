package app.support;

/**
 * The ad unit id of one ad slot: the hidden id text and the slot number it belongs to (1 app
 * open, 2 interstitial, 3 native card, 4 app open gate). The id is used as given; an empty id
 * means the slot has no ad unit, so it loads nothing.
 */
public final class AdRequest {
    public final String encodedId;
    public final int slot;

    public AdRequest(String encodedId, int slot) {
        this.encodedId = encodedId;
        this.slot = slot;
    }

    public String build() {
        return encodedId == null ? "" : encodedId;
    }

    public String getAdId() {
        return build();
    }
}
