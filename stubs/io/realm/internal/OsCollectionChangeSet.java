// Stand-in for io.realm.internal.OsCollectionChangeSet (Realm's collection change set): the
// indices a commit deleted from, inserted into and changed in a collection.
package io.realm.internal;

import io.realm.OrderedCollectionChangeSet;

import java.util.ArrayList;
import java.util.List;

public class OsCollectionChangeSet implements OrderedCollectionChangeSet {

    private final int[] deletions;
    private final int[] insertions;
    private final int[] changes;
    private final boolean initial;

    /**
     * nativePtr is ignored and the set is always empty. Realm's class reads its deletion,
     * insertion and change indices from the native change set that the pointer names.
     */
    public OsCollectionChangeSet(long nativePtr, boolean firstAsyncCallback) {
        this(new int[0], new int[0], new int[0], firstAsyncCallback);
    }

    public OsCollectionChangeSet(int[] deletions, int[] insertions, int[] changes, boolean initial) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
        this.initial = initial;
    }

    /** The change set between two versions of a collection's rows, given which rows a commit changed. */
    public static OsCollectionChangeSet between(List<Long> before, List<Long> after,
                                                java.util.function.LongPredicate modified) {
        java.util.Set<Long> old = new java.util.HashSet<>(before);
        java.util.Set<Long> now = new java.util.HashSet<>(after);
        List<Integer> del = new ArrayList<>();
        List<Integer> ins = new ArrayList<>();
        List<Integer> chg = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            if (!now.contains(before.get(i))) {
                del.add(i);
            }
        }
        for (int i = 0; i < after.size(); i++) {
            Long k = after.get(i);
            if (!old.contains(k)) {
                ins.add(i);
            } else if (modified.test(k)) {
                chg.add(i);
            }
        }
        return new OsCollectionChangeSet(ints(del), ints(ins), ints(chg), false);
    }

    private static int[] ints(List<Integer> l) {
        int[] a = new int[l.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = l.get(i);
        }
        return a;
    }

    public boolean isEmpty() {
        return deletions.length == 0 && insertions.length == 0 && changes.length == 0;
    }

    public boolean isFirstAsyncCallback() {
        return initial;
    }

    @Override
    public State getState() {
        return initial ? State.INITIAL : State.UPDATE;
    }

    @Override
    public int[] getDeletions() {
        return deletions;
    }

    @Override
    public int[] getInsertions() {
        return insertions;
    }

    @Override
    public int[] getChanges() {
        return changes;
    }

    private static Range[] ranges(int[] indices) {
        List<Range> out = new ArrayList<>();
        int i = 0;
        while (i < indices.length) {
            int start = indices[i];
            int len = 1;
            while (i + len < indices.length && indices[i + len] == start + len) {
                len++;
            }
            out.add(new Range(start, len));
            i += len;
        }
        return out.toArray(new Range[0]);
    }

    @Override
    public Range[] getDeletionRanges() {
        return ranges(getDeletions());
    }

    @Override
    public Range[] getInsertionRanges() {
        return ranges(getInsertions());
    }

    @Override
    public Range[] getChangeRanges() {
        return ranges(getChanges());
    }

    @Override
    public Throwable getError() {
        // This stub always returns null, so getState never reports an error. Realm's change set
        // returns the error of a failed notification and then reports the ERROR state.
        return null;
    }
}
