package app.core;

import java.util.Random;

/**
 * Random source that delegates to a {@link java.util.Random} instance.
 */
public abstract class RandomSource extends BaseRandom {
    /** Returns the [java.util.Random] instance that this random number generator delegates to. */
    public abstract Random getRandom();

    /**
     * getRandom() is called on every draw; nothing is cached here.
     */
    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
