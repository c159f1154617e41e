package modernimpl;

import impl.PlatformImpl;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The random source on API 34 and newer (or off Android): the platform's ThreadLocalRandom. */
public final class ModernImpl extends PlatformImpl {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }

    @Override
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
