// Stand-in for io.realm.internal.objectstore.OsObjectBuilder (Realm's native object builder): the
// generated copy/update paths collect a row's values here, then create the row (refusing a taken
// primary key) or update the row that holds the primary key (creating it when there is none).
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder implements Closeable {

    private static final class ListValue {
        final List<Object> items;
        final boolean links;

        ListValue(List<Object> items, boolean links) {
            this.items = items;
            this.links = links;
        }
    }

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The import flags are ignored in this stub, unlike Realm, which reads them, for example to
     * skip setting fields whose value is unchanged.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addInteger(long columnKey, Integer val) {
        values.put(columnKey, val == null ? null : val.longValue());
    }

    public void addInteger(long columnKey, Long val) {
        values.put(columnKey, val);
    }

    public void addString(long columnKey, String val) {
        values.put(columnKey, val);
    }

    public void addFloat(long columnKey, Float val) {
        values.put(columnKey, val);
    }

    public void addDouble(long columnKey, Double val) {
        values.put(columnKey, val);
    }

    public void addBoolean(long columnKey, Boolean val) {
        values.put(columnKey, val);
    }

    public void addDate(long columnKey, Date val) {
        values.put(columnKey, val);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    private static long key(RealmModel obj) {
        if (!(obj instanceof RealmObjectProxy) || ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm() == null) {
            throw new IllegalArgumentException("Only managed objects can be added as links.");
        }
        return ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    public void addObject(long columnKey, RealmModel val) {
        values.put(columnKey, val == null ? null : key(val));
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(key(item));
            }
        }
        values.put(columnKey, new ListValue(keys, true));
    }

    private void addValueList(long columnKey, RealmList<?> list) {
        values.put(columnKey, new ListValue(list == null ? new ArrayList<>() : new ArrayList<>(list), false));
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        addValueList(columnKey, list);
    }

    public void addIntegerList(long columnKey, RealmList<Integer> list) {
        addValueList(columnKey, list);
    }

    public void addLongList(long columnKey, RealmList<Long> list) {
        addValueList(columnKey, list);
    }

    public void addBooleanList(long columnKey, RealmList<Boolean> list) {
        addValueList(columnKey, list);
    }

    public void addFloatList(long columnKey, RealmList<Float> list) {
        addValueList(columnKey, list);
    }

    public void addDoubleList(long columnKey, RealmList<Double> list) {
        addValueList(columnKey, list);
    }

    public void addDateList(long columnKey, RealmList<Date> list) {
        addValueList(columnKey, list);
    }

    private void apply(long rowKey) {
        UncheckedRow row = table.getUncheckedRow(rowKey);
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof ListValue) {
                ListValue lv = (ListValue) v;
                io.realm.internal.OsList list = row.getModelList(e.getKey());
                list.removeAll();
                for (Object item : lv.items) {
                    if (lv.links) {
                        list.addRow((Long) item);
                    } else if (item == null) {
                        list.addNull();
                    } else {
                        list.addValue(item);
                    }
                }
            } else if (v == null) {
                table.setNull(e.getKey(), rowKey, false);
            } else if (table.getColumnType(e.getKey()) == io.realm.RealmFieldType.OBJECT) {
                table.setLink(e.getKey(), rowKey, (Long) v, false);
            } else if (v instanceof Long) {
                table.setLong(e.getKey(), rowKey, (Long) v, false);
            } else if (v instanceof String) {
                table.setString(e.getKey(), rowKey, (String) v, false);
            } else if (v instanceof Boolean) {
                table.setBoolean(e.getKey(), rowKey, (Boolean) v, false);
            } else if (v instanceof Date) {
                table.setDate(e.getKey(), rowKey, (Date) v, false);
            } else if (v instanceof Double) {
                table.setDouble(e.getKey(), rowKey, (Double) v, false);
            } else if (v instanceof Float) {
                table.setFloat(e.getKey(), rowKey, (Float) v, false);
            } else {
                throw new IllegalArgumentException("Unsupported value " + v);
            }
        }
    }

    private long pkColumn() {
        String pk = table.getPrimaryKeyField();
        return pk == null ? -1 : table.getColumnKey(pk);
    }

    public UncheckedRow createNewObject() {
        long pkCol = pkColumn();
        long rowKey = pkCol < 0 ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, pkCol, values.get(pkCol));
        apply(rowKey);
        return table.getUncheckedRow(rowKey);
    }

    public void updateExistingTopLevelObject() {
        long pkCol = pkColumn();
        if (pkCol < 0) {
            throw new IllegalStateException("'" + table.getClassName() + "' has no primary key.");
        }
        Object pk = values.get(pkCol);
        long rowKey = pk == null ? table.findFirstNull(pkCol)
                : pk instanceof String ? table.findFirstString(pkCol, (String) pk)
                : table.findFirstLong(pkCol, ((Number) pk).longValue());
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkCol, pk);
        }
        apply(rowKey);
    }

    public long getNativePtr() {
        // This stub always returns 0, whereas Realm returns the pointer of its native builder.
        return 0;
    }

    @Override
    public void close() {
        values.clear();
    }
}
