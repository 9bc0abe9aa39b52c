// Stand-in for io.realm.internal.ColumnInfo (the base of the generated per-class column tables):
// maps each field to its column key in the open realm, as addColumnDetails reads it from the
// realm's schema info.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }

        @Override
        public String toString() {
            return "ColumnDetails[" + columnKey + ", " + columnType + ", " + linkedClassName + "]";
        }
    }

    private final Map<String, ColumnDetails> columnKeys;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.columnKeys = new HashMap<>(Math.max(mapSize, 1));
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.columnKeys = new HashMap<>(src.columnKeys);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String columnName) {
        ColumnDetails d = columnKeys.get(columnName);
        return d == null ? -1 : d.columnKey;
    }

    public ColumnDetails getColumnDetails(String columnName) {
        return columnKeys.get(columnName);
    }

    /**
     * Copies even into a ColumnInfo built as immutable, unlike Realm, which throws
     * UnsupportedOperationException when the target is immutable.
     */
    public void copyFrom(ColumnInfo src) {
        columnKeys.clear();
        columnKeys.putAll(src.columnKeys);
        copy(src, this);
    }

    public Map<String, ColumnDetails> getColumnKeysMap() {
        return columnKeys;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);

    protected final long addColumnDetails(String javaName, String realmName, OsObjectSchemaInfo objectSchemaInfo) {
        Property p = objectSchemaInfo.getProperty(realmName);
        columnKeys.put(javaName, new ColumnDetails(p.getColumnKey(), p.getType(), p.getLinkedObjectName()));
        return p.getColumnKey();
    }

    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaName, String sourceTableName,
                                            String sourceColumnName) {
        long key = schemaInfo.getObjectSchemaInfo(sourceTableName).getProperty(sourceColumnName).getColumnKey();
        columnKeys.put(javaName, new ColumnDetails(key, RealmFieldType.LINKING_OBJECTS, sourceTableName));
    }

    @Override
    public String toString() {
        return "ColumnInfo[" + mutable + ", " + columnKeys + "]";
    }
}
