// Stand-in for io.realm.internal.OsObjectSchemaInfo (Realm's native class schema) and its Builder,
// which the generated proxies fill in createExpectedObjectSchemaInfo(): the source of each class's
// columns, primary key, links, value lists and computed backlinks.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsObjectSchemaInfo {

    public static class Builder {
        private final String className;
        private final boolean embedded;
        private final LinkedHashMap<String, Property> persisted = new LinkedHashMap<>();
        private final LinkedHashMap<String, Property> computed = new LinkedHashMap<>();

        public Builder(String className, boolean isEmbedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this("", className, isEmbedded, persistedPropertyCapacity, computedPropertyCapacity);
        }

        public Builder(String internalClassName, String publicClassName, boolean isEmbedded,
                       int persistedPropertyCapacity, int computedPropertyCapacity) {
            // Only one class name is kept: the internal name, or the public name when the internal
            // one is null or empty. The capacity arguments are ignored. Realm's builder passes
            // both names on to the native schema.
            this.className = internalClassName == null || internalClassName.isEmpty() ? publicClassName : internalClassName;
            this.embedded = isEmbedded;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type,
                                            boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            // publicName is dropped here and in the other add methods, so each property is known
            // only by its internal name. Realm's builder gives each property both names.
            persisted.put(internalName, new Property(internalName, type, null, isPrimaryKey, isIndexed, isRequired, null));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type,
                                                     boolean isRequired) {
            persisted.put(internalName, new Property(internalName, type, null, false, false, isRequired, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type,
                                                String linkedClassName) {
            persisted.put(internalName, new Property(internalName, type, linkedClassName, false, false, false, null));
            return this;
        }

        public Builder addComputedLinkProperty(String name, String linkedClassName, String linkedPropertyName) {
            computed.put(name, new Property(name, RealmFieldType.LINKING_OBJECTS, linkedClassName, false, false, false,
                    linkedPropertyName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, embedded, persisted, computed);
        }
    }

    private final String className;
    private final boolean embedded;
    final LinkedHashMap<String, Property> persisted;
    final LinkedHashMap<String, Property> computed;

    OsObjectSchemaInfo(String className, boolean embedded, LinkedHashMap<String, Property> persisted,
                       LinkedHashMap<String, Property> computed) {
        this.className = className;
        this.embedded = embedded;
        this.persisted = persisted;
        this.computed = computed;
    }

    /** The schema a table holds, with column keys. */
    static OsObjectSchemaInfo of(Store.TableData t) {
        LinkedHashMap<String, Property> persisted = new LinkedHashMap<>();
        for (int i = 0; i < t.cols.size(); i++) {
            Store.Column c = t.cols.get(i);
            if (c != null) {
                Property p = new Property(c.name, c.type, c.target, c.name.equals(t.pk), c.indexed, !c.nullable, null);
                p.columnKey = i;
                persisted.put(c.name, p);
            }
        }
        LinkedHashMap<String, Property> computed = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> e : t.backlinks.entrySet()) {
            computed.put(e.getKey(), new Property(e.getKey(), RealmFieldType.LINKING_OBJECTS, e.getValue()[0], false,
                    false, false, e.getValue()[1]));
        }
        // Embedded is always false for a schema read back from a table. Realm reports the class's
        // stored embedded flag.
        return new OsObjectSchemaInfo(t.name, false, persisted, computed);
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String propertyName) {
        Property p = persisted.get(propertyName);
        if (p == null) {
            p = computed.get(propertyName);
        }
        if (p == null) {
            throw new IllegalArgumentException("Property '" + propertyName + "' not found in class '" + className + "'.");
        }
        return p;
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : persisted.values()) {
            if (p.isPrimaryKey) {
                return p;
            }
        }
        return null;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    Collection<Property> persistedProperties() {
        return persisted.values();
    }

    Collection<Property> computedProperties() {
        return computed.values();
    }
}
