/*
 * Holds two static integer resource-ID arrays, of one and five entries.
 */
package app.injection;

public abstract class ResourceIds {
    public static final int[] colorIds = {2130903380};
    public static final int[] overlayIds = {2130903497, 2130903556, 2130903581, 2130903611, 2130903623};
}
