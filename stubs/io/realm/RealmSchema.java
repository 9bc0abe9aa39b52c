// Stand-in for io.realm.RealmSchema (a realm's classes): the class schemas by name, and for the
// generated proxies, each model class's table and ColumnInfo.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class RealmSchema {

    final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, Table> classToTable = new HashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private OsSchemaInfo schemaInfo;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        return realm.sharedRealm.hasTable(className) ? new MutableRealmObjectSchema(realm, className) : null;
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (String name : realm.sharedRealm.getTablesNames()) {
            all.add(new MutableRealmObjectSchema(realm, Table.getClassNameForTable(name)));
        }
        return all;
    }

    /**
     * This base method creates the table itself and returns a mutable class schema. In Realm,
     * create, remove and rename are abstract in RealmSchema, and the immutable schema of a typed
     * Realm throws UnsupportedOperationException from them.
     */
    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        realm.sharedRealm.createTable(className);
        changed();
        return new MutableRealmObjectSchema(realm, className);
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType,
                                                       FieldAttribute... attributes) {
        RealmObjectSchema schema = create(className);
        schema.addField(primaryKeyFieldName, fieldType, attributes);
        if (!schema.hasPrimaryKey()) {
            schema.addPrimaryKey(primaryKeyFieldName);
        }
        return schema;
    }

    public void remove(String className) {
        if (!realm.sharedRealm.hasTable(className)) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        realm.sharedRealm.removeTable(className);
        changed();
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        if (!realm.sharedRealm.hasTable(oldClassName)) {
            throw new IllegalArgumentException(oldClassName + " cannot be renamed because it doesn't exist in this Realm.");
        }
        realm.sharedRealm.renameTable(oldClassName, newClassName);
        changed();
        return new MutableRealmObjectSchema(realm, newClassName);
    }

    public boolean contains(String className) {
        return realm.sharedRealm.hasTable(className);
    }

    void changed() {
        classToTable.clear();
        columnInfos.clear();
        schemaInfo = null;
    }

    Table getTable(String className) {
        return realm.sharedRealm.getTable(className);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        Table table = classToTable.get(clazz);
        if (table == null) {
            String name = realm.configuration.getSchemaMediator().getSimpleClassName(clazz);
            table = realm.sharedRealm.getTable(name);
            classToTable.put(clazz, table);
        }
        return table;
    }

    final ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = io.realm.internal.Util.getOriginalModelClass(clazz);
        ColumnInfo info = columnInfos.get(modelClass);
        if (info == null) {
            if (schemaInfo == null) {
                schemaInfo = realm.sharedRealm.getSchemaInfo();
            }
            info = realm.configuration.getSchemaMediator().createColumnInfo(modelClass, schemaInfo);
            columnInfos.put(modelClass, info);
        }
        return info;
    }
}
