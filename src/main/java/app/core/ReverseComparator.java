/*
 * An ordering that reverses another by swapping the arguments to compare. Reversing it again
 * returns the wrapped ordering rather than a second wrapper. Equality follows the wrapped
 * ordering, and the hash is that ordering's hash negated.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ReverseComparator<T> extends BaseOrdering<T> implements Serializable {
    public final BaseOrdering<? super T> forwardComparator;

    public ReverseComparator(BaseOrdering<? super T> ordering) {
        this.forwardComparator = Preconditions.checkNotNull(ordering);
    }

    /**
     * Example: if the forward ordering puts 1 before 2, compare(1, 2) calls forward.compare(2, 1),
     * which is positive, so 2 now comes first.
     */
    public final int compare(T t, T t2) {
        return this.forwardComparator.compare(t2, t);
    }

    @Override
    public final <S extends T> BaseOrdering<S> reverse() {
        return (BaseOrdering<S>) this.forwardComparator;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.forwardComparator.equals(((ReverseComparator) obj).forwardComparator);
        }
        return false;
    }

    public final int hashCode() {
        return -this.forwardComparator.hashCode();
    }

    public final String toString() {
        return this.forwardComparator + ".reverse()";
    }
}
