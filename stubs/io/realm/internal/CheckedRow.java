// Stand-in for io.realm.internal.CheckedRow (Realm's row handle that checks its arguments): the
// Store checks every access already, so it is an UncheckedRow.
package io.realm.internal;

public class CheckedRow extends UncheckedRow {
    CheckedRow(Table parent, long key) {
        super(parent, key);
        checkIfAttached();
    }
}
