/*
 * A live view of a MapStore's values. Size, emptiness, lookups, iteration, clear and removals all
 * go straight to the backing store, so changes made through either one show in the other. add and
 * addAll always throw UnsupportedOperationException.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection<V> extends AbstractCollectionBase<V> implements Collection<V>, KotlinMutableCollection {

    public final MapStore<?, V> backing;

    public MapValuesCollection(@NonNull MapStore<?, V> backing) {
        super();
        NullChecks.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(@NonNull V element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends V> elements) {
        // The null check runs before the throw, so a null argument fails on the check rather than
        // as an unsupported operation.
        NullChecks.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(@Nullable Object element) {
        return this.backing.containsValue(element);
    }

    @NonNull
    @Override
    public Iterator<V> iterator() {
        return this.backing.valueIterator();
    }

    @Override
    public boolean remove(Object element) {
        // The cast to V is unchecked at runtime, so any object reaches removeValue.
        return this.backing.removeValue((V) element);
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> elements) {
        NullChecks.checkNotNullParameter(elements, "elements");
        // The mutability check runs before the base removal, so a read-only store fails before any
        // element is visited.
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> elements) {
        NullChecks.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }
}
