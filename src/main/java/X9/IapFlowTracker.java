package X9;

/** Follows one visit of the purchase flow: from which place it was last shown, and how often this session. */
public final class IapFlowTracker {
    public static IapEntryParams lastEntry;
    public static int showCount;

    private IapFlowTracker() {
    }

    public static void onShow(IapEntryParams params) {
        lastEntry = params;
        showCount++;
    }
}
