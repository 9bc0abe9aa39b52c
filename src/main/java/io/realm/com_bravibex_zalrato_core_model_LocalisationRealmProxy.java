/*
 * Binds the Localisation model to a Realm table: a proxy subclass overrides the
 * realmGet$/realmSet$ accessors so reads and writes go to a Row instead of to Java fields.
 * LocalisationColumnInfo resolves column keys per schema. Each proxy takes its realm, row and
 * column keys from BaseRealm.objectContext, which callers set just before constructing a proxy and
 * clear after. Static helpers bring data in from JSON objects, JSON streams, copyOrUpdate, insert
 * and insertOrUpdate, and createDetachedCopy brings it back out as unmanaged objects. The copy and
 * insert paths pass one cache map keyed by source object, so parent and children cycles resolve to
 * one row each.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;

import io.realm.com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmList;
import io.realm.RealmModel;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance stands for one row of the Localisation table. Its accessor overrides read and write
 * proxyState's Row, using the column keys in columnInfo, rather than the inherited fields.
 */
public class com_bravibex_zalrato_core_model_LocalisationRealmProxy extends Localisation
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface {

    /**
     * Holds the column keys for one opened schema. They are looked up once here and read by every
     * accessor, so no accessor has to resolve a column name on each call.
     */
    public static final class LocalisationColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key that addColumnDetails returned for the field of the same name.
         * If the keys of two fields were swapped, the accessors would read and write the wrong
         * column, and no name check would catch it.
         */
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long indexIndex;
        public long nameIndex;
        public long parentIndex;
        public long childrenIndex;
        public long layerCollectionsIndex;
        public long startPositionXIndex;
        public long endPositionXIndex;
        public long weightingIndex;
        public long heightMetersIndex;
        public long editableIndex;

        /**
         * Resolves the column index of each field in the "Localisation" schema. A field added to
         * the model needs a line here, a line in copy(), a property in
         * createExpectedObjectSchemaInfo, and a new count in super(15). The three addBacklinkDetails(...) calls
         * register the backlink fields, which have no index field of their own.
         */
        public LocalisationColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // The "Localisation" name must equal the class name given to the builder in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName. Otherwise this
            // lookup finds a different object schema or none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Localisation");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.parentIndex = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.childrenIndex = addColumnDetails("children", "children", objectSchemaInfo);
            this.layerCollectionsIndex = addColumnDetails("layerCollections", "layerCollections", objectSchemaInfo);
            this.startPositionXIndex = addColumnDetails("startPositionX", "startPositionX", objectSchemaInfo);
            this.endPositionXIndex = addColumnDetails("endPositionX", "endPositionX", objectSchemaInfo);
            this.weightingIndex = addColumnDetails("weighting", "weighting", objectSchemaInfo);
            this.heightMetersIndex = addColumnDetails("heightMeters", "heightMeters", objectSchemaInfo);
            this.editableIndex = addColumnDetails("editable", "editable", objectSchemaInfo);
            addBacklinkDetails(schemaInfo, "issues", "Issue", "localisation");
            addBacklinkDetails(schemaInfo, "userFormInputs", "UserFormInput", "localisation");
            addBacklinkDetails(schemaInfo, "tasks", "Task", "localisation");
        }

        /**
         * Copies every column key from src to dst, field by field. Both arguments must be
         * LocalisationColumnInfo, or the casts throw ClassCastException. A field left out here
         * keeps its old key in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalisationColumnInfo src = (LocalisationColumnInfo) rawSrc;
            final LocalisationColumnInfo dst = (LocalisationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.indexIndex = src.indexIndex;
            dst.nameIndex = src.nameIndex;
            dst.parentIndex = src.parentIndex;
            dst.childrenIndex = src.childrenIndex;
            dst.layerCollectionsIndex = src.layerCollectionsIndex;
            dst.startPositionXIndex = src.startPositionXIndex;
            dst.endPositionXIndex = src.endPositionXIndex;
            dst.weightingIndex = src.weightingIndex;
            dst.heightMetersIndex = src.heightMetersIndex;
            dst.editableIndex = src.editableIndex;
        }
    }

    /**
     * Passed as the first argument of each builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and returned unchanged by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a constant, so it is already set when this initialiser runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext and not changed afterwards. Every
     * accessor reads its column keys from here.
     */
    private LocalisationColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. null means realm$injectObjectContext
     * has not run yet, and that method uses this test so its body runs only once.
     */
    private ProxyState<Localisation> proxyState;
    /**
     * Filled on the first realmGet$children call and returned on later calls, so callers keep
     * getting the same live list over this row.
     */
    private RealmList<Localisation> childrenRealmList;
    private RealmList<LayerCollection> layerCollectionsRealmList;
    /**
     * Each backlink result is built on the first call to its getter and kept for the life of this
     * proxy.
     */
    private RealmResults<Issue> issuesBacklinks;
    private RealmResults<UserFormInput> userFormInputsBacklinks;
    private RealmResults<Task> tasksBacklinks;

    /**
     * Ends the construction window. Before this call the setters see isUnderConstruction() and
     * take their default-value path; after it they write through the row. proxyState must already
     * be non-null here, which holds once realm$injectObjectContext has run against a filled object
     * context.
     */
    public com_bravibex_zalrato_core_model_LocalisationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs its body at most once per proxy. It copies the realm, row, column keys, default-value
     * flag and excluded field names out of BaseRealm.objectContext, so a caller must set that
     * context before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalisationColumnInfo) context.getColumnInfo();
        // proxyState is created before the other values are stored in it. Assigning it also makes
        // the early return above fire on any later call.
        this.proxyState = new ProxyState<Localisation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter starts with checkIfValid, which throws when the realm can no longer be read,
     * and then reads the column straight from the row. The value returned is therefore the one
     * stored now, not a copy kept in the proxy.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // When proxyState.isUnderConstruction() holds, the write goes straight to the table through row.getTable(), and it
        // is dropped unless proxyState.getAcceptDefaultValue$realm() also holds. Otherwise the write goes through the row
        // accessor. Every scalar setter below follows the same two paths.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The table-level call takes the row's object key explicitly. The trailing true marks
            // the value as a default rather than a normal write.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is checked first, so a write to a closed or invalid realm
        // throws before anything reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * updateDate and syncDate are INTEGER columns declared non-null in
     * createExpectedObjectSchemaInfo, so these accessors use primitive long and never see null.
     */
    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
    }

    /**
     * deleted is an ordinary non-null BOOLEAN column. These accessors only read and write the
     * flag; they do not remove the row.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * index is a stored INTEGER field of the model. It has nothing to do with the column keys held
     * by the ...Index fields of LocalisationColumnInfo.
     */
    @Override
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * name is declared nullable in the schema, so getString may return null. The String cast
     * changes nothing, which is why the cast warning is suppressed.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Both paths split on null because a null string is stored with setNull rather than passed to
     * setString.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * A null link is checked first, so no lookup runs for an empty parent. Otherwise realm.get
     * wraps the linked object key in a Localisation proxy. Unlike children and the backlinks, the
     * result is not kept in a field.
     */
    @Override
    public Localisation realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Localisation.class, proxyState.getRow$realm().getLink(columnInfo.parentIndex), false, Collections.<String>emptyList());
    }

    /**
     * parent links to another row of this same Localisation table, so rows can form a chain of
     * parents.
     */
    @Override
    public void realmSet$parent(Localisation value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "parent" in the excluded names when its JSON has
            // that key. The default from construction is then skipped, and the JSON value set
            // later is the only write.
            if (proxyState.getExcludeFields$realm().contains("parent")) {
                return;
            }
            // An unmanaged parent is first passed through realm.copyToRealmOrUpdate, the same call
            // createUsingJsonStream applies to its result. setLink below needs the target's row
            // index from getObjectKey().
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentIndex);
                return;
            }
            // Throws unless value is a valid object managed by this proxy's realm; the copy above
            // ensures this for unmanaged input. getObjectKey on its row then gives the key to
            // store.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.parentIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied here, so it reaches
        // checkValidObject as it is. A null value clears the link with nullifyLink.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.parentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps the row's link list in a RealmList once and caches it. The OsList reflects the stored
     * list, so changes made through the returned list reach the table without calling the setter.
     */
    @Override
    public RealmList<Localisation> realmGet$children() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenIndex);
            childrenRealmList = new RealmList<Localisation>(Localisation.class, osList, proxyState.getRealm$realm());
            return childrenRealmList;
        }
    }

    @Override
    public void realmSet$children(RealmList<Localisation> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("children")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Null items and already managed items are kept,
            // each unmanaged item is replaced by the managed result of copyToRealmOrUpdate, and
            // the order is kept. A managed list is passed on unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Localisation> original = value;
                value = new RealmList<Localisation>();
                for (Localisation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The isUnderConstruction() branch above does not return as the scalar setters do. It falls through to here
        // with its converted list.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.childrenIndex);
        // Same size: overwrite the rows in place instead of clearing the list
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Localisation linkedObject = value.get(i);
                // Each item must be managed by this realm. Outside the construction path an
                // unmanaged item is not copied first, so checkValidObject rejects it here.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Localisation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Caches the list the same way realmGet$children does, over the layerCollections link list and
     * LayerCollection rows.
     */
    @Override
    public RealmList<LayerCollection> realmGet$layerCollections() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (layerCollectionsRealmList != null) {
            return layerCollectionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.layerCollectionsIndex);
            layerCollectionsRealmList = new RealmList<LayerCollection>(LayerCollection.class, osList, proxyState.getRealm$realm());
            return layerCollectionsRealmList;
        }
    }

    /**
     * Follows the same steps as realmSet$children. During construction an unmanaged list is
     * converted and the code falls through. The list is then overwritten in place when the sizes
     * match, or cleared and appended otherwise.
     */
    @Override
    public void realmSet$layerCollections(RealmList<LayerCollection> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("layerCollections")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LayerCollection> original = value;
                value = new RealmList<LayerCollection>();
                for (LayerCollection item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.layerCollectionsIndex);
        // Same size: overwrite the rows in place instead of clearing the list
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LayerCollection linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LayerCollection linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * startPositionX and endPositionX are non-null DOUBLE columns. The values are stored and
     * returned without any conversion.
     */
    @Override
    public double realmGet$startPositionX() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.startPositionXIndex);
    }

    @Override
    public void realmSet$startPositionX(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.startPositionXIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.startPositionXIndex, value);
    }

    @Override
    public double realmGet$endPositionX() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.endPositionXIndex);
    }

    @Override
    public void realmSet$endPositionX(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.endPositionXIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.endPositionXIndex, value);
    }

    /**
     * weighting and heightMeters are FLOAT columns. A double read from JSON is narrowed to float
     * before it reaches these setters, and the getters return that float.
     */
    @Override
    public float realmGet$weighting() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.weightingIndex);
    }

    @Override
    public void realmSet$weighting(float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.weightingIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.weightingIndex, value);
    }

    @Override
    public float realmGet$heightMeters() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.heightMetersIndex);
    }

    @Override
    public void realmSet$heightMeters(float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.heightMetersIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.heightMetersIndex, value);
    }

    @Override
    public Boolean realmGet$editable() {
        proxyState.getRealm$realm().checkIfValid();
        // editable is declared with its last schema flag false and can hold null. The check comes
        // first because getBoolean() yields a primitive boolean, which cannot represent null.
        if (proxyState.getRow$realm().isNull(columnInfo.editableIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.editableIndex);
    }

    /**
     * null is stored through setNull on both paths because editable is declared nullable. A
     * non-null Boolean is unboxed into setBoolean.
     */
    @Override
    public void realmSet$editable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.editableIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.editableIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.editableIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.editableIndex, value);
        }
    }

    /**
     * uniqueId is the only column declared as primary key in createExpectedObjectSchemaInfo. Every
     * lookup by key in this class searches this column with findFirstString.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // The primary key is written only when the row is created. In the isUnderConstruction() branch the call is
        // ignored, and otherwise it always throws.
        if (proxyState.isUnderConstruction()) {
            // This is primary key
            return;
        }
        // The realm is checked before the throw, so a closed realm reports that problem rather
        // than the attempted key change.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    /**
     * checkIfAttached throws when this row is no longer attached, for example after it was
     * deleted, before any backlink query is built. The result lists the Issue objects whose
     * localisation link points at this row. It is read-only here, and there is no setter for it.
     */
    @Override
    public RealmResults<Issue> realmGet$issues() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        // use the cached value if available.
        if (issuesBacklinks == null) {
            // Built once per proxy and reused. The "localisation" name must match the field in the
            // linking class. It must also match the addBacklinkDetails(...) calls in LocalisationColumnInfo and
            // addComputedLinkProperty in createExpectedObjectSchemaInfo.
            issuesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Issue.class, "localisation");
        }
        return issuesBacklinks;
    }

    /**
     * Builds and caches the result the same way realmGet$issues does, for UserFormInput objects
     * whose localisation link points at this row.
     */
    @Override
    public RealmResults<UserFormInput> realmGet$userFormInputs() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        // use the cached value if available.
        if (userFormInputsBacklinks == null) {
            userFormInputsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), UserFormInput.class, "localisation");
        }
        return userFormInputsBacklinks;
    }

    /**
     * Builds and caches the result the same way realmGet$issues does, for Task objects whose
     * localisation link points at this row.
     */
    @Override
    public RealmResults<Task> realmGet$tasks() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();

        // use the cached value if available.
        if (tasksBacklinks == null) {
            tasksBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Task.class, "localisation");
        }
        return tasksBacklinks;
    }

    /**
     * Describes the table shape this code expects. The builder's 15 and 3 must equal the number of
     * persisted and computed properties added below. The property names must match those looked up
     * in LocalisationColumnInfo.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Localisation", false, 15, 3);
        // In these calls the first boolean flag is true only for uniqueId, the primary key. The
        // last flag is false only for name and editable, the two columns whose setters store null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        // parent and children target Localisation itself, so copy, insert and detach recurse into
        // this same class for them. layerCollections targets LayerCollection and hands its items
        // to that class's proxy.
        builder.addPersistedLinkProperty(NO_ALIAS, "parent", RealmFieldType.OBJECT, "Localisation");
        builder.addPersistedLinkProperty(NO_ALIAS, "children", RealmFieldType.LIST, "Localisation");
        builder.addPersistedLinkProperty(NO_ALIAS, "layerCollections", RealmFieldType.LIST, "LayerCollection");
        builder.addPersistedProperty(NO_ALIAS, "startPositionX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "endPositionX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "weighting", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "heightMeters", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "editable", RealmFieldType.BOOLEAN, false, false, false);
        // Computed properties are not stored in this table. Each one names the backlink field, the
        // source class and the source class's link field.
        builder.addComputedLinkProperty("issues", "Issue", "localisation");
        builder.addComputedLinkProperty("userFormInputs", "UserFormInput", "localisation");
        builder.addComputedLinkProperty("tasks", "Task", "localisation");
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, shared by all callers.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-key lookup for the given schema on each call.
     * LocalisationColumnInfo.copy moves keys between two such instances.
     */
    public static LocalisationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalisationColumnInfo(schemaInfo);
    }

    /**
     * Must match the "Localisation" name used in the schema builder and in the column-key lookup.
     */
    public static String getSimpleClassName() {
        return "Localisation";
    }

    /**
     * Applies a JSON object to a managed Localisation and returns the proxy. With update true and
     * a JSON uniqueId that matches a stored row, that row is reused. Otherwise a new object is
     * created with uniqueId as its primary key, and a JSON object without the uniqueId key throws
     * IllegalArgumentException. Each key that is present is then applied through the setters;
     * absent keys leave the stored value alone.
     */
    @SuppressWarnings("cast")
    public static Localisation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // One slot for each link field that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_bravibex_zalrato_core_model_LocalisationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Localisation.class);
            LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. Either
            // case leaves rowIndex at NO_MATCH, and the code falls through to creating a new
            // object.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructed next reads this context, so set(...) must come just
                    // before the constructor. The finally block ensures clear() is never skipped, even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Localisation.class), false, Collections.<String> emptyList());
                    // The context's acceptDefaultValue is false, so construction-time setters
                    // return early. The stored values of the existing row are not overwritten by
                    // the model's defaults.
                    obj = new com_bravibex_zalrato_core_model_LocalisationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Link fields present in the JSON are
        // excluded, so creation does not apply their defaults before the JSON values are set
        // below.
        if (obj == null) {
            if (json.has("parent")) {
                excludeFields.add("parent");
            }
            if (json.has("children")) {
                excludeFields.add("children");
            }
            if (json.has("layerCollections")) {
                excludeFields.add("layerCollections");
            }
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    // The true argument lets construction-time setters write the model's defaults,
                    // except for the excluded names. A JSON null uniqueId is passed on as a null
                    // key.
                    obj = (com_bravibex_zalrato_core_model_LocalisationRealmProxy) realm.createObjectInternal(Localisation.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_LocalisationRealmProxy) realm.createObjectInternal(Localisation.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // From here each field is handled only if its key is present. For the non-null columns a
        // JSON null throws, and any fields applied before the throw have already been written to
        // the object.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$index((long) json.getLong("index"));
            }
        }
        // name and editable accept a JSON null and store it as null.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$parent(null);
            } else {
                // A nested parent goes through this same method with the same update flag. It must
                // carry its own uniqueId, and with update true an existing parent row is reused
                // rather than duplicated.
                Localisation parentObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parent"), update);
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$parent(parentObj);
            }
        }
        if (json.has("children")) {
            // A JSON null clears the stored list. An array first clears it and then appends one
            // object per element, so the array replaces the list. Example: a stored list of 5 and
            // an array of 2 leaves 2 links.
            if (json.isNull("children")) {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$children(null);
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmGet$children().clear();
                JSONArray array = json.getJSONArray("children");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through this same method, so a child with its own children
                    // array is handled recursively before it is appended.
                    Localisation item = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmGet$children().add(item);
                }
            }
        }
        if (json.has("layerCollections")) {
            if (json.isNull("layerCollections")) {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$layerCollections(null);
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmGet$layerCollections().clear();
                JSONArray array = json.getJSONArray("layerCollections");
                for (int i = 0; i < array.length(); i++) {
                    // Items are built by LayerCollection's proxy with the same update flag.
                    LayerCollection item = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmGet$layerCollections().add(item);
                }
            }
        }
        if (json.has("startPositionX")) {
            if (json.isNull("startPositionX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startPositionX' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$startPositionX((double) json.getDouble("startPositionX"));
            }
        }
        if (json.has("endPositionX")) {
            if (json.isNull("endPositionX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endPositionX' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$endPositionX((double) json.getDouble("endPositionX"));
            }
        }
        if (json.has("weighting")) {
            if (json.isNull("weighting")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'weighting' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$weighting((float) json.getDouble("weighting"));
            }
        }
        if (json.has("heightMeters")) {
            if (json.isNull("heightMeters")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heightMeters' to null.");
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$heightMeters((float) json.getDouble("heightMeters"));
            }
        }
        if (json.has("editable")) {
            if (json.isNull("editable")) {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$editable(null);
            } else {
                ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$editable((boolean) json.getBoolean("editable"));
            }
        }
        // The returned proxy is managed. With update true and a matching row, it is a new proxy
        // over that existing row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Localisation and passes it to
     * realm.copyToRealmOrUpdate at the end. The setters called here are the model's own, not this proxy's, which is
     * why uniqueId can be assigned. A nested parent and each children element are read by this
     * same method, so each one goes through realm.copyToRealmOrUpdate before the outer object is finished.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Localisation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever the uniqueId name appears, even with a null value. Only the absence of the
        // name makes the check after the loop throw.
        boolean jsonHasPrimaryKey = false;
        // A plain unmanaged model object collects the values, so the outer object does not touch
        // the realm until the final copy.
        Localisation obj = new Localisation();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the throw, and the exception ends
                    // the whole read with the object unfinished.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$uniqueId(null);
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$uniqueId((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$index((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("parent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$parent(null);
                } else {
                    // A nested parent is read as a full object and passes through realm.copyToRealmOrUpdate before
                    // it is linked.
                    Localisation parentObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$parent(parentObj);
                }
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$children(null);
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$children(new RealmList<Localisation>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each child is read by this same method and comes back already passed
                        // through copyToRealmOrUpdate, so the list collects managed objects.
                        Localisation item = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmGet$children().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("layerCollections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$layerCollections(null);
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$layerCollections(new RealmList<LayerCollection>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LayerCollection item = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmGet$layerCollections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("startPositionX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startPositionX' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$startPositionX((double) reader.nextDouble());
                }
            } else if (name.equals("endPositionX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endPositionX' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$endPositionX((double) reader.nextDouble());
                }
            } else if (name.equals("weighting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'weighting' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$weighting((float) reader.nextDouble());
                }
            } else if (name.equals("heightMeters")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heightMeters' to null.");
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$heightMeters((float) reader.nextDouble());
                }
            } else if (name.equals("editable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$editable(null);
                } else {
                    ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) obj).realmSet$editable((boolean) reader.nextBoolean());
                }
            } else {
                // A name that matches no field is skipped together with its whole value, so extra
                // keys in the stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key is checked only after the whole object has been read. Nested objects read above
        // have already gone through realm.copyToRealmOrUpdate by the time this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // If no row has this uniqueId, the object is copied in as new; if one does, that row is
        // updated.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static Localisation copyOrUpdate(Realm realm, LocalisationColumnInfo columnInfo, Localisation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object whose realm has the same getPath() is returned unchanged. One whose realm
        // has a different threadId is rejected. One from another realm with the same threadId falls through and
        // is copied. Frozen objects always take the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // This check is reached only after the threadId check has passed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this run returns its earlier result. This stops
        // endless recursion when parent and children refer back to each other.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Localisation) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_LocalisationRealmProxy realmObject = null;
        // update only asks for a lookup. canUpdate stays true only when a row with the object's
        // uniqueId exists.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Localisation.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // acceptDefaultValue is false, so the new proxy over the existing row does not
                    // overwrite stored values with defaults during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_LocalisationRealmProxy();
                    // The source is cached against the existing row's proxy before update runs, so
                    // any nested reference back to this object resolves to that proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Example: update true with a uniqueId already stored goes to update and rewrites that
        // row. update true with an unknown uniqueId, or update false, goes to copy and creates a
        // row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. The scalar columns are collected in the builder and
     * written with one createNewObject call. Link fields are set afterwards through the new proxy.
     */
    public static Localisation copy(Realm realm, LocalisationColumnInfo columnInfo, Localisation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Localisation) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Localisation.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // uniqueId goes in with the other scalars, so the row is created with its primary key
        // already set.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addDouble(columnInfo.startPositionXIndex, newObject.realmGet$startPositionX());
        builder.addDouble(columnInfo.endPositionXIndex, newObject.realmGet$endPositionX());
        builder.addFloat(columnInfo.weightingIndex, newObject.realmGet$weighting());
        builder.addFloat(columnInfo.heightMetersIndex, newObject.realmGet$heightMeters());
        builder.addBoolean(columnInfo.editableIndex, newObject.realmGet$editable());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_bravibex_zalrato_core_model_LocalisationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before any link is followed makes a cycle stop here. Example: A has child B and
        // B's parent is A. Copying A caches A'; copying B finds A in the cache and links B' to A';
        // B' is then appended to A'.children.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Localisation parentObj = newObject.realmGet$parent();
        if (parentObj == null) {
            // The new proxy is past construction, so these setters take the normal row path, and
            // the objects they link must already be managed by this realm.
            realmObjectCopy.realmSet$parent(null);
        } else {
            Localisation cacheparent = (Localisation) cache.get(parentObj);
            if (cacheparent != null) {
                realmObjectCopy.realmSet$parent(cacheparent);
            } else {
                // An uncached parent goes through copyOrUpdate with the same update flag, so it
                // may be matched to an existing row or created new.
                realmObjectCopy.realmSet$parent(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), parentObj, update, cache, flags));
            }
        }

        RealmList<Localisation> childrenList = newObject.realmGet$children();
        if (childrenList != null) {
            RealmList<Localisation> childrenRealmList = realmObjectCopy.realmGet$children();
            // The new row's list is cleared before appending, so it ends with exactly the source
            // items, in order.
            childrenRealmList.clear();
            for (int i = 0; i < childrenList.size(); i++) {
                Localisation childrenItem = childrenList.get(i);
                Localisation cachechildren = (Localisation) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), childrenItem, update, cache, flags));
                }
            }
        }

        // layerCollections is copied like children, but its items go to LayerCollection's
        // copyOrUpdate with that class's own column keys.
        RealmList<LayerCollection> layerCollectionsList = newObject.realmGet$layerCollections();
        if (layerCollectionsList != null) {
            RealmList<LayerCollection> layerCollectionsRealmList = realmObjectCopy.realmGet$layerCollections();
            layerCollectionsRealmList.clear();
            for (int i = 0; i < layerCollectionsList.size(); i++) {
                LayerCollection layerCollectionsItem = layerCollectionsList.get(i);
                LayerCollection cachelayerCollections = (LayerCollection) cache.get(layerCollectionsItem);
                if (cachelayerCollections != null) {
                    layerCollectionsRealmList.add(cachelayerCollections);
                } else {
                    layerCollectionsRealmList.add(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged object into the table with native setters, without building proxies, and
     * returns its row key. A managed object of this same realm path returns its existing key
     * unchanged. A uniqueId that is already stored makes throwDuplicatePrimaryKeyException throw
     * before any field is written.
     */
    public static long insert(Realm realm, Localisation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Localisation.class);
        long tableNativePtr = table.getNativePtr();
        LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null key skips the search, so rowIndex stays NO_MATCH and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are followed. A child or parent that leads back to
        // this object then reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        // A null name writes nothing, so the new row keeps the column's initial value.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        Localisation parentObj = object.realmGet$parent();
        if (parentObj != null) {
            // Example: A has parent P, and P is not cached. insert recurses, creates P's row and
            // returns key k, and A's parent link is set to k. A later object in the same run that
            // links to P finds k in the cache.
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                cacheparent = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
        }

        RealmList<Localisation> childrenList = object.realmGet$children();
        if (childrenList != null) {
            // The list belongs to a row just created, so it starts empty, and addRow appends each
            // item in order without clearing.
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
            for (Localisation childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }

        RealmList<LayerCollection> layerCollectionsList = object.realmGet$layerCollections();
        if (layerCollectionsList != null) {
            OsList layerCollectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerCollectionsIndex);
            for (LayerCollection layerCollectionsItem : layerCollectionsList) {
                Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                if (cacheItemIndexlayerCollections == null) {
                    cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionsItem, cache);
                }
                layerCollectionsOsList.addRow(cacheItemIndexlayerCollections);
            }
        }

        // The remaining scalars are written after the links; each write targets its own column of
        // the same row.
        Table.nativeSetDouble(tableNativePtr, columnInfo.startPositionXIndex, rowIndex, object.realmGet$startPositionX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.endPositionXIndex, rowIndex, object.realmGet$endPositionX(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.weightingIndex, rowIndex, object.realmGet$weighting(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.heightMetersIndex, rowIndex, object.realmGet$heightMeters(), false);
        // editable follows the same rule as name: null writes nothing.
        Boolean editable = object.realmGet$editable();
        if (editable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, editable, false);
        }
        return rowIndex;
    }

    /**
     * Inserts many objects, resolving the table, the column keys and the primary key column once
     * for the whole iterator. Objects already in the cache are skipped, and managed objects of
     * this realm are only recorded with their own key. Nested parents, children and layer
     * collections go through the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Localisation.class);
        long tableNativePtr = table.getNativePtr();
        LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Localisation object = null;
        while (objects.hasNext()) {
            object = (Localisation) objects.next();
            // Skips an object that an earlier iteration or a nested insert has already written, so
            // an object that appears twice yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The key of the object's own row is cached, so later links to it reuse
                        // that row.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A stored uniqueId throws here, partway through the iterator. Objects handled
                    // earlier in the loop are already written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }

                Localisation parentObj = object.realmGet$parent();
                if (parentObj != null) {
                    Long cacheparent = cache.get(parentObj);
                    if (cacheparent == null) {
                        cacheparent = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, parentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
                }

                RealmList<Localisation> childrenList = object.realmGet$children();
                if (childrenList != null) {
                    OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
                    for (Localisation childrenItem : childrenList) {
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, childrenItem, cache);
                        }
                        childrenOsList.addRow(cacheItemIndexchildren);
                    }
                }

                RealmList<LayerCollection> layerCollectionsList = object.realmGet$layerCollections();
                if (layerCollectionsList != null) {
                    OsList layerCollectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerCollectionsIndex);
                    for (LayerCollection layerCollectionsItem : layerCollectionsList) {
                        Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                        if (cacheItemIndexlayerCollections == null) {
                            cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionsItem, cache);
                        }
                        layerCollectionsOsList.addRow(cacheItemIndexlayerCollections);
                    }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.startPositionXIndex, rowIndex, object.realmGet$startPositionX(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.endPositionXIndex, rowIndex, object.realmGet$endPositionX(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.weightingIndex, rowIndex, object.realmGet$weighting(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.heightMetersIndex, rowIndex, object.realmGet$heightMeters(), false);
                Boolean editable = object.realmGet$editable();
                if (editable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, editable, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a uniqueId already stored selects that row for overwrite
     * instead of throwing. That row may hold older values, so a null name or editable is written
     * as null and a null parent clears the link.
     */
    public static long insertOrUpdate(Realm realm, Localisation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Localisation.class);
        long tableNativePtr = table.getNativePtr();
        LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Needed here but not in insert: an existing row may still hold an old name, which
            // would otherwise survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        Localisation parentObj = object.realmGet$parent();
        if (parentObj != null) {
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                cacheparent = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
        } else {
            // Clears a parent link left over from the row's earlier contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIndex, rowIndex);
        }

        // The stored list may already have items if the row existed before. Example: stored 3 and
        // source 3 gives 3 setRow calls; stored 3 and source 5 clears and appends 5; a null source
        // clears and appends nothing.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
        RealmList<Localisation> childrenList = object.realmGet$children();
        if (childrenList != null && childrenList.size() == childrenOsList.size()) {
            // Same size: overwrite the rows in place instead of clearing the list
            int objects = childrenList.size();
            for (int i = 0; i < objects; i++) {
                Localisation childrenItem = childrenList.get(i);
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    // Nested items are also written with insertOrUpdate, so existing child rows
                    // with the same uniqueId are overwritten rather than rejected.
                    cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                childrenOsList.setRow(i, cacheItemIndexchildren);
            }
        } else {
            childrenOsList.removeAll();
            if (childrenList != null) {
                for (Localisation childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }

        // layerCollections uses the same overwrite-or-rebuild rule, with LayerCollection's
        // insertOrUpdate for nested items.
        OsList layerCollectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerCollectionsIndex);
        RealmList<LayerCollection> layerCollectionsList = object.realmGet$layerCollections();
        if (layerCollectionsList != null && layerCollectionsList.size() == layerCollectionsOsList.size()) {
            // Same size: overwrite the rows in place instead of clearing the list
            int objects = layerCollectionsList.size();
            for (int i = 0; i < objects; i++) {
                LayerCollection layerCollectionsItem = layerCollectionsList.get(i);
                Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                if (cacheItemIndexlayerCollections == null) {
                    cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionsItem, cache);
                }
                layerCollectionsOsList.setRow(i, cacheItemIndexlayerCollections);
            }
        } else {
            layerCollectionsOsList.removeAll();
            if (layerCollectionsList != null) {
                for (LayerCollection layerCollectionsItem : layerCollectionsList) {
                    Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                    if (cacheItemIndexlayerCollections == null) {
                        cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionsItem, cache);
                    }
                    layerCollectionsOsList.addRow(cacheItemIndexlayerCollections);
                }
            }
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.startPositionXIndex, rowIndex, object.realmGet$startPositionX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.endPositionXIndex, rowIndex, object.realmGet$endPositionX(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.weightingIndex, rowIndex, object.realmGet$weighting(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.heightMetersIndex, rowIndex, object.realmGet$heightMeters(), false);
        // A null editable is written explicitly for the same reason as name.
        Boolean editable = object.realmGet$editable();
        if (editable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, editable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editableIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table and column keys are resolved once, cached objects
     * are skipped, and managed objects of this realm are only recorded. Every other object gets
     * the same overwrite rules as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Localisation.class);
        long tableNativePtr = table.getNativePtr();
        LocalisationColumnInfo columnInfo = (LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Localisation object = null;
        while (objects.hasNext()) {
            object = (Localisation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates a row. An existing key reuses that row without error,
                // unlike the batch insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }

                Localisation parentObj = object.realmGet$parent();
                if (parentObj != null) {
                    Long cacheparent = cache.get(parentObj);
                    if (cacheparent == null) {
                        cacheparent = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, parentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.parentIndex, rowIndex, cacheparent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.parentIndex, rowIndex);
                }

                OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
                RealmList<Localisation> childrenList = object.realmGet$children();
                // Same-size lists are overwritten position by position; otherwise the list is
                // cleared and rebuilt, as in the single-object version.
                if (childrenList != null && childrenList.size() == childrenOsList.size()) {
                    // Same size: overwrite the rows in place instead of clearing the list
                    int realrmModelsSize = childrenList.size();
                    for (int i = 0; i < realrmModelsSize; i++) {
                        Localisation childrenItem = childrenList.get(i);
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                        }
                        childrenOsList.setRow(i, cacheItemIndexchildren);
                    }
                } else {
                    childrenOsList.removeAll();
                    if (childrenList != null) {
                        for (Localisation childrenItem : childrenList) {
                            Long cacheItemIndexchildren = cache.get(childrenItem);
                            if (cacheItemIndexchildren == null) {
                                cacheItemIndexchildren = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                            }
                            childrenOsList.addRow(cacheItemIndexchildren);
                        }
                    }
                }

                OsList layerCollectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerCollectionsIndex);
                RealmList<LayerCollection> layerCollectionsList = object.realmGet$layerCollections();
                if (layerCollectionsList != null && layerCollectionsList.size() == layerCollectionsOsList.size()) {
                    // Same size: overwrite the rows in place instead of clearing the list
                    int realrmModelsSize = layerCollectionsList.size();
                    for (int i = 0; i < realrmModelsSize; i++) {
                        LayerCollection layerCollectionsItem = layerCollectionsList.get(i);
                        Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                        if (cacheItemIndexlayerCollections == null) {
                            cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionsItem, cache);
                        }
                        layerCollectionsOsList.setRow(i, cacheItemIndexlayerCollections);
                    }
                } else {
                    layerCollectionsOsList.removeAll();
                    if (layerCollectionsList != null) {
                        for (LayerCollection layerCollectionsItem : layerCollectionsList) {
                            Long cacheItemIndexlayerCollections = cache.get(layerCollectionsItem);
                            if (cacheItemIndexlayerCollections == null) {
                                cacheItemIndexlayerCollections = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionsItem, cache);
                            }
                            layerCollectionsOsList.addRow(cacheItemIndexlayerCollections);
                        }
                    }
                }

                Table.nativeSetDouble(tableNativePtr, columnInfo.startPositionXIndex, rowIndex, object.realmGet$startPositionX(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.endPositionXIndex, rowIndex, object.realmGet$endPositionX(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.weightingIndex, rowIndex, object.realmGet$weighting(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.heightMetersIndex, rowIndex, object.realmGet$heightMeters(), false);
                Boolean editable = object.realmGet$editable();
                if (editable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, editable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.editableIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth steps from
     * the start. The cache maps each managed object to its copy and the smallest depth it was
     * reached at, so an object seen twice yields one copy. Returns null for a null input or when
     * currentDepth is past maxDepth.
     */
    public static Localisation createDetachedCopy(Localisation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Localisation unmanagedObject;
        // On the first visit the empty copy is cached before its links are followed, so a link
        // leading back to this object returns this same copy.
        if (cachedObject == null) {
            unmanagedObject = new Localisation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Localisation) cachedObject.object;
            }
            // The cached copy is reused and refilled in place. minDepth is lowered so that later
            // visits at this depth or deeper return the copy directly, while links cut off earlier
            // now get more depth.
            unmanagedObject = (Localisation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The scalar fields, uniqueId included, are set on a plain Localisation. Its setters are
        // the model's own, so this proxy's primary-key setter, which throws, is not involved.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$id(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$id());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$uniqueId(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$uniqueId());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$updateDate(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$updateDate());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$syncDate(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$syncDate());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$deleted(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$deleted());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$index(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$index());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$name(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$name());

        // Deep copy of parent
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$parent(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$parent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of children
        if (currentDepth == maxDepth) {
            ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$children(null);
        } else {
            // Reached only below maxDepth, so items are copied at nextDepth; at maxDepth the list
            // is set to null instead. Example: maxDepth 1 and A with child B. A is copied at depth
            // 0 and B at depth 1. B's own children become null, and B's parent, requested at depth
            // 2, comes back null.
            RealmList<Localisation> managedchildrenList = ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$children();
            RealmList<Localisation> unmanagedchildrenList = new RealmList<Localisation>();
            ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$children(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                Localisation item = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }

        // Deep copy of layerCollections
        if (currentDepth == maxDepth) {
            ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$layerCollections(null);
        } else {
            // layerCollections follows the same depth rule, with its items copied by
            // LayerCollection's own createDetachedCopy.
            RealmList<LayerCollection> managedlayerCollectionsList = ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$layerCollections();
            RealmList<LayerCollection> unmanagedlayerCollectionsList = new RealmList<LayerCollection>();
            ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$layerCollections(unmanagedlayerCollectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedlayerCollectionsList.size();
            for (int i = 0; i < size; i++) {
                LayerCollection item = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy(managedlayerCollectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedlayerCollectionsList.add(item);
            }
        }

        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$startPositionX(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$startPositionX());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$endPositionX(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$endPositionX());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$weighting(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$weighting());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$heightMeters(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$heightMeters());
        ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) unmanagedObject).realmSet$editable(((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) realmObject).realmGet$editable());
        return unmanagedObject;
    }

    public static com_bravibex_zalrato_core_model_LocalisationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructed proxy reads its realm and row from this context, so set(...) must come
        // right before the constructor and clear() right after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument turns default values off, so constructing the proxy leaves the row's
        // stored values as they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Localisation.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_LocalisationRealmProxy proxyObject = new com_bravibex_zalrato_core_model_LocalisationRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, links
     * included, and returns realmObject. All columns, uniqueId among them, are collected in the
     * builder and applied to the stored object in one step.
     */
    public static Localisation update(Realm realm, LocalisationColumnInfo columnInfo, Localisation realmObject, Localisation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Localisation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$deleted());
        builder.addInteger(columnInfo.indexIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$index());
        builder.addString(columnInfo.nameIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$name());

        Localisation parentObj = ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$parent();
        if (parentObj == null) {
            builder.addNull(columnInfo.parentIndex);
        } else {
            Localisation cacheparent = (Localisation) cache.get(parentObj);
            if (cacheparent != null) {
                builder.addObject(columnInfo.parentIndex, cacheparent);
            } else {
                // Nested objects here always go through copyOrUpdate with update true, whatever
                // flag started the copy, because within this class update is called only when a
                // row was matched for updating.
                builder.addObject(columnInfo.parentIndex, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), parentObj, true, cache, flags));
            }
        }

        RealmList<Localisation> childrenList = ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$children();
        if (childrenList != null) {
            RealmList<Localisation> childrenRealmList = new RealmList<Localisation>();
            for (int i = 0; i < childrenList.size(); i++) {
                Localisation childrenItem = childrenList.get(i);
                Localisation cachechildren = (Localisation) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), childrenItem, true, cache, flags));
                }
            }
            // A null source list is written as an empty list, so the stored list is emptied rather
            // than kept. Example: a row with 3 children and a source with null children ends with
            // none.
            builder.addObjectList(columnInfo.childrenIndex, childrenRealmList);
        } else {
            builder.addObjectList(columnInfo.childrenIndex, new RealmList<Localisation>());
        }

        // layerCollections follows the same rule. A null list becomes an empty one; otherwise each
        // item is resolved through the cache or through LayerCollection's copyOrUpdate.
        RealmList<LayerCollection> layerCollectionsList = ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$layerCollections();
        if (layerCollectionsList != null) {
            RealmList<LayerCollection> layerCollectionsRealmList = new RealmList<LayerCollection>();
            for (int i = 0; i < layerCollectionsList.size(); i++) {
                LayerCollection layerCollectionsItem = layerCollectionsList.get(i);
                LayerCollection cachelayerCollections = (LayerCollection) cache.get(layerCollectionsItem);
                if (cachelayerCollections != null) {
                    layerCollectionsRealmList.add(cachelayerCollections);
                } else {
                    layerCollectionsRealmList.add(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.layerCollectionsIndex, layerCollectionsRealmList);
        } else {
            builder.addObjectList(columnInfo.layerCollectionsIndex, new RealmList<LayerCollection>());
        }

        builder.addDouble(columnInfo.startPositionXIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$startPositionX());
        builder.addDouble(columnInfo.endPositionXIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$endPositionX());
        builder.addFloat(columnInfo.weightingIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$weighting());
        builder.addFloat(columnInfo.heightMetersIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$heightMeters());
        // editable's Boolean, which may be null, goes to the builder the same way name's String
        // does.
        builder.addBoolean(columnInfo.editableIndex, ((com_bravibex_zalrato_core_model_LocalisationRealmProxyInterface) newObject).realmGet$editable());

        // The columns of this row collected above are applied only here, all together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives library code this proxy's realm and row. checkValidObject and the copy and insert
     * helpers read other proxies' rows through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share realm path, frozen state, the realm's version,
     * table name and object key. Example: the same row read through a live realm and through a
     * frozen one is not equal, because the frozen state differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_LocalisationRealmProxy aLocalisation = (com_bravibex_zalrato_core_model_LocalisationRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aLocalisation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at two different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalisation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLocalisation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses path, table name and object key, each of which equals requires to match, so equal
     * proxies always get equal hashes. Version and frozen state are left out, which only means
     * more unequal proxies can share a hash. The key is folded into an int by XOR of its two
     * halves: key 5 gives 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Reads every column for display after a validity check; an invalid object prints "Invalid
     * object" instead of throwing. Links are shown only as a type name or a list size, never the
     * linked objects' fields, so a parent or children cycle cannot make it recurse.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Localisation = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        stringBuilder.append(realmGet$parent() != null ? "Localisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        stringBuilder.append("RealmList<Localisation>[").append(realmGet$children().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layerCollections:");
        stringBuilder.append("RealmList<LayerCollection>[").append(realmGet$layerCollections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPositionX:");
        stringBuilder.append(realmGet$startPositionX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPositionX:");
        stringBuilder.append(realmGet$endPositionX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weighting:");
        stringBuilder.append(realmGet$weighting());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heightMeters:");
        stringBuilder.append(realmGet$heightMeters());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editable:");
        stringBuilder.append(realmGet$editable() != null ? realmGet$editable() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
