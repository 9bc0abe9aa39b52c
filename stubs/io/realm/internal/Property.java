// Stand-in for io.realm.internal.Property (Realm's native schema property): one persisted or
// computed (backlink) property of a class, with its column key once it is bound to a table.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    final String name;
    final RealmFieldType type;
    final String linkedObjectName;
    final boolean isPrimaryKey;
    final boolean isIndexed;
    final boolean isRequired;
    /** For a computed backlink: the source field in the linked class. */
    final String sourceField;
    long columnKey = -1;

    Property(String name, RealmFieldType type, String linkedObjectName, boolean isPrimaryKey, boolean isIndexed,
             boolean isRequired, String sourceField) {
        this.name = name;
        this.type = type;
        this.linkedObjectName = linkedObjectName;
        this.isPrimaryKey = isPrimaryKey;
        this.isIndexed = isIndexed;
        this.isRequired = isRequired;
        this.sourceField = sourceField;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedObjectName;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
