/*
 * Contract for typed access to columns addressed by a long index: getters and setters for each
 * value type, collection views over a column, link handling, schema lookups and table-level
 * queries. Implementations decide which row or object the column accessors refer to.
 */
package app.core;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsMap;
import io.realm.internal.OsSet;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

import java.util.Date;
import java.util.UUID;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public interface RealmCoreAccessor {
    /**
     * Getters return the column's value in the matching Java or BSON type, with Decimal128 and
     * ObjectId coming from org.bson.
     */
    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    float getFloat(long columnIndex);

    double getDouble(long columnIndex);

    Date getDate(long columnIndex);

    String getString(long columnIndex);

    byte[] getBlob(long columnIndex);

    UUID getUUID(long columnIndex);

    Decimal128 getDecimal128(long columnIndex);

    ObjectId getObjectId(long columnIndex);

    RealmCoreAccessor withSharedRealm(OsSharedRealm sharedRealm);

    long getLink(long columnIndex);

    boolean isNullLink(long columnIndex);

    boolean isNull(long columnIndex);

    /**
     * getList, getSet and getMap take a RealmFieldType for the element or value type, while the
     * link and object variants take only the column index.
     */
    OsList getList(long columnIndex, RealmFieldType collectionType);

    OsList getLinkList(long columnIndex);

    OsSet getSet(long columnIndex, RealmFieldType collectionType);

    OsSet getObjectSet(long columnIndex);

    OsMap getMap(long columnIndex, RealmFieldType valueType);

    OsMap getObjectMap(long columnIndex);

    NativeRealmAny getRealmAny(long columnIndex);

    /**
     * Setters mirror the getters one for one by value type and take the same long column index.
     */
    void setNull(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    void setLong(long columnIndex, long value);

    void setFloat(long columnIndex, float value);

    void setDouble(long columnIndex, double value);

    void setDate(long columnIndex, Date value);

    void setString(long columnIndex, String value);

    void setBlob(long columnIndex, byte[] value);

    void setUUID(long columnIndex, UUID value);

    void setDecimal128(long columnIndex, Decimal128 value);

    void setObjectId(long columnIndex, ObjectId value);

    /**
     * Link columns take a target row index rather than a value.
     */
    void setLink(long columnIndex, long targetRowIndex);

    void addLink(long columnIndex, long targetRowIndex);

    boolean hasColumn(String fieldName);

    RealmFieldType getColumnType(long columnIndex);

    long getColumnKey(String columnName);

    String[] getColumnNames();

    Table getTable();

    long getRowCount();

    void flush();

    void clearRow(long rowIndex);

    boolean isLoaded();

    boolean isValid();
}
