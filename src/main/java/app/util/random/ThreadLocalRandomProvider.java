package app.util.random;

import app.util.random.base.BaseRandom;
import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends BaseRandom {

    /**
     * Returns the calling thread's own instance, so it should not be cached or handed to another
     * thread. Calling setSeed on it throws.
     */
    @Override
    public Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "ThreadLocalRandom.current()");
        return random;
    }
}
