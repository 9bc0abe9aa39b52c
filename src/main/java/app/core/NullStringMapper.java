/*
 * A singleton combiner that ignores both of its strings and always returns null.
 */
package app.core;

public final class NullStringMapper implements StringCombiner {
    public static final NullStringMapper INSTANCE = new NullStringMapper();

    @Override
    public final String combine(String realm, String jsonPath) {
        return null;
    }
}
