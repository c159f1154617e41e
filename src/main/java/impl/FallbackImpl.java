package impl;

import java.util.Random;

/** The random source below API 34: one java.util.Random per thread. */
public final class FallbackImpl extends PlatformImpl {
    private final ThreadLocal<Random> implStorage = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getImpl() {
        return implStorage.get();
    }
}
