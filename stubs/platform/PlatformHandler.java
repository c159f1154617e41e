// Stand-in for an SDK-internal callback merged by the shrinker under platform.PlatformHandler: kind 26
// is the Flutter "flutter/platform" channel handler. No Flutter engine runs here, so it only keeps
// its owner.
package platform;

public final class PlatformHandler {
    public final Object target;
    public final int kind;

    public PlatformHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
