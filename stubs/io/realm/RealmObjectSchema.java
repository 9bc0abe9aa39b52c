// Stand-in for io.realm.RealmObjectSchema (one class's schema, as migrations change it): fields,
// links, lists, primary key, required/nullable, indexes, renames and transform over the objects.
package io.realm;

import io.realm.internal.Table;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    final BaseRealm realm;
    private String className;

    RealmObjectSchema(BaseRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    private Table table() {
        return realm.sharedRealm.getTable(className);
    }

    private long column(String fieldName) {
        long c = table().getColumnKey(fieldName);
        if (c < 0) {
            throw new IllegalArgumentException(String.format("Field name '%s' does not exist on schema for '%s'",
                    fieldName, className));
        }
        return c;
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (table().getColumnKey(fieldName) >= 0) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema setClassName(String className) {
        realm.getSchema().rename(this.className, className);
        this.className = className;
        return this;
    }

    private static RealmFieldType typeOf(Class<?> fieldType) {
        if (fieldType == String.class) return RealmFieldType.STRING;
        if (fieldType == long.class || fieldType == Long.class || fieldType == int.class || fieldType == Integer.class
                || fieldType == short.class || fieldType == Short.class || fieldType == byte.class || fieldType == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        if (fieldType == boolean.class || fieldType == Boolean.class) return RealmFieldType.BOOLEAN;
        if (fieldType == float.class || fieldType == Float.class) return RealmFieldType.FLOAT;
        if (fieldType == double.class || fieldType == Double.class) return RealmFieldType.DOUBLE;
        if (fieldType == Date.class) return RealmFieldType.DATE;
        if (fieldType == byte[].class) return RealmFieldType.BINARY;
        // The message holds the literal word field instead of the name of the field being added,
        // unlike Realm, whose message includes the field name.
        throw new IllegalArgumentException(String.format("Realm doesn't support this field type: %s(%s)", "field", fieldType));
    }

    private static RealmFieldType listTypeOf(Class<?> fieldType) {
        switch (typeOf(fieldType)) {
            case STRING: return RealmFieldType.STRING_LIST;
            case INTEGER: return RealmFieldType.INTEGER_LIST;
            case BOOLEAN: return RealmFieldType.BOOLEAN_LIST;
            case FLOAT: return RealmFieldType.FLOAT_LIST;
            case DOUBLE: return RealmFieldType.DOUBLE_LIST;
            case DATE: return RealmFieldType.DATE_LIST;
            default: return RealmFieldType.BINARY_LIST;
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        Set<FieldAttribute> attrs = new LinkedHashSet<>();
        if (attributes != null) {
            for (FieldAttribute a : attributes) {
                attrs.add(a);
            }
        }
        boolean nullable = !fieldType.isPrimitive() && !attrs.contains(FieldAttribute.REQUIRED);
        if (attrs.contains(FieldAttribute.PRIMARY_KEY) && hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined");
        }
        long c = table().addColumn(typeOf(fieldType), fieldName, nullable);
        if (attrs.contains(FieldAttribute.INDEXED)) {
            table().addSearchIndex(c);
        }
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) {
            table().setPrimaryKeyField(fieldName);
        }
        changed();
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        table().addColumnLink(RealmFieldType.OBJECT, fieldName, realm.sharedRealm.getTable(objectSchema.getClassName()));
        changed();
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        table().addColumnLink(RealmFieldType.LIST, fieldName, realm.sharedRealm.getTable(objectSchema.getClassName()));
        changed();
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewField(fieldName);
        table().addColumn(listTypeOf(primitiveType), fieldName, !primitiveType.isPrimitive());
        changed();
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        long c = table().getColumnKey(fieldName);
        if (c < 0) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        table().removeColumn(c);
        changed();
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        long c = column(currentFieldName);
        checkNewField(newFieldName);
        table().renameColumn(c, newFieldName);
        changed();
        return this;
    }

    public boolean hasField(String fieldName) {
        return table().getColumnKey(fieldName) >= 0;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        long c = column(fieldName);
        if (table().hasSearchIndex(c)) {
            throw new IllegalStateException(fieldName + " already has an index.");
        }
        table().addSearchIndex(c);
        return this;
    }

    public boolean hasIndex(String fieldName) {
        return table().hasSearchIndex(column(fieldName));
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        long c = column(fieldName);
        if (!table().hasSearchIndex(c)) {
            throw new IllegalStateException("Field is not indexed: " + fieldName);
        }
        table().removeSearchIndex(c);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        column(fieldName);
        if (hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined");
        }
        table().setPrimaryKeyField(fieldName);
        changed();
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (!hasPrimaryKey()) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        table().setPrimaryKeyField(null);
        changed();
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        long c = column(fieldName);
        if (required) {
            table().convertColumnToNotNullable(c);
        } else {
            table().convertColumnToNullable(c);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        return !table().isColumnNullable(column(fieldName));
    }

    public boolean isNullable(String fieldName) {
        return table().isColumnNullable(column(fieldName));
    }

    public boolean isPrimaryKey(String fieldName) {
        return fieldName.equals(table().getPrimaryKeyField());
    }

    public boolean hasPrimaryKey() {
        return table().getPrimaryKeyField() != null;
    }

    public String getPrimaryKey() {
        String pk = table().getPrimaryKeyField();
        if (pk == null) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        return pk;
    }

    public Set<String> getFieldNames() {
        Set<String> names = new LinkedHashSet<>();
        for (String n : table().getColumnNames()) {
            names.add(n);
        }
        return names;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            Table table = table();
            for (Long key : table.keys()) {
                if (table.hasRow(key)) {
                    function.apply(new DynamicRealmObject(realm, table.getUncheckedRow(key)));
                }
            }
        }
        return this;
    }

    public RealmFieldType getFieldType(String fieldName) {
        return table().getColumnType(column(fieldName));
    }

    public boolean isEmbedded() {
        // Always false in this stub; Realm reports true for a class declared as embedded.
        return false;
    }

    private void changed() {
        realm.getSchema().changed();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmObjectSchema && ((RealmObjectSchema) o).className.equals(className)
                && ((RealmObjectSchema) o).realm == realm;
    }

    @Override
    public int hashCode() {
        return className.hashCode();
    }
}
