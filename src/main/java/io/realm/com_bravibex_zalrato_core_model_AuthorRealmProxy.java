/*
 * Maps the Author model onto a Realm table. A proxy instance reads and writes one row through
 * proxyState and the column keys in AuthorColumnInfo. The static methods build, copy, insert,
 * update and detach Author objects. The schema declared in createExpectedObjectSchemaInfo and the
 * keys resolved in AuthorColumnInfo must list the same 13 persisted properties and 4 backlinks. A
 * proxy can only be built after BaseRealm.objectContext has been set on the current thread,
 * because realm$injectObjectContext reads it during construction. The static copy, insert and JSON
 * paths recurse into the ImageResource, Right and LibraryItem proxies and share one cache, so an
 * object reached twice is processed once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;

import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.Row;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;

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
 * Subclasses Author so that a managed object can be handed out as an Author while each overridden
 * realm$ accessor goes to the database row instead of the object's own fields. An instance only
 * works as a managed object once realm$injectObjectContext has filled proxyState and columnInfo.
 */
public class com_bravibex_zalrato_core_model_AuthorRealmProxy extends Author
        implements RealmObjectProxy, com_bravibex_zalrato_core_model_AuthorRealmProxyInterface {

    private static final String NO_ALIAS = "";

    /**
     * Set once by realm$injectObjectContext from the thread-local context. Every accessor takes
     * its column key from here, so it must describe the same table as the row held in proxyState.
     */
    private AuthorColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this proxy. The
     * constructor body dereferences it, so it is already non-null by then. Until
     * setConstructionFinished runs, isUnderConstruction() is true and the setters take their
     * construction branches.
     */
    private ProxyState<Author> proxyState;
    /**
     * Filled on the first call of realmGet$rights and returned on later calls, so every caller
     * shares one RealmList wrapper over the row's list.
     */
    private RealmList<Right> rightsRealmList;
    /**
     * Created lazily by realmGet$authorizedItems, like rightsRealmList. copy() and the JSON method
     * call that getter repeatedly and get this one instance each time.
     */
    private RealmList<LibraryItem> authorizedItemsRealmList;
    /**
     * Each backlink result is built on the first call of its getter and then reused. It is a live
     * query over the source class, for example the Group rows whose authors list holds this row.
     */
    private RealmResults<Group> groupsBacklinks;
    private RealmResults<Issue> issuesBacklinks;
    private RealmResults<UserFormInput> userFormInputsBacklinks;
    private RealmResults<Task> tasksBacklinks;

    /**
     * Holds the column key of each persisted Author property, resolved by name from the schema
     * found at runtime, so the accessors do not depend on column order. The proxy's accessors and
     * every static method here take their keys only from an instance of this class.
     */
    public static final class AuthorColumnInfo extends ColumnInfo {
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long nameIndex;
        public long emailIndex;
        public long passwordIndex;
        public long companyIndex;
        public long activeIndex;
        public long photoIndex;
        public long rightsIndex;
        public long authorizedItemsIndex;

        /**
         * Resolves each column by name from the Author entry of schemaInfo, with the same string
         * passed twice for every field. A field added to the model needs a line here, a line in
         * copy below and a matching builder call in createExpectedObjectSchemaInfo.
         */
        public AuthorColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of column indices read below. The four backlinks registered with
            // addBacklinkDetails(...) are not part of it.
            super(13);
            // The lookup key "Author" is the same string that getSimpleClassName() returns and
            // that is passed to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Author");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.passwordIndex = addColumnDetails("password", "password", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.rightsIndex = addColumnDetails("rights", "rights", objectSchemaInfo);
            this.authorizedItemsIndex = addColumnDetails("authorizedItems", "authorizedItems", objectSchemaInfo);
            // Each backlink names the source class and its linking field. These pairs must match
            // the addComputedLinkProperty(...) calls in createExpectedObjectSchemaInfo and the field names passed to
            // RealmResults.createBacklinkResults in the backlink getters.
            addBacklinkDetails(schemaInfo, "groups", "Group", "authors");
            addBacklinkDetails(schemaInfo, "issues", "Issue", "createdBy");
            addBacklinkDetails(schemaInfo, "userFormInputs", "UserFormInput", "author");
            addBacklinkDetails(schemaInfo, "tasks", "Task", "createdBy");
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass, so callers must pass two AuthorColumnInfo objects. Only the 13 index
            // fields are copied here.
            final AuthorColumnInfo srcInfo = (AuthorColumnInfo) src;
            final AuthorColumnInfo dstInfo = (AuthorColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.uniqueIdIndex = srcInfo.uniqueIdIndex;
            dstInfo.updateDateIndex = srcInfo.updateDateIndex;
            dstInfo.syncDateIndex = srcInfo.syncDateIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.passwordIndex = srcInfo.passwordIndex;
            dstInfo.companyIndex = srcInfo.companyIndex;
            dstInfo.activeIndex = srcInfo.activeIndex;
            dstInfo.photoIndex = srcInfo.photoIndex;
            dstInfo.rightsIndex = srcInfo.rightsIndex;
            dstInfo.authorizedItemsIndex = srcInfo.authorizedItemsIndex;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // These counts must match the declarations below. There are 13 persisted properties (ten
        // scalar fields via addPersistedProperty, three links via addPersistedLinkProperty) and 4 computed backlinks via addComputedLinkProperty. Adding a field
        // means changing the matching count here and in AuthorColumnInfo.
        final io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder(NO_ALIAS, "Author", false, 13, 4);
        // In these calls the first boolean is true only for uniqueId, the key that
        // realmSet$uniqueId refuses to change. The last boolean is true for uniqueId, for email,
        // whose setter rejects null, and for the primitive columns id, updateDate, syncDate,
        // deleted and active. It is false for name, password and company, whose setters accept
        // null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "password", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "active", RealmFieldType.BOOLEAN, false, false, true);
        // Each link property names its target class. photo holds at most one ImageResource
        // (OBJECT). rights and authorizedItems hold ordered lists of Right and LibraryItem rows
        // (LIST).
        builder.addPersistedLinkProperty("", "photo", RealmFieldType.OBJECT, "ImageResource");
        builder.addPersistedLinkProperty("", "rights", RealmFieldType.LIST, "Right");
        builder.addPersistedLinkProperty("", "authorizedItems", RealmFieldType.LIST, "LibraryItem");
        // Computed backlinks have no column of their own. Each one names the source class and the
        // field there that points at Author, and its values come from realmGet$groups and the
        // other backlink getters.
        builder.addComputedLinkProperty("groups", "Group", "authors");
        builder.addComputedLinkProperty("issues", "Issue", "createdBy");
        builder.addComputedLinkProperty("userFormInputs", "UserFormInput", "author");
        builder.addComputedLinkProperty("tasks", "Task", "createdBy");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new AuthorColumnInfo resolved against the given schemaInfo, and nothing
     * is shared between calls.
     */
    public static AuthorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuthorColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Author";
    }

    /**
     * Runs after realm$injectObjectContext has filled proxyState. From this point
     * isUnderConstruction() is false, so setters write straight to the row and realmSet$uniqueId
     * throws. Setter calls made before this point go through the construction branches instead.
     */
    public com_bravibex_zalrato_core_model_AuthorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this a one-time step. The first call copies the realm, row, column
     * info, default-value flag and excluded fields out of the thread-local context, and later
     * calls return at once. The context must hold Author column info, or the cast to
     * AuthorColumnInfo throws.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so this only sees values set on the same thread
        // just before construction by newProxyInstance, copyOrUpdate or
        // createOrUpdateUsingJsonObject.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$id() {
        // Each getter first calls checkIfValid, which throws if the Realm is closed or used from
        // the wrong thread, and then reads the column through its key in columnInfo.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Scalar setters have two write paths. With proxyState.isUnderConstruction() false, the value goes straight to
     * the row. With isUnderConstruction() true, it is written only when proxyState.getAcceptDefaultValue$realm() is also true, through the
     * row's table with a final true flag. With isUnderConstruction() true and getAcceptDefaultValue$realm() false the call is ignored without
     * error. The other scalar setters follow the same pattern.
     */
    @Override
    public void realmSet$id(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdIndex);
    }

    /**
     * When proxyState.isUnderConstruction() is true this call does nothing, so a key set through createObjectInternal or the builder
     * is kept. When isUnderConstruction() is false, any value throws, even one equal to the stored key.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before the throw, so on a closed Realm the caller gets that
            // error instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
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
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateDateIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncDateIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // name is a nullable column, so null is written as a null cell instead of being
            // rejected as in realmSet$email.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            // During construction a null is written through the table with the same final true
            // flag as a non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // email is declared required in the schema, so null is refused before anything is
                // written and the row keeps its previous value.
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // This branch throws during construction as well, when default values are
                // accepted, so a null email default stops object creation. When defaults are not
                // accepted, the call is dropped before any null check.
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.getTable().setString(columnInfo.emailIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passwordIndex);
    }

    @Override
    public void realmSet$password(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // password and company follow the same pattern as name: both are nullable columns,
                // so null clears the cell.
                proxyState.getRow$realm().setNull(columnInfo.passwordIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.passwordIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passwordIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIndex);
    }

    @Override
    public void realmSet$company(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.companyIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.companyIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    @Override
    public void realmSet$active(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * get(...) is called each time and its result is not kept in a field, unlike the list getters, which
     * store their wrapper.
     */
    @Override
    public ImageResource realmGet$photo() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without creating a proxy. Otherwise the stored object key is
        // turned into a managed ImageResource through the Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.photoIndex)) {
            return null;
        }
        // The false argument and the empty list are passed on to get, so the returned
        // ImageResource is built with no default values and no excluded fields.
        return proxyState.getRealm$realm().get(ImageResource.class, proxyState.getRow$realm().getLink(columnInfo.photoIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the proxyState.getAcceptDefaultValue$realm() path, a field listed in proxyState.getExcludeFields$realm() is skipped. An unmanaged value
     * is first copied with realm.copyToRealmOrUpdate, so the stored link points at a row of this Realm; the
     * caller's object itself is left unmanaged.
     */
    @Override
    public void realmSet$photo(ImageResource value) {
        // The cast to Realm is needed for copyToRealmOrUpdate in the construction branch. Because
        // it runs before any branch, a proxy whose Realm is another BaseRealm subclass throws
        // ClassCastException here.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.photoIndex);
                return;
            }
            // Outside construction an unmanaged value is not copied. checkValidObject rejects
            // anything that is not a valid managed object of this Realm, and only then is the
            // object key read through the cast.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.photoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            ImageResource photoObj = value;
            // createOrUpdateUsingJsonObject lists photo here when its JSON carries that key and
            // sets the link itself after creation. This return stops a default from being written
            // first.
            if (proxyState.getExcludeFields$realm().contains("photo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                photoObj = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            // After the copy above, photoObj is null only when value was null, and in that case
            // the link is cleared.
            if (photoObj == null) {
                row.nullifyLink(columnInfo.photoIndex);
            } else {
                proxyState.checkValidObject(photoObj);
                row.getTable().setLink(columnInfo.photoIndex, row.getObjectKey(), ((RealmObjectProxy) photoObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    @Override
    public RealmList<Right> realmGet$rights() {
        proxyState.getRealm$realm().checkIfValid();
        if (rightsRealmList != null) {
            return rightsRealmList;
        } else {
            // The RealmList wraps the row's OsList directly, so changes made through it are
            // written to the Realm. It is created once and kept in rightsRealmList.
            rightsRealmList = new RealmList<Right>(Right.class, proxyState.getRow$realm().getModelList(columnInfo.rightsIndex), proxyState.getRealm$realm());
            return rightsRealmList;
        }
    }

    /**
     * On the proxyState.isUnderConstruction() path, an unmanaged list is rebuilt with each unmanaged item copied by
     * realm.copyToRealmOrUpdate. Null items and already-managed items are kept as they are, and the caller's list
     * is not modified.
     */
    @Override
    public void realmSet$rights(RealmList<Right> value) {
        // During construction the call is dropped unless defaults are accepted and rights is not
        // excluded. In every other case the method goes on into the same list-writing code below
        // that a call on a built object runs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rights")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Right> original = value;
                value = new RealmList<Right>();
                for (Right item : original) {
                    // Managed items are added as they are and only unmanaged ones are copied, so
                    // apart from null entries the rebuilt list holds managed objects.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // getModelList returns the native list behind the rights column. Its current size decides
        // which branch below runs.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rightsIndex);
        // Equal sizes overwrite by position. With 3 stored and 3 given, setRow runs three times and
        // nothing is cleared. Any other size clears the list and appends: with 3 stored and 2
        // given, removeAll runs once and addRow runs twice. A null value clears the list and returns, so the
        // stored list ends empty, not null.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Right linkedObject = value.get(i);
                // Each element is checked before its key is read. An element that fails leaves the
                // earlier positions already changed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Right linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<LibraryItem> realmGet$authorizedItems() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lazy wrapper as realmGet$rights, kept in authorizedItemsRealmList.
        if (authorizedItemsRealmList != null) {
            return authorizedItemsRealmList;
        } else {
            authorizedItemsRealmList = new RealmList<LibraryItem>(LibraryItem.class, proxyState.getRow$realm().getModelList(columnInfo.authorizedItemsIndex), proxyState.getRealm$realm());
            return authorizedItemsRealmList;
        }
    }

    @Override
    public void realmSet$authorizedItems(RealmList<LibraryItem> value) {
        // Same construction rules as realmSet$rights: the call is dropped unless defaults are
        // accepted and authorizedItems is not excluded, and unmanaged items are copied first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("authorizedItems")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<LibraryItem> original = value;
                value = new RealmList<LibraryItem>();
                for (LibraryItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorizedItemsIndex);
        // Same size rule as rights. With 4 stored and 4 given, the items are overwritten in place.
        // With 4 stored and 0 given, removeAll runs and nothing is added.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LibraryItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LibraryItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmResults<Group> realmGet$groups() {
        BaseRealm baseRealm = proxyState.getRealm$realm();
        baseRealm.checkIfValid();
        // checkIfAttached throws when the row is no longer attached, for example after the object
        // was deleted, because a backlink query needs a live row as its target.
        proxyState.getRow$realm().checkIfAttached();
        if (groupsBacklinks == null) {
            // Queries Group objects whose authors list contains this row. The result is cached in
            // groupsBacklinks and reused.
            groupsBacklinks = RealmResults.createBacklinkResults(baseRealm, proxyState.getRow$realm(), Group.class, "authors");
        }
        return groupsBacklinks;
    }

    @Override
    public RealmResults<Issue> realmGet$issues() {
        BaseRealm baseRealm = proxyState.getRealm$realm();
        baseRealm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (issuesBacklinks == null) {
            // Finds Issue rows whose createdBy link points at this row. The field name must match
            // the backlink pair in AuthorColumnInfo and in the schema builder.
            issuesBacklinks = RealmResults.createBacklinkResults(baseRealm, proxyState.getRow$realm(), Issue.class, "createdBy");
        }
        return issuesBacklinks;
    }

    @Override
    public RealmResults<UserFormInput> realmGet$userFormInputs() {
        BaseRealm baseRealm = proxyState.getRealm$realm();
        baseRealm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (userFormInputsBacklinks == null) {
            // UserFormInput rows that link here through author. The result is cached like the
            // other backlink results.
            userFormInputsBacklinks = RealmResults.createBacklinkResults(baseRealm, proxyState.getRow$realm(), UserFormInput.class, "author");
        }
        return userFormInputsBacklinks;
    }

    @Override
    public RealmResults<Task> realmGet$tasks() {
        BaseRealm baseRealm = proxyState.getRealm$realm();
        baseRealm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (tasksBacklinks == null) {
            // Task rows whose createdBy points at this row. Task and Issue both use a field named
            // createdBy and are told apart by the class argument.
            tasksBacklinks = RealmResults.createBacklinkResults(baseRealm, proxyState.getRow$realm(), Task.class, "createdBy");
        }
        return tasksBacklinks;
    }

    /**
     * Builds or updates one managed Author from a JSONObject. With update true it first looks for
     * a row with the same uniqueId and wraps it. Otherwise, or when no row matches, it creates a
     * row with that key. Only keys present in the JSON are then written, so absent keys keep their
     * stored or default values. For example, update true with {"uniqueId":"a","name":null} against
     * an existing row "a" sets only name to null. Linked objects recurse into their proxies with
     * the same update flag.
     */
    public static Author createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Sized for the three link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<>(3);
        com_bravibex_zalrato_core_model_AuthorRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Author.class);
            long pkColumnIndex = ((AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class)).uniqueIdIndex;
            long rowIndex = -1L;
            // org.json's isNull is true both for a JSON null and for a missing key. In either case
            // no lookup runs and rowIndex stays -1, which sends the code to the create path, and
            // that path throws if the key is missing.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                // clear() runs in finally, so it follows set(...) even when the proxy constructor
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument wraps the existing row without accepting default values,
                    // so its stored fields stay until the assignments below overwrite them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Author.class), false, Collections.emptyList());
                    obj = new com_bravibex_zalrato_core_model_AuthorRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has the given uniqueId.
        if (obj == null) {
            // Link and list keys present in the JSON are passed to createObjectInternal as excluded; this method
            // sets them itself further down.
            if (json.has("photo")) {
                excludeFields.add("photo");
            }
            if (json.has("rights")) {
                excludeFields.add("rights");
            }
            if (json.has("authorizedItems")) {
                excludeFields.add("authorizedItems");
            }
            // The key check runs only on the create path. On the update path, a matched row
            // already shows that the key was present.
            if (!json.has("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            // The key goes in through createObjectInternal because realmSet$uniqueId throws on a built managed
            // object. For the same reason uniqueId is missing from the field assignments below.
            if (json.isNull("uniqueId")) {
                // A JSON null key is passed on as null. The true argument lets the model's default
                // values be written, except for the fields in excludeFields.
                obj = (com_bravibex_zalrato_core_model_AuthorRealmProxy) realm.createObjectInternal(Author.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_AuthorRealmProxy) realm.createObjectInternal(Author.class, json.getString("uniqueId"), true, excludeFields);
            }
        }

        // For the primitive columns, a key whose value is JSON null throws, while a missing key
        // leaves the value untouched. getLong and getBoolean throw JSONException when the value
        // cannot be converted.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            obj.realmSet$id(json.getLong("id"));
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            }
            obj.realmSet$updateDate(json.getLong("updateDate"));
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            obj.realmSet$syncDate(json.getLong("syncDate"));
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            obj.realmSet$deleted(json.getBoolean("deleted"));
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        // An explicit null for email reaches realmSet$email(null) on a built object, which throws
        // IllegalArgumentException. The null check is therefore left to the setter.
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email(json.getString("email"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                obj.realmSet$password(null);
            } else {
                obj.realmSet$password(json.getString("password"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                obj.realmSet$company(null);
            } else {
                obj.realmSet$company(json.getString("company"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            }
            obj.realmSet$active(json.getBoolean("active"));
        }
        if (json.has("photo")) {
            if (json.isNull("photo")) {
                obj.realmSet$photo(null);
            } else {
                // The nested object is built by the ImageResource proxy's own JSON method with the
                // same update flag, and the returned object is linked.
                obj.realmSet$photo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("photo"), update));
            }
        }
        if (json.has("rights")) {
            if (json.isNull("rights")) {
                // JSON null goes to realmSet$rights(null), which empties the stored list instead
                // of leaving it null.
                obj.realmSet$rights(null);
            } else {
                // The list is emptied first so the stored order follows the JSON array. A
                // two-element array leaves exactly those two items at positions 0 and 1, whatever
                // was stored before.
                obj.realmGet$rights().clear();
                JSONArray array = json.getJSONArray("rights");
                for (int i = 0; i < array.length(); i++) {
                    Right item = com_bravibex_zalrato_core_model_RightRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$rights().add(item);
                }
            }
        }
        if (json.has("authorizedItems")) {
            // Same handling as rights: null clears the list, and an array replaces its contents in
            // order.
            if (json.isNull("authorizedItems")) {
                obj.realmSet$authorizedItems(null);
            } else {
                obj.realmGet$authorizedItems().clear();
                JSONArray array = json.getJSONArray("authorizedItems");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the LibraryItem proxy and
                    // appended in array order.
                    LibraryItem item = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$authorizedItems().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader needs API 11. This Author is built unmanaged and copied into the
     * Realm by copyToRealmOrUpdate only at the end. The primary key check runs after the whole object is read, and
     * a uniqueId key with a null value counts as present. Unknown keys are skipped.
     */
    @TargetApi(11)
    public static Author createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain Author, not a proxy, so the setters below store values in the object's
        // own fields and nothing touches the Realm until the final copy.
        Author obj = new Author();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                // peek() tells a value from a JSON null before anything is read. The null token is
                // consumed with skipValue before the throw, as for the other primitive fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Author's own setter runs here, not the proxy's primary-key guard, so the key
                    // can be set on this unmanaged object.
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // This flag is set for a null value as well, so {"uniqueId":null} passes the
                // primary-key check at the end.
                jsonHasPrimaryKey = true;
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
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email(reader.nextString());
                } else {
                    reader.skipValue();
                    // No null check runs here for email, unlike realmSet$email on a managed proxy,
                    // because obj is a plain Author.
                    obj.realmSet$email(null);
                }
            } else if (name.equals("password")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$password(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$password(null);
                }
            } else if (name.equals("company")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$company(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$company(null);
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                } else {
                    obj.realmSet$active(reader.nextBoolean());
                }
            } else if (name.equals("photo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$photo(null);
                } else {
                    // The ImageResource proxy reads the nested object from the current reader
                    // position. It must consume the whole nested object for this loop to continue
                    // at the next key.
                    obj.realmSet$photo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("rights")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rights(null);
                } else {
                    // A fresh list is set first so that realmGet$rights returns it for the add
                    // calls inside the loop. An empty array leaves rights as an empty list, not
                    // null.
                    obj.realmSet$rights(new RealmList<Right>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Right item = com_bravibex_zalrato_core_model_RightRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$rights().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("authorizedItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$authorizedItems(null);
                } else {
                    obj.realmSet$authorizedItems(new RealmList<LibraryItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LibraryItem item = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$authorizedItems().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The thread-local context must be set before the constructor runs, because
     * realm$injectObjectContext reads it there. clear() follows straight after construction.
     */
    public static com_bravibex_zalrato_core_model_AuthorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument and the empty list mean the new proxy accepts no defaults and
        // excludes no fields. Any setter call made while it is under construction is therefore
        // dropped.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Author.class), false, Collections.emptyList());
        com_bravibex_zalrato_core_model_AuthorRealmProxy proxyObject = new com_bravibex_zalrato_core_model_AuthorRealmProxy();
        // Cleared at once so the row set above is not left in the thread-local context for later
        // proxy constructions on this thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * A non-frozen object managed by a Realm with the same path is returned unchanged. One whose
     * Realm's threadId differs from realm.threadId throws instead of being copied. Frozen objects skip this
     * check and are copied. The cache maps source objects to results, so an object reached twice,
     * including through a cycle, is handled once.
     */
    public static Author copyOrUpdate(Realm realm, AuthorColumnInfo columnInfo, Author object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path comparison, so an object from another
                // thread throws even when both Realms share a path.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reached for unmanaged objects, frozen ones and objects from another Realm file. A source
        // already handled in this call chain returns its earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Author) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_AuthorRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Author.class);
            // Looks up the source's uniqueId in the target table. A result of -1 means no match,
            // and the method falls back to copy.
            long rowIndex = table.findFirstString(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_AuthorRealmProxy();
                    // Cached before update runs, so nested objects that point back at this Author
                    // find this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the caller's update flag, so nested objects can still be updated when the
        // Author itself is new. For example, with update true and key "a" absent, canUpdate
        // becomes false and copy runs, but nested copyOrUpdate calls still receive true.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Scalar fields go into the builder and the row is created by createNewObject first; links and lists are
     * set only after that.
     */
    public static Author copy(Realm realm, AuthorColumnInfo columnInfo, Author newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Author) cachedRealmObject;
        }

        Table table = realm.getTable(Author.class);
        // The builder collects the scalar column values and writes them in one createNewObject
        // call. The import flags from the caller are passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // The primary key goes into the builder with the other scalars, because realmSet$uniqueId
        // on the finished proxy would throw.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
        builder.addString(columnInfo.passwordIndex, newObject.realmGet$password());
        builder.addString(columnInfo.companyIndex, newObject.realmGet$company());
        builder.addBoolean(columnInfo.activeIndex, newObject.realmGet$active());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_bravibex_zalrato_core_model_AuthorRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageResource photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            // A null source photo nulls the link on the new row explicitly.
            realmObjectCopy.realmSet$photo(null);
        } else {
            // An image already copied in this call chain is reused. Otherwise it is copied or
            // updated through its own proxy with the same update flag and cache.
            ImageResource cachephoto = (ImageResource) cache.get(photoObj);
            if (cachephoto != null) {
                realmObjectCopy.realmSet$photo(cachephoto);
            } else {
                realmObjectCopy.realmSet$photo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), photoObj, update, cache, flags));
            }
        }

        RealmList<Right> rightsList = newObject.realmGet$rights();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in order, reusing cached copies for items seen earlier.
        if (rightsList != null) {
            RealmList<Right> rightsRealmList = realmObjectCopy.realmGet$rights();
            rightsRealmList.clear();
            for (int i = 0; i < rightsList.size(); i++) {
                Right rightsItem = rightsList.get(i);
                Right cacherights = (Right) cache.get(rightsItem);
                if (cacherights != null) {
                    rightsRealmList.add(cacherights);
                } else {
                    rightsRealmList.add(com_bravibex_zalrato_core_model_RightRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RightRealmProxy.RightColumnInfo) realm.getSchema().getColumnInfo(Right.class), rightsItem, update, cache, flags));
                }
            }
        }

        RealmList<LibraryItem> authorizedItemsList = newObject.realmGet$authorizedItems();
        // Same handling as rights, applied to the authorizedItems list.
        if (authorizedItemsList != null) {
            RealmList<LibraryItem> authorizedItemsRealmList = realmObjectCopy.realmGet$authorizedItems();
            authorizedItemsRealmList.clear();
            for (int i = 0; i < authorizedItemsList.size(); i++) {
                LibraryItem authorizedItemsItem = authorizedItemsList.get(i);
                LibraryItem cacheauthorizedItems = (LibraryItem) cache.get(authorizedItemsItem);
                if (cacheauthorizedItems != null) {
                    authorizedItemsRealmList.add(cacheauthorizedItems);
                } else {
                    authorizedItemsRealmList.add(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), authorizedItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Author straight through the native table without building proxies and returns its
     * object key. A managed, non-frozen object from a Realm at the same path is not written again,
     * and its existing key is returned. Otherwise a row is created for the uniqueId and filled.
     * The cache maps each written source object to its key, so linked objects met again reuse that
     * key.
     */
    public static long insert(Realm realm, Author object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Author.class);
        // The raw table pointer is fetched once and passed to each static native setter below.
        long tableNativePtr = table.getNativePtr();
        final AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null key skips the lookup and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert does not update. If "a" already has a row, this call throws instead of
            // changing that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded as soon as the row exists and before any links are followed, so a cycle back to
        // this object finds its key instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        // Null strings are not written, so on this freshly created row those columns keep whatever
        // createRowWithPrimaryKey left there.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$password = object.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        }
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.realmGet$active(), false);

        ImageResource photoObj = object.realmGet$photo();
        // A linked image that is not yet in the cache is inserted through its own proxy with the
        // same cache, and the returned key is linked.
        if (photoObj != null) {
            Long cachephoto = cache.get(photoObj);
            if (cachephoto == null) {
                cachephoto = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, photoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachephoto, false);
        }

        RealmList<Right> rightsList = object.realmGet$rights();
        if (rightsList != null) {
            // The new row's list is only appended to, in source order. A null source list leaves
            // it untouched.
            OsList rightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rightsIndex);
            for (Right rightsItem : rightsList) {
                Long cacheItemIndexrights = cache.get(rightsItem);
                if (cacheItemIndexrights == null) {
                    cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, rightsItem, cache);
                }
                rightsOsList.addRow(cacheItemIndexrights);
            }
        }

        RealmList<LibraryItem> authorizedItemsList = object.realmGet$authorizedItems();
        if (authorizedItemsList != null) {
            OsList authorizedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorizedItemsIndex);
            for (LibraryItem authorizedItemsItem : authorizedItemsList) {
                Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                if (cacheItemIndexauthorizedItems == null) {
                    cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, authorizedItemsItem, cache);
                }
                authorizedItemsOsList.addRow(cacheItemIndexauthorizedItems);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert for an iterator of Author objects. An element of another type throws
     * ClassCastException at the cast. Objects already in the cache, for example from an earlier
     * call that shared it, are skipped. The table pointer and column info are fetched once for the
     * whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Author.class);
        long tableNativePtr = table.getNativePtr();
        final AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Author object = null;
        while (objects.hasNext()) {
            object = (Author) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-path managed object is only recorded with its existing key, and
                        // nothing is written for it.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, a uniqueId that already has a row throws, which
                    // stops the loop partway.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                }
                String realmGet$password = object.realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
                }
                String realmGet$company = object.realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.realmGet$active(), false);

                ImageResource photoObj = object.realmGet$photo();
                if (photoObj != null) {
                    Long cachephoto = cache.get(photoObj);
                    if (cachephoto == null) {
                        cachephoto = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, photoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachephoto, false);
                }

                RealmList<Right> rightsList = object.realmGet$rights();
                if (rightsList != null) {
                    OsList rightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rightsIndex);
                    for (Right rightsItem : rightsList) {
                        Long cacheItemIndexrights = cache.get(rightsItem);
                        if (cacheItemIndexrights == null) {
                            cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, rightsItem, cache);
                        }
                        rightsOsList.addRow(cacheItemIndexrights);
                    }
                }

                RealmList<LibraryItem> authorizedItemsList = object.realmGet$authorizedItems();
                if (authorizedItemsList != null) {
                    OsList authorizedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorizedItemsIndex);
                    for (LibraryItem authorizedItemsItem : authorizedItemsList) {
                        Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                        if (cacheItemIndexauthorizedItems == null) {
                            cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, authorizedItemsItem, cache);
                        }
                        authorizedItemsOsList.addRow(cacheItemIndexauthorizedItems);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, but a matching uniqueId reuses the row instead of throwing, and every
     * column is overwritten: null strings become null cells and a null photo clears the link. For
     * example, with stored row "a" holding company "X" and a source with key "a" and company null,
     * the same row is kept and company becomes null.
     */
    public static long insertOrUpdate(Realm realm, Author object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Author.class);
        long tableNativePtr = table.getNativePtr();
        final AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // Only a missing key creates a row. A row that was found is written over in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null is written as a null cell here, because the row may already
            // hold a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$password = object.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
        }
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.realmGet$active(), false);

        ImageResource photoObj = object.realmGet$photo();
        if (photoObj != null) {
            Long cachephoto = cache.get(photoObj);
            if (cachephoto == null) {
                // Nested images also go through insertOrUpdate, not insert.
                cachephoto = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, photoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachephoto, false);
        } else {
            // A null photo clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.photoIndex, rowIndex);
        }

        // This follows the same rule as the managed list setters. With 2 rows stored and 2 given,
        // setRow runs twice and nothing is cleared. With 2 stored and none given, or a null list, the
        // list is cleared and stays empty.
        OsList rightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rightsIndex);
        RealmList<Right> rightsList = object.realmGet$rights();
        if (rightsList != null && rightsList.size() == rightsOsList.size()) {
            int objectCount = rightsList.size();
            for (int i = 0; i < objectCount; i++) {
                Right rightsItem = rightsList.get(i);
                Long cacheItemIndexrights = cache.get(rightsItem);
                if (cacheItemIndexrights == null) {
                    cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
                }
                rightsOsList.setRow(i, cacheItemIndexrights);
            }
        } else {
            rightsOsList.removeAll();
            if (rightsList != null) {
                for (Right rightsItem : rightsList) {
                    Long cacheItemIndexrights = cache.get(rightsItem);
                    if (cacheItemIndexrights == null) {
                        cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
                    }
                    rightsOsList.addRow(cacheItemIndexrights);
                }
            }
        }

        // Same in-place or clear-and-append rule as rights above, applied to authorizedItems.
        OsList authorizedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorizedItemsIndex);
        RealmList<LibraryItem> authorizedItemsList = object.realmGet$authorizedItems();
        if (authorizedItemsList != null && authorizedItemsList.size() == authorizedItemsOsList.size()) {
            int objectCount = authorizedItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                LibraryItem authorizedItemsItem = authorizedItemsList.get(i);
                Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                if (cacheItemIndexauthorizedItems == null) {
                    cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, authorizedItemsItem, cache);
                }
                authorizedItemsOsList.setRow(i, cacheItemIndexauthorizedItems);
            }
        } else {
            authorizedItemsOsList.removeAll();
            if (authorizedItemsList != null) {
                for (LibraryItem authorizedItemsItem : authorizedItemsList) {
                    Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                    if (cacheItemIndexauthorizedItems == null) {
                        cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, authorizedItemsItem, cache);
                    }
                    authorizedItemsOsList.addRow(cacheItemIndexauthorizedItems);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert. Rows with a
     * matching uniqueId are overwritten instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Author.class);
        long tableNativePtr = table.getNativePtr();
        final AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Author object = null;
        while (objects.hasNext()) {
            object = (Author) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A row that was found is reused. Two objects in one batch with the same key
                // therefore write to one row, and the later object's values stay.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                }
                String realmGet$password = object.realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
                }
                String realmGet$company = object.realmGet$company();
                if (realmGet$company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.realmGet$active(), false);

                ImageResource photoObj = object.realmGet$photo();
                if (photoObj != null) {
                    Long cachephoto = cache.get(photoObj);
                    if (cachephoto == null) {
                        cachephoto = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, photoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachephoto, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.photoIndex, rowIndex);
                }

                // Lists follow the same equal-size rule as in the single insertOrUpdate.
                OsList rightsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rightsIndex);
                RealmList<Right> rightsList = object.realmGet$rights();
                if (rightsList != null && rightsList.size() == rightsOsList.size()) {
                    int objectCount = rightsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Right rightsItem = rightsList.get(i);
                        Long cacheItemIndexrights = cache.get(rightsItem);
                        if (cacheItemIndexrights == null) {
                            cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
                        }
                        rightsOsList.setRow(i, cacheItemIndexrights);
                    }
                } else {
                    rightsOsList.removeAll();
                    if (rightsList != null) {
                        for (Right rightsItem : rightsList) {
                            Long cacheItemIndexrights = cache.get(rightsItem);
                            if (cacheItemIndexrights == null) {
                                cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
                            }
                            rightsOsList.addRow(cacheItemIndexrights);
                        }
                    }
                }

                OsList authorizedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.authorizedItemsIndex);
                RealmList<LibraryItem> authorizedItemsList = object.realmGet$authorizedItems();
                if (authorizedItemsList != null && authorizedItemsList.size() == authorizedItemsOsList.size()) {
                    int objectCount = authorizedItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        LibraryItem authorizedItemsItem = authorizedItemsList.get(i);
                        Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                        if (cacheItemIndexauthorizedItems == null) {
                            cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, authorizedItemsItem, cache);
                        }
                        authorizedItemsOsList.setRow(i, cacheItemIndexauthorizedItems);
                    }
                } else {
                    authorizedItemsOsList.removeAll();
                    if (authorizedItemsList != null) {
                        for (LibraryItem authorizedItemsItem : authorizedItemsList) {
                            Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                            if (cacheItemIndexauthorizedItems == null) {
                                cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, authorizedItemsItem, cache);
                            }
                            authorizedItemsOsList.addRow(cacheItemIndexauthorizedItems);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Author down to maxDepth levels of links. At
     * currentDepth == maxDepth the scalars are copied, photo comes back null and both lists are
     * set to null. For example, maxDepth 0 gives only the scalar fields, while maxDepth 1 also
     * copies the photo and the list items, each at depth 1. The cache is keyed on the managed
     * source and records the depth at which each copy was filled.
     */
    public static Author createDetachedCopy(Author realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input yields null, and so does a call one level past maxDepth, such as the photo
        // call from an object already at maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Author unmanagedObject;
        if (cachedObject == null) {
            // Cached before the fields are filled, so a cycle back to this object reuses the copy
            // instead of recursing without end.
            unmanagedObject = new Author();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Author) cachedObject.object;
            }
            // The same instance is refilled instead of replaced, so copies that already point at
            // it see the deeper data. For example, an object first met at depth 2 with maxDepth 2
            // had its lists set to null. Met again at depth 1, it gets minDepth 1 and its lists
            // are copied.
            unmanagedObject = (Author) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectContext = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of uniqueId
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());

        // Deep copy of updateDate
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());

        // Deep copy of syncDate
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());

        // Deep copy of deleted
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());

        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of email
        unmanagedObject.realmSet$email(realmObject.realmGet$email());

        // Deep copy of password
        unmanagedObject.realmSet$password(realmObject.realmGet$password());

        // Deep copy of company
        unmanagedObject.realmSet$company(realmObject.realmGet$company());

        // Deep copy of active
        unmanagedObject.realmSet$active(realmObject.realmGet$active());

        // Deep copy of photo
        unmanagedObject.realmSet$photo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$photo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of rights
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not to an empty list, so a cut-off list can be
            // told apart from an empty one.
            unmanagedObject.realmSet$rights(null);
        } else {
            RealmList<Right> managedrightsList = realmObject.realmGet$rights();
            RealmList<Right> unmanagedrightsList = new RealmList<Right>();
            // The empty list is attached before it is filled, so the copy already holds it if a
            // nested call reaches this object again through the cache.
            unmanagedObject.realmSet$rights(unmanagedrightsList);
            int nextDepth = currentDepth + 1;
            int size = managedrightsList.size();
            for (int i = 0; i < size; i++) {
                Right item = com_bravibex_zalrato_core_model_RightRealmProxy.createDetachedCopy(managedrightsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrightsList.add(item);
            }
        }

        // Deep copy of authorizedItems
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$authorizedItems(null);
        } else {
            RealmList<LibraryItem> managedauthorizedItemsList = realmObject.realmGet$authorizedItems();
            RealmList<LibraryItem> unmanagedauthorizedItemsList = new RealmList<LibraryItem>();
            unmanagedObject.realmSet$authorizedItems(unmanagedauthorizedItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedauthorizedItemsList.size();
            for (int i = 0; i < size; i++) {
                LibraryItem item = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createDetachedCopy(managedauthorizedItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedauthorizedItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with newObject's values and
     * returns realmObject. Each linked object comes from the cache or from its proxy's
     * copyOrUpdate with update true, whatever flag the caller had. A null photo becomes a null
     * link and a null list becomes an empty one, so nothing is kept from the old row. For example,
     * with old rights [r1, r2] and new rights null, the row ends with no rights.
     */
    public static Author update(Realm realm, AuthorColumnInfo columnInfo, Author realmObject, Author newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Author.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        // uniqueId equals the row's stored key here, since copyOrUpdate found the row by this key.
        builder.addString(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
        builder.addString(columnInfo.passwordIndex, newObject.realmGet$password());
        builder.addString(columnInfo.companyIndex, newObject.realmGet$company());
        builder.addBoolean(columnInfo.activeIndex, newObject.realmGet$active());

        // Add all object-reference fields
        ImageResource photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            builder.addNull(columnInfo.photoIndex);
        } else {
            // Objects already copied earlier in the same call chain are reused, so an image shared
            // by several Authors is copied once.
            ImageResource cachephoto = (ImageResource) cache.get(photoObj);
            if (cachephoto != null) {
                builder.addObject(columnInfo.photoIndex, cachephoto);
            } else {
                builder.addObject(columnInfo.photoIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), photoObj, true, cache, flags));
            }
        }
        RealmList<Right> rightsList = newObject.realmGet$rights();
        if (rightsList != null) {
            RealmList<Right> rightsManagedCopy = new RealmList<Right>();
            for (int i = 0; i < rightsList.size(); i++) {
                Right rightsItem = rightsList.get(i);
                Right cacherights = (Right) cache.get(rightsItem);
                if (cacherights != null) {
                    rightsManagedCopy.add(cacherights);
                } else {
                    rightsManagedCopy.add(com_bravibex_zalrato_core_model_RightRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RightRealmProxy.RightColumnInfo) realm.getSchema().getColumnInfo(Right.class), rightsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.rightsIndex, rightsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.rightsIndex, new RealmList<Right>());
        }
        RealmList<LibraryItem> authorizedItemsList = newObject.realmGet$authorizedItems();
        if (authorizedItemsList != null) {
            RealmList<LibraryItem> authorizedItemsManagedCopy = new RealmList<LibraryItem>();
            for (int i = 0; i < authorizedItemsList.size(); i++) {
                LibraryItem authorizedItemsItem = authorizedItemsList.get(i);
                LibraryItem cacheauthorizedItems = (LibraryItem) cache.get(authorizedItemsItem);
                if (cacheauthorizedItems != null) {
                    authorizedItemsManagedCopy.add(cacheauthorizedItems);
                } else {
                    authorizedItemsManagedCopy.add(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), authorizedItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.authorizedItemsIndex, authorizedItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.authorizedItemsIndex, new RealmList<LibraryItem>());
        }

        // All collected values, lists included, are written to the row in this single step, after
        // every nested object has been resolved.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object, for example one that was deleted or belongs to a closed Realm, is
        // reported as "Invalid object" without its row being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Author = proxy[");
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
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        // Links are summarised, not expanded: photo shows only its type name and each list shows
        // its size, such as RealmList<Right>[2] for two rights. Printing therefore cannot recurse
        // through cycles.
        stringBuilder.append(realmGet$photo() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rights:");
        stringBuilder.append("RealmList<Right>[").append(realmGet$rights().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorizedItems:");
        stringBuilder.append("RealmList<LibraryItem>[").append(realmGet$authorizedItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the object key, so two proxies
        // for the same row get the same hash. Version and frozen state are left out, which is
        // consistent because equals compares those fields too and objects it finds equal still
        // hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For key 5 the high half is 0, so 5 is added to 31 *
        // result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only two proxies of this exact class can be equal, so an unmanaged Author never equals a
     * managed proxy. Besides path, isFrozen(), table and row, the version IDs must match, so the same
     * row read at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_AuthorRealmProxy aAuthor = (com_bravibex_zalrato_core_model_AuthorRealmProxy) o;

        BaseRealm otherRealm = aAuthor.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAuthor.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys, not Java identity, decide the final result, so two separate proxies for one
        // row at the same version are equal.
        return proxyState.getRow$realm().getObjectKey() == aAuthor.proxyState.getRow$realm().getObjectKey();
    }

}
