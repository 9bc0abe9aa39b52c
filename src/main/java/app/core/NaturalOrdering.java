/*
 * Comparator singleton that orders any Comparable values by their own compareTo and fails on null
 * on either side.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class NaturalOrdering extends c02<Comparable> implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    public NaturalOrdering() {
    }

    @Override
    public int compare(Comparable comparable, Comparable comparable2) {
        Preconditions.checkNotNull(comparable);
        Preconditions.checkNotNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    @Override
    public <S extends Comparable> c02<S> e() {
        // Returns the shared i02.f instance, cast to the caller's element type.
        return (c02<S>) (c02) i02.f;
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
