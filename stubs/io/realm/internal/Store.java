// Stand-in for Realm's native storage core (realm-core), which has no desktop build: the in-memory
// store of one realm file. Tables hold typed columns, rows keyed by a long, primary-key indexes,
// links and lists. A write transaction works on a copy-on-write fork of the committed data; commit
// publishes the fork and writes the whole store to the realm's file (Java serialization), cancel
// drops it. Realms are shared by canonical path, so every instance of one file sees one store.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmFileException;

import java.io.*;
import java.util.*;
import java.util.concurrent.locks.ReentrantLock;

public final class Store {

    private static final Map<String, Store> STORES = new HashMap<>();

    final String path;
    final File file;
    volatile Data committed;
    volatile long version = 1;
    final ReentrantLock writeLock = new ReentrantLock();
    final List<OsSharedRealm> connections = new ArrayList<>();
    private int refs;

    private Store(String path) {
        this.path = path;
        this.file = new File(path);
    }

    /** Opens the store of a file, reading the file when it exists and nobody holds it open yet. */
    static synchronized Store acquire(String path, boolean create) {
        Store s = STORES.get(path);
        if (s == null) {
            s = new Store(path);
            if (s.file.exists() && s.file.length() > 0) {
                s.committed = read(s.file);
            } else {
                s.committed = new Data();
                if (create) {
                    s.save(s.committed);
                }
            }
            STORES.put(path, s);
        }
        s.refs++;
        return s;
    }

    synchronized void release() {
        synchronized (Store.class) {
            if (--refs <= 0) {
                STORES.remove(path);
            }
        }
    }

    public static synchronized boolean isOpen(String path) {
        return STORES.containsKey(path);
    }

    void save(Data d) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, "Could not create the directory of " + path);
        }
        File tmp = new File(path + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeObject(d);
        } catch (IOException e) {
            throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, "Could not write " + path, e);
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, "Could not write " + path);
            }
        }
    }

    static Data read(File f) {
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(f)))) {
            return (Data) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR, "Invalid realm file: " + f.getPath(), e);
        }
    }

    /** All tables of one version of a realm. */
    public static final class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        long schemaVersion = -1;
        LinkedHashMap<String, TableData> tables = new LinkedHashMap<>();
        transient Set<String> owned;
        transient long modCount;

        /** Changes with every write, so results can tell when to look again. */
        public long modCount() {
            return modCount;
        }

        Data fork() {
            Data d = new Data();
            d.schemaVersion = schemaVersion;
            d.tables = new LinkedHashMap<>(tables);
            d.owned = new HashSet<>();
            return d;
        }

        TableData table(String name) {
            return tables.get(name);
        }

        /** The table as this transaction may change it; copies it the first time. */
        TableData write(String name) {
            modCount++;
            TableData t = tables.get(name);
            if (t == null) {
                throw new IllegalStateException("Table not found: " + name);
            }
            if (owned != null && owned.add(name)) {
                t = t.fork();
                tables.put(name, t);
            }
            return t;
        }

        TableData createTable(String name) {
            modCount++;
            TableData t = new TableData(name);
            tables.put(name, t);
            if (owned != null) {
                owned.add(name);
            }
            return t;
        }

        /** Deletes rows and clears every link and list entry that points at them. */
        void delete(String name, Collection<Long> keys) {
            if (keys.isEmpty()) {
                return;
            }
            Set<Long> gone = new HashSet<>(keys);
            write(name).removeRows(gone);
            for (TableData t : new ArrayList<>(tables.values())) {
                for (int c = 0; c < t.cols.size(); c++) {
                    Column col = t.cols.get(c);
                    if (col == null || !name.equals(col.target)) {
                        continue;
                    }
                    for (Map.Entry<Long, Object[]> e : new ArrayList<>(t.rows.entrySet())) {
                        Object v = c < e.getValue().length ? e.getValue()[c] : null;
                        if (col.type == RealmFieldType.OBJECT && v != null && gone.contains(v)) {
                            write(t.name).writableRow(e.getKey())[c] = null;
                        } else if (col.type == RealmFieldType.LIST && v != null) {
                            List<?> l = (List<?>) v;
                            for (Object k : l) {
                                if (gone.contains(k)) {
                                    TableData w = write(t.name);
                                    ((List<?>) w.writableRow(e.getKey())[c]).removeIf(gone::contains);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** One column; its key is its slot in the row arrays. Removed columns leave a null slot. */
    public static final class Column implements Serializable {
        private static final long serialVersionUID = 1L;
        String name;
        RealmFieldType type;
        String target;
        boolean nullable;
        boolean indexed;

        Column(String name, RealmFieldType type, String target, boolean nullable) {
            this.name = name;
            this.type = type;
            this.target = target;
            this.nullable = nullable;
        }

        Column copy() {
            Column c = new Column(name, type, target, nullable);
            c.indexed = indexed;
            return c;
        }

        Object defaultValue() {
            switch (type) {
                case LIST:
                case INTEGER_LIST:
                case BOOLEAN_LIST:
                case STRING_LIST:
                case DATE_LIST:
                case FLOAT_LIST:
                case DOUBLE_LIST:
                case BINARY_LIST:
                    return new ArrayList<>();
                default:
                    break;
            }
            if (nullable) {
                return null;
            }
            switch (type) {
                case INTEGER: return 0L;
                case BOOLEAN: return Boolean.FALSE;
                case STRING: return "";
                case FLOAT: return 0f;
                case DOUBLE: return 0d;
                case DATE: return new Date(0);
                case BINARY: return new byte[0];
                default: return null;
            }
        }
    }

    private static final Object NULL_KEY = "\u0000null";

    /** One class's table. */
    public static final class TableData implements Serializable {
        private static final long serialVersionUID = 1L;
        final String name;
        ArrayList<Column> cols = new ArrayList<>();
        String pk;
        LinkedHashMap<Long, Object[]> rows = new LinkedHashMap<>();
        long nextKey;
        /** Computed backlink properties: name -> {source class, source field}. */
        LinkedHashMap<String, String[]> backlinks = new LinkedHashMap<>();
        transient Set<Long> ownedRows;
        transient Set<Long> deletedRows;
        transient volatile HashMap<Object, Long> pkIndex;

        TableData(String name) {
            this.name = name;
            this.ownedRows = new HashSet<>();
            this.deletedRows = new HashSet<>();
        }

        TableData fork() {
            TableData t = new TableData(name);
            for (Column c : cols) {
                t.cols.add(c == null ? null : c.copy());
            }
            t.pk = pk;
            t.rows = new LinkedHashMap<>(rows);
            t.nextKey = nextKey;
            t.backlinks = new LinkedHashMap<>(backlinks);
            t.ownedRows = new HashSet<>();
            t.deletedRows = new HashSet<>();
            t.pkIndex = pkIndex == null ? null : new HashMap<>(pkIndex);
            return t;
        }

        TableData renamed(String newName) {
            TableData t = fork();
            TableData r = new TableData(newName);
            r.cols = t.cols;
            r.pk = t.pk;
            r.rows = t.rows;
            r.nextKey = t.nextKey;
            r.backlinks = t.backlinks;
            r.ownedRows = new HashSet<>(rows.keySet());
            r.deletedRows = new HashSet<>();
            return r;
        }

        public int col(String field) {
            for (int i = 0; i < cols.size(); i++) {
                Column c = cols.get(i);
                if (c != null && c.name.equals(field)) {
                    return i;
                }
            }
            return -1;
        }

        Column column(long col) {
            Column c = col >= 0 && col < cols.size() ? cols.get((int) col) : null;
            if (c == null) {
                throw new IllegalArgumentException("Column key " + col + " not found in class '" + name + "'");
            }
            return c;
        }

        List<String> columnNames() {
            List<String> names = new ArrayList<>();
            for (Column c : cols) {
                if (c != null) {
                    names.add(c.name);
                }
            }
            return names;
        }

        boolean has(long key) {
            return rows.containsKey(key);
        }

        Object[] row(long key) {
            Object[] r = rows.get(key);
            if (r == null) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            return r;
        }

        Object get(long key, long col) {
            Object[] r = row(key);
            Column c = column(col);
            Object v = col < r.length ? r[(int) col] : null;
            if (v == null) {
                v = c.defaultValue();
                if (v instanceof List) {
                    // a list column added after the row was written: keep the empty list only on writes
                    return v;
                }
            }
            return v;
        }

        Object[] writableRow(long key) {
            Object[] r = row(key);
            if (ownedRows.add(key) || r.length < cols.size()) {
                Object[] copy = Arrays.copyOf(r, Math.max(r.length, cols.size()));
                for (int i = 0; i < copy.length; i++) {
                    if (copy[i] instanceof List) {
                        copy[i] = new ArrayList<>((List<?>) copy[i]);
                    } else if (copy[i] == null && i < cols.size() && cols.get(i) != null) {
                        Object d = cols.get(i).defaultValue();
                        if (d instanceof List) {
                            copy[i] = d;
                        }
                    }
                }
                rows.put(key, copy);
                r = copy;
            }
            return r;
        }

        static Object pkKey(Object v) {
            if (v == null) {
                return NULL_KEY;
            }
            if (v instanceof Number && !(v instanceof Double) && !(v instanceof Float)) {
                return ((Number) v).longValue();
            }
            return v;
        }

        Map<Object, Long> pkIndex() {
            HashMap<Object, Long> index = pkIndex;
            if (index == null) {
                // built aside and then published, since readers on other threads may build it too
                index = new HashMap<>();
                int c = pk == null ? -1 : col(pk);
                if (c >= 0) {
                    for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
                        index.put(pkKey(c < e.getValue().length ? e.getValue()[c] : null), e.getKey());
                    }
                }
                pkIndex = index;
            }
            return index;
        }

        /** Finds the first row whose column holds the value, by the primary-key index when it is that column. */
        long findFirst(long col, Object value) {
            column(col);
            if (pk != null && col(pk) == col) {
                Long k = pkIndex().get(pkKey(value));
                return k == null ? Table.NO_MATCH : k;
            }
            Object want = pkKey(value);
            for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
                Object v = get(e.getKey(), col);
                if (want.equals(pkKey(v))) {
                    return e.getKey();
                }
            }
            return Table.NO_MATCH;
        }

        long newRow() {
            long key = nextKey++;
            Object[] r = new Object[cols.size()];
            for (int i = 0; i < r.length; i++) {
                if (cols.get(i) != null) {
                    r[i] = cols.get(i).defaultValue();
                }
            }
            rows.put(key, r);
            ownedRows.add(key);
            return key;
        }

        void set(long key, long col, Object value) {
            Column c = column(col);
            Object v = normalize(c, value);
            Object[] r = writableRow(key);
            if (pk != null && c.name.equals(pk) && pkIndex != null) {
                Object old = pkKey(r[(int) col]);
                if (Long.valueOf(key).equals(pkIndex.get(old))) {
                    pkIndex.remove(old);
                }
                pkIndex.put(pkKey(v), key);
            }
            r[(int) col] = v;
        }

        Object normalize(Column c, Object v) {
            if (v == null) {
                if (!c.nullable && c.type != RealmFieldType.OBJECT) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '" + c.name + "' to null.");
                }
                return null;
            }
            switch (c.type) {
                case INTEGER: return ((Number) v).longValue();
                case FLOAT: return ((Number) v).floatValue();
                case DOUBLE: return ((Number) v).doubleValue();
                case DATE: return new Date(((Date) v).getTime());
                default: return v;
            }
        }

        void removeRows(Set<Long> keys) {
            int pc = pk == null ? -1 : col(pk);
            for (Long k : keys) {
                Object[] r = rows.remove(k);
                if (r != null) {
                    deletedRows.add(k);
                    if (pkIndex != null && pc >= 0) {
                        pkIndex.remove(pkKey(pc < r.length ? r[pc] : null));
                    }
                }
            }
        }
    }
}
