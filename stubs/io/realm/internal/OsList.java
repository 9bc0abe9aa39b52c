// Stand-in for io.realm.internal.OsList (Realm's native list handle): a link list (row keys of the
// target table) or a value list held in one cell of a row, read and written through the Store.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class OsList {

    private final UncheckedRow row;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    @SuppressWarnings("unchecked")
    private List<Object> read() {
        if (!row.isValid()) {
            return Collections.emptyList();
        }
        List<Object> l = (List<Object>) row.parent.get(row.getObjectKey(), columnKey);
        return l == null ? Collections.emptyList() : l;
    }

    @SuppressWarnings("unchecked")
    private List<Object> write() {
        row.checkIfAttached();
        Store.TableData t = row.parent.writable();
        Object[] r = t.writableRow(row.getObjectKey());
        return (List<Object>) r[(int) columnKey];
    }

    private Object value(Object v) {
        Store.Column c = row.parent.data().column(columnKey);
        if (v == null) {
            return null;
        }
        switch (c.type) {
            case INTEGER_LIST: return ((Number) v).longValue();
            case FLOAT_LIST: return ((Number) v).floatValue();
            case DOUBLE_LIST: return ((Number) v).doubleValue();
            case DATE_LIST: return new Date(((Date) v).getTime());
            default: return v;
        }
    }

    private void checkTarget(long rowKey) {
        if (!getTargetTable().hasRow(rowKey)) {
            throw new IllegalArgumentException("Target object " + rowKey + " does not exist.");
        }
    }

    public boolean isValid() {
        return row.isValid();
    }

    public long size() {
        return read().size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public Table getTargetTable() {
        return row.parent.getLinkTarget(columnKey);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) read().get((int) index));
    }

    /** The row keys of a link list. */
    public List<Long> keys() {
        List<Long> keys = new ArrayList<>();
        for (Object o : read()) {
            keys.add((Long) o);
        }
        return keys;
    }

    public Object getValue(long index) {
        Object v = read().get((int) index);
        return v instanceof Date ? new Date(((Date) v).getTime()) : v;
    }

    public void addRow(long rowKey) {
        checkTarget(rowKey);
        write().add(rowKey);
    }

    public void insertRow(long index, long rowKey) {
        checkTarget(rowKey);
        write().add((int) index, rowKey);
    }

    public void setRow(long index, long rowKey) {
        checkTarget(rowKey);
        write().set((int) index, rowKey);
    }

    public void addNull() {
        write().add(null);
    }

    public void insertNull(long index) {
        write().add((int) index, null);
    }

    public void setNull(long index) {
        write().set((int) index, null);
    }

    public void addValue(Object value) {
        write().add(value(value));
    }

    public void insertValue(long index, Object value) {
        write().add((int) index, value(value));
    }

    public void setValue(long index, Object value) {
        write().set((int) index, value(value));
    }

    public void addLong(long value) {
        addValue(value);
    }

    public void insertLong(long index, long value) {
        insertValue(index, value);
    }

    public void setLong(long index, long value) {
        setValue(index, value);
    }

    public void addDouble(double value) {
        addValue(value);
    }

    public void addFloat(float value) {
        addValue(value);
    }

    public void addBoolean(boolean value) {
        addValue(value);
    }

    public void addString(String value) {
        addValue(value);
    }

    public void insertString(long index, String value) {
        insertValue(index, value);
    }

    public void setString(long index, String value) {
        setValue(index, value);
    }

    public void addDate(Date value) {
        addValue(value);
    }

    public void move(long sourceIndex, long targetIndex) {
        List<Object> l = write();
        l.add((int) targetIndex, l.remove((int) sourceIndex));
    }

    public void remove(long index) {
        write().remove((int) index);
    }

    public void removeAll() {
        if (!read().isEmpty()) {
            write().clear();
        }
    }

    /** Deletes the target object at the index (and so removes it from the list). */
    public void delete(long index) {
        long key = (Long) read().get((int) index);
        getTargetTable().moveLastOver(key);
    }

    public void deleteAll() {
        Table target = getTargetTable();
        row.parent.sharedRealm.writeData().delete(target.getClassName(), keys());
    }
}
