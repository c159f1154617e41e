package ua;

/**
 * The translation models a user can pick: the free one for everyone; premium ones for premium users,
 * and for others only while their free uses last.
 */
public enum AccessModel {
    FREE("free", false, 0),
    STANDARD("standard", true, 3),
    ENHANCED("enhanced", true, 3);

    public final String modelName;
    private final boolean premium;
    /** Uses a user without premium gets before the model asks for premium. */
    public final int freeUses;

    AccessModel(String modelName, boolean premium, int freeUses) {
        this.modelName = modelName;
        this.premium = premium;
        this.freeUses = freeUses;
    }

    public boolean isPremium() {
        return premium;
    }
}
