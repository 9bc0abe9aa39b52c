/*
 * A JsonElement marker with a shared INSTANCE; equality goes by type, so any two SingletonMarker
 * objects are equal and share one hash code.
 */
package app.core;

public final class SingletonMarker extends JsonElement {

    public static final SingletonMarker INSTANCE = new SingletonMarker();

    @Deprecated
    public SingletonMarker() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof SingletonMarker;
    }

    @Override
    public int hashCode() {
        return SingletonMarker.class.hashCode();
    }

}
