// Stand-in for io.realm.internal.OsObject (Realm's native object handle): the statics that create
// rows, with the primary-key check that refuses a duplicate key.
package io.realm.internal;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

public class OsObject {

    /**
     * No instance can be made here. Realm's OsObject is also constructed per object to carry that
     * object's change listeners.
     */
    private OsObject() {
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(createRow(table));
    }

    public static long createRow(Table table) {
        if (table.getPrimaryKeyField() != null) {
            throw new IllegalStateException("'" + table.getClassName() + "' has a primary key field '"
                    + table.getPrimaryKeyField() + "'; use createRowWithPrimaryKey.");
        }
        return table.createRow();
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        String pk = table.getPrimaryKeyField();
        if (pk == null) {
            throw new IllegalStateException(table.getClassName() + " has no primary key defined.");
        }
        return table.getUncheckedRow(createRowWithPrimaryKey(table, table.getColumnKey(pk), primaryKeyValue));
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        if (table.data().findFirst(primaryKeyColumnKey, primaryKeyValue) != Table.NO_MATCH) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        Store.TableData t = table.writable();
        long key = t.newRow();
        t.set(key, primaryKeyColumnKey, primaryKeyValue);
        return key;
    }
}
