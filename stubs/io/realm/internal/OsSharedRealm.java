// Stand-in for io.realm.internal.OsSharedRealm (Realm's native shared-realm handle): one open
// connection to a realm file's Store. It reads the last committed version, owns the write
// transaction's fork (begin/commit/cancel), hands out Tables, builds the schema info from the
// tables, and tells the other connections to the same file about each commit (on their looper).
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;

import java.io.Closeable;
import java.util.*;

public final class OsSharedRealm implements Closeable {

    /** What one commit changed: rows written (created or modified) and rows deleted, per class. */
    public static final class Changes {
        public final Map<String, Set<Long>> modified = new HashMap<>();
        public final Map<String, Set<Long>> deleted = new HashMap<>();
        /** The committed version before these changes (before the first, when several come together). */
        Store.Data before;

        void add(Changes o) {
            if (before == null) {
                before = o.before;
            }
            o.modified.forEach((k, v) -> modified.computeIfAbsent(k, x -> new HashSet<>()).addAll(v));
            o.deleted.forEach((k, v) -> deleted.computeIfAbsent(k, x -> new HashSet<>()).addAll(v));
        }

        public boolean isEmpty() {
            return modified.isEmpty() && deleted.isEmpty();
        }

        public boolean touches(String cls) {
            return modified.containsKey(cls) || deleted.containsKey(cls);
        }

        /** Whether a row, or an object it reaches through up to four links, was modified. */
        public boolean rowChanged(OsSharedRealm realm, String cls, long key) {
            return rowChanged(realm.data(), cls, key, 4);
        }

        /** The fields of a live row whose values differ from the version before; a link or list field also when an object it reaches changed. */
        public String[] changedFields(OsSharedRealm realm, String cls, long key) {
            Store.TableData now = realm.data().table(cls);
            Store.TableData old = before == null ? null : before.table(cls);
            List<String> fields = new ArrayList<>();
            for (int c = 0; c < now.cols.size(); c++) {
                Store.Column col = now.cols.get(c);
                if (col == null) {
                    continue;
                }
                Object v = now.get(key, c);
                boolean changed = old == null || !old.has(key) || c >= old.cols.size() || old.cols.get(c) == null
                        || !Objects.deepEquals(v, old.get(key, c));
                if (!changed && col.target != null && v != null) {
                    for (Object k : v instanceof List ? (List<?>) v : Collections.singletonList(v)) {
                        changed |= rowChanged(realm.data(), col.target, (Long) k, 3);
                    }
                }
                if (changed) {
                    fields.add(col.name);
                }
            }
            return fields.toArray(new String[0]);
        }

        private boolean rowChanged(Store.Data d, String cls, long key, int depth) {
            Set<Long> m = modified.get(cls);
            if (m != null && m.contains(key)) {
                return true;
            }
            Store.TableData t = d.table(cls);
            if (depth == 0 || t == null || !t.has(key)) {
                return false;
            }
            for (int c = 0; c < t.cols.size(); c++) {
                Store.Column col = t.cols.get(c);
                if (col == null || col.target == null || !modified.containsKey(col.target)) {
                    continue;
                }
                Object v = t.get(key, c);
                if (v instanceof Long && rowChanged(d, col.target, (Long) v, depth - 1)) {
                    return true;
                }
                if (v instanceof List) {
                    for (Object o : (List<?>) v) {
                        if (rowChanged(d, col.target, (Long) o, depth - 1)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    public interface ChangeCallback {
        void onChange(Changes changes);
    }

    public static class VersionID implements Comparable<VersionID> {
        public static final VersionID LIVE = new VersionID(0, 0);
        public final long version;
        public final long index;

        VersionID(long version, long index) {
            this.version = version;
            this.index = index;
        }

        @Override
        public int compareTo(VersionID o) {
            return Long.compare(version, o.version);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version) * 31 + Long.hashCode(index);
        }

        @Override
        public String toString() {
            return "VersionID{version=" + version + ", index=" + index + "}";
        }
    }

    final Store store;
    private final RealmConfiguration configuration;
    Store.Data working;
    private boolean closed;
    private final Map<String, Table> tables = new HashMap<>();
    private final Handler handler;
    private Changes pending;
    public ChangeCallback callback;

    private OsSharedRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = Store.acquire(configuration.getPath(), true);
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
        synchronized (store) {
            store.connections.add(this);
        }
    }

    public static OsSharedRealm getInstance(RealmConfiguration configuration, VersionID versionID) {
        // versionID is ignored, so every instance reads the newest committed data. Realm can
        // instead open a realm pinned at the given version, as it does for frozen realms.
        return new OsSharedRealm(configuration);
    }

    public Store.Data data() {
        checkOpen();
        return working != null ? working : store.committed;
    }

    Store.Data writeData() {
        checkOpen();
        if (working == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return working;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (working != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        deliverPending();
        store.writeLock.lock();
        working = store.committed.fork();
    }

    public void commitTransaction() {
        if (working == null) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        Store.Data done = working;
        Changes changes = new Changes();
        changes.before = store.committed;
        for (String name : done.owned) {
            Store.TableData t = done.tables.get(name);
            if (t == null) {
                continue;
            }
            if (!t.ownedRows.isEmpty()) {
                Set<Long> m = new HashSet<>(t.ownedRows);
                m.removeAll(t.deletedRows);
                if (!m.isEmpty()) {
                    changes.modified.put(name, m);
                }
            }
            if (!t.deletedRows.isEmpty()) {
                changes.deleted.put(name, new HashSet<>(t.deletedRows));
            }
        }
        boolean changed = !done.owned.isEmpty() || done.schemaVersion != store.committed.schemaVersion;
        try {
            if (changed) {
                store.save(done);
                store.committed = done;
                store.version++;
            }
        } finally {
            working = null;
            store.writeLock.unlock();
        }
        if (!changed) {
            return;
        }
        List<OsSharedRealm> others;
        synchronized (store) {
            others = new ArrayList<>(store.connections);
        }
        for (OsSharedRealm other : others) {
            if (other != this) {
                other.post(changes);
            }
        }
        if (callback != null) {
            callback.onChange(changes);
        }
    }

    private void post(Changes changes) {
        synchronized (this) {
            if (pending == null) {
                pending = new Changes();
            }
            pending.add(changes);
        }
        if (handler != null) {
            handler.post(this::deliverPending);
        }
    }

    private void deliverPending() {
        Changes c;
        synchronized (this) {
            c = pending;
            pending = null;
        }
        if (c != null && !closed && working == null && callback != null) {
            callback.onChange(c);
        }
    }

    public void cancelTransaction() {
        if (working == null) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        }
        working = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return working != null;
    }

    static String className(String tableName) {
        return tableName.startsWith(Table.TABLE_PREFIX) ? tableName.substring(Table.TABLE_PREFIX.length()) : tableName;
    }

    public boolean hasTable(String name) {
        return data().table(className(name)) != null;
    }

    public Table getTable(String name) {
        String cls = className(name);
        if (data().table(cls) == null) {
            throw new IllegalArgumentException("The class '" + cls + "' doesn't exist in this Realm.");
        }
        return tables.computeIfAbsent(cls, c -> new Table(this, c));
    }

    public Table createTable(String name) {
        String cls = className(name);
        if (data().table(cls) != null) {
            throw new IllegalArgumentException("The class '" + cls + "' already exists in this Realm.");
        }
        writeData().createTable(cls);
        return getTable(cls);
    }

    public Table createTableWithPrimaryKey(String name, String pkField, RealmFieldType type, boolean nullable) {
        Table t = createTable(name);
        t.addColumn(type, pkField, nullable);
        writeData().write(t.getClassName()).pk = pkField;
        return t;
    }

    public void renameTable(String oldName, String newName) {
        String from = className(oldName);
        String to = className(newName);
        Store.Data d = writeData();
        if (d.table(to) != null) {
            throw new IllegalArgumentException("Class '" + to + "' already exists.");
        }
        Store.TableData t = d.write(from);
        LinkedHashMap<String, Store.TableData> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Store.TableData> e : d.tables.entrySet()) {
            if (e.getKey().equals(from)) {
                copy.put(to, t.renamed(to));
            } else {
                copy.put(e.getKey(), e.getValue());
            }
        }
        d.tables = copy;
        d.owned.add(to);
        for (String n : new ArrayList<>(d.tables.keySet())) {
            Store.TableData o = d.tables.get(n);
            boolean refers = false;
            for (Store.Column c : o.cols) {
                refers |= c != null && from.equals(c.target);
            }
            for (String[] b : o.backlinks.values()) {
                refers |= from.equals(b[0]);
            }
            if (refers) {
                Store.TableData w = d.write(n);
                for (Store.Column c : w.cols) {
                    if (c != null && from.equals(c.target)) {
                        c.target = to;
                    }
                }
                for (String[] b : w.backlinks.values()) {
                    if (from.equals(b[0])) {
                        b[0] = to;
                    }
                }
            }
        }
        tables.remove(from);
    }

    public void removeTable(String name) {
        String cls = className(name);
        Store.Data d = writeData();
        d.modCount++;
        d.tables.remove(cls);
        tables.remove(cls);
    }

    public String[] getTablesNames() {
        List<String> names = new ArrayList<>();
        for (String n : data().tables.keySet()) {
            names.add(Table.TABLE_PREFIX + n);
        }
        return names.toArray(new String[0]);
    }

    public long size() {
        return data().tables.size();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isEmpty() {
        for (Store.TableData t : data().tables.values()) {
            if (!t.rows.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** Writes the committed data to the file again. */
    public boolean compact() {
        // This stub only rewrites the committed data and always returns true. Realm's compact
        // shrinks the file and can return false.
        store.save(store.committed);
        return true;
    }

    public void refresh() {
        // This only hands over queued change notifications. Reads already see the latest commit,
        // because data() returns store.committed directly outside a write. Realm's refresh instead
        // moves its read transaction forward to the latest version.
        deliverPending();
    }

    public VersionID getVersionID() {
        return new VersionID(store.version, working != null ? 1 : 0);
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isFrozen() {
        // Always false, since no instance here is ever pinned to a version. Realm returns true for
        // a frozen realm.
        return false;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getSchemaVersion() {
        return data().schemaVersion;
    }

    public void setSchemaVersion(long version) {
        Store.Data d = writeData();
        d.modCount++;
        d.schemaVersion = version;
    }

    /** The schema as the file holds it, with each property's column key. */
    public OsSchemaInfo getSchemaInfo() {
        List<OsObjectSchemaInfo> infos = new ArrayList<>();
        for (Store.TableData t : data().tables.values()) {
            infos.add(OsObjectSchemaInfo.of(t));
        }
        return new OsSchemaInfo(infos);
    }

    /** What keeps the file's tables from holding the expected classes, or null when they hold them. */
    public String schemaDifference(Collection<OsObjectSchemaInfo> expected) {
        StringBuilder sb = new StringBuilder();
        Store.Data d = data();
        for (OsObjectSchemaInfo info : expected) {
            Store.TableData t = d.table(info.getClassName());
            if (t == null) {
                sb.append("\n- Class '").append(info.getClassName()).append("' has been added.");
                continue;
            }
            for (Property p : info.persistedProperties()) {
                int c = t.col(p.name);
                if (c < 0) {
                    sb.append("\n- Property '").append(info.getClassName()).append('.').append(p.name).append("' has been added.");
                } else if (t.cols.get(c).type != p.type) {
                    sb.append("\n- Property '").append(info.getClassName()).append('.').append(p.name)
                            .append("' has been changed from '").append(t.cols.get(c).type).append("' to '").append(p.type).append("'.");
                } else if (p.isPrimaryKey != p.name.equals(t.pk)) {
                    sb.append("\n- Primary Key for class '").append(info.getClassName()).append("' has been changed.");
                }
            }
            for (String name : t.columnNames()) {
                if (!info.persisted.containsKey(name)) {
                    sb.append("\n- Property '").append(info.getClassName()).append('.').append(name).append("' has been removed.");
                }
            }
        }
        return sb.length() == 0 ? null : "Migration is required due to the following errors:" + sb;
    }

    /**
     * Brings the tables in line with the expected classes inside the current transaction: creates
     * missing classes and fields and sets primary keys, required flags, indexes and backlinks. A
     * field whose type differs is refused.
     */
    public void applySchema(Collection<OsObjectSchemaInfo> expected) {
        Store.Data d = writeData();
        for (OsObjectSchemaInfo info : expected) {
            if (d.table(info.getClassName()) == null) {
                d.createTable(info.getClassName());
            }
        }
        for (OsObjectSchemaInfo info : expected) {
            Table table = getTable(info.getClassName());
            for (Property p : info.persistedProperties()) {
                long c = table.getColumnKey(p.name);
                if (c < 0) {
                    if (p.type == RealmFieldType.OBJECT || p.type == RealmFieldType.LIST) {
                        table.addColumnLink(p.type, p.name, getTable(p.linkedObjectName));
                    } else {
                        table.addColumn(p.type, p.name, !p.isRequired);
                    }
                    continue;
                }
                if (table.getColumnType(c) != p.type) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(getPath(), "Property '" + info.getClassName()
                            + "." + p.name + "' has type '" + table.getColumnType(c) + "' instead of '" + p.type + "'.");
                }
                boolean nullable = !p.isRequired && p.type != RealmFieldType.OBJECT;
                if (p.type != RealmFieldType.OBJECT && p.type != RealmFieldType.LIST && table.isColumnNullable(c) != nullable) {
                    if (nullable) {
                        table.convertColumnToNullable(c);
                    } else {
                        table.convertColumnToNotNullable(c);
                    }
                }
                if (p.isIndexed && !table.hasSearchIndex(c)) {
                    table.addSearchIndex(c);
                }
            }
            for (String name : table.getColumnNames()) {
                if (!info.persisted.containsKey(name)) {
                    table.removeColumn(table.getColumnKey(name));
                }
            }
            Property pk = info.getPrimaryKeyProperty();
            String pkName = pk == null ? null : pk.name;
            if (!Objects.equals(pkName, table.getPrimaryKeyField())) {
                table.setPrimaryKeyField(pkName);
            }
            Store.TableData t = d.table(info.getClassName());
            for (Property p : info.computedProperties()) {
                String[] b = t.backlinks.get(p.name);
                if (b == null || !b[0].equals(p.linkedObjectName) || !b[1].equals(p.sourceField)) {
                    table.addBacklink(p.name, p.linkedObjectName, p.sourceField);
                }
            }
        }
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (working != null) {
            cancelTransaction();
        }
        for (Table t : tables.values()) {
            Table.unregister(t);
        }
        tables.clear();
        closed = true;
        synchronized (store) {
            store.connections.remove(this);
        }
        store.release();
    }
}
