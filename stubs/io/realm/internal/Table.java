// Stand-in for io.realm.internal.Table (Realm's native table handle): one class's table in an open
// realm, thin over the Store. Column keys are column slots, row keys are the Store's row keys. The
// static native* entry points that the generated proxies' insert paths call take the table's
// "native pointer", which here is an id looked up in a registry of open tables.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {

    public static final int NO_MATCH = -1;
    public static final boolean NULLABLE = true;
    public static final boolean NOT_NULLABLE = false;
    static final String TABLE_PREFIX = "class_";

    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> OPEN = new ConcurrentHashMap<>();

    final OsSharedRealm sharedRealm;
    private String className;
    private final long nativePtr;

    Table(OsSharedRealm sharedRealm, String className) {
        this.sharedRealm = sharedRealm;
        this.className = className;
        this.nativePtr = NEXT_PTR.getAndIncrement();
        OPEN.put(nativePtr, this);
    }

    static void unregister(Table t) {
        OPEN.remove(t.nativePtr);
    }

    private static Table of(long ptr) {
        Table t = OPEN.get(ptr);
        if (t == null) {
            throw new IllegalStateException("Table is no longer valid");
        }
        return t;
    }

    Store.TableData data() {
        Store.TableData t = sharedRealm.data().table(className);
        if (t == null) {
            throw new IllegalStateException("Table '" + className + "' is no longer valid");
        }
        return t;
    }

    Store.TableData writable() {
        return sharedRealm.writeData().write(className);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Table getTable() {
        return this;
    }

    public boolean isValid() {
        return !sharedRealm.isClosed() && sharedRealm.data().table(className) != null;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public String getName() {
        return TABLE_PREFIX + className;
    }

    public String getClassName() {
        return className;
    }

    public static String getClassNameForTable(String tableName) {
        return tableName == null ? null : OsSharedRealm.className(tableName);
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : TABLE_PREFIX + className;
    }

    // ---- columns

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return addColumn(type, name, null, isNullable);
    }

    public long addColumn(RealmFieldType type, String name) {
        return addColumn(type, name, type != RealmFieldType.BOOLEAN && type != RealmFieldType.INTEGER
                && type != RealmFieldType.FLOAT && type != RealmFieldType.DOUBLE);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(type, name, target.getClassName(), true);
    }

    private long addColumn(RealmFieldType type, String name, String target, boolean nullable) {
        Store.TableData t = writable();
        if (t.col(name) >= 0) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
        }
        t.cols.add(new Store.Column(name, type, target, nullable));
        return t.cols.size() - 1;
    }

    public void removeColumn(long columnKey) {
        Store.TableData t = writable();
        Store.Column c = t.column(columnKey);
        if (c.name.equals(t.pk)) {
            t.pk = null;
            t.pkIndex = null;
        }
        t.cols.set((int) columnKey, null);
        for (Long k : new ArrayList<>(t.rows.keySet())) {
            Object[] r = t.writableRow(k);
            if (columnKey < r.length) {
                r[(int) columnKey] = null;
            }
        }
    }

    public void renameColumn(long columnKey, String newName) {
        Store.TableData t = writable();
        if (t.col(newName) >= 0) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newName);
        }
        Store.Column c = t.column(columnKey);
        if (c.name.equals(t.pk)) {
            t.pk = newName;
        }
        c.name = newName;
    }

    public boolean isColumnNullable(long columnKey) {
        return data().column(columnKey).nullable;
    }

    public void convertColumnToNullable(long columnKey) {
        writable().column(columnKey).nullable = true;
    }

    public void convertColumnToNotNullable(long columnKey) {
        Store.TableData t = writable();
        Store.Column c = t.column(columnKey);
        c.nullable = false;
        Object def = c.defaultValue();
        for (Map.Entry<Long, Object[]> e : new ArrayList<>(t.rows.entrySet())) {
            Object[] r = e.getValue();
            if (columnKey >= r.length || r[(int) columnKey] == null) {
                t.writableRow(e.getKey())[(int) columnKey] = def;
            }
        }
    }

    public long getColumnCount() {
        return data().columnNames().size();
    }

    public String getColumnName(long columnKey) {
        return data().column(columnKey).name;
    }

    public String[] getColumnNames() {
        return data().columnNames().toArray(new String[0]);
    }

    /** The key of a column, or NO_MATCH. */
    public long getColumnKey(String name) {
        return data().col(name);
    }

    public RealmFieldType getColumnType(long columnKey) {
        return data().column(columnKey).type;
    }

    public Table getLinkTarget(long columnKey) {
        return sharedRealm.getTable(data().column(columnKey).target);
    }

    public void addSearchIndex(long columnKey) {
        writable().column(columnKey).indexed = true;
    }

    public void removeSearchIndex(long columnKey) {
        writable().column(columnKey).indexed = false;
    }

    public boolean hasSearchIndex(long columnKey) {
        Store.TableData t = data();
        return t.column(columnKey).indexed || t.column(columnKey).name.equals(t.pk);
    }

    /** The primary-key field, or null. */
    public String getPrimaryKeyField() {
        return data().pk;
    }

    public void setPrimaryKeyField(String field) {
        Store.TableData t = writable();
        if (field != null) {
            int c = t.col(field);
            if (c < 0) {
                throw new IllegalArgumentException("Field does not exist: " + field);
            }
            Set<Object> seen = new HashSet<>();
            for (Long k : t.rows.keySet()) {
                Object v = t.get(k, c);
                if (!seen.add(Store.TableData.pkKey(v))) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + v + " .");
                }
            }
        }
        t.pk = field;
        t.pkIndex = null;
    }

    public Map<String, String[]> getBacklinks() {
        return data().backlinks;
    }

    public void addBacklink(String name, String sourceClass, String sourceField) {
        writable().backlinks.put(name, new String[]{sourceClass, sourceField});
    }

    // ---- rows

    public long size() {
        return data().rows.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public void clear() {
        sharedRealm.writeData().delete(className, new ArrayList<>(data().rows.keySet()));
    }

    public List<Long> keys() {
        return new ArrayList<>(data().rows.keySet());
    }

    public boolean hasRow(long rowKey) {
        return !sharedRealm.isClosed() && data().has(rowKey);
    }

    /** Deletes a row (Realm's name for it). */
    public void moveLastOver(long rowKey) {
        sharedRealm.writeData().delete(className, Collections.singletonList(rowKey));
    }

    long createRow() {
        return writable().newRow();
    }

    Object get(long rowKey, long col) {
        return data().get(rowKey, col);
    }

    void set(long col, long rowKey, Object value) {
        writable().set(rowKey, col, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + value + " .");
    }

    public long getLong(long columnKey, long rowKey) {
        return (Long) get(rowKey, columnKey);
    }

    public boolean getBoolean(long columnKey, long rowKey) {
        return (Boolean) get(rowKey, columnKey);
    }

    public float getFloat(long columnKey, long rowKey) {
        return (Float) get(rowKey, columnKey);
    }

    public double getDouble(long columnKey, long rowKey) {
        return (Double) get(rowKey, columnKey);
    }

    public Date getDate(long columnKey, long rowKey) {
        Date d = (Date) get(rowKey, columnKey);
        return d == null ? null : new Date(d.getTime());
    }

    public String getString(long columnKey, long rowKey) {
        return (String) get(rowKey, columnKey);
    }

    public long getLink(long columnKey, long rowKey) {
        Object v = get(rowKey, columnKey);
        return v == null ? NO_MATCH : (Long) v;
    }

    public boolean isNullLink(long columnKey, long rowKey) {
        return get(rowKey, columnKey) == null;
    }

    public UncheckedRow getUncheckedRow(long rowKey) {
        return new UncheckedRow(this, rowKey);
    }

    public CheckedRow getCheckedRow(long rowKey) {
        return new CheckedRow(this, rowKey);
    }

    /**
     * Every setter in this stub, including the static native ones, ignores isDefault, unlike
     * Realm, which passes the flag on to its native layer.
     */
    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setBoolean(long columnKey, long rowKey, boolean value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setFloat(long columnKey, long rowKey, float value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setDouble(long columnKey, long rowKey, double value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setDate(long columnKey, long rowKey, Date date, boolean isDefault) {
        if (date == null) {
            throw new IllegalArgumentException("Null Date is not allowed.");
        }
        set(columnKey, rowKey, date);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        Store.TableData t = data();
        Store.Column c = t.column(columnKey);
        Store.TableData target = sharedRealm.data().table(c.target);
        if (target == null || !target.has(value)) {
            throw new IllegalArgumentException("Target object " + value + " of link '" + c.name + "' does not exist.");
        }
        set(columnKey, rowKey, value);
    }

    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        set(columnKey, rowKey, null);
    }

    public void nullifyLink(long columnKey, long rowKey) {
        set(columnKey, rowKey, null);
    }

    public long findFirstLong(long columnKey, long value) {
        return data().findFirst(columnKey, value);
    }

    public long findFirstBoolean(long columnKey, boolean value) {
        return data().findFirst(columnKey, value);
    }

    public long findFirstDate(long columnKey, Date value) {
        return data().findFirst(columnKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        return data().findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return data().findFirst(columnKey, null);
    }

    // ---- the static entry points of the generated insert paths

    public static void nativeSetLong(long ptr, long col, long row, long value, boolean isDefault) {
        of(ptr).set(col, row, value);
    }

    public static void nativeSetBoolean(long ptr, long col, long row, boolean value, boolean isDefault) {
        of(ptr).set(col, row, value);
    }

    public static void nativeSetFloat(long ptr, long col, long row, float value, boolean isDefault) {
        of(ptr).set(col, row, value);
    }

    public static void nativeSetDouble(long ptr, long col, long row, double value, boolean isDefault) {
        of(ptr).set(col, row, value);
    }

    public static void nativeSetTimestamp(long ptr, long col, long row, long value, boolean isDefault) {
        of(ptr).set(col, row, new Date(value));
    }

    public static void nativeSetString(long ptr, long col, long row, String value, boolean isDefault) {
        of(ptr).set(col, row, value);
    }

    public static void nativeSetNull(long ptr, long col, long row, boolean isDefault) {
        of(ptr).set(col, row, null);
    }

    public static void nativeSetLink(long ptr, long col, long row, long value, boolean isDefault) {
        of(ptr).setLink(col, row, value, isDefault);
    }

    public static void nativeNullifyLink(long ptr, long col, long row) {
        of(ptr).set(col, row, null);
    }

    public static long nativeFindFirstInt(long ptr, long col, long value) {
        return of(ptr).findFirstLong(col, value);
    }

    public static long nativeFindFirstString(long ptr, long col, String value) {
        return of(ptr).findFirstString(col, value);
    }

    public static long nativeFindFirstNull(long ptr, long col) {
        return of(ptr).findFirstNull(col);
    }

    @Override
    public String toString() {
        return "Table " + className;
    }
}
