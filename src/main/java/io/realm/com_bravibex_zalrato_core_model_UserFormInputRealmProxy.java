/*
 * Binds UserFormInput to rows of the "UserFormInput" table: each realmGet$/realmSet$ pair reads or
 * writes one column of the row held in proxyState, at the position stored in
 * UserFormInputColumnInfo, with uniqueId as the primary key. A proxy works only after
 * realm$injectObjectContext has copied realm, row and column info from BaseRealm.objectContext, so
 * each construction here sits between objectContext.set(...) and clear(). Static methods import
 * from a JSONObject, a JsonReader or another UserFormInput, and createDetachedCopy exports plain
 * copies. A cache map passed through their recursive calls lets an object reached twice in one
 * call be handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.model.tasks.Task;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.internal.android.JsonUtils;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxyInterface;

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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class com_bravibex_zalrato_core_model_UserFormInputRealmProxy extends UserFormInput
    implements RealmObjectProxy, com_bravibex_zalrato_core_model_UserFormInputRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares this one instance. It describes the 25 properties the table is expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the column info in the thread's object context.
     * Every accessor reads its column position from here, so this must describe the same schema as
     * the row held in proxyState.
     */
    private UserFormInputColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the acceptDefaultValue flag and the excludeFields list for this
     * proxy. It stays null until realm$injectObjectContext runs, and that method uses the null
     * check as its run-once guard. Any accessor called before then fails with a
     * NullPointerException.
     */
    private ProxyState<UserFormInput> proxyState;
    /**
     * Wrapper around the propertyValues list column. The first realmGet$propertyValues call fills
     * it and every later call returns it. Nothing in this class sets it back to null.
     */
    private RealmList<UserFormPropertyValue> propertyValuesRealmList;

    /**
     * Column positions of every UserFormInput field in the open schema, one long per field. Adding
     * or removing a field means changing the constructor, copy(), createExpectedObjectSchemaInfo and
     * the count 25 together. A field left out of copy() keeps its old position after a copy.
     */
    public static final class UserFormInputColumnInfo extends ColumnInfo {
        /**
         * Each field holds the value addColumnDetails returned for the column of the same name, so
         * accessors can address cells by number instead of looking up names on each call.
         */
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long authorIndex;
        public long formIndex;
        /**
         * Position of the single list column. It is read through getModelList and OsList rather
         * than through the single-cell Row methods that the other positions use.
         */
        public long propertyValuesIndex;
        public long localisationIndex;
        public long layerCollectionIndex;
        public long layerIndex;
        public long stateIndex;
        public long activityIndex;
        public long typeIndex;
        public long taskIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long updatedByIndex;
        /**
         * Position of the column named index. The Index suffix is added here just as it is for
         * every other field.
         */
        public long indexIndex;
        public long pointXIndex;
        public long pointYIndex;
        public long compliancyDateIndex;
        public long bimElementRelationIndex;
        public long phaseIndex;
        public long lockedIndex;

        /**
         * Reads the "UserFormInput" object schema from schemaInfo and records one position per
         * property. The two name arguments to addColumnDetails are identical for every column, so
         * no field is stored under a different column name.
         */
        public UserFormInputColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the 25 columns registered below. It must stay equal to the number of
            // addColumnDetails calls.
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserFormInput");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.authorIndex = addColumnDetails("author", "author", objectSchemaInfo);
            this.formIndex = addColumnDetails("form", "form", objectSchemaInfo);
            this.propertyValuesIndex = addColumnDetails("propertyValues", "propertyValues", objectSchemaInfo);
            this.localisationIndex = addColumnDetails("localisation", "localisation", objectSchemaInfo);
            this.layerCollectionIndex = addColumnDetails("layerCollection", "layerCollection", objectSchemaInfo);
            this.layerIndex = addColumnDetails("layer", "layer", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.activityIndex = addColumnDetails("activity", "activity", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.taskIndex = addColumnDetails("task", "task", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.updatedByIndex = addColumnDetails("updatedBy", "updatedBy", objectSchemaInfo);
            this.indexIndex = addColumnDetails("index", "index", objectSchemaInfo);
            this.pointXIndex = addColumnDetails("pointX", "pointX", objectSchemaInfo);
            this.pointYIndex = addColumnDetails("pointY", "pointY", objectSchemaInfo);
            this.compliancyDateIndex = addColumnDetails("compliancyDate", "compliancyDate", objectSchemaInfo);
            this.bimElementRelationIndex = addColumnDetails("bimElementRelation", "bimElementRelation", objectSchemaInfo);
            this.phaseIndex = addColumnDetails("phase", "phase", objectSchemaInfo);
            this.lockedIndex = addColumnDetails("locked", "locked", objectSchemaInfo);
        }

        /**
         * Overwrites each position in dst with the matching one from src. Both arguments are cast
         * to UserFormInputColumnInfo, so passing the column info of another class throws
         * ClassCastException before any field is changed.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserFormInputColumnInfo src_ = (UserFormInputColumnInfo) src;
            final UserFormInputColumnInfo dst_ = (UserFormInputColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.uniqueIdIndex = src_.uniqueIdIndex;
            dst_.updateDateIndex = src_.updateDateIndex;
            dst_.syncDateIndex = src_.syncDateIndex;
            dst_.deletedIndex = src_.deletedIndex;
            dst_.authorIndex = src_.authorIndex;
            dst_.formIndex = src_.formIndex;
            dst_.propertyValuesIndex = src_.propertyValuesIndex;
            dst_.localisationIndex = src_.localisationIndex;
            dst_.layerCollectionIndex = src_.layerCollectionIndex;
            dst_.layerIndex = src_.layerIndex;
            dst_.stateIndex = src_.stateIndex;
            dst_.activityIndex = src_.activityIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.taskIndex = src_.taskIndex;
            dst_.createdAtIndex = src_.createdAtIndex;
            dst_.updatedAtIndex = src_.updatedAtIndex;
            dst_.updatedByIndex = src_.updatedByIndex;
            dst_.indexIndex = src_.indexIndex;
            dst_.pointXIndex = src_.pointXIndex;
            dst_.pointYIndex = src_.pointYIndex;
            dst_.compliancyDateIndex = src_.compliancyDateIndex;
            dst_.bimElementRelationIndex = src_.bimElementRelationIndex;
            dst_.phaseIndex = src_.phaseIndex;
            dst_.lockedIndex = src_.lockedIndex;
        }
    }

    /**
     * proxyState is used here with no null check, so it must already be set when this body runs.
     * setConstructionFinished marks construction as finished on that state.
     */
    public com_bravibex_zalrato_core_model_UserFormInputRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: a second call returns at once because proxyState is already
     * set. The values come from the context in BaseRealm.objectContext, which is why every place in this class
     * that constructs a proxy fills that context with set(...) first.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is thread-local, so the values read below are the ones the calling thread
        // stored with set(...) just before it constructed this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. Any other
        // ColumnInfo subclass throws ClassCastException here.
        this.columnInfo = (UserFormInputColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserFormInput>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields govern what the setters do while the object is
        // under construction. Every set(...) call made in this class passes false and an empty
        // list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        // checkIfValid() on the realm runs before every read in this class. A read through a
        // closed realm, or from the wrong thread, therefore fails here rather than inside the row
        // access.
        proxyState.getRealm$realm().checkIfValid();
        // Returned as stored with no cast, because the field is a long. state, type and phase are
        // narrowed to int instead.
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * On the isUnderConstruction() path the write is skipped unless proxyState.getAcceptDefaultValue$realm() holds, and then goes through the
     * row's table by row index. On the other path checkIfValid() runs first and the row is written directly.
     * Every scalar setter below follows this same shape.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * While under construction the value is dropped with no check at all, not even
     * getAcceptDefaultValue$realm(). In this class the key reaches the row through
     * createObjectInternal, OsObjectBuilder.addString or createRowWithPrimaryKey instead. After
     * construction, every call throws RealmException, even when value equals the stored key, so
     * the uniqueId of a managed proxy cannot be reassigned through this setter.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set while the object is under construction
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // checkIfValid() comes first, so on a closed realm the caller sees that failure
            // instead of the RealmException.
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    /**
     * An empty link column returns null before get(...) is called. The Author is resolved again on every
     * call, not cached the way propertyValues is.
     */
    @Override
    public Author realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.authorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.authorIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the isUnderConstruction() path the call does nothing if "author" appears in proxyState.getExcludeFields$realm(); this is the
     * same string createOrUpdateUsingJsonObject puts into excludeFields. An unmanaged Author is
     * passed through realm.copyToRealmOrUpdate first, and the returned object is what gets linked.
     */
    @Override
    public void realmSet$author(Author value) {
        // The cast to Realm runs on both paths before value is examined. A proxy whose realm is
        // not a Realm instance fails here with ClassCastException.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("author")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.authorIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores only the target's row key, read from its proxyState. None of the
            // Author's own fields are written by this call.
            row.getTable().setLink(columnInfo.authorIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.authorIndex);
                return;
            }
            // On this path an unmanaged Author is not copied into the realm first.
            // checkValidObject rejects it, along with objects from another realm, before the cast
            // to RealmObjectProxy below.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.authorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Works like realmGet$author against the form column. An empty link gives null, and any other
     * value gives a Form proxy built by realm.get from the stored row key.
     */
    @Override
    public Form realmGet$form() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.formIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Form.class, proxyState.getRow$realm().getLink(columnInfo.formIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$author step for step, using the form column and the "form" entry in
     * excludeFields. The nine single-link setters share these rules, so a change to one needs
     * repeating in the other eight.
     */
    @Override
    public void realmSet$form(Form value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("form")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.formIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.formIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.formIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.formIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The RealmList is built once and reused. Later calls return the same wrapper, although checkIfValid()
     * still runs first.
     */
    @Override
    public RealmList<UserFormPropertyValue> realmGet$propertyValues() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (propertyValuesRealmList != null) {
            return propertyValuesRealmList;
        } else {
            // getModelList binds an OsList to this row's list column. The RealmList wraps it, so
            // adds and removes on the returned list are applied to the row's stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertyValuesIndex);
            propertyValuesRealmList = new RealmList<UserFormPropertyValue>(UserFormPropertyValue.class, osList, proxyState.getRealm$realm());
            return propertyValuesRealmList;
        }
    }

    /**
     * Unlike the single-link setters, both paths fall through to the same list rewrite below. Only
     * the isUnderConstruction() path first converts an unmanaged list and honours a "propertyValues" entry in
     * proxyState.getExcludeFields$realm().
     */
    @Override
    public void realmSet$propertyValues(RealmList<UserFormPropertyValue> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("propertyValues")) {
                return;
            }

            // An unmanaged list is rebuilt item by item. Unmanaged items are passed through
            // realm.copyToRealmOrUpdate, while managed items and null entries are kept as they are. The caller's
            // list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserFormPropertyValue> original = value;
                value = new RealmList<UserFormPropertyValue>();
                for (UserFormPropertyValue item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // checkIfValid() runs on both paths here. In the other setters the isUnderConstruction() path does not call it.
        proxyState.getRealm$realm().checkIfValid();
        // The OsList is fetched fresh here rather than taken from propertyValuesRealmList; both
        // refer to the same list column of this row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.propertyValuesIndex);
        // When the sizes are equal, each position is overwritten in place. Any other size clears
        // the list and appends every item. Example: with 3 stored and 3 given, there are three setRow
        // calls and no clear; with 3 stored and 2 given, the list is cleared and two addRow calls
        // follow.
        if (value != null && value.size() == osList.size()) {
            // same size: replace the rows in place
            int objs = value.size();
            // If checkValidObject fails at position i, the loop stops with positions 0 to i-1
            // already overwritten and the rest still holding their old rows.
            for (int i = 0; i < objs; i++) {
                UserFormPropertyValue linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // clear the list and add every row again
            osList.removeAll();
            // removeAll has already run when this check is made, so a null value leaves the stored
            // list empty rather than untouched.
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                UserFormPropertyValue linkedObject = value.get(i);
                // On the non-construction path an unmanaged item was never copied, so
                // checkValidObject is where it is rejected. Items appended before the failure stay
                // in the list.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Localisation realmGet$localisation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.localisationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Localisation.class, proxyState.getRow$realm().getLink(columnInfo.localisationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$author for the localisation column. During construction,
     * "localisation" in excludeFields makes the call return before any copy or link is made.
     */
    @Override
    public void realmSet$localisation(Localisation value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("localisation")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.localisationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.localisationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.localisationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.localisationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public LayerCollection realmGet$layerCollection() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerCollectionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LayerCollection.class, proxyState.getRow$realm().getLink(columnInfo.layerCollectionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$author for the layerCollection column. The string checked against
     * excludeFields is the property name "layerCollection", which is also the key
     * createOrUpdateUsingJsonObject adds.
     */
    @Override
    public void realmSet$layerCollection(LayerCollection value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("layerCollection")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layerCollectionIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.layerCollectionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.layerCollectionIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.layerCollectionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Layer realmGet$layer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Layer.class, proxyState.getRow$realm().getLink(columnInfo.layerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmSet$author for the layer column. A null value clears the link on both
     * paths, with no copy attempted.
     */
    @Override
    public void realmSet$layer(Layer value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("layer")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layerIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.layerIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.layerIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.layerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and is narrowed with an int cast that keeps the low 32 bits, so
        // a stored 4294967297 reads back as 1. realmGet$type and realmGet$phase narrow the same
        // way.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateIndex);
    }

    /**
     * The int is widened to long for storage, so any int written here reads back unchanged through
     * realmGet$state.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.stateIndex, value);
        }
    }

    @Override
    public FCActivity realmGet$activity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activityIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FCActivity.class, proxyState.getRow$realm().getLink(columnInfo.activityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links to an FCActivity row. The string checked against excludeFields is the property name
     * "activity", not the type name.
     */
    @Override
    public void realmSet$activity(FCActivity value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("activity")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.activityIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.activityIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.activityIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.activityIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
        }
    }

    @Override
    public Task realmGet$task() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.taskIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Task.class, proxyState.getRow$realm().getLink(columnInfo.taskIndex), false, Collections.<String>emptyList());
    }

    /**
     * The linked type comes from the tasks subpackage, but both the link column and the exclusion
     * entry are named "task".
     */
    @Override
    public void realmSet$task(Task value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("task")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.taskIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.taskIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.taskIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.taskIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The Date column may hold null, so isNull is checked first. getDate is reached only when
        // a timestamp is stored.
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Null is written as an explicit null cell on both paths, instead of being passed to setDate.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public Date realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public Author realmGet$updatedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.updatedByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.updatedByIndex), false, Collections.<String>emptyList());
    }

    /**
     * Uses the same target type as author, but its own column and its own "updatedBy" exclusion
     * entry. The two links may point at the same Author row or at different ones.
     */
    @Override
    public void realmSet$updatedBy(Author value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("updatedBy")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.updatedByIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.updatedByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.updatedByIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.updatedByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public long realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
        }
    }

    @Override
    public double realmGet$pointX() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.pointXIndex);
    }

    /**
     * No range check is made, so any double, NaN included, is handed to the row as given.
     */
    @Override
    public void realmSet$pointX(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointXIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.pointXIndex, value);
        }
    }

    @Override
    public double realmGet$pointY() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.pointYIndex);
    }

    @Override
    public void realmSet$pointY(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pointYIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.pointYIndex, value);
        }
    }

    @Override
    public Date realmGet$compliancyDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.compliancyDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.compliancyDateIndex);
    }

    @Override
    public void realmSet$compliancyDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.compliancyDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.compliancyDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.compliancyDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.compliancyDateIndex, value);
        }
    }

    @Override
    public BIMElementEntitiesRelation realmGet$bimElementRelation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bimElementRelationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BIMElementEntitiesRelation.class, proxyState.getRow$realm().getLink(columnInfo.bimElementRelationIndex), false, Collections.<String>emptyList());
    }

    /**
     * The exclusion entry is the property name "bimElementRelation", while the linked type is
     * BIMElementEntitiesRelation.
     */
    @Override
    public void realmSet$bimElementRelation(BIMElementEntitiesRelation value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("bimElementRelation")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bimElementRelationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.bimElementRelationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bimElementRelationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bimElementRelationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$phase() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.phaseIndex);
    }

    @Override
    public void realmSet$phase(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.phaseIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.phaseIndex, value);
        }
    }

    @Override
    public boolean realmGet$locked() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.lockedIndex);
    }

    @Override
    public void realmSet$locked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.lockedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.lockedIndex, value);
        }
    }

    /**
     * Describes the table as this class expects to find it: 15 plain properties, 9 single links
     * and one list, in the same order as the column info constructor. The first boolean after the
     * type is true only for uniqueId, the property every lookup here treats as the key. The last
     * boolean is false only for the three Date properties, whose accessors are the ones that
     * accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 25 here must match the number of add calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserFormInput", false, 25, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // A link property names its target table by string, so "Author" here has to be the name
        // under which the Author class is registered.
        builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "Author");
        builder.addPersistedLinkProperty("", "form", RealmFieldType.OBJECT, "Form");
        builder.addPersistedLinkProperty("", "propertyValues", RealmFieldType.LIST, "UserFormPropertyValue");
        builder.addPersistedLinkProperty("", "localisation", RealmFieldType.OBJECT, "Localisation");
        builder.addPersistedLinkProperty("", "layerCollection", RealmFieldType.OBJECT, "LayerCollection");
        builder.addPersistedLinkProperty("", "layer", RealmFieldType.OBJECT, "Layer");
        builder.addPersistedProperty("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "activity", RealmFieldType.OBJECT, "FCActivity");
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "task", RealmFieldType.OBJECT, "Task");
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "updatedBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pointX", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "pointY", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "compliancyDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "bimElementRelation", RealmFieldType.OBJECT, "BIMElementEntitiesRelation");
        builder.addPersistedProperty("", "phase", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "locked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, never a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh UserFormInputColumnInfo from schemaInfo. Nothing is cached here.
     */
    public static UserFormInputColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserFormInputColumnInfo(schemaInfo);
    }

    /**
     * The same name serves as the schema and table key in the column info constructor and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "UserFormInput";
    }

    /**
     * Imports one JSON object. With update true, an existing row whose uniqueId matches json is
     * reused; otherwise a new row is created under json's key. Each recognised key present in json
     * is then written through the proxy's setters, so an absent key leaves the field as stored
     * (existing row) or at its default (new row). Nested objects and list items go through their
     * own proxies' createOrUpdateUsingJsonObject with the same update flag. Values of the wrong
     * type surface as JSONException from the json getters.
     */
    public static UserFormInput createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Sized for the ten link and list keys that can be added to it below.
        final List<String> excludeFields = new ArrayList<String>(10);
        com_bravibex_zalrato_core_model_UserFormInputRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserFormInput.class);
            final UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.getSchema().getColumnInfo(UserFormInput.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is missing. A json with no uniqueId, or
            // a null one, therefore leaves rowIndex at -1 and drops to the creation branch, where
            // a missing key then throws IllegalArgumentException.
            if (!json.isNull("uniqueId")) {
                // findFirstString gives -1 when no row holds the key, which sends control to the
                // creation branch below.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled only for the constructor. finally clears it with clear() even
                // if construction throws, so it does not carry over into the next proxy built.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserFormInput.class), false, Collections.emptyList());
                    // The proxy wraps the found row directly. No row is created, and every field
                    // absent from json keeps its stored value.
                    obj = new io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This is reached when update is false or no row matched. Link and list keys present in
        // json go into excludeFields, which is handed to realm.createObjectInternal. The same fields are then set
        // from json further down, so the exclusion list only covers creation.
        if (obj == null) {
            if (json.has("author")) {
                excludeFields.add("author");
            }
            if (json.has("form")) {
                excludeFields.add("form");
            }
            if (json.has("propertyValues")) {
                excludeFields.add("propertyValues");
            }
            if (json.has("localisation")) {
                excludeFields.add("localisation");
            }
            if (json.has("layerCollection")) {
                excludeFields.add("layerCollection");
            }
            if (json.has("layer")) {
                excludeFields.add("layer");
            }
            if (json.has("activity")) {
                excludeFields.add("activity");
            }
            if (json.has("task")) {
                excludeFields.add("task");
            }
            if (json.has("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.has("bimElementRelation")) {
                excludeFields.add("bimElementRelation");
            }
            // has() is tested rather than isNull(), so an explicit JSON null still reaches
            // createObjectInternal as a null key, while a missing key throws below.
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxy) realm.createObjectInternal(UserFormInput.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxy) realm.createObjectInternal(UserFormInput.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                // Thrown before this method has written anything, because without a key no row can
                // be looked up or created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // From here on, the same steps run for a found row and a created one. A null in a
        // non-nullable field throws IllegalArgumentException after the row has already been found
        // or created, and this method does not undo that.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // org.json's getLong accepts a number or a numeric string; any other value throws
                // JSONException.
                obj.realmSet$id(json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(json.getBoolean("deleted"));
            }
        }
        // The nested author object is created or updated first by its own proxy class with the
        // same update flag, and only then linked. A JSON null clears the link.
        if (json.has("author")) {
            if (json.isNull("author")) {
                obj.realmSet$author(null);
            } else {
                Author authorObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("author"), update);
                obj.realmSet$author(authorObj);
            }
        }
        if (json.has("form")) {
            if (json.isNull("form")) {
                obj.realmSet$form(null);
            } else {
                Form formObj = com_bravibex_zalrato_core_model_FormRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("form"), update);
                obj.realmSet$form(formObj);
            }
        }
        if (json.has("propertyValues")) {
            if (json.isNull("propertyValues")) {
                // A JSON null goes through realmSet$propertyValues(null), which empties the stored
                // list.
                obj.realmSet$propertyValues(null);
            } else {
                // A non-null array replaces the list's contents: the list is cleared, then each
                // element is imported and appended in array order. For example, stored [a, b] and
                // json [c] leave [c]. An element that is not a JSON object makes getJSONObject
                // throw, with earlier elements already appended.
                obj.realmGet$propertyValues().clear();
                JSONArray array = json.getJSONArray("propertyValues");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    UserFormPropertyValue propertyValueObj = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    // realmGet$propertyValues() returns the cached managed RealmList, so each add
                    // is applied to the row as it happens.
                    obj.realmGet$propertyValues().add(propertyValueObj);
                }
            }
        }
        if (json.has("localisation")) {
            if (json.isNull("localisation")) {
                obj.realmSet$localisation(null);
            } else {
                Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("localisation"), update);
                obj.realmSet$localisation(localisationObj);
            }
        }
        if (json.has("layerCollection")) {
            if (json.isNull("layerCollection")) {
                obj.realmSet$layerCollection(null);
            } else {
                LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layerCollection"), update);
                obj.realmSet$layerCollection(layerCollectionObj);
            }
        }
        if (json.has("layer")) {
            if (json.isNull("layer")) {
                obj.realmSet$layer(null);
            } else {
                Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layer"), update);
                obj.realmSet$layer(layerObj);
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                // getInt narrows the number to int, so a JSON value of 2.9 is stored as 2.
                obj.realmSet$state(json.getInt("state"));
            }
        }
        if (json.has("activity")) {
            if (json.isNull("activity")) {
                obj.realmSet$activity(null);
            } else {
                FCActivity activityObj = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("activity"), update);
                obj.realmSet$activity(activityObj);
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type(json.getInt("type"));
            }
        }
        if (json.has("task")) {
            if (json.isNull("task")) {
                obj.realmSet$task(null);
            } else {
                Task taskObj = com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("task"), update);
                obj.realmSet$task(taskObj);
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.stringToDate, or as a number taken as
                // milliseconds since the epoch, so 86400000 gives one day after the epoch.
                // Negative numbers are accepted here, unlike in createUsingJsonStream.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                // Same string-or-number handling as createdAt above.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        if (json.has("updatedBy")) {
            if (json.isNull("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("updatedBy"), update);
                obj.realmSet$updatedBy(updatedByObj);
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index(json.getLong("index"));
            }
        }
        if (json.has("pointX")) {
            if (json.isNull("pointX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointX' to null.");
            } else {
                // getDouble accepts any JSON number, including an integer such as 3, which is
                // stored as 3.0.
                obj.realmSet$pointX(json.getDouble("pointX"));
            }
        }
        if (json.has("pointY")) {
            if (json.isNull("pointY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointY' to null.");
            } else {
                obj.realmSet$pointY(json.getDouble("pointY"));
            }
        }
        if (json.has("compliancyDate")) {
            if (json.isNull("compliancyDate")) {
                obj.realmSet$compliancyDate(null);
            } else {
                Object timestamp = json.get("compliancyDate");
                if (timestamp instanceof String) {
                    obj.realmSet$compliancyDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$compliancyDate(new Date(json.getLong("compliancyDate")));
                }
            }
        }
        if (json.has("bimElementRelation")) {
            if (json.isNull("bimElementRelation")) {
                obj.realmSet$bimElementRelation(null);
            } else {
                BIMElementEntitiesRelation bimElementRelationObj = com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bimElementRelation"), update);
                obj.realmSet$bimElementRelation(bimElementRelationObj);
            }
        }
        if (json.has("phase")) {
            if (json.isNull("phase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
            } else {
                obj.realmSet$phase(json.getInt("phase"));
            }
        }
        if (json.has("locked")) {
            if (json.isNull("locked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
            } else {
                obj.realmSet$locked(json.getBoolean("locked"));
            }
        }
        // The result is the managed proxy, whether it wraps an existing row or a newly created
        // one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain UserFormInput, then passes the whole
     * object to realm.copyToRealmOrUpdate, which updates an existing row with the same uniqueId or
     * creates one. Keys may come in any order, and unknown keys are skipped along with their
     * values. android.util.JsonReader is available from API level 11, the level the annotation
     * names.
     */
    @TargetApi(11)
    public static UserFormInput createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is constructed directly rather than as a proxy, and reaches the realm only through
        // the final copyToRealmOrUpdate.
        final UserFormInput obj = new UserFormInput();
        // Set when the uniqueId key is seen at all, null included. An explicit null key therefore
        // passes the check after the loop, while a missing key does not.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the throw, so the reader is left
                    // past the offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                } else {
                    obj.realmSet$uniqueId(reader.nextString());
                }
                foundPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate(reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate(reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted(reader.nextBoolean());
                }
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$author(null);
                } else {
                    // The nested call reads the whole nested object from this same reader, so the
                    // loop resumes at the next key of the outer object.
                    Author authorObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$author(authorObj);
                }
            } else if (name.equals("form")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$form(null);
                } else {
                    Form formObj = com_bravibex_zalrato_core_model_FormRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$form(formObj);
                }
            } else if (name.equals("propertyValues")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$propertyValues(null);
                } else {
                    // A fresh empty list is set first, and items are appended in array order. Each
                    // item comes back from its own proxy's createUsingJsonStream.
                    obj.realmSet$propertyValues(new RealmList<UserFormPropertyValue>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserFormPropertyValue item = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$propertyValues().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("localisation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localisation(null);
                } else {
                    Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$localisation(localisationObj);
                }
            } else if (name.equals("layerCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layerCollection(null);
                } else {
                    LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layerCollection(layerCollectionObj);
                }
            } else if (name.equals("layer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layer(null);
                } else {
                    Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layer(layerObj);
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    obj.realmSet$state(reader.nextInt());
                }
            } else if (name.equals("activity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activity(null);
                } else {
                    FCActivity activityObj = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$activity(activityObj);
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type(reader.nextInt());
                }
            } else if (name.equals("task")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$task(null);
                } else {
                    Task taskObj = com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$task(taskObj);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A number is taken as epoch milliseconds, but only values above -1 are
                    // applied. 0 gives the epoch itself, while -1 or -5 is read and dropped,
                    // leaving createdAt untouched.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString. NUMBER is already handled above, so
                    // a string gets parsed by JsonUtils.stringToDate and any other token type
                    // makes nextString throw.
                    obj.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                } else {
                    Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$updatedBy(updatedByObj);
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index(reader.nextLong());
                }
            } else if (name.equals("pointX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointX' to null.");
                } else {
                    obj.realmSet$pointX(reader.nextDouble());
                }
            } else if (name.equals("pointY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointY' to null.");
                } else {
                    obj.realmSet$pointY(reader.nextDouble());
                }
            } else if (name.equals("compliancyDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$compliancyDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$compliancyDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$compliancyDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("bimElementRelation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bimElementRelation(null);
                } else {
                    BIMElementEntitiesRelation bimElementRelationObj = com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$bimElementRelation(bimElementRelationObj);
                }
            } else if (name.equals("phase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
                } else {
                    obj.realmSet$phase(reader.nextInt());
                }
            } else if (name.equals("locked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
                } else {
                    obj.realmSet$locked(reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the whole object has been consumed from the stream
        // even when it fails.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Nothing from this object is passed to realm until all keys are read, so a throw inside
        // the loop never hands a half-read UserFormInput to realm.copyToRealmOrUpdate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Copies any UserFormInput into realm. An unfrozen proxy whose realm matches on threadId and getPath comes
     * back untouched, and a mismatch on threadId throws before anything is written. Otherwise cache
     * answers repeat visits. With update true, a row holding the same uniqueId is overwritten
     * through update; every other case goes to copy.
     */
    public static UserFormInput copyOrUpdate(Realm realm, UserFormInputColumnInfo columnInfo, UserFormInput object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied, even when they come from this same
        // realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the getPath value already matches, there is nothing to copy and the caller gets
                // back the same instance.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache lookup, but used only when a matching row is found.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this same operation gets its earlier result back.
        // This also ends recursion through link cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserFormInput) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_UserFormInputRealmProxy realmObject = null;
        // canUpdate falls back to false when no row holds the key, but copy still receives the
        // caller's update flag. The linked objects it copies are therefore still updated when they
        // already exist.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserFormInput.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$uniqueId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxy();
                    // The proxy is cached before update runs, so a link chain that leads back to
                    // this source resolves to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All non-link fields are staged in one OsObjectBuilder and
     * become the row in a single createNewObject call. Links and the list are then set one by one
     * through the new proxy's setters, each target taken from cache or copied through its own
     * proxy's copyOrUpdate with the same update flag, cache and flags.
     */
    public static UserFormInput copy(Realm realm, UserFormInputColumnInfo columnInfo, UserFormInput newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and may be called directly, so it repeats the cache check that
        // copyOrUpdate makes.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserFormInput) cachedRealmObject;
        }

        UserFormInput realmObjectSource = newObject;

        Table table = realm.getTable(UserFormInput.class);
        // flags go to this builder and to every nested copyOrUpdate, so all objects in one
        // operation are written under the same import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.uniqueIdIndex, realmObjectSource.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, realmObjectSource.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, realmObjectSource.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        // state, type and phase are ints on the model but are staged with addInteger, the call
        // used for the long fields.
        builder.addInteger(columnInfo.stateIndex, realmObjectSource.realmGet$state());
        builder.addInteger(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addDate(columnInfo.createdAtIndex, realmObjectSource.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.addDouble(columnInfo.pointXIndex, realmObjectSource.realmGet$pointX());
        builder.addDouble(columnInfo.pointYIndex, realmObjectSource.realmGet$pointY());
        builder.addDate(columnInfo.compliancyDateIndex, realmObjectSource.realmGet$compliancyDate());
        builder.addInteger(columnInfo.phaseIndex, realmObjectSource.realmGet$phase());
        // The primary key is staged with the other plain fields, so the row is created with its
        // uniqueId already in place.
        builder.addBoolean(columnInfo.lockedIndex, realmObjectSource.realmGet$locked());

        com_bravibex_zalrato_core_model_UserFormInputRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is made before any link is followed, so a linked object that points back
        // to newObject resolves to realmObjectCopy.
        cache.put(newObject, realmObjectCopy);

        Author authorObj = realmObjectSource.realmGet$author();
        // A null link is still passed to the setter; on the new proxy this takes the
        // non-construction path and nullifies the link.
        if (authorObj == null) {
            realmObjectCopy.realmSet$author(null);
        } else {
            Author cacheauthor = (Author) cache.get(authorObj);
            if (cacheauthor != null) {
                realmObjectCopy.realmSet$author(cacheauthor);
            } else {
                // The schema's column info for Author is fetched and cast to the Author proxy's
                // type. The nested call shares this update flag, cache and flags.
                realmObjectCopy.realmSet$author(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), authorObj, update, cache, flags));
            }
        }

        Form formObj = realmObjectSource.realmGet$form();
        if (formObj == null) {
            realmObjectCopy.realmSet$form(null);
        } else {
            Form cacheform = (Form) cache.get(formObj);
            if (cacheform != null) {
                realmObjectCopy.realmSet$form(cacheform);
            } else {
                realmObjectCopy.realmSet$form(com_bravibex_zalrato_core_model_FormRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormRealmProxy.FormColumnInfo) realm.getSchema().getColumnInfo(Form.class), formObj, update, cache, flags));
            }
        }

        RealmList<UserFormPropertyValue> propertyValuesList = realmObjectSource.realmGet$propertyValues();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in source order, each item taken from cache or copied.
        if (propertyValuesList != null) {
            RealmList<UserFormPropertyValue> propertyValuesRealmList = realmObjectCopy.realmGet$propertyValues();
            propertyValuesRealmList.clear();
            for (int i = 0; i < propertyValuesList.size(); i++) {
                UserFormPropertyValue propertyValuesItem = propertyValuesList.get(i);
                UserFormPropertyValue cachepropertyValues = (UserFormPropertyValue) cache.get(propertyValuesItem);
                if (cachepropertyValues != null) {
                    propertyValuesRealmList.add(cachepropertyValues);
                } else {
                    propertyValuesRealmList.add(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.UserFormPropertyValueColumnInfo) realm.getSchema().getColumnInfo(UserFormPropertyValue.class), propertyValuesItem, update, cache, flags));
                }
            }
        }

        Localisation localisationObj = realmObjectSource.realmGet$localisation();
        if (localisationObj == null) {
            realmObjectCopy.realmSet$localisation(null);
        } else {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                realmObjectCopy.realmSet$localisation(cachelocalisation);
            } else {
                realmObjectCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, update, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = realmObjectSource.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            realmObjectCopy.realmSet$layerCollection(null);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                realmObjectCopy.realmSet$layerCollection(cachelayerCollection);
            } else {
                realmObjectCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, update, cache, flags));
            }
        }

        Layer layerObj = realmObjectSource.realmGet$layer();
        if (layerObj == null) {
            realmObjectCopy.realmSet$layer(null);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                realmObjectCopy.realmSet$layer(cachelayer);
            } else {
                realmObjectCopy.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layerObj, update, cache, flags));
            }
        }

        FCActivity activityObj = realmObjectSource.realmGet$activity();
        if (activityObj == null) {
            realmObjectCopy.realmSet$activity(null);
        } else {
            FCActivity cacheactivity = (FCActivity) cache.get(activityObj);
            if (cacheactivity != null) {
                realmObjectCopy.realmSet$activity(cacheactivity);
            } else {
                realmObjectCopy.realmSet$activity(com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class), activityObj, update, cache, flags));
            }
        }

        Task taskObj = realmObjectSource.realmGet$task();
        if (taskObj == null) {
            realmObjectCopy.realmSet$task(null);
        } else {
            Task cachetask = (Task) cache.get(taskObj);
            if (cachetask != null) {
                realmObjectCopy.realmSet$task(cachetask);
            } else {
                realmObjectCopy.realmSet$task(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class), taskObj, update, cache, flags));
            }
        }

        Author updatedByObj = realmObjectSource.realmGet$updatedBy();
        if (updatedByObj == null) {
            realmObjectCopy.realmSet$updatedBy(null);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                realmObjectCopy.realmSet$updatedBy(cacheupdatedBy);
            } else {
                realmObjectCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, update, cache, flags));
            }
        }

        BIMElementEntitiesRelation bimElementRelationObj = realmObjectSource.realmGet$bimElementRelation();
        if (bimElementRelationObj == null) {
            realmObjectCopy.realmSet$bimElementRelation(null);
        } else {
            BIMElementEntitiesRelation cachebimElementRelation = (BIMElementEntitiesRelation) cache.get(bimElementRelationObj);
            if (cachebimElementRelation != null) {
                realmObjectCopy.realmSet$bimElementRelation(cachebimElementRelation);
            } else {
                realmObjectCopy.realmSet$bimElementRelation(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.BIMElementEntitiesRelationColumnInfo) realm.getSchema().getColumnInfo(BIMElementEntitiesRelation.class), bimElementRelationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row with native table calls and returns its row key, recording each
     * written object in cache against its key. Null links, a null list and null dates are simply
     * not written, since the row is new. Linked objects not yet in cache are written first through
     * their own proxy's insert. A row already holding the same uniqueId makes the call throw
     * before any field is set.
     */
    public static long insert(Realm realm, UserFormInput object, Map<RealmModel, Long> cache) {
        // A proxy that already belongs to this realm (same getPath, not frozen) is not written again;
        // its current row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserFormInput.class);
        // The native pointer lets each field be set with one static native call instead of through
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.getSchema().getColumnInfo(UserFormInput.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null key skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, finding a row that already holds this key also hands the key
            // to Table.throwDuplicatePrimaryKeyException before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before links are followed, so a linked object pointing back here
        // gets this row key instead of being inserted again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

        Author authorObj = object.realmGet$author();
        if (authorObj != null) {
            // The lookup is keyed by the source object, so an Author that appears under both
            // author and updatedBy is inserted once and linked twice.
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorIndex, rowIndex, cacheauthor, false);
        }

        Form formObj = object.realmGet$form();
        if (formObj != null) {
            Long cacheform = cache.get(formObj);
            if (cacheform == null) {
                cacheform = com_bravibex_zalrato_core_model_FormRealmProxy.insert(realm, formObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formIndex, rowIndex, cacheform, false);
        }

        RealmList<UserFormPropertyValue> propertyValuesList = object.realmGet$propertyValues();
        if (propertyValuesList != null) {
            // Items are only appended here; nothing is removed from the list first. Each item
            // already in cache is linked by its recorded key rather than inserted again.
            OsList propertyValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertyValuesIndex);
            for (UserFormPropertyValue propertyValuesItem : propertyValuesList) {
                Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                if (cacheItemIndexpropertyValues == null) {
                    cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, propertyValuesItem, cache);
                }
                propertyValuesOsList.addRow(cacheItemIndexpropertyValues);
            }
        }

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cachelocalisation = cache.get(localisationObj);
            if (cachelocalisation == null) {
                cachelocalisation = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cachelocalisation, false);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cachelayerCollection = cache.get(layerCollectionObj);
            if (cachelayerCollection == null) {
                cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex, cachelayerCollection, false);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cachelayer = cache.get(layerObj);
            if (cachelayer == null) {
                cachelayer = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerIndex, rowIndex, cachelayer, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);

        FCActivity activityObj = object.realmGet$activity();
        if (activityObj != null) {
            Long cacheactivity = cache.get(activityObj);
            if (cacheactivity == null) {
                cacheactivity = com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, activityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activityIndex, rowIndex, cacheactivity, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

        Task taskObj = object.realmGet$task();
        if (taskObj != null) {
            Long cachetask = cache.get(taskObj);
            if (cachetask == null) {
                cachetask = com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insert(realm, taskObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
        }

        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            // A Date is stored as its getTime() milliseconds. A null Date is skipped, which leaves
            // the cell as the new row created it.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        }

        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointXIndex, rowIndex, object.realmGet$pointX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointYIndex, rowIndex, object.realmGet$pointY(), false);

        java.util.Date realmGet$compliancyDate = object.realmGet$compliancyDate();
        if (realmGet$compliancyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.compliancyDateIndex, rowIndex, realmGet$compliancyDate.getTime(), false);
        }

        BIMElementEntitiesRelation bimElementRelationObj = object.realmGet$bimElementRelation();
        if (bimElementRelationObj != null) {
            Long cachebimElementRelation = cache.get(bimElementRelationObj);
            if (cachebimElementRelation == null) {
                cachebimElementRelation = com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insert(realm, bimElementRelationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bimElementRelationIndex, rowIndex, cachebimElementRelation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedIndex, rowIndex, object.realmGet$locked(), false);
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element in turn, but fetches the table, pointer
     * and column info once for the whole batch. An element already in cache is skipped entirely,
     * so the same instance appearing twice is written once. Two different instances with the same
     * uniqueId still throw on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserFormInput.class);
        long tableNativePtr = table.getNativePtr();
        UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.getSchema().getColumnInfo(UserFormInput.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        UserFormInput object = null;
        while (objects.hasNext()) {
            object = (UserFormInput) objects.next();
            if (!cache.containsKey(object)) {
                // A managed object of this realm is not rewritten. Its existing row key is
                // recorded in cache, so later links to it use that key.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

                Author authorObj = object.realmGet$author();
                if (authorObj != null) {
                    Long cacheauthor = cache.get(authorObj);
                    if (cacheauthor == null) {
                        cacheauthor = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, authorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.authorIndex, rowIndex, cacheauthor, false);
                }

                Form formObj = object.realmGet$form();
                if (formObj != null) {
                    Long cacheform = cache.get(formObj);
                    if (cacheform == null) {
                        cacheform = com_bravibex_zalrato_core_model_FormRealmProxy.insert(realm, formObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.formIndex, rowIndex, cacheform, false);
                }

                RealmList<UserFormPropertyValue> propertyValuesList = object.realmGet$propertyValues();
                if (propertyValuesList != null) {
                    OsList propertyValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertyValuesIndex);
                    for (UserFormPropertyValue propertyValuesItem : propertyValuesList) {
                        Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                        if (cacheItemIndexpropertyValues == null) {
                            cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, propertyValuesItem, cache);
                        }
                        propertyValuesOsList.addRow(cacheItemIndexpropertyValues);
                    }
                }

                Localisation localisationObj = object.realmGet$localisation();
                if (localisationObj != null) {
                    Long cachelocalisation = cache.get(localisationObj);
                    if (cachelocalisation == null) {
                        cachelocalisation = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cachelocalisation, false);
                }

                LayerCollection layerCollectionObj = object.realmGet$layerCollection();
                if (layerCollectionObj != null) {
                    Long cachelayerCollection = cache.get(layerCollectionObj);
                    if (cachelayerCollection == null) {
                        cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex, cachelayerCollection, false);
                }

                Layer layerObj = object.realmGet$layer();
                if (layerObj != null) {
                    Long cachelayer = cache.get(layerObj);
                    if (cachelayer == null) {
                        cachelayer = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerIndex, rowIndex, cachelayer, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);

                FCActivity activityObj = object.realmGet$activity();
                if (activityObj != null) {
                    Long cacheactivity = cache.get(activityObj);
                    if (cacheactivity == null) {
                        cacheactivity = com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, activityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.activityIndex, rowIndex, cacheactivity, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

                Task taskObj = object.realmGet$task();
                if (taskObj != null) {
                    Long cachetask = cache.get(taskObj);
                    if (cachetask == null) {
                        cachetask = com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insert(realm, taskObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
                }

                java.util.Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                }

                java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
                }

                Author updatedByObj = object.realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointXIndex, rowIndex, object.realmGet$pointX(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointYIndex, rowIndex, object.realmGet$pointY(), false);

                java.util.Date realmGet$compliancyDate = object.realmGet$compliancyDate();
                if (realmGet$compliancyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.compliancyDateIndex, rowIndex, realmGet$compliancyDate.getTime(), false);
                }

                BIMElementEntitiesRelation bimElementRelationObj = object.realmGet$bimElementRelation();
                if (bimElementRelationObj != null) {
                    Long cachebimElementRelation = cache.get(bimElementRelationObj);
                    if (cachebimElementRelation == null) {
                        cachebimElementRelation = com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insert(realm, bimElementRelationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bimElementRelationIndex, rowIndex, cachebimElementRelation, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedIndex, rowIndex, object.realmGet$locked(), false);
            }
        }
    }

    /**
     * Like insert, except that a row already holding object's uniqueId is reused and every field
     * is overwritten. Because that row may carry old values, null links are cleared, null dates
     * are set to null and the list is reconciled rather than appended to, so afterwards the row
     * mirrors object. Nested objects go through their own proxies' insertOrUpdate with the same
     * cache.
     */
    public static long insertOrUpdate(Realm realm, UserFormInput object, Map<RealmModel, Long> cache) {
        // A managed object of this same realm is answered with its row key, and none of its fields
        // are written again.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserFormInput.class);
        long tableNativePtr = table.getNativePtr();
        UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.getSchema().getColumnInfo(UserFormInput.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten in place. This is the
        // difference from insert's Table.throwDuplicatePrimaryKeyException call.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

        Author authorObj = object.realmGet$author();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorIndex, rowIndex, cacheauthor, false);
        } else {
            // Unlike in insert, clearing is needed because a reused row may still link to an
            // earlier Author.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorIndex, rowIndex);
        }

        Form formObj = object.realmGet$form();
        if (formObj != null) {
            Long cacheform = cache.get(formObj);
            if (cacheform == null) {
                cacheform = com_bravibex_zalrato_core_model_FormRealmProxy.insertOrUpdate(realm, formObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formIndex, rowIndex, cacheform, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.formIndex, rowIndex);
        }

        // This follows the same rule as realmSet$propertyValues. With equal sizes each position is
        // overwritten through setRow; otherwise the list is cleared and refilled. A null source list
        // leaves the stored list empty.
        OsList propertyValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertyValuesIndex);
        RealmList<UserFormPropertyValue> propertyValuesList = object.realmGet$propertyValues();
        if (propertyValuesList != null && propertyValuesList.size() == propertyValuesOsList.size()) {
            int objects = propertyValuesList.size();
            for (int i = 0; i < objects; i++) {
                UserFormPropertyValue propertyValuesItem = propertyValuesList.get(i);
                Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                if (cacheItemIndexpropertyValues == null) {
                    cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, propertyValuesItem, cache);
                }
                propertyValuesOsList.setRow(i, cacheItemIndexpropertyValues);
            }
        } else {
            propertyValuesOsList.removeAll();
            if (propertyValuesList != null) {
                for (UserFormPropertyValue propertyValuesItem : propertyValuesList) {
                    Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                    if (cacheItemIndexpropertyValues == null) {
                        cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, propertyValuesItem, cache);
                    }
                    propertyValuesOsList.addRow(cacheItemIndexpropertyValues);
                }
            }
        }


        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cachelocalisation = cache.get(localisationObj);
            if (cachelocalisation == null) {
                cachelocalisation = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cachelocalisation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationIndex, rowIndex);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cachelayerCollection = cache.get(layerCollectionObj);
            if (cachelayerCollection == null) {
                cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex, cachelayerCollection, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cachelayer = cache.get(layerObj);
            if (cachelayer == null) {
                cachelayer = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerIndex, rowIndex, cachelayer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);

        FCActivity activityObj = object.realmGet$activity();
        if (activityObj != null) {
            Long cacheactivity = cache.get(activityObj);
            if (cacheactivity == null) {
                cacheactivity = com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, activityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activityIndex, rowIndex, cacheactivity, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activityIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

        Task taskObj = object.realmGet$task();
        if (taskObj != null) {
            Long cachetask = cache.get(taskObj);
            if (cachetask == null) {
                cachetask = com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insertOrUpdate(realm, taskObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.taskIndex, rowIndex);
        }

        java.util.Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            // An explicit null replaces any timestamp left over in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }

        java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheupdatedBy = cache.get(updatedByObj);
            if (cacheupdatedBy == null) {
                cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointXIndex, rowIndex, object.realmGet$pointX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointYIndex, rowIndex, object.realmGet$pointY(), false);

        java.util.Date realmGet$compliancyDate = object.realmGet$compliancyDate();
        if (realmGet$compliancyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.compliancyDateIndex, rowIndex, realmGet$compliancyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.compliancyDateIndex, rowIndex, false);
        }

        BIMElementEntitiesRelation bimElementRelationObj = object.realmGet$bimElementRelation();
        if (bimElementRelationObj != null) {
            Long cachebimElementRelation = cache.get(bimElementRelationObj);
            if (cachebimElementRelation == null) {
                cachebimElementRelation = com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insertOrUpdate(realm, bimElementRelationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bimElementRelationIndex, rowIndex, cachebimElementRelation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bimElementRelationIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedIndex, rowIndex, object.realmGet$locked(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table and column info are fetched once. An element already
     * in cache is skipped, a managed object of this realm only has its row key recorded, and every
     * other element is written with the same overwrite rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserFormInput.class);
        long tableNativePtr = table.getNativePtr();
        UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.getSchema().getColumnInfo(UserFormInput.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        UserFormInput object = null;
        while (objects.hasNext()) {
            object = (UserFormInput) objects.next();
            // An element already in cache, whether from earlier in this iterator or from a nested
            // write, is neither searched for nor written again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // There is no duplicate check here: a found row is overwritten in place.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

                Author authorObj = object.realmGet$author();
                if (authorObj != null) {
                    Long cacheauthor = cache.get(authorObj);
                    if (cacheauthor == null) {
                        cacheauthor = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, authorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.authorIndex, rowIndex, cacheauthor, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.authorIndex, rowIndex);
                }

                Form formObj = object.realmGet$form();
                if (formObj != null) {
                    Long cacheform = cache.get(formObj);
                    if (cacheform == null) {
                        cacheform = com_bravibex_zalrato_core_model_FormRealmProxy.insertOrUpdate(realm, formObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.formIndex, rowIndex, cacheform, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.formIndex, rowIndex);
                }

                OsList propertyValuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.propertyValuesIndex);
                RealmList<UserFormPropertyValue> propertyValuesList = object.realmGet$propertyValues();
                if (propertyValuesList != null && propertyValuesList.size() == propertyValuesOsList.size()) {
                    int objectsCount = propertyValuesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        UserFormPropertyValue propertyValuesItem = propertyValuesList.get(i);
                        Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                        if (cacheItemIndexpropertyValues == null) {
                            cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, propertyValuesItem, cache);
                        }
                        propertyValuesOsList.setRow(i, cacheItemIndexpropertyValues);
                    }
                } else {
                    propertyValuesOsList.removeAll();
                    if (propertyValuesList != null) {
                        for (UserFormPropertyValue propertyValuesItem : propertyValuesList) {
                            Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                            if (cacheItemIndexpropertyValues == null) {
                                cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, propertyValuesItem, cache);
                            }
                            propertyValuesOsList.addRow(cacheItemIndexpropertyValues);
                        }
                    }
                }


                Localisation localisationObj = object.realmGet$localisation();
                if (localisationObj != null) {
                    Long cachelocalisation = cache.get(localisationObj);
                    if (cachelocalisation == null) {
                        cachelocalisation = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.localisationIndex, rowIndex, cachelocalisation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationIndex, rowIndex);
                }

                LayerCollection layerCollectionObj = object.realmGet$layerCollection();
                if (layerCollectionObj != null) {
                    Long cachelayerCollection = cache.get(layerCollectionObj);
                    if (cachelayerCollection == null) {
                        cachelayerCollection = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex, cachelayerCollection, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionIndex, rowIndex);
                }

                Layer layerObj = object.realmGet$layer();
                if (layerObj != null) {
                    Long cachelayer = cache.get(layerObj);
                    if (cachelayer == null) {
                        cachelayer = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layerIndex, rowIndex, cachelayer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.layerIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);

                FCActivity activityObj = object.realmGet$activity();
                if (activityObj != null) {
                    Long cacheactivity = cache.get(activityObj);
                    if (cacheactivity == null) {
                        cacheactivity = com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, activityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.activityIndex, rowIndex, cacheactivity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.activityIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

                Task taskObj = object.realmGet$task();
                if (taskObj != null) {
                    Long cachetask = cache.get(taskObj);
                    if (cachetask == null) {
                        cachetask = com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insertOrUpdate(realm, taskObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.taskIndex, rowIndex, cachetask, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.taskIndex, rowIndex);
                }

                java.util.Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }

                java.util.Date realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }

                Author updatedByObj = object.realmGet$updatedBy();
                if (updatedByObj != null) {
                    Long cacheupdatedBy = cache.get(updatedByObj);
                    if (cacheupdatedBy == null) {
                        cacheupdatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex, cacheupdatedBy, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointXIndex, rowIndex, object.realmGet$pointX(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pointYIndex, rowIndex, object.realmGet$pointY(), false);

                java.util.Date realmGet$compliancyDate = object.realmGet$compliancyDate();
                if (realmGet$compliancyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.compliancyDateIndex, rowIndex, realmGet$compliancyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.compliancyDateIndex, rowIndex, false);
                }

                BIMElementEntitiesRelation bimElementRelationObj = object.realmGet$bimElementRelation();
                if (bimElementRelationObj != null) {
                    Long cachebimElementRelation = cache.get(bimElementRelationObj);
                    if (cachebimElementRelation == null) {
                        cachebimElementRelation = com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insertOrUpdate(realm, bimElementRelationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bimElementRelationIndex, rowIndex, cachebimElementRelation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bimElementRelationIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedIndex, rowIndex, object.realmGet$locked(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged UserFormInput from realmObject, following links down to maxDepth.
     * cache maps each managed object already visited to its copy and to the shallowest depth it
     * was filled at, so shared and circular references come out as shared unmanaged instances.
     * Plain fields and dates are copied at any depth. Links and the list are copied one level
     * deeper through the linked types' own createDetachedCopy.
     */
    public static UserFormInput createDetachedCopy(UserFormInput realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a call made past maxDepth, returns null, and the caller stores that
        // null in its link field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserFormInput unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserFormInput();
            // The copy is cached before its fields are filled, so a cycle that leads back here
            // gets this same instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserFormInput) cachedObject.object;
            }
            // Reached only when currentDepth is below the recorded minDepth. For example, an
            // object first filled at depth 3 and met again at depth 1 is filled again from depth
            // 1, so its links are followed two levels further, and minDepth becomes 1. Meeting it
            // at depth 2 after that returns the cached copy untouched.
            unmanagedObject = (UserFormInput) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        UserFormInput unmanagedCopy = unmanagedObject;
        UserFormInput realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // unmanagedCopy is a plain UserFormInput, not an instance of this proxy class, so the
        // RealmException in this class's realmSet$uniqueId does not apply.
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$updateDate(realmSource.realmGet$updateDate());
        unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());

        // Deep copy of author
        unmanagedCopy.realmSet$author(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmSource.realmGet$author(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of form
        unmanagedCopy.realmSet$form(com_bravibex_zalrato_core_model_FormRealmProxy.createDetachedCopy(realmSource.realmGet$form(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of propertyValues
        if (currentDepth == maxDepth) {
            // At maxDepth the list field is set to null, not to an empty list. With maxDepth 0,
            // for example, the top call at depth 0 copies the plain fields and leaves
            // propertyValues null.
            unmanagedCopy.realmSet$propertyValues(null);
        } else {
            RealmList<UserFormPropertyValue> managedpropertyValuesList = realmSource.realmGet$propertyValues();
            RealmList<UserFormPropertyValue> unmanagedpropertyValuesList = new RealmList<UserFormPropertyValue>();
            // The list is attached before it is filled, and the loop adds to that same list
            // object.
            unmanagedCopy.realmSet$propertyValues(unmanagedpropertyValuesList);
            int nextDepth = currentDepth + 1;
            int size = managedpropertyValuesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth with the shared cache, so an item that is also
                // reachable another way becomes one shared unmanaged object.
                UserFormPropertyValue item = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createDetachedCopy(managedpropertyValuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpropertyValuesList.add(item);
            }
        }

        // Deep copy of localisation
        unmanagedCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmSource.realmGet$localisation(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of layerCollection
        unmanagedCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy(realmSource.realmGet$layerCollection(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of layer
        unmanagedCopy.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.createDetachedCopy(realmSource.realmGet$layer(), (currentDepth + 1), maxDepth, cache));
        // Plain fields are copied at every depth, including at maxDepth.
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());

        // Deep copy of activity
        unmanagedCopy.realmSet$activity(com_bravibex_zalrato_core_model_FCActivityRealmProxy.createDetachedCopy(realmSource.realmGet$activity(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of task
        unmanagedCopy.realmSet$task(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createDetachedCopy(realmSource.realmGet$task(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // Deep copy of updatedBy
        unmanagedCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmSource.realmGet$updatedBy(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$pointX(realmSource.realmGet$pointX());
        unmanagedCopy.realmSet$pointY(realmSource.realmGet$pointY());
        unmanagedCopy.realmSet$compliancyDate(realmSource.realmGet$compliancyDate());

        // Deep copy of bimElementRelation
        unmanagedCopy.realmSet$bimElementRelation(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createDetachedCopy(realmSource.realmGet$bimElementRelation(), (currentDepth + 1), maxDepth, cache));
        unmanagedCopy.realmSet$phase(realmSource.realmGet$phase());
        unmanagedCopy.realmSet$locked(realmSource.realmGet$locked());

        return unmanagedObject;
    }

    /**
     * The context is filled with the row and this class's column info only for the constructor
     * call, then cleared with clear().
     */
    public static com_bravibex_zalrato_core_model_UserFormInputRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserFormInput.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_UserFormInputRealmProxy proxy = new com_bravibex_zalrato_core_model_UserFormInputRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder write,
     * and returns realmObject, not newObject. Links are resolved from cache or through the linked
     * types' copyOrUpdate with update forced to true. A null link is staged as an empty link and a
     * null list as an empty list, so none of the row's old content survives.
     */
    public static UserFormInput update(Realm realm, UserFormInputColumnInfo columnInfo, UserFormInput realmObject, UserFormInput newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserFormInput.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The key is written back as well. When reached from copyOrUpdate it equals the stored
        // key, since that is how the row was found.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());

        Author authorObj = newObject.realmGet$author();
        if (authorObj == null) {
            // addNull on a link column stages an empty link, which clears whatever the row pointed
            // at before.
            builder.addNull(columnInfo.authorIndex);
        } else {
            Author cacheauthor = (Author) cache.get(authorObj);
            if (cacheauthor != null) {
                builder.addObject(columnInfo.authorIndex, cacheauthor);
            } else {
                // update is forced to true here whatever the outer caller asked for. Within this
                // class, update is reached only on the updating path.
                builder.addObject(columnInfo.authorIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), authorObj, true, cache, flags));
            }
        }

        Form formObj = newObject.realmGet$form();
        if (formObj == null) {
            builder.addNull(columnInfo.formIndex);
        } else {
            Form cacheform = (Form) cache.get(formObj);
            if (cacheform != null) {
                builder.addObject(columnInfo.formIndex, cacheform);
            } else {
                builder.addObject(columnInfo.formIndex, com_bravibex_zalrato_core_model_FormRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormRealmProxy.FormColumnInfo) realm.getSchema().getColumnInfo(Form.class), formObj, true, cache, flags));
            }
        }

        RealmList<UserFormPropertyValue> propertyValuesList = newObject.realmGet$propertyValues();
        if (propertyValuesList != null) {
            // The list is assembled as a plain RealmList of managed items and handed to the
            // builder whole, replacing the stored list at the final write.
            RealmList<UserFormPropertyValue> propertyValuesRealmList = new RealmList<UserFormPropertyValue>();
            for (int i = 0; i < propertyValuesList.size(); i++) {
                UserFormPropertyValue propertyValuesItem = propertyValuesList.get(i);
                UserFormPropertyValue cachepropertyValues = (UserFormPropertyValue) cache.get(propertyValuesItem);
                if (cachepropertyValues != null) {
                    propertyValuesRealmList.add(cachepropertyValues);
                } else {
                    propertyValuesRealmList.add(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.UserFormPropertyValueColumnInfo) realm.getSchema().getColumnInfo(UserFormPropertyValue.class), propertyValuesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.propertyValuesIndex, propertyValuesRealmList);
        } else {
            // A null list in newObject is staged as an empty one, which clears the stored list.
            builder.addObjectList(columnInfo.propertyValuesIndex, new RealmList<UserFormPropertyValue>());
        }

        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj == null) {
            builder.addNull(columnInfo.localisationIndex);
        } else {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                builder.addObject(columnInfo.localisationIndex, cachelocalisation);
            } else {
                builder.addObject(columnInfo.localisationIndex, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(Localisation.class), localisationObj, true, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            builder.addNull(columnInfo.layerCollectionIndex);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                builder.addObject(columnInfo.layerCollectionIndex, cachelayerCollection);
            } else {
                builder.addObject(columnInfo.layerCollectionIndex, com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(LayerCollection.class), layerCollectionObj, true, cache, flags));
            }
        }

        Layer layerObj = newObject.realmGet$layer();
        if (layerObj == null) {
            builder.addNull(columnInfo.layerIndex);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                builder.addObject(columnInfo.layerIndex, cachelayer);
            } else {
                builder.addObject(columnInfo.layerIndex, com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(Layer.class), layerObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.stateIndex, newObject.realmGet$state());

        FCActivity activityObj = newObject.realmGet$activity();
        if (activityObj == null) {
            builder.addNull(columnInfo.activityIndex);
        } else {
            FCActivity cacheactivity = (FCActivity) cache.get(activityObj);
            if (cacheactivity != null) {
                builder.addObject(columnInfo.activityIndex, cacheactivity);
            } else {
                builder.addObject(columnInfo.activityIndex, com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class), activityObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());

        Task taskObj = newObject.realmGet$task();
        if (taskObj == null) {
            builder.addNull(columnInfo.taskIndex);
        } else {
            Task cachetask = (Task) cache.get(taskObj);
            if (cachetask != null) {
                builder.addObject(columnInfo.taskIndex, cachetask);
            } else {
                builder.addObject(columnInfo.taskIndex, com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(Task.class), taskObj, true, cache, flags));
            }
        }
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addDate(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.addNull(columnInfo.updatedByIndex);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.addObject(columnInfo.updatedByIndex, cacheupdatedBy);
            } else {
                builder.addObject(columnInfo.updatedByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), updatedByObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.indexIndex, newObject.realmGet$index());
        builder.addDouble(columnInfo.pointXIndex, newObject.realmGet$pointX());
        builder.addDouble(columnInfo.pointYIndex, newObject.realmGet$pointY());
        builder.addDate(columnInfo.compliancyDateIndex, newObject.realmGet$compliancyDate());

        BIMElementEntitiesRelation bimElementRelationObj = newObject.realmGet$bimElementRelation();
        if (bimElementRelationObj == null) {
            builder.addNull(columnInfo.bimElementRelationIndex);
        } else {
            BIMElementEntitiesRelation cachebimElementRelation = (BIMElementEntitiesRelation) cache.get(bimElementRelationObj);
            if (cachebimElementRelation != null) {
                builder.addObject(columnInfo.bimElementRelationIndex, cachebimElementRelation);
            } else {
                builder.addObject(columnInfo.bimElementRelationIndex, com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.BIMElementEntitiesRelationColumnInfo) realm.getSchema().getColumnInfo(BIMElementEntitiesRelation.class), bimElementRelationObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.phaseIndex, newObject.realmGet$phase());
        builder.addBoolean(columnInfo.lockedIndex, newObject.realmGet$locked());

        // The row itself is written here in one step. The nested copyOrUpdate calls above have
        // already written the linked objects.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose object is no longer valid. Otherwise each field
     * appears as {name:value} in schema order: links show only their type name or null, the list
     * shows only its size, as in {propertyValues:RealmList<UserFormPropertyValue>[3]}, and dates
     * use Date.toString.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserFormInput = proxy[");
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
        stringBuilder.append("{author:");
        // Only the presence of a link is shown, so printing never reads a linked object's fields.
        stringBuilder.append(realmGet$author() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{form:");
        stringBuilder.append(realmGet$form() != null ? "Form" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyValues:");
        // The list is fetched through realmGet$propertyValues, which builds and caches the
        // RealmList on first use.
        stringBuilder.append("RealmList<UserFormPropertyValue>[").append(realmGet$propertyValues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localisation:");
        stringBuilder.append(realmGet$localisation() != null ? "Localisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layerCollection:");
        stringBuilder.append(realmGet$layerCollection() != null ? "LayerCollection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layer:");
        stringBuilder.append(realmGet$layer() != null ? "Layer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activity:");
        stringBuilder.append(realmGet$activity() != null ? "FCActivity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{task:");
        stringBuilder.append(realmGet$task() != null ? "Task" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? (Object) realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? (Object) realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointX:");
        stringBuilder.append(realmGet$pointX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointY:");
        stringBuilder.append(realmGet$pointY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compliancyDate:");
        stringBuilder.append(realmGet$compliancyDate() != null ? (Object) realmGet$compliancyDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bimElementRelation:");
        stringBuilder.append(realmGet$bimElementRelation() != null ? "BIMElementEntitiesRelation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phase:");
        stringBuilder.append(realmGet$phase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locked:");
        stringBuilder.append(realmGet$locked());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until realm$injectObjectContext has run for this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from getPath, the table name and the row index, all of which equals also compares, so equal
     * proxies always hash alike. Field values are left out, so changing a field never changes the
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 seeds the combination and 31 multiplies each step, so reordering the three terms
        // would change the hash values.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 1 gives 1. Key 4294967296 gives 4294967296 ^ 1 =
        // 4294967297, which the int cast turns into 1, so those two keys hash alike.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table under the same
     * realm path, with matching isFrozen values and the same version ID. Field values are never
     * compared, so the same row seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain UserFormInput is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_UserFormInputRealmProxy aUserFormInput = (com_bravibex_zalrato_core_model_UserFormInputRealmProxy) o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserFormInput.proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal, while a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;

        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserFormInput.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserFormInput.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
