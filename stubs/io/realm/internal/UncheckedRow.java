// Stand-in for io.realm.internal.UncheckedRow (Realm's native row handle): one row of a Table,
// reading and writing its cells through the Store. A deleted row is no longer valid.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public class UncheckedRow implements Row {

    protected final Table parent;
    private final long key;

    UncheckedRow(Table parent, long key) {
        this.parent = parent;
        this.key = key;
    }

    @Override
    public long getColumnCount() {
        return parent.getColumnCount();
    }

    @Override
    public String[] getColumnNames() {
        return parent.getColumnNames();
    }

    @Override
    public long getColumnKey(String columnName) {
        long k = parent.getColumnKey(columnName);
        if (k == Table.NO_MATCH) {
            throw new IllegalArgumentException("Field not found: " + columnName);
        }
        return k;
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        return parent.getColumnType(columnKey);
    }

    @Override
    public Table getTable() {
        return parent;
    }

    @Override
    public long getObjectKey() {
        return key;
    }

    @Override
    public long getLong(long columnKey) {
        return parent.getLong(columnKey, key);
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return parent.getBoolean(columnKey, key);
    }

    @Override
    public float getFloat(long columnKey) {
        return parent.getFloat(columnKey, key);
    }

    @Override
    public double getDouble(long columnKey) {
        return parent.getDouble(columnKey, key);
    }

    @Override
    public Date getDate(long columnKey) {
        return parent.getDate(columnKey, key);
    }

    @Override
    public String getString(long columnKey) {
        return parent.getString(columnKey, key);
    }

    @Override
    public long getLink(long columnKey) {
        return parent.getLink(columnKey, key);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return parent.isNullLink(columnKey, key);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        parent.setLong(columnKey, key, value, false);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        parent.setBoolean(columnKey, key, value, false);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        parent.setFloat(columnKey, key, value, false);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        parent.setDouble(columnKey, key, value, false);
    }

    @Override
    public void setDate(long columnKey, Date date) {
        parent.setDate(columnKey, key, date, false);
    }

    @Override
    public void setString(long columnKey, String value) {
        parent.setString(columnKey, key, value, false);
    }

    @Override
    public void setLink(long columnKey, long value) {
        parent.setLink(columnKey, key, value, false);
    }

    @Override
    public void nullifyLink(long columnKey) {
        parent.nullifyLink(columnKey, key);
    }

    @Override
    public boolean isNull(long columnKey) {
        return parent.get(key, columnKey) == null;
    }

    @Override
    public void setNull(long columnKey) {
        parent.setNull(columnKey, key, false);
    }

    @Override
    public boolean isValid() {
        return parent.hasRow(key);
    }

    @Override
    public void checkIfAttached() {
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
        }
    }

    @Override
    public boolean hasColumn(String fieldName) {
        return parent.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }
}
