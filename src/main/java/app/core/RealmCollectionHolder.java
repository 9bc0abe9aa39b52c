/*
 * Pairs an ordered Realm collection with the RealmFieldMeta it is sorted by, and defines equality
 * over both so holders compare as values.
 */
package app.core;

import io.realm.OrderedRealmCollection;

/**
 * Container for an ordered collection of Realm objects.
 *
 * @param <E> the ordered Realm collection type
 */
public class RealmCollectionHolder<E extends OrderedRealmCollection> {
    public final E                collection;
    public final RealmFieldMeta   sortDescriptor;

    public RealmCollectionHolder(E collection, RealmFieldMeta sortDescriptor) {
        this.collection = collection;
        this.sortDescriptor = sortDescriptor;
    }

    public RealmFieldMeta getSortDescriptor() {
        return sortDescriptor;
    }

    public E getCollection() {
        return collection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Only exact RealmCollectionHolder instances compare equal; a subclass instance never
        // equals one.
        if (o == null || RealmCollectionHolder.class != o.getClass()) {
            return false;
        }

        RealmCollectionHolder that = (RealmCollectionHolder) o;

        // collection is used directly, so equals and hashCode need a non-null collection; a null
        // sortDescriptor matches only another null.
        if (!collection.equals(that.collection)) {
            return false;
        }
        return sortDescriptor != null ? sortDescriptor.equals(that.sortDescriptor) :
                that.sortDescriptor == null;
    }

    @Override
    public int hashCode() {
        int result = collection.hashCode();
        // Mixes both fields with the usual 31 multiplier, a null descriptor adding 0, in line with
        // equals.
        result = 31 * result + (sortDescriptor != null ? sortDescriptor.hashCode() : 0);
        return result;
    }
}
