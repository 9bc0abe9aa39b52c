// Stand-in for io.realm.DynamicRealmObject (an object read and written by field name, as
// migrations' transform functions and DynamicRealm use it).
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Date;

public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {

    private final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    /**
     * An existing DynamicRealmObject passes this check and is wrapped again, while Realm rejects
     * it with IllegalArgumentException.
     */
    public DynamicRealmObject(RealmModel obj) {
        if (!(obj instanceof RealmObjectProxy) || !RealmObject.isValid(obj)) {
            throw new IllegalArgumentException("An object managed by Realm must be provided.");
        }
        ProxyState<?> other = ((RealmObjectProxy) obj).realmGet$proxyState();
        proxyState.setRealm$realm(other.getRealm$realm());
        proxyState.setRow$realm(other.getRow$realm());
        proxyState.setConstructionFinished();
    }

    DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState.setRealm$realm(realm);
        proxyState.setRow$realm(row);
        proxyState.setConstructionFinished();
    }

    private Row row() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        row.checkIfAttached();
        return row;
    }

    private long settable(String fieldName) {
        long c = column(fieldName);
        if (fieldName.equals(row().getTable().getPrimaryKeyField())) {
            throw new IllegalArgumentException("Primary key field '" + fieldName + "' cannot be changed after object was created.");
        }
        return c;
    }

    private long column(String fieldName) {
        long c = row().getTable().getColumnKey(fieldName);
        if (c < 0) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return c;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        long c = column(fieldName);
        Row row = row();
        if (row.isNull(c) && row.getColumnType(c) != RealmFieldType.LIST && !row.getColumnType(c).name().endsWith("_LIST")) {
            return null;
        }
        switch (row.getColumnType(c)) {
            case BOOLEAN: return (E) (Boolean) row.getBoolean(c);
            case INTEGER: return (E) (Long) row.getLong(c);
            case FLOAT: return (E) (Float) row.getFloat(c);
            case DOUBLE: return (E) (Double) row.getDouble(c);
            case STRING: return (E) row.getString(c);
            case DATE: return (E) row.getDate(c);
            case OBJECT: return (E) getObject(fieldName);
            case LIST: return (E) getList(fieldName);
            case STRING_LIST: return (E) getList(fieldName, String.class);
            case INTEGER_LIST: return (E) getList(fieldName, Long.class);
            case BOOLEAN_LIST: return (E) getList(fieldName, Boolean.class);
            case DOUBLE_LIST: return (E) getList(fieldName, Double.class);
            case FLOAT_LIST: return (E) getList(fieldName, Float.class);
            case DATE_LIST: return (E) getList(fieldName, Date.class);
            // BINARY and the other types not listed end up here, while Realm's get returns them,
            // for example byte[] for BINARY.
            default: throw new IllegalStateException("Field type not supported: " + row.getColumnType(c));
        }
    }

    public boolean getBoolean(String fieldName) {
        return row().getBoolean(column(fieldName));
    }

    public int getInt(String fieldName) {
        return (int) getLong(fieldName);
    }

    public long getLong(String fieldName) {
        return row().getLong(column(fieldName));
    }

    public float getFloat(String fieldName) {
        return row().getFloat(column(fieldName));
    }

    public double getDouble(String fieldName) {
        return row().getDouble(column(fieldName));
    }

    public String getString(String fieldName) {
        return row().getString(column(fieldName));
    }

    public Date getDate(String fieldName) {
        long c = column(fieldName);
        return row().isNull(c) ? null : row().getDate(c);
    }

    public DynamicRealmObject getObject(String fieldName) {
        long c = column(fieldName);
        Row row = row();
        if (row.isNullLink(c)) {
            return null;
        }
        Table target = row.getTable().getLinkTarget(c);
        return new DynamicRealmObject(proxyState.getRealm$realm(), target.getUncheckedRow(row.getLink(c)));
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        long c = column(fieldName);
        Row row = row();
        OsList list = row.getModelList(c);
        return new RealmList<>(list.getTargetTable().getClassName(), list, proxyState.getRealm$realm());
    }

    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        long c = column(fieldName);
        Row row = row();
        return new RealmList<>(primitiveType, row.getValueList(c, row.getColumnType(c)), proxyState.getRealm$realm());
    }

    public boolean isNull(String fieldName) {
        long c = column(fieldName);
        Row row = row();
        return row.getColumnType(c) == RealmFieldType.OBJECT ? row.isNullLink(c) : row.isNull(c);
    }

    public boolean hasField(String fieldName) {
        return fieldName != null && row().getTable().getColumnKey(fieldName) >= 0;
    }

    public String[] getFieldNames() {
        return row().getColumnNames();
    }

    @SuppressWarnings("unchecked")
    public void set(String fieldName, Object value) {
        long c = settable(fieldName);
        Row row = row();
        if (value == null) {
            setNull(fieldName);
            return;
        }
        RealmFieldType type = row.getColumnType(c);
        if (value instanceof String && type != RealmFieldType.STRING) {
            String s = (String) value;
            switch (type) {
                case BOOLEAN: value = Boolean.parseBoolean(s); break;
                case INTEGER: value = Long.parseLong(s); break;
                case FLOAT: value = Float.parseFloat(s); break;
                case DOUBLE: value = Double.parseDouble(s); break;
                // A string for a DATE field is left unparsed, so the cast below fails; Realm
                // parses it as a date.
                default: break;
            }
        }
        switch (type) {
            case BOOLEAN: row.setBoolean(c, (Boolean) value); break;
            case INTEGER: row.setLong(c, ((Number) value).longValue()); break;
            case FLOAT: row.setFloat(c, ((Number) value).floatValue()); break;
            case DOUBLE: row.setDouble(c, ((Number) value).doubleValue()); break;
            case STRING: row.setString(c, (String) value); break;
            case DATE: row.setDate(c, (Date) value); break;
            case OBJECT: setObject(fieldName, (DynamicRealmObject) value); break;
            default:
                if (value instanceof RealmList) {
                    setList(fieldName, (RealmList<Object>) value);
                    break;
                }
                throw new IllegalArgumentException("Value is of a type not supported for field '" + fieldName + "': " + value);
        }
    }

    public void setBoolean(String fieldName, boolean value) {
        row().setBoolean(settable(fieldName), value);
    }

    public void setInt(String fieldName, int value) {
        row().setLong(settable(fieldName), value);
    }

    public void setLong(String fieldName, long value) {
        row().setLong(settable(fieldName), value);
    }

    public void setFloat(String fieldName, float value) {
        row().setFloat(settable(fieldName), value);
    }

    public void setDouble(String fieldName, double value) {
        row().setDouble(settable(fieldName), value);
    }

    public void setString(String fieldName, String value) {
        row().setString(settable(fieldName), value);
    }

    public void setDate(String fieldName, Date value) {
        long c = settable(fieldName);
        if (value == null) {
            row().setNull(c);
        } else {
            row().setDate(c, value);
        }
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        long c = settable(fieldName);
        if (value == null) {
            row().nullifyLink(c);
            return;
        }
        Row target = value.proxyState.getRow$realm();
        // Only class names are compared; Realm also throws when the object belongs to another
        // Realm instance.
        if (!target.getTable().getClassName().equals(row().getTable().getLinkTarget(c).getClassName())) {
            throw new IllegalArgumentException("Type of object is wrong for field '" + fieldName + "'.");
        }
        row().setLink(c, target.getObjectKey());
    }

    public <E> void setList(String fieldName, RealmList<E> list) {
        long c = settable(fieldName);
        Row row = row();
        OsList os = row.getModelList(c);
        os.removeAll();
        // Linked elements are added without checks, while Realm checks each one's class and Realm
        // instance.
        for (E item : list) {
            if (row.getColumnType(c) == RealmFieldType.LIST) {
                os.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            } else if (item == null) {
                os.addNull();
            } else {
                os.addValue(item);
            }
        }
    }

    public void setNull(String fieldName) {
        long c = settable(fieldName);
        Row row = row();
        if (row.getColumnType(c) == RealmFieldType.OBJECT) {
            row.nullifyLink(c);
        } else if (row.getColumnType(c) == RealmFieldType.LIST || row.getColumnType(c).name().endsWith("_LIST")) {
            row.getModelList(c).removeAll();
        } else {
            row.setNull(c);
        }
    }

    public String getType() {
        return row().getTable().getClassName();
    }

    public RealmFieldType getFieldType(String fieldName) {
        return row().getColumnType(column(fieldName));
    }

    /** The objects of a class whose field links (or lists a link) to this object. */
    public RealmResults<DynamicRealmObject> linkingObjects(String srcClassName, String srcFieldName) {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Realm first checks that both names are non-null, that the class exists and that the
        // field is an OBJECT or LIST link, and throws IllegalArgumentException otherwise; this
        // stub skips all of these checks.
        io.realm.internal.MemQuery q = new io.realm.internal.MemQuery(realm.sharedRealm, srcClassName, null);
        q.linksTo(srcFieldName, row().getObjectKey());
        return new RealmResults<>(realm, q, null, srcClassName);
    }

    public DynamicRealm getDynamicRealm() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        if (!(realm instanceof DynamicRealm)) {
            throw new IllegalStateException("A Dynamic object is requested from a typed Realm.");
        }
        return (DynamicRealm) realm;
    }

    @Override
    public void realm$injectObjectContext() {
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        Row row = proxyState.getRow$realm();
        return (proxyState.getRealm$realm().getPath() + row.getTable().getName()).hashCode() * 31
                + Long.hashCode(row.getObjectKey());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicRealmObject)) {
            return false;
        }
        DynamicRealmObject other = (DynamicRealmObject) o;
        Row a = proxyState.getRow$realm();
        Row b = other.proxyState.getRow$realm();
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && a.getTable().getName().equals(b.getTable().getName()) && a.getObjectKey() == b.getObjectKey();
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only field names are listed; Realm's toString also shows each field's value.
        return getType() + " = dynamic[" + String.join(",", getFieldNames()) + "]";
    }
}
