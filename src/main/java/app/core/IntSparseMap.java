/*
 * Maps int keys to values in two parallel arrays kept sorted by key, so lookups binary-search the
 * first size slots. Removal only marks a slot with the DELETED sentinel and sets garbage. gc later
 * compacts the arrays, and the index-based accessors (size, keyAt, valueAt, indexOfValue) run it
 * first so their indexes count live entries only. get, put and remove work on the uncompacted
 * arrays. Both put and append grow the arrays to a length chosen by
 * ContainerUtils.idealIntArraySize.
 */
package app.core;

public class IntSparseMap<E> implements Cloneable {
    // Removed entries are marked with DELETED and compacted lazily by gc()
    public static final Object DELETED = new Object();

    /**
     * True while some slot may hold DELETED; gc and clear reset it.
     */
    public boolean garbage = false;
    public int[] keys;
    /**
     * Count of used slots, deleted ones included until gc runs; only these first size entries are
     * sorted and searched.
     */
    public int size;
    public Object[] values;

    public IntSparseMap() {
        this(10);
    }

    public IntSparseMap(int initialCapacity) {
        // A zero capacity uses the shared ContainerUtils empty arrays instead of allocating.
        if (initialCapacity == 0) {
            this.keys = ContainerUtils.EMPTY_INTS;
            this.values = ContainerUtils.EMPTY_OBJECTS;
        } else {
            initialCapacity = ContainerUtils.idealIntArraySize(initialCapacity);
            this.keys = new int[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }

    public void append(int key, E value) {
        // A key not above the current last key would break sorted order at the end, so it goes
        // through put instead; with keys [2,5], append(5,v) replaces the value and append(3,v)
        // inserts between them.
        if (this.size != 0 && key <= this.keys[this.size - 1]) {
            put(key, value);
            return;
        }
        Object[] nva;
        // Compacting first may free a slot and spare the array growth below.
        if (this.garbage && this.size >= this.keys.length) {
            gc();
        }
        int pos = this.size;
        if (pos >= this.keys.length) {
            int n = ContainerUtils.idealIntArraySize(pos + 1);
            int[] nka = new int[n];
            nva = new Object[n];
            System.arraycopy(this.keys, 0, nka, 0, this.keys.length);
            System.arraycopy(this.values, 0, nva, 0, this.values.length);
            this.keys = nka;
            this.values = nva;
        }
        this.keys[pos] = key;
        this.values[pos] = value;
        this.size = pos + 1;
    }

    public void clear() {
        int n = this.size;
        Object[] local_values = this.values;
        // Values are nulled so the map holds no references to them; stale keys remain beyond size
        // and are never searched.
        for (int i = 0; i < n; i++) {
            local_values[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    @Override
    public IntSparseMap<E> clone() {
        // Both arrays are copied so later puts and removals on either map leave the other alone;
        // the stored values themselves are shared, since array clone copies references.
        try {
            IntSparseMap<E> clone = (IntSparseMap) super.clone();
            clone.keys = (int[]) this.keys.clone();
            clone.values = (Object[]) this.values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    /**
     * Slides each live entry left over deleted ones, keeping key order, and nulls the slot it
     * moved from; keys [1,2,3] with values [a, DELETED, c] become keys [1,3], values [a,c], size
     * 2.
     */
    public final void gc() {
        int n = this.size;
        int o = 0;
        int[] local_keys = this.keys;
        Object[] local_values = this.values;
        for (int i = 0; i < n; i++) {
            Object val = local_values[i];
            if (val != DELETED) {
                if (i != o) {
                    local_keys[o] = local_keys[i];
                    local_values[o] = val;
                    local_values[i] = null;
                }
                o++;
            }
        }
        this.garbage = false;
        this.size = o;
    }

    public E get(int key) {
        return get(key, null);
    }

    public E get(int key, E valueIfKeyNotFound) {
        // No gc runs here; a deleted slot still matches its key, so it is checked and reported as
        // missing.
        int i = ContainerUtils.binarySearch(this.keys, this.size, key);
        if (i < 0 || this.values[i] == DELETED) {
            return valueIfKeyNotFound;
        }
        return (E) this.values[i];
    }

    /**
     * Compares by reference (==), not equals, and returns the first live index that matches, or
     * -1.
     */
    public int indexOfValue(E value) {
        if (this.garbage) {
            gc();
        }
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * index counts live entries after gc and must be below size().
     */
    public int keyAt(int index) {
        if (this.garbage) {
            gc();
        }
        return this.keys[index];
    }

    public void put(int key, E value) {
        // A negative result is treated as the complement of the insertion point, as the ~i below
        // shows.
        int i = ContainerUtils.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        i = ~i;
        // A deleted slot at the insertion point is reused without shifting; order holds because
        // its old key lay between the same neighbours. With keys [3,7,9] and 7 deleted, put(5)
        // writes 5 into slot 1.
        if (i < this.size && this.values[i] == DELETED) {
            this.keys[i] = key;
            this.values[i] = value;
            return;
        }
        // gc moves entries, so the insertion point must be searched again afterwards.
        if (this.garbage && this.size >= this.keys.length) {
            gc();
            i = ~ContainerUtils.binarySearch(this.keys, this.size, key);
        }
        if (this.size >= this.keys.length) {
            int n = ContainerUtils.idealIntArraySize(this.size + 1);
            int[] nka = new int[n];
            Object[] nva = new Object[n];
            System.arraycopy(this.keys, 0, nka, 0, this.keys.length);
            System.arraycopy(this.values, 0, nva, 0, this.values.length);
            this.keys = nka;
            this.values = nva;
        }
        // Shifts the tail right by one to open slot i; keys [3,7,9] with put(5) give i = 1 and
        // then [3,5,7,9].
        if (this.size - i != 0) {
            System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
            System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size++;
    }

    /**
     * Only marks the slot; size drops at the next gc.
     */
    public void remove(int key) {
        int i = ContainerUtils.binarySearch(this.keys, this.size, key);
        if (i >= 0 && this.values[i] != DELETED) {
            this.values[i] = DELETED;
            this.garbage = true;
        }
    }

    /**
     * Takes a raw slot index without running gc first; after the next gc, later entries move down,
     * so indexes taken before this call may point elsewhere.
     */
    public void removeAt(int index) {
        if (this.values[index] != DELETED) {
            this.values[index] = DELETED;
            this.garbage = true;
        }
    }

    public int size() {
        if (this.garbage) {
            gc();
        }
        return this.size;
    }

    public E valueAt(int index) {
        if (this.garbage) {
            gc();
        }
        return (E) this.values[index];
    }

    @Override
    public String toString() {
        // size() runs gc first, so the loop sees only live entries and keyAt and valueAt find
        // nothing left to compact.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored as its own value prints as "(this Map)" instead of recursing without
            // end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
