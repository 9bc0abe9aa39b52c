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

import app.core.BaseRealm;
import app.core.ColumnInfo;
import app.core.ImportFlag;
import app.core.JSONArray;
import app.core.JSONObject;
import app.core.JsonUtils;
import app.core.ProxyState;
import app.core.Realm;
import app.core.RealmList;
import app.core.RealmModel;
import app.core.RealmObject;
import app.core.RealmObjectProxy;
import app.core.Row;
import app.core.UserFormInputRealmProxyInterface;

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

/**
 * Proxy subclass of UserFormInput that backs each field with a column of the "UserFormInput"
 * table. Every accessor reads or writes through proxyState and columnInfo, both of which stay null
 * until realm$injectObjectContext runs. The static methods handle JSON import, copying, bulk
 * insert and detached copies.
 */
public class com_bravibex_zalrato_core_model_UserFormInputRealmProxy extends UserFormInput
    implements RealmObjectProxy, UserFormInputRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, then shared by every call to
     * getExpectedObjectSchemaInfo. It declares 25 columns, the same count passed to super(25) in
     * UserFormInputColumnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UserFormInputColumnInfo columnInfo;
    private ProxyState<UserFormInput> proxyState;
    /**
     * Cache for realmGet$propertyValues. It is created on the first call and then returned as it
     * is, so all callers share one RealmList per proxy. Nothing in this class resets it.
     */
    private RealmList<UserFormPropertyValue> propertyValuesRealmList;

    /**
     * Column positions of every UserFormInput field in the open schema, one long per field. Adding
     * or removing a field means changing the constructor, c(), createExpectedObjectSchemaInfo and
     * the count 25 together. A field left out of c() keeps its old position after a copy.
     */
    public static final class UserFormInputColumnInfo extends ColumnInfo {
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long authorIndex;
        public long formIndex;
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
        public long indexIndex;
        public long pointXIndex;
        public long pointYIndex;
        public long compliancyDateIndex;
        public long bimElementRelationIndex;
        public long phaseIndex;
        public long lockedIndex;

        public UserFormInputColumnInfo(OsSchemaInfo schemaInfo) {
            // 25 is the number of index fields assigned below. It must equal the column count
            // given to the schema builder in createExpectedObjectSchemaInfo.
            super(25);
            // The lookup name must stay equal to getSimpleClassName() and to the class name given
            // to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserFormInput");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
            this.authorIndex = b("author", "author", objectSchemaInfo);
            this.formIndex = b("form", "form", objectSchemaInfo);
            this.propertyValuesIndex = b("propertyValues", "propertyValues", objectSchemaInfo);
            this.localisationIndex = b("localisation", "localisation", objectSchemaInfo);
            this.layerCollectionIndex = b("layerCollection", "layerCollection", objectSchemaInfo);
            this.layerIndex = b("layer", "layer", objectSchemaInfo);
            this.stateIndex = b("state", "state", objectSchemaInfo);
            this.activityIndex = b("activity", "activity", objectSchemaInfo);
            this.typeIndex = b("type", "type", objectSchemaInfo);
            this.taskIndex = b("task", "task", objectSchemaInfo);
            this.createdAtIndex = b("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = b("updatedAt", "updatedAt", objectSchemaInfo);
            this.updatedByIndex = b("updatedBy", "updatedBy", objectSchemaInfo);
            this.indexIndex = b("index", "index", objectSchemaInfo);
            this.pointXIndex = b("pointX", "pointX", objectSchemaInfo);
            this.pointYIndex = b("pointY", "pointY", objectSchemaInfo);
            this.compliancyDateIndex = b("compliancyDate", "compliancyDate", objectSchemaInfo);
            this.bimElementRelationIndex = b("bimElementRelation", "bimElementRelation", objectSchemaInfo);
            this.phaseIndex = b("phase", "phase", objectSchemaInfo);
            this.lockedIndex = b("locked", "locked", objectSchemaInfo);
        }

        /**
         * Copies every column position from src to dst. Both arguments are cast to
         * UserFormInputColumnInfo, so column info from any other model class throws
         * ClassCastException.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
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

    public com_bravibex_zalrato_core_model_UserFormInputRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs at most once per proxy: a second call returns at once because proxyState is already
     * set. The values come from the context in BaseRealm.p, which is why every place in this class
     * that constructs a proxy fills that context with g(...) first.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (UserFormInputColumnInfo) context.c();
        this.proxyState = new ProxyState<UserFormInput>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public long realmGet$id() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.idIndex);
    }

    /**
     * On the i() path the write is skipped unless proxyState.d() holds, and then goes through the
     * row's table by row index. On the other path z() runs first and the row is written directly.
     * Every scalar setter below follows this same shape.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().O(columnInfo.idIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.idIndex, value);
        }
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.uniqueIdIndex);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.i()) {
            // the primary key is only set while the object is under construction
        } else {
            // uniqueId is the key every lookup in this class searches by, so it cannot change once
            // the row exists. This path always throws.
            proxyState.f().z();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().O(columnInfo.updateDateIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.updateDateIndex, value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().O(columnInfo.syncDateIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.syncDateIndex, value);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().J(columnInfo.deletedIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().g(columnInfo.deletedIndex, value);
        }
    }

    /**
     * An empty link column returns null before f0 is called. The Author is resolved again on every
     * call, not cached the way propertyValues is.
     */
    @Override
    public Author realmGet$author() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.authorIndex)) {
            return null;
        }
        return proxyState.f().f0(Author.class, proxyState.g().J(columnInfo.authorIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the i() path the call does nothing if "author" appears in proxyState.e(); this is the
     * same string createOrUpdateUsingJsonObject puts into excludeFields. An unmanaged Author is
     * passed through realm.N0 first, and the returned object is what gets linked.
     */
    @Override
    public void realmSet$author(Author value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("author")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            // Null is accepted and clears the link; realmGet$author then returns null.
            if (value == null) {
                row.w(columnInfo.authorIndex);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.authorIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.authorIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.authorIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * Same null rule as realmGet$author: an empty link gives null, and the Form is resolved again
     * on every call.
     */
    @Override
    public Form realmGet$form() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.formIndex)) {
            return null;
        }
        return proxyState.f().f0(Form.class, proxyState.g().J(columnInfo.formIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$author, checked against the name "form".
     */
    @Override
    public void realmSet$form(Form value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("form")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.formIndex);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.formIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.formIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.formIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * The RealmList is built once and reused. Later calls return the same wrapper, although z()
     * still runs first.
     */
    @Override
    public RealmList<UserFormPropertyValue> realmGet$propertyValues() {
        proxyState.f().z();
        // use the cached value if available
        if (propertyValuesRealmList != null) {
            return propertyValuesRealmList;
        } else {
            // Wraps the row's list column. Changes made through the returned list go to that
            // column.
            OsList osList = proxyState.g().q(columnInfo.propertyValuesIndex);
            propertyValuesRealmList = new RealmList<UserFormPropertyValue>(UserFormPropertyValue.class, osList, proxyState.f());
            return propertyValuesRealmList;
        }
    }

    /**
     * Unlike the single-link setters, both paths fall through to the same list rewrite below. Only
     * the i() path first converts an unmanaged list and honours a "propertyValues" entry in
     * proxyState.e().
     */
    @Override
    public void realmSet$propertyValues(RealmList<UserFormPropertyValue> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("propertyValues")) {
                return;
            }

            // An unmanaged list is rebuilt item by item. Unmanaged items are passed through
            // realm.N0, while managed items and null entries are kept as they are. The caller's
            // list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<UserFormPropertyValue> original = value;
                value = new RealmList<UserFormPropertyValue>();
                for (UserFormPropertyValue item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.N0(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // z() runs on both paths here. In the other setters the i() path does not call it.
        proxyState.f().z();
        OsList osList = proxyState.g().q(columnInfo.propertyValuesIndex);
        // When the sizes are equal, each position is overwritten in place. Any other size clears
        // the list and appends every item. Example: with 3 stored and 3 given, there are three W
        // calls and no clear; with 3 stored and 2 given, the list is cleared and two k calls
        // follow.
        if (value != null && value.size() == osList.Z()) {
            // same size: replace the rows in place
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                UserFormPropertyValue linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            // clear the list and add every row again
            osList.L();
            // A null list stops here, after the clear. So null empties the stored list instead of
            // leaving it untouched.
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                UserFormPropertyValue linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    /**
     * An empty link gives null. The Localisation is resolved again on every call.
     */
    @Override
    public Localisation realmGet$localisation() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.localisationIndex)) {
            return null;
        }
        return proxyState.f().f0(Localisation.class, proxyState.g().J(columnInfo.localisationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$author, checked against the name "localisation".
     */
    @Override
    public void realmSet$localisation(Localisation value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("localisation")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.localisationIndex);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.localisationIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.localisationIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.localisationIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * An empty link gives null. The LayerCollection is resolved again on every call.
     */
    @Override
    public LayerCollection realmGet$layerCollection() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.layerCollectionIndex)) {
            return null;
        }
        return proxyState.f().f0(LayerCollection.class, proxyState.g().J(columnInfo.layerCollectionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$author, checked against the name "layerCollection".
     */
    @Override
    public void realmSet$layerCollection(LayerCollection value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("layerCollection")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.layerCollectionIndex);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.layerCollectionIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.layerCollectionIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.layerCollectionIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * An empty link gives null. The Layer is resolved again on every call.
     */
    @Override
    public Layer realmGet$layer() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.layerIndex)) {
            return null;
        }
        return proxyState.f().f0(Layer.class, proxyState.g().J(columnInfo.layerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$author, checked against the name "layer".
     */
    @Override
    public void realmSet$layer(Layer value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("layer")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.layerIndex);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.layerIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.layerIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.layerIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967301
     * (2^32 + 5) reads back as 5. Values written through realmSet$state always fit, since the
     * setter takes an int.
     */
    @Override
    public int realmGet$state() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().O(columnInfo.stateIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.stateIndex, value);
        }
    }

    /**
     * An empty link gives null. The FCActivity is resolved again on every call.
     */
    @Override
    public FCActivity realmGet$activity() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.activityIndex)) {
            return null;
        }
        return proxyState.f().f0(FCActivity.class, proxyState.g().J(columnInfo.activityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$author, checked against the name "activity".
     */
    @Override
    public void realmSet$activity(FCActivity value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("activity")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.activityIndex);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.activityIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.activityIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.activityIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * Same narrowing cast as realmGet$state. Only the low 32 bits of the stored long are returned.
     */
    @Override
    public int realmGet$type() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().O(columnInfo.typeIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.typeIndex, value);
        }
    }

    /**
     * An empty link gives null. The Task is resolved again on every call.
     */
    @Override
    public Task realmGet$task() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.taskIndex)) {
            return null;
        }
        return proxyState.f().f0(Task.class, proxyState.g().J(columnInfo.taskIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$author, checked against the name "task".
     */
    @Override
    public void realmSet$task(Task value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("task")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.taskIndex);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.taskIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.taskIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.taskIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * A null timestamp is checked first and returned as null. The Date columns are the only scalar
     * columns declared nullable.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.g().s(columnInfo.createdAtIndex);
    }

    /**
     * Null is accepted on both paths and clears the column, matching the nullable declaration in
     * the schema.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.createdAtIndex, row.U(), true);
                return;
            }
            row.f().K(columnInfo.createdAtIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.createdAtIndex);
                return;
            }
            proxyState.g().O(columnInfo.createdAtIndex, value);
        }
    }

    /**
     * A null timestamp is checked first and returned as null.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.g().s(columnInfo.updatedAtIndex);
    }

    /**
     * Null is accepted on both paths and clears the column.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.updatedAtIndex, row.U(), true);
                return;
            }
            row.f().K(columnInfo.updatedAtIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.updatedAtIndex);
                return;
            }
            proxyState.g().O(columnInfo.updatedAtIndex, value);
        }
    }

    /**
     * An empty link gives null. updatedBy targets Author just like author, but through its own
     * column.
     */
    @Override
    public Author realmGet$updatedBy() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.updatedByIndex)) {
            return null;
        }
        return proxyState.f().f0(Author.class, proxyState.g().J(columnInfo.updatedByIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$author, checked against the name "updatedBy".
     */
    @Override
    public void realmSet$updatedBy(Author value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("updatedBy")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.updatedByIndex);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.updatedByIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.updatedByIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.updatedByIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    @Override
    public long realmGet$index() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().O(columnInfo.indexIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.indexIndex, value);
        }
    }

    @Override
    public double realmGet$pointX() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.pointXIndex);
    }

    @Override
    public void realmSet$pointX(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().L(columnInfo.pointXIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().R(columnInfo.pointXIndex, value);
        }
    }

    @Override
    public double realmGet$pointY() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.pointYIndex);
    }

    @Override
    public void realmSet$pointY(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().L(columnInfo.pointYIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().R(columnInfo.pointYIndex, value);
        }
    }

    /**
     * A null timestamp is checked first and returned as null.
     */
    @Override
    public Date realmGet$compliancyDate() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.compliancyDateIndex)) {
            return null;
        }
        return proxyState.g().s(columnInfo.compliancyDateIndex);
    }

    /**
     * Null is accepted on both paths and clears the column.
     */
    @Override
    public void realmSet$compliancyDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.compliancyDateIndex, row.U(), true);
                return;
            }
            row.f().K(columnInfo.compliancyDateIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.compliancyDateIndex);
                return;
            }
            proxyState.g().O(columnInfo.compliancyDateIndex, value);
        }
    }

    /**
     * An empty link gives null. The BIMElementEntitiesRelation is resolved again on every call.
     */
    @Override
    public BIMElementEntitiesRelation realmGet$bimElementRelation() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.bimElementRelationIndex)) {
            return null;
        }
        return proxyState.f().f0(BIMElementEntitiesRelation.class, proxyState.g().J(columnInfo.bimElementRelationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$author, checked against the name "bimElementRelation".
     */
    @Override
    public void realmSet$bimElementRelation(BIMElementEntitiesRelation value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("bimElementRelation")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.bimElementRelationIndex);
                return;
            }
            proxyState.c(value);
            row.f().N(columnInfo.bimElementRelationIndex, row.U(), ((RealmObjectProxy) value).realmGet$proxyState().g().U(), true);
        } else {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.bimElementRelationIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.bimElementRelationIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        }
    }

    /**
     * Same narrowing cast as realmGet$state. Only the low 32 bits of the stored long are returned.
     */
    @Override
    public int realmGet$phase() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.phaseIndex);
    }

    @Override
    public void realmSet$phase(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().O(columnInfo.phaseIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().r(columnInfo.phaseIndex, value);
        }
    }

    @Override
    public boolean realmGet$locked() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.lockedIndex);
    }

    @Override
    public void realmSet$locked(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.f().J(columnInfo.lockedIndex, row.U(), value, true);
        } else {
            proxyState.f().z();
            proxyState.g().g(columnInfo.lockedIndex, value);
        }
    }

    /**
     * Column order here follows the field order of UserFormInputColumnInfo. uniqueId is the only
     * column whose first flag is true, and the error messages elsewhere name it as the primary
     * key. The last flag is false only for createdAt, updatedAt and compliancyDate, the three
     * scalar fields whose setters and JSON readers accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "UserFormInput", false, 25, 0);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.c("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        // Link and list columns name their target by schema class name, and author and updatedBy
        // both point at "Author". Each string must match that target's own simple class name.
        builder.b("", "author", RealmFieldType.OBJECT, "Author");
        builder.b("", "form", RealmFieldType.OBJECT, "Form");
        builder.b("", "propertyValues", RealmFieldType.LIST, "UserFormPropertyValue");
        builder.b("", "localisation", RealmFieldType.OBJECT, "Localisation");
        builder.b("", "layerCollection", RealmFieldType.OBJECT, "LayerCollection");
        builder.b("", "layer", RealmFieldType.OBJECT, "Layer");
        builder.c("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "activity", RealmFieldType.OBJECT, "FCActivity");
        builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "task", RealmFieldType.OBJECT, "Task");
        // Nullable, unlike the other scalar columns. realmSet$createdAt accepts null and the JSON
        // readers map a JSON null to it without throwing.
        builder.c("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.c("", "updatedAt", RealmFieldType.DATE, false, false, false);
        builder.b("", "updatedBy", RealmFieldType.OBJECT, "Author");
        builder.c("", "index", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "pointX", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "pointY", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "compliancyDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "bimElementRelation", RealmFieldType.OBJECT, "BIMElementEntitiesRelation");
        builder.c("", "phase", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "locked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserFormInputColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserFormInputColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used in the column info lookup and in the schema builder above.
     */
    public static String getSimpleClassName() {
        return "UserFormInput";
    }

    /**
     * With update true, a row holding the same uniqueId is reused and only the keys present in
     * json are written; otherwise a new object is created. A key that is absent leaves its field
     * as it was. A JSON null on a non-nullable scalar throws IllegalArgumentException, but fields
     * handled before it have already been written to obj.
     */
    public static UserFormInput createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        final List<String> excludeFields = new ArrayList<String>(10);
        com_bravibex_zalrato_core_model_UserFormInputRealmProxy obj = null;
        if (update) {
            Table table = realm.e1(UserFormInput.class);
            final UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.r0().i(UserFormInput.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = -1L;
            // A JSON null uniqueId skips the lookup. rowIndex then stays -1 and a new object is
            // created below, even when update is true.
            if (!json.p("uniqueId")) {
                rowIndex = table.i(pkColumnIndex, json.l("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                // The context is filled only for the constructor. finally clears it with a() even
                // if construction throws, so it does not carry over into the next proxy built.
                try {
                    objectContext.g(realm, table.w(rowIndex), realm.r0().i(UserFormInput.class), false, Collections.emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // This is reached when update is false or no row matched. Link and list keys present in
        // json go into excludeFields, which is handed to realm.U0. The same fields are then set
        // from json further down, so the exclusion list only covers creation.
        if (obj == null) {
            if (json.m("author")) {
                excludeFields.add("author");
            }
            if (json.m("form")) {
                excludeFields.add("form");
            }
            if (json.m("propertyValues")) {
                excludeFields.add("propertyValues");
            }
            if (json.m("localisation")) {
                excludeFields.add("localisation");
            }
            if (json.m("layerCollection")) {
                excludeFields.add("layerCollection");
            }
            if (json.m("layer")) {
                excludeFields.add("layer");
            }
            if (json.m("activity")) {
                excludeFields.add("activity");
            }
            if (json.m("task")) {
                excludeFields.add("task");
            }
            if (json.m("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.m("bimElementRelation")) {
                excludeFields.add("bimElementRelation");
            }
            // The key must be present. A JSON null key still creates an object, with a null
            // uniqueId.
            if (json.m("uniqueId")) {
                if (json.p("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxy) realm.U0(UserFormInput.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxy) realm.U0(UserFormInput.class, json.l("uniqueId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        if (json.m("id")) {
            if (json.p("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id(json.k("id"));
            }
        }
        if (json.m("updateDate")) {
            if (json.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate(json.k("updateDate"));
            }
        }
        if (json.m("syncDate")) {
            if (json.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate(json.k("syncDate"));
            }
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted(json.e("deleted"));
            }
        }
        if (json.m("author")) {
            if (json.p("author")) {
                obj.realmSet$author(null);
            } else {
                // Nested objects are resolved with the same update flag that was passed to this
                // call.
                Author authorObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("author"), update);
                obj.realmSet$author(authorObj);
            }
        }
        if (json.m("form")) {
            if (json.p("form")) {
                obj.realmSet$form(null);
            } else {
                Form formObj = com_bravibex_zalrato_core_model_FormRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("form"), update);
                obj.realmSet$form(formObj);
            }
        }
        if (json.m("propertyValues")) {
            if (json.p("propertyValues")) {
                obj.realmSet$propertyValues(null);
            } else {
                // The list is emptied first, so the JSON array replaces the stored items instead
                // of adding to them. An empty array leaves the list empty.
                obj.realmGet$propertyValues().clear();
                JSONArray array = json.h("propertyValues");
                for (int i = 0; i < array.q(); i++) {
                    JSONObject item = array.g(i);
                    UserFormPropertyValue propertyValueObj = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$propertyValues().add(propertyValueObj);
                }
            }
        }
        if (json.m("localisation")) {
            if (json.p("localisation")) {
                obj.realmSet$localisation(null);
            } else {
                Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("localisation"), update);
                obj.realmSet$localisation(localisationObj);
            }
        }
        if (json.m("layerCollection")) {
            if (json.p("layerCollection")) {
                obj.realmSet$layerCollection(null);
            } else {
                LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("layerCollection"), update);
                obj.realmSet$layerCollection(layerCollectionObj);
            }
        }
        if (json.m("layer")) {
            if (json.p("layer")) {
                obj.realmSet$layer(null);
            } else {
                Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("layer"), update);
                obj.realmSet$layer(layerObj);
            }
        }
        if (json.m("state")) {
            if (json.p("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                obj.realmSet$state(json.g("state"));
            }
        }
        if (json.m("activity")) {
            if (json.p("activity")) {
                obj.realmSet$activity(null);
            } else {
                FCActivity activityObj = com_bravibex_zalrato_core_model_FCActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("activity"), update);
                obj.realmSet$activity(activityObj);
            }
        }
        if (json.m("type")) {
            if (json.p("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type(json.g("type"));
            }
        }
        if (json.m("task")) {
            if (json.p("task")) {
                obj.realmSet$task(null);
            } else {
                Task taskObj = com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("task"), update);
                obj.realmSet$task(taskObj);
            }
        }
        if (json.m("createdAt")) {
            if (json.p("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A date may arrive as a string, parsed by JsonUtils.b, or as a number taken as
                // milliseconds since the epoch, so 86400000 gives one day after the epoch.
                // Negative numbers are accepted here, unlike in createUsingJsonStream.
                Object timestamp = json.b("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.k("createdAt")));
                }
            }
        }
        if (json.m("updatedAt")) {
            if (json.p("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.b("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.k("updatedAt")));
                }
            }
        }
        if (json.m("updatedBy")) {
            if (json.p("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("updatedBy"), update);
                obj.realmSet$updatedBy(updatedByObj);
            }
        }
        if (json.m("index")) {
            if (json.p("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index(json.k("index"));
            }
        }
        if (json.m("pointX")) {
            if (json.p("pointX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointX' to null.");
            } else {
                obj.realmSet$pointX(json.f("pointX"));
            }
        }
        if (json.m("pointY")) {
            if (json.p("pointY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointY' to null.");
            } else {
                obj.realmSet$pointY(json.f("pointY"));
            }
        }
        if (json.m("compliancyDate")) {
            if (json.p("compliancyDate")) {
                obj.realmSet$compliancyDate(null);
            } else {
                Object timestamp = json.b("compliancyDate");
                if (timestamp instanceof String) {
                    obj.realmSet$compliancyDate(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$compliancyDate(new Date(json.k("compliancyDate")));
                }
            }
        }
        if (json.m("bimElementRelation")) {
            if (json.p("bimElementRelation")) {
                obj.realmSet$bimElementRelation(null);
            } else {
                BIMElementEntitiesRelation bimElementRelationObj = com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("bimElementRelation"), update);
                obj.realmSet$bimElementRelation(bimElementRelationObj);
            }
        }
        if (json.m("phase")) {
            if (json.p("phase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
            } else {
                obj.realmSet$phase(json.g("phase"));
            }
        }
        if (json.m("locked")) {
            if (json.p("locked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
            } else {
                obj.realmSet$locked(json.e("locked"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static UserFormInput createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UserFormInput obj = new UserFormInput();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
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
                // The flag is set for both the null and the string case, because only the presence
                // of the key is checked at the end.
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
                    // A fresh list replaces any earlier value, so if the key repeats, only the
                    // last array is kept.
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
                    long timestamp = reader.nextLong();
                    // Numeric timestamps below 0 are dropped silently and createdAt keeps its
                    // default, while 0 gives the epoch. The same rule applies to updatedAt and
                    // compliancyDate below.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(JsonUtils.b(reader.nextString()));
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
                    obj.realmSet$updatedAt(JsonUtils.b(reader.nextString()));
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
                    obj.realmSet$compliancyDate(JsonUtils.b(reader.nextString()));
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
                // Unrecognised keys are consumed and ignored, so extra JSON properties do not fail
                // the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing key fails only after the whole object,
        // including every nested read, has been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // Nothing from this object is passed to realm until all keys are read, so a throw inside
        // the loop never hands a half-read UserFormInput to realm.N0.
        return realm.N0(obj);
    }

    /**
     * Copies any UserFormInput into realm. An unfrozen proxy whose realm matches on r and q0 comes
     * back untouched, and a mismatch on r throws before anything is written. Otherwise cache
     * answers repeat visits. With update true, a row holding the same uniqueId is overwritten
     * through update; every other case goes to copy.
     */
    public static UserFormInput copyOrUpdate(Realm realm, UserFormInputColumnInfo columnInfo, UserFormInput object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().f();
                // The message reports another thread. The throw comes before any lookup or write,
                // so a failed call changes nothing.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the q0 value already matches, there is nothing to copy and the caller gets
                // back the same instance.
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache maps each source object to its result for the whole graph. An object reached
        // twice, or through a cycle, is therefore handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserFormInput) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_UserFormInputRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(UserFormInput.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = table.i(pkColumnIndex, object.realmGet$uniqueId());
            // No row holds this key, so the call falls back to copy even though an update was
            // asked for.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_bravibex_zalrato_core_model_UserFormInputRealmProxy();
                    // The object is cached before update runs. Links inside newObject that point
                    // back at it then resolve to the existing row instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Each linked object is first looked up in cache and
     * otherwise goes through its own copyOrUpdate with the same update flag, so a shared target is
     * copied only once per call graph.
     */
    public static UserFormInput copy(Realm realm, UserFormInputColumnInfo columnInfo, UserFormInput newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserFormInput) cachedRealmObject;
        }

        UserFormInput realmObjectSource = newObject;

        Table table = realm.e1(UserFormInput.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K0(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.Q0(columnInfo.uniqueIdIndex, realmObjectSource.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, realmObjectSource.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, realmObjectSource.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.J0(columnInfo.stateIndex, realmObjectSource.realmGet$state());
        builder.J0(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.F0(columnInfo.createdAtIndex, realmObjectSource.realmGet$createdAt());
        builder.F0(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
        builder.K0(columnInfo.indexIndex, realmObjectSource.realmGet$index());
        builder.G0(columnInfo.pointXIndex, realmObjectSource.realmGet$pointX());
        builder.G0(columnInfo.pointYIndex, realmObjectSource.realmGet$pointY());
        builder.F0(columnInfo.compliancyDateIndex, realmObjectSource.realmGet$compliancyDate());
        builder.J0(columnInfo.phaseIndex, realmObjectSource.realmGet$phase());
        builder.E0(columnInfo.lockedIndex, realmObjectSource.realmGet$locked());

        // The row and its proxy are created from the scalar fields alone. Links and the list are
        // set afterwards, through the proxy's own setters.
        com_bravibex_zalrato_core_model_UserFormInputRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        // The copy is cached before any link is processed. A cycle that leads back to newObject
        // then resolves to this copy instead of copying it again without end.
        cache.put(newObject, realmObjectCopy);

        Author authorObj = realmObjectSource.realmGet$author();
        if (authorObj == null) {
            realmObjectCopy.realmSet$author(null);
        } else {
            Author cacheauthor = (Author) cache.get(authorObj);
            if (cacheauthor != null) {
                realmObjectCopy.realmSet$author(cacheauthor);
            } else {
                realmObjectCopy.realmSet$author(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), authorObj, update, cache, flags));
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
                realmObjectCopy.realmSet$form(com_bravibex_zalrato_core_model_FormRealmProxy.copyOrUpdate(realm, (io.realm.FormColumnInfo) realm.r0().i(Form.class), formObj, update, cache, flags));
            }
        }

        RealmList<UserFormPropertyValue> propertyValuesList = realmObjectSource.realmGet$propertyValues();
        // A null source list leaves the copy's list as it was created. A non-null list is cleared
        // and refilled in source order, reusing cached copies for repeated items.
        if (propertyValuesList != null) {
            RealmList<UserFormPropertyValue> propertyValuesRealmList = realmObjectCopy.realmGet$propertyValues();
            propertyValuesRealmList.clear();
            for (int i = 0; i < propertyValuesList.size(); i++) {
                UserFormPropertyValue propertyValuesItem = propertyValuesList.get(i);
                UserFormPropertyValue cachepropertyValues = (UserFormPropertyValue) cache.get(propertyValuesItem);
                if (cachepropertyValues != null) {
                    propertyValuesRealmList.add(cachepropertyValues);
                } else {
                    propertyValuesRealmList.add(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.UserFormPropertyValueColumnInfo) realm.r0().i(UserFormPropertyValue.class), propertyValuesItem, update, cache, flags));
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
                realmObjectCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (io.realm.LocalisationColumnInfo) realm.r0().i(Localisation.class), localisationObj, update, cache, flags));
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
                realmObjectCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.r0().i(LayerCollection.class), layerCollectionObj, update, cache, flags));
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
                realmObjectCopy.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.r0().i(Layer.class), layerObj, update, cache, flags));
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
                realmObjectCopy.realmSet$activity(com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (io.realm.FCActivityColumnInfo) realm.r0().i(FCActivity.class), activityObj, update, cache, flags));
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
                realmObjectCopy.realmSet$task(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.copyOrUpdate(realm, (io.realm.TaskColumnInfo) realm.r0().i(Task.class), taskObj, update, cache, flags));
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
                realmObjectCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), updatedByObj, update, cache, flags));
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
                realmObjectCopy.realmSet$bimElementRelation(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.BIMElementEntitiesRelationColumnInfo) realm.r0().i(BIMElementEntitiesRelation.class), bimElementRelationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts object and everything it links to, returning its row index. The cache holds row
     * indexes per source object, so shared or cyclic links are written once.
     */
    public static long insert(Realm realm, UserFormInput object, Map<RealmModel, Long> cache) {
        // A proxy that already belongs to this realm (same q0, not frozen) is not written again;
        // its current row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(UserFormInput.class);
        long tableNativePtr = table.getNativePtr();
        UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.r0().i(UserFormInput.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null uniqueId skips the search. Every call with a null key therefore goes straight to
        // createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, finding a row that already holds this key also hands the key
            // to Table.S before any field is written.
            Table.S(primaryKeyValue);
        }
        // The row index is recorded before any link is written. Nested inserts that reach this
        // object again then find its row in cache instead of inserting it twice.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);

        Author authorObj = object.realmGet$author();
        // insert never clears anything. A null link is simply not written, and the same holds for
        // the null dates further down.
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
            // Items are appended without clearing the list first. A source item that appears twice
            // is appended twice, with the second use taking its row index from cache.
            OsList propertyValuesOsList = new OsList(table.w(rowIndex), columnInfo.propertyValuesIndex);
            for (UserFormPropertyValue propertyValuesItem : propertyValuesList) {
                Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                if (cacheItemIndexpropertyValues == null) {
                    cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, propertyValuesItem, cache);
                }
                propertyValuesOsList.k(cacheItemIndexpropertyValues);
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
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, sharing one cache. An object already in cache is
     * skipped entirely, whether it came earlier in the iterator or was reached as a link of an
     * earlier object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(UserFormInput.class);
        long tableNativePtr = table.getNativePtr();
        UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.r0().i(UserFormInput.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        UserFormInput object = null;
        while (objects.hasNext()) {
            object = (UserFormInput) objects.next();
            if (!cache.containsKey(object)) {
                // A managed object of this realm is only recorded with its row index. None of its
                // fields are written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().U());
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
                    Table.S(primaryKeyValue);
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
                    OsList propertyValuesOsList = new OsList(table.w(rowIndex), columnInfo.propertyValuesIndex);
                    for (UserFormPropertyValue propertyValuesItem : propertyValuesList) {
                        Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                        if (cacheItemIndexpropertyValues == null) {
                            cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, propertyValuesItem, cache);
                        }
                        propertyValuesOsList.k(cacheItemIndexpropertyValues);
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
     * Like insert, but a row that already holds this uniqueId is reused without any further check.
     * Every field is then written: null links are nullified and null dates set to null, so the row
     * ends up mirroring object in full.
     */
    public static long insertOrUpdate(Realm realm, UserFormInput object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(UserFormInput.class);
        long tableNativePtr = table.getNativePtr();
        UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.r0().i(UserFormInput.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten in place. This is the
        // difference from insert's Table.S call.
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
            // The link is cleared explicitly because a reused row may still point at an Author
            // from an earlier write.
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
        // overwritten through W; otherwise the list is cleared and refilled. A null source list
        // leaves the stored list empty.
        OsList propertyValuesOsList = new OsList(table.w(rowIndex), columnInfo.propertyValuesIndex);
        RealmList<UserFormPropertyValue> propertyValuesList = object.realmGet$propertyValues();
        if (propertyValuesList != null && propertyValuesList.size() == propertyValuesOsList.Z()) {
            int objects = propertyValuesList.size();
            for (int i = 0; i < objects; i++) {
                UserFormPropertyValue propertyValuesItem = propertyValuesList.get(i);
                Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                if (cacheItemIndexpropertyValues == null) {
                    cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, propertyValuesItem, cache);
                }
                propertyValuesOsList.W(i, cacheItemIndexpropertyValues);
            }
        } else {
            // The clear also runs for a null source list, so a null list on object wipes the items
            // the row held.
            propertyValuesOsList.L();
            if (propertyValuesList != null) {
                for (UserFormPropertyValue propertyValuesItem : propertyValuesList) {
                    Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                    if (cacheItemIndexpropertyValues == null) {
                        cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, propertyValuesItem, cache);
                    }
                    propertyValuesOsList.k(cacheItemIndexpropertyValues);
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
            // Null is written explicitly so that an old timestamp on a reused row does not survive
            // the update.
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
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert. Rows found by key
     * are overwritten, and null links, dates and lists are written as cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(UserFormInput.class);
        long tableNativePtr = table.getNativePtr();
        UserFormInputColumnInfo columnInfo = (UserFormInputColumnInfo) realm.r0().i(UserFormInput.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        UserFormInput object = null;
        while (objects.hasNext()) {
            object = (UserFormInput) objects.next();
            // The containsKey check also covers objects already written as links of earlier
            // objects in this same loop.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().U());
                    continue;
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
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

                OsList propertyValuesOsList = new OsList(table.w(rowIndex), columnInfo.propertyValuesIndex);
                RealmList<UserFormPropertyValue> propertyValuesList = object.realmGet$propertyValues();
                if (propertyValuesList != null && propertyValuesList.size() == propertyValuesOsList.Z()) {
                    int objectsCount = propertyValuesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        UserFormPropertyValue propertyValuesItem = propertyValuesList.get(i);
                        Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                        if (cacheItemIndexpropertyValues == null) {
                            cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, propertyValuesItem, cache);
                        }
                        propertyValuesOsList.W(i, cacheItemIndexpropertyValues);
                    }
                } else {
                    propertyValuesOsList.L();
                    if (propertyValuesList != null) {
                        for (UserFormPropertyValue propertyValuesItem : propertyValuesList) {
                            Long cacheItemIndexpropertyValues = cache.get(propertyValuesItem);
                            if (cacheItemIndexpropertyValues == null) {
                                cacheItemIndexpropertyValues = com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, propertyValuesItem, cache);
                            }
                            propertyValuesOsList.k(cacheItemIndexpropertyValues);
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
     * Builds an unmanaged copy of realmObject that follows links down to maxDepth. Each link and
     * each list item is copied one level deeper, and any copy past maxDepth comes back as null.
     * With currentDepth 0 and maxDepth 1, author and the other direct links are copied but their
     * own links are null. With maxDepth 0, every link is null and propertyValues is null.
     */
    public static UserFormInput createDetachedCopy(UserFormInput realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source and a depth beyond maxDepth both return null. The caller stores that null
        // as the link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserFormInput unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserFormInput();
            // The entry is cached before any field is copied. A cycle that leads back to
            // realmObject therefore gets this same instance, even though it is still being filled,
            // and the recursion ends.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // This object was reached earlier at the same level or closer to the root. That
                // earlier copy already reaches at least as far, so it is returned unchanged.
                return (UserFormInput) cachedObject.b;
            }
            // This object is now reached closer to the root than on the earlier visit. The same
            // instance is filled again and its recorded depth is lowered, so links cut off on the
            // deeper visit are now copied.
            unmanagedObject = (UserFormInput) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        UserFormInput unmanagedCopy = unmanagedObject;
        UserFormInput realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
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
            // At maxDepth the list becomes null rather than empty, because every item would lie
            // past the limit.
            unmanagedCopy.realmSet$propertyValues(null);
        } else {
            RealmList<UserFormPropertyValue> managedpropertyValuesList = realmSource.realmGet$propertyValues();
            RealmList<UserFormPropertyValue> unmanagedpropertyValuesList = new RealmList<UserFormPropertyValue>();
            unmanagedCopy.realmSet$propertyValues(unmanagedpropertyValuesList);
            // All items share one depth, one level below this object, which is the same level the
            // single links get.
            int nextDepth = currentDepth + 1;
            int size = managedpropertyValuesList.size();
            for (int i = 0; i < size; i++) {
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
     * call, then cleared with a().
     */
    public static com_bravibex_zalrato_core_model_UserFormInputRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.r0().i(UserFormInput.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_UserFormInputRealmProxy proxy = new com_bravibex_zalrato_core_model_UserFormInputRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Writes every column of newObject onto the row behind realmObject in one builder pass and
     * returns realmObject itself. Nested objects are always resolved with update true, whatever
     * flag the caller started with.
     */
    public static UserFormInput update(Realm realm, UserFormInputColumnInfo columnInfo, UserFormInput realmObject, UserFormInput newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.e1(UserFormInput.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K0(columnInfo.idIndex, newObject.realmGet$id());
        // The key is written back with the same value copyOrUpdate found the row by, so the row
        // keeps its key.
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());

        Author authorObj = newObject.realmGet$author();
        if (authorObj == null) {
            // A null link is written as cleared rather than skipped, so the row mirrors newObject
            // instead of keeping an older link.
            builder.N0(columnInfo.authorIndex);
        } else {
            Author cacheauthor = (Author) cache.get(authorObj);
            if (cacheauthor != null) {
                builder.O0(columnInfo.authorIndex, cacheauthor);
            } else {
                builder.O0(columnInfo.authorIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), authorObj, true, cache, flags));
            }
        }

        Form formObj = newObject.realmGet$form();
        if (formObj == null) {
            builder.N0(columnInfo.formIndex);
        } else {
            Form cacheform = (Form) cache.get(formObj);
            if (cacheform != null) {
                builder.O0(columnInfo.formIndex, cacheform);
            } else {
                builder.O0(columnInfo.formIndex, com_bravibex_zalrato_core_model_FormRealmProxy.copyOrUpdate(realm, (io.realm.FormColumnInfo) realm.r0().i(Form.class), formObj, true, cache, flags));
            }
        }

        RealmList<UserFormPropertyValue> propertyValuesList = newObject.realmGet$propertyValues();
        // Items are gathered into a fresh RealmList, and the builder receives that whole list at
        // once. The stored list therefore ends up in newObject's order and length.
        if (propertyValuesList != null) {
            RealmList<UserFormPropertyValue> propertyValuesRealmList = new RealmList<UserFormPropertyValue>();
            for (int i = 0; i < propertyValuesList.size(); i++) {
                UserFormPropertyValue propertyValuesItem = propertyValuesList.get(i);
                UserFormPropertyValue cachepropertyValues = (UserFormPropertyValue) cache.get(propertyValuesItem);
                if (cachepropertyValues != null) {
                    propertyValuesRealmList.add(cachepropertyValues);
                } else {
                    propertyValuesRealmList.add(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.UserFormPropertyValueColumnInfo) realm.r0().i(UserFormPropertyValue.class), propertyValuesItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.propertyValuesIndex, propertyValuesRealmList);
        } else {
            // A null list is written as an empty list, which removes whatever items the row held
            // before.
            builder.P0(columnInfo.propertyValuesIndex, new RealmList<UserFormPropertyValue>());
        }

        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj == null) {
            builder.N0(columnInfo.localisationIndex);
        } else {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                builder.O0(columnInfo.localisationIndex, cachelocalisation);
            } else {
                builder.O0(columnInfo.localisationIndex, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (io.realm.LocalisationColumnInfo) realm.r0().i(Localisation.class), localisationObj, true, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            builder.N0(columnInfo.layerCollectionIndex);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                builder.O0(columnInfo.layerCollectionIndex, cachelayerCollection);
            } else {
                builder.O0(columnInfo.layerCollectionIndex, com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.r0().i(LayerCollection.class), layerCollectionObj, true, cache, flags));
            }
        }

        Layer layerObj = newObject.realmGet$layer();
        if (layerObj == null) {
            builder.N0(columnInfo.layerIndex);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                builder.O0(columnInfo.layerIndex, cachelayer);
            } else {
                builder.O0(columnInfo.layerIndex, com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.r0().i(Layer.class), layerObj, true, cache, flags));
            }
        }
        builder.J0(columnInfo.stateIndex, newObject.realmGet$state());

        FCActivity activityObj = newObject.realmGet$activity();
        if (activityObj == null) {
            builder.N0(columnInfo.activityIndex);
        } else {
            FCActivity cacheactivity = (FCActivity) cache.get(activityObj);
            if (cacheactivity != null) {
                builder.O0(columnInfo.activityIndex, cacheactivity);
            } else {
                builder.O0(columnInfo.activityIndex, com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (io.realm.FCActivityColumnInfo) realm.r0().i(FCActivity.class), activityObj, true, cache, flags));
            }
        }
        builder.J0(columnInfo.typeIndex, newObject.realmGet$type());

        Task taskObj = newObject.realmGet$task();
        if (taskObj == null) {
            builder.N0(columnInfo.taskIndex);
        } else {
            Task cachetask = (Task) cache.get(taskObj);
            if (cachetask != null) {
                builder.O0(columnInfo.taskIndex, cachetask);
            } else {
                builder.O0(columnInfo.taskIndex, com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.copyOrUpdate(realm, (io.realm.TaskColumnInfo) realm.r0().i(Task.class), taskObj, true, cache, flags));
            }
        }
        builder.F0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.F0(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.N0(columnInfo.updatedByIndex);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.O0(columnInfo.updatedByIndex, cacheupdatedBy);
            } else {
                builder.O0(columnInfo.updatedByIndex, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), updatedByObj, true, cache, flags));
            }
        }
        builder.K0(columnInfo.indexIndex, newObject.realmGet$index());
        builder.G0(columnInfo.pointXIndex, newObject.realmGet$pointX());
        builder.G0(columnInfo.pointYIndex, newObject.realmGet$pointY());
        builder.F0(columnInfo.compliancyDateIndex, newObject.realmGet$compliancyDate());

        BIMElementEntitiesRelation bimElementRelationObj = newObject.realmGet$bimElementRelation();
        if (bimElementRelationObj == null) {
            builder.N0(columnInfo.bimElementRelationIndex);
        } else {
            BIMElementEntitiesRelation cachebimElementRelation = (BIMElementEntitiesRelation) cache.get(bimElementRelationObj);
            if (cachebimElementRelation != null) {
                builder.O0(columnInfo.bimElementRelationIndex, cachebimElementRelation);
            } else {
                builder.O0(columnInfo.bimElementRelationIndex, com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.BIMElementEntitiesRelationColumnInfo) realm.r0().i(BIMElementEntitiesRelation.class), bimElementRelationObj, true, cache, flags));
            }
        }
        builder.J0(columnInfo.phaseIndex, newObject.realmGet$phase());
        builder.E0(columnInfo.lockedIndex, newObject.realmGet$locked());

        builder.T0();
        return realmObject;
    }

    /**
     * An object that fails RealmObject.isValid prints "Invalid object" without reading any field.
     * Links print only their class name or "null", and the list only its size, so the output never
     * recurses into linked objects.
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
        stringBuilder.append(realmGet$author() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{form:");
        stringBuilder.append(realmGet$form() != null ? "Form" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyValues:");
        // Only the count is shown, for example
        // {propertyValues:RealmList<UserFormPropertyValue>[3]}.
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
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from q0, the table name and the row index, all of which equals also compares, so equal
     * proxies always hash alike. Field values are left out, so changing a field never changes the
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit row index into 32 bits. Row 4294967297 (2^32 + 1) XORed with 1
        // gives 2^32, which casts to 0, the same hash term as row 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table under the same
     * realm path, with matching w0 values and the same version ID. Field values are never
     * compared, so the same row seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The check uses getClass rather than instanceof, so an unmanaged UserFormInput is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_UserFormInputRealmProxy aUserFormInput = (com_bravibex_zalrato_core_model_UserFormInputRealmProxy) o;

        BaseRealm thisRealm = proxyState.f();
        BaseRealm otherRealm = aUserFormInput.proxyState.f();

        String path = thisRealm.q0();
        String otherPath = otherRealm.q0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.w0() != otherRealm.w0()) return false;

        // The version comparison makes equality depend on the snapshot as well as the row.
        if (!thisRealm.u.getVersionID().equals(otherRealm.u.getVersionID())) { return false; }
        String tableName = proxyState.g().f().t();
        String otherTableName = aUserFormInput.proxyState.g().f().t();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().U() != aUserFormInput.proxyState.g().U()) return false;

        return true;
    }
}
