/*
 * Immutable set that holds exactly one element: size, membership, iteration, array copy and the
 * list view all work from that single field, and the hash code is computed on first use and then
 * cached.
 */
package app.core;

import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.concurrent.LazyInit;

public final class SingletonSet<E> extends ImmutableSet<E> {
    public final transient E value;
    @LazyInit public transient int cachedHash; // lazily computed

    public SingletonSet(E value) {
        super();
        this.value = Preconditions.checkNotNull(value);
    }

    /**
     * Skips the null check of the other constructor and takes a hash the caller already knows,
     * which saves the first computation.
     */
    public SingletonSet(E value, int cachedHash) {
        super();
        this.value = value;
        this.cachedHash = cachedHash;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        return this.value.equals(target);
    }

    @Override
    public UnmodifiableIterator<E> iterator() {
        return Iterators.singletonIterator(this.value);
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        // Fills one slot and returns the next free index: offset 3 writes dst[3] and returns 4.
        dst[offset] = this.value;
        return offset + 1;
    }

    @Override
    public ImmutableList<E> createAsList() {
        return ImmutableList.of(this.value);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        int code = this.cachedHash;
        // Zero means not yet computed, so an element whose hashCode is 0 is recomputed on every
        // call and isHashCodeFast stays false.
        if (code == 0) {
            this.cachedHash = code = this.value.hashCode();
        }

        return code;
    }

    @Override
    public boolean isHashCodeFast() {
        return this.cachedHash != 0;
    }

    @Override
    public String toString() {
        return '[' + this.value.toString() + ']';
    }
}
