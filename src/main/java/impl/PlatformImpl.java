package impl;

/**
 * A Kotlin Random that draws from a platform java.util.Random (the default random source the
 * platform factory, app.platform.SdkAwareFactory, picks for the SDK level it runs on).
 */
public abstract class PlatformImpl extends kotlin.random.Random {
    public abstract java.util.Random getImpl();

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; no bits for a count of 0.
        return (getImpl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        getImpl().nextBytes(array);
        return array;
    }
}
