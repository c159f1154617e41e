// Stand-in for ML Kit common's no-op cleanup action (shrunk name): registered for the cleaner itself, so its
// thread ends once the cleaner is collected; the action does nothing.
package common;

public final class FloatDecoder implements Runnable {
    public static final FloatDecoder INSTANCE = new FloatDecoder();

    private FloatDecoder() {
    }

    @Override
    public void run() {
    }
}
