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

import app.core.BaseRealm;
import app.core.ColumnInfo;
import app.core.ImportFlag;
import app.core.JsonArray;
import app.core.JsonInput;
import app.core.ManagedObjects;
import app.core.ProxyState;
import app.core.Realm;
import app.core.RealmCoreAccessor;
import app.core.RealmList;
import app.core.RealmModel;
import app.core.RealmObjectProxy;
import app.core.RealmProxyInterface;
import app.core.RealmResults;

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

public class com_bravibex_zalrato_core_model_AuthorRealmProxy extends Author
        implements RealmObjectProxy, RealmProxyInterface {

    private static final String NO_ALIAS = "";

    private AuthorColumnInfo columnInfo;
    private ProxyState<Author> proxyState;
    private RealmList<Right> rightsRealmList;
    private RealmList<LibraryItem> authorizedItemsRealmList;
    private RealmResults<Group> groupsBacklinks;
    private RealmResults<Issue> issuesBacklinks;
    private RealmResults<UserFormInput> userFormInputsBacklinks;
    private RealmResults<Task> tasksBacklinks;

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

        public AuthorColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of column indices read below. The four backlinks registered with
            // a(...) are not part of it.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Author");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.emailIndex = b("email", "email", objectSchemaInfo);
            this.passwordIndex = b("password", "password", objectSchemaInfo);
            this.companyIndex = b("company", "company", objectSchemaInfo);
            this.activeIndex = b("active", "active", objectSchemaInfo);
            this.photoIndex = b("photo", "photo", objectSchemaInfo);
            this.rightsIndex = b("rights", "rights", objectSchemaInfo);
            this.authorizedItemsIndex = b("authorizedItems", "authorizedItems", objectSchemaInfo);
            // Each backlink names the source class and its linking field. These pairs must match
            // the a(...) calls in createExpectedObjectSchemaInfo and the field names passed to
            // RealmResults.D in the backlink getters.
            a(schemaInfo, "groups", "Group", "authors");
            a(schemaInfo, "issues", "Issue", "createdBy");
            a(schemaInfo, "userFormInputs", "UserFormInput", "author");
            a(schemaInfo, "tasks", "Task", "createdBy");
        }

        /**
         * Copies every column index. A column added to the class but left out here would keep its
         * old index in dst.
         */
        @Override
        public final void c(ColumnInfo src, ColumnInfo dst) {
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

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // These counts must match the declarations below. There are 13 persisted properties (ten
        // scalar fields via c, three links via b) and 4 computed backlinks via a. Adding a field
        // means changing the matching count here and in AuthorColumnInfo.
        final io.realm.internal.OsObjectSchemaInfo.b builder = new io.realm.internal.OsObjectSchemaInfo.b(NO_ALIAS, "Author", false, 13, 4);
        // The last flag is true for id, updateDate, syncDate, deleted, email and active, whose
        // setters or JSON loaders reject null. It is false for name, password and company, whose
        // setters write null. Keep the flags and those checks in step.
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        // uniqueId is the only field with the second flag set. Every lookup by key in this class
        // searches its column through uniqueIdIndex.
        builder.c("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.c("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "email", RealmFieldType.STRING, false, false, true);
        builder.c("", "password", RealmFieldType.STRING, false, false, false);
        builder.c("", "company", RealmFieldType.STRING, false, false, false);
        builder.c("", "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "photo", RealmFieldType.OBJECT, "ImageResource");
        builder.b("", "rights", RealmFieldType.LIST, "Right");
        builder.b("", "authorizedItems", RealmFieldType.LIST, "LibraryItem");
        builder.a("groups", "Group", "authors");
        builder.a("issues", "Issue", "createdBy");
        builder.a("userFormInputs", "UserFormInput", "author");
        builder.a("tasks", "Task", "createdBy");
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AuthorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuthorColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Author";
    }

    public com_bravibex_zalrato_core_model_AuthorRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns early once proxyState exists, so the first injected context wins and a later call
     * cannot rebind the proxy. The thread-local context must already be set when this runs, as
     * newProxyInstance and the JSON and copy paths do before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthorColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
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
     * Scalar setters have two write paths. With proxyState.i() false, the value goes straight to
     * the row. With i() true, it is written only when proxyState.d() is also true, through the
     * row's table with a final true flag. With i() true and d() false the call is ignored without
     * error. The other scalar setters follow the same pattern.
     */
    @Override
    public void realmSet$id(long value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().r(columnInfo.idIndex, value);
        } else if (proxyState.d()) {
            RealmCoreAccessor row = proxyState.g();
            row.f().O(columnInfo.idIndex, row.U(), value, true);
        }
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.uniqueIdIndex);
    }

    /**
     * When proxyState.i() is true this call does nothing, so a key set through U0 or the builder
     * is kept. When i() is false, any value throws, even one equal to the stored key.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        // The primary key may only be set while the object is being constructed
        if (!proxyState.i()) {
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
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().r(columnInfo.updateDateIndex, value);
        } else if (proxyState.d()) {
            RealmCoreAccessor row = proxyState.g();
            row.f().O(columnInfo.updateDateIndex, row.U(), value, true);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().r(columnInfo.syncDateIndex, value);
        } else if (proxyState.d()) {
            RealmCoreAccessor row = proxyState.g();
            row.f().O(columnInfo.syncDateIndex, row.U(), value, true);
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().g(columnInfo.deletedIndex, value);
        } else if (proxyState.d()) {
            RealmCoreAccessor row = proxyState.g();
            row.f().J(columnInfo.deletedIndex, row.U(), value, true);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.nameIndex);
    }

    /**
     * Null clears the column instead of being rejected, in line with the nullable schema flag for
     * name. password and company follow the same rule.
     */
    @Override
    public void realmSet$name(String value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.nameIndex);
                return;
            }
            proxyState.g().d(columnInfo.nameIndex, value);
        } else if (proxyState.d()) {
            RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.nameIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.nameIndex, row.U(), value, true);
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.emailIndex);
    }

    /**
     * email rejects null on both paths before touching the row, so a failed call leaves the stored
     * value as it was.
     */
    @Override
    public void realmSet$email(String value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            proxyState.g().d(columnInfo.emailIndex, value);
        } else if (proxyState.d()) {
            RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            row.f().Q(columnInfo.emailIndex, row.U(), value, true);
        }
    }

    @Override
    public String realmGet$password() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.passwordIndex);
    }

    @Override
    public void realmSet$password(String value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.passwordIndex);
                return;
            }
            proxyState.g().d(columnInfo.passwordIndex, value);
        } else if (proxyState.d()) {
            RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.passwordIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.passwordIndex, row.U(), value, true);
        }
    }

    @Override
    public String realmGet$company() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.companyIndex);
    }

    @Override
    public void realmSet$company(String value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().E(columnInfo.companyIndex);
                return;
            }
            proxyState.g().d(columnInfo.companyIndex, value);
        } else if (proxyState.d()) {
            RealmCoreAccessor row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.companyIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.companyIndex, row.U(), value, true);
        }
    }

    @Override
    public boolean realmGet$active() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.activeIndex);
    }

    @Override
    public void realmSet$active(boolean value) {
        if (!proxyState.i()) {
            proxyState.f().z();
            proxyState.g().g(columnInfo.activeIndex, value);
        } else if (proxyState.d()) {
            RealmCoreAccessor row = proxyState.g();
            row.f().J(columnInfo.activeIndex, row.U(), value, true);
        }
    }

    /**
     * f0 is called each time and its result is not kept in a field, unlike the list getters, which
     * store their wrapper.
     */
    @Override
    public ImageResource realmGet$photo() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.photoIndex)) {
            return null;
        }
        return proxyState.f().f0(ImageResource.class, proxyState.g().J(columnInfo.photoIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the proxyState.d() path, a field listed in proxyState.e() is skipped. An unmanaged value
     * is first copied with realm.N0, so the stored link points at a row of this Realm; the
     * caller's object itself is left unmanaged.
     */
    @Override
    public void realmSet$photo(ImageResource value) {
        Realm realm = (Realm) proxyState.f();
        if (!proxyState.i()) {
            proxyState.f().z();
            if (value == null) {
                proxyState.g().w(columnInfo.photoIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().p(columnInfo.photoIndex, ((RealmObjectProxy) value).realmGet$proxyState().g().U());
        } else if (proxyState.d()) {
            ImageResource photoObj = value;
            if (proxyState.e().contains("photo")) {
                return;
            }
            if (value != null && !ManagedObjects.isManaged(value)) {
                photoObj = realm.N0(value);
            }
            RealmCoreAccessor row = proxyState.g();
            if (photoObj == null) {
                row.w(columnInfo.photoIndex);
            } else {
                proxyState.c(photoObj);
                row.f().N(columnInfo.photoIndex, row.U(), ((RealmObjectProxy) photoObj).realmGet$proxyState().g().U(), true);
            }
        }
    }

    /**
     * The wrapper is built once per proxy and then reused, so every caller gets the same RealmList
     * instance.
     */
    @Override
    public RealmList<Right> realmGet$rights() {
        proxyState.f().z();
        if (rightsRealmList != null) {
            return rightsRealmList;
        } else {
            rightsRealmList = new RealmList<Right>(Right.class, proxyState.g().q(columnInfo.rightsIndex), proxyState.f());
            return rightsRealmList;
        }
    }

    /**
     * On the proxyState.i() path, an unmanaged list is rebuilt with each unmanaged item copied by
     * realm.N0. Null items and already-managed items are kept as they are, and the caller's list
     * is not modified.
     */
    @Override
    public void realmSet$rights(RealmList<Right> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("rights")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<Right> original = value;
                value = new RealmList<Right>();
                for (Right item : original) {
                    if (item == null || ManagedObjects.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().z();
        OsList osList = proxyState.g().q(columnInfo.rightsIndex);
        // Equal sizes overwrite by position. With 3 stored and 3 given, W runs three times and
        // nothing is cleared. Any other size clears the list and appends: with 3 stored and 2
        // given, L runs once and k runs twice. A null value clears the list and returns, so the
        // stored list ends empty, not null.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Right linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Right linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    @Override
    public RealmList<LibraryItem> realmGet$authorizedItems() {
        proxyState.f().z();
        if (authorizedItemsRealmList != null) {
            return authorizedItemsRealmList;
        } else {
            authorizedItemsRealmList = new RealmList<LibraryItem>(LibraryItem.class, proxyState.g().q(columnInfo.authorizedItemsIndex), proxyState.f());
            return authorizedItemsRealmList;
        }
    }

    /**
     * Same rules as realmSet$rights, applied to authorizedItems: unmanaged items are copied in,
     * equal sizes overwrite by position, other sizes clear and append, and null empties the list.
     */
    @Override
    public void realmSet$authorizedItems(RealmList<LibraryItem> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("authorizedItems")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<LibraryItem> original = value;
                value = new RealmList<LibraryItem>();
                for (LibraryItem item : original) {
                    if (item == null || ManagedObjects.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().z();
        OsList osList = proxyState.g().q(columnInfo.authorizedItemsIndex);
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LibraryItem linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LibraryItem linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().U());
            }
        }
    }

    /**
     * The result is built on the first call and kept for later calls. "authors" must match the
     * backlink declared for Group in the schema and in AuthorColumnInfo.
     */
    @Override
    public RealmResults<Group> realmGet$groups() {
        BaseRealm baseRealm = proxyState.f();
        baseRealm.z();
        proxyState.g().G();
        if (groupsBacklinks == null) {
            groupsBacklinks = RealmResults.D(baseRealm, proxyState.g(), Group.class, "authors");
        }
        return groupsBacklinks;
    }

    @Override
    public RealmResults<Issue> realmGet$issues() {
        BaseRealm baseRealm = proxyState.f();
        baseRealm.z();
        proxyState.g().G();
        if (issuesBacklinks == null) {
            issuesBacklinks = RealmResults.D(baseRealm, proxyState.g(), Issue.class, "createdBy");
        }
        return issuesBacklinks;
    }

    @Override
    public RealmResults<UserFormInput> realmGet$userFormInputs() {
        BaseRealm baseRealm = proxyState.f();
        baseRealm.z();
        proxyState.g().G();
        if (userFormInputsBacklinks == null) {
            userFormInputsBacklinks = RealmResults.D(baseRealm, proxyState.g(), UserFormInput.class, "author");
        }
        return userFormInputsBacklinks;
    }

    @Override
    public RealmResults<Task> realmGet$tasks() {
        BaseRealm baseRealm = proxyState.f();
        baseRealm.z();
        proxyState.g().G();
        if (tasksBacklinks == null) {
            tasksBacklinks = RealmResults.D(baseRealm, proxyState.g(), Task.class, "createdBy");
        }
        return tasksBacklinks;
    }

    /**
     * With update, an existing row is looked up by uniqueId. A JSON null key skips the lookup, so
     * that case always creates a new object. After that, only keys present in the JSON are
     * applied: an absent key keeps the row's current value, or the default for a new row.
     */
    public static Author createOrUpdateUsingJsonObject(Realm realm, JsonInput json, boolean update) {
        final List<String> excludeFields = new ArrayList<>(3);
        com_bravibex_zalrato_core_model_AuthorRealmProxy obj = null;
        if (update) {
            Table table = realm.e1(Author.class);
            long pkColumnIndex = ((AuthorColumnInfo) realm.r0().i(Author.class)).uniqueIdIndex;
            long rowIndex = -1L;
            if (!json.p("uniqueId")) {
                rowIndex = table.i(pkColumnIndex, json.l("uniqueId"));
            }
            if (rowIndex != -1L) {
                // a() runs in finally, so it follows g(...) even when the proxy constructor
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.g(realm, table.w(rowIndex), realm.r0().i(Author.class), false, Collections.emptyList());
                    obj = new com_bravibex_zalrato_core_model_AuthorRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Link and list keys present in the JSON are passed to U0 as excluded; this method
            // sets them itself further down.
            if (json.m("photo")) {
                excludeFields.add("photo");
            }
            if (json.m("rights")) {
                excludeFields.add("rights");
            }
            if (json.m("authorizedItems")) {
                excludeFields.add("authorizedItems");
            }
            // The key must be present even without update. A present JSON null is accepted and
            // creates the object with a null uniqueId.
            if (!json.m("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            // The key goes in through U0 because realmSet$uniqueId throws on a built managed
            // object. For the same reason uniqueId is missing from the field assignments below.
            if (json.p("uniqueId")) {
                obj = (com_bravibex_zalrato_core_model_AuthorRealmProxy) realm.U0(Author.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_AuthorRealmProxy) realm.U0(Author.class, json.l("uniqueId"), true, excludeFields);
            }
        }

        // For id, updateDate, syncDate, deleted and active, a JSON null throws. For name, password
        // and company it writes null. For email the null reaches realmSet$email, which throws.
        if (json.m("id")) {
            if (json.p("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            obj.realmSet$id(json.k("id"));
        }
        if (json.m("updateDate")) {
            if (json.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            }
            obj.realmSet$updateDate(json.k("updateDate"));
        }
        if (json.m("syncDate")) {
            if (json.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            obj.realmSet$syncDate(json.k("syncDate"));
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }
            obj.realmSet$deleted(json.e("deleted"));
        }
        if (json.m("name")) {
            if (json.p("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.l("name"));
            }
        }
        if (json.m("email")) {
            if (json.p("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email(json.l("email"));
            }
        }
        if (json.m("password")) {
            if (json.p("password")) {
                obj.realmSet$password(null);
            } else {
                obj.realmSet$password(json.l("password"));
            }
        }
        if (json.m("company")) {
            if (json.p("company")) {
                obj.realmSet$company(null);
            } else {
                obj.realmSet$company(json.l("company"));
            }
        }
        if (json.m("active")) {
            if (json.p("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            }
            obj.realmSet$active(json.e("active"));
        }
        // Nested objects are created or updated with the same update flag as this Author.
        if (json.m("photo")) {
            if (json.p("photo")) {
                obj.realmSet$photo(null);
            } else {
                obj.realmSet$photo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("photo"), update));
            }
        }
        if (json.m("rights")) {
            if (json.p("rights")) {
                obj.realmSet$rights(null);
            } else {
                // A present array replaces the list: it is cleared, then each element is created
                // or updated in order and appended. An empty array leaves the list empty.
                obj.realmGet$rights().clear();
                JsonArray array = json.h("rights");
                for (int i = 0; i < array.q(); i++) {
                    Right item = com_bravibex_zalrato_core_model_RightRealmProxy.createOrUpdateUsingJsonObject(realm, array.g(i), update);
                    obj.realmGet$rights().add(item);
                }
            }
        }
        if (json.m("authorizedItems")) {
            if (json.p("authorizedItems")) {
                obj.realmSet$authorizedItems(null);
            } else {
                obj.realmGet$authorizedItems().clear();
                JsonArray array = json.h("authorizedItems");
                for (int i = 0; i < array.q(); i++) {
                    LibraryItem item = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.g(i), update);
                    obj.realmGet$authorizedItems().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader needs API 11. This Author is built unmanaged and copied into the
     * Realm by N0 only at the end. The primary key check runs after the whole object is read, and
     * a uniqueId key with a null value counts as present. Unknown keys are skipped.
     */
    @TargetApi(11)
    public static Author createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Author obj = new Author();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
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
                    obj.realmSet$photo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("rights")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rights(null);
                } else {
                    // A new empty RealmList is set before reading the array, then items are
                    // appended in array order.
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
        return realm.N0(obj);
    }

    /**
     * The thread-local context must be set before the constructor runs, because
     * realm$injectObjectContext reads it there. a() follows straight after construction.
     */
    public static com_bravibex_zalrato_core_model_AuthorRealmProxy newProxyInstance(BaseRealm realm, RealmCoreAccessor row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.r0().i(Author.class), false, Collections.emptyList());
        com_bravibex_zalrato_core_model_AuthorRealmProxy proxyObject = new com_bravibex_zalrato_core_model_AuthorRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * A non-frozen object managed by a Realm with the same path is returned unchanged. One whose
     * Realm's r differs from realm.r throws instead of being copied. Frozen objects skip this
     * check and are copied. The cache maps source objects to results, so an object reached twice,
     * including through a cycle, is handled once.
     */
    public static Author copyOrUpdate(Realm realm, AuthorColumnInfo columnInfo, Author object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !ManagedObjects.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().f() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().f();
                if (realm$realm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This lookup runs after the managed check, so a managed object from the same path is
        // returned without consulting the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Author) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_AuthorRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update, a row with the same uniqueId is wrapped and cached before update() runs.
        // Links that lead back to this object during the update then resolve to that row. With no
        // match the call falls back to copy, still passing update on so nested objects can be
        // updated.
        if (canUpdate) {
            Table table = realm.e1(Author.class);
            long rowIndex = table.i(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_AuthorRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Scalar fields go into the builder and the row is created by S0 first; links and lists are
     * set only after that.
     */
    public static Author copy(Realm realm, AuthorColumnInfo columnInfo, Author newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Author) cachedRealmObject;
        }

        Table table = realm.e1(Author.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.K0(columnInfo.idIndex, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.Q0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.Q0(columnInfo.emailIndex, newObject.realmGet$email());
        builder.Q0(columnInfo.passwordIndex, newObject.realmGet$password());
        builder.Q0(columnInfo.companyIndex, newObject.realmGet$company());
        builder.E0(columnInfo.activeIndex, newObject.realmGet$active());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_bravibex_zalrato_core_model_AuthorRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageResource photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            realmObjectCopy.realmSet$photo(null);
        } else {
            ImageResource cachephoto = (ImageResource) cache.get(photoObj);
            if (cachephoto != null) {
                realmObjectCopy.realmSet$photo(cachephoto);
            } else {
                realmObjectCopy.realmSet$photo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(ImageResource.class), photoObj, update, cache, flags));
            }
        }

        RealmList<Right> rightsList = newObject.realmGet$rights();
        if (rightsList != null) {
            RealmList<Right> rightsRealmList = realmObjectCopy.realmGet$rights();
            // The list is cleared before filling. Items already in the cache reuse their copy; the
            // others are copied or updated recursively with the same update flag.
            rightsRealmList.clear();
            for (int i = 0; i < rightsList.size(); i++) {
                Right rightsItem = rightsList.get(i);
                Right cacherights = (Right) cache.get(rightsItem);
                if (cacherights != null) {
                    rightsRealmList.add(cacherights);
                } else {
                    rightsRealmList.add(com_bravibex_zalrato_core_model_RightRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RightRealmProxy.RightColumnInfo) realm.r0().i(Right.class), rightsItem, update, cache, flags));
                }
            }
        }

        RealmList<LibraryItem> authorizedItemsList = newObject.realmGet$authorizedItems();
        if (authorizedItemsList != null) {
            RealmList<LibraryItem> authorizedItemsRealmList = realmObjectCopy.realmGet$authorizedItems();
            authorizedItemsRealmList.clear();
            for (int i = 0; i < authorizedItemsList.size(); i++) {
                LibraryItem authorizedItemsItem = authorizedItemsList.get(i);
                LibraryItem cacheauthorizedItems = (LibraryItem) cache.get(authorizedItemsItem);
                if (cacheauthorizedItems != null) {
                    authorizedItemsRealmList.add(cacheauthorizedItems);
                } else {
                    authorizedItemsRealmList.add(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.r0().i(LibraryItem.class), authorizedItemsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the row index of an object already managed by a Realm with the same path, without
     * writing anything. A null uniqueId skips the lookup and goes straight to
     * createRowWithPrimaryKey.
     */
    public static long insert(Realm realm, Author object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !ManagedObjects.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return cachedRealmObject.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(Author.class);
        long tableNativePtr = table.getNativePtr();
        final AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.r0().i(Author.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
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
        // The row index is cached before any link is followed. A cycle back to this object then
        // gets the index instead of inserting the object again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        // A null string is skipped, not written, so the column keeps what the row already held.
        // insertOrUpdate writes null instead.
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

        // A null photo leaves the link as it is here. insertOrUpdate clears it.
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
            // Items are only appended; this method never clears the list.
            OsList rightsOsList = new OsList(table.w(rowIndex), columnInfo.rightsIndex);
            for (Right rightsItem : rightsList) {
                Long cacheItemIndexrights = cache.get(rightsItem);
                if (cacheItemIndexrights == null) {
                    cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, rightsItem, cache);
                }
                rightsOsList.k(cacheItemIndexrights);
            }
        }

        RealmList<LibraryItem> authorizedItemsList = object.realmGet$authorizedItems();
        if (authorizedItemsList != null) {
            OsList authorizedItemsOsList = new OsList(table.w(rowIndex), columnInfo.authorizedItemsIndex);
            for (LibraryItem authorizedItemsItem : authorizedItemsList) {
                Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                if (cacheItemIndexauthorizedItems == null) {
                    cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, authorizedItemsItem, cache);
                }
                authorizedItemsOsList.k(cacheItemIndexauthorizedItems);
            }
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(Author.class);
        long tableNativePtr = table.getNativePtr();
        final AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.r0().i(Author.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Author object = null;
        while (objects.hasNext()) {
            object = (Author) objects.next();
            // An object already in the cache is skipped entirely, so an Author that appears twice
            // in the iterator is written once. The same cache is handed to nested inserts, so
            // shared photos, rights and items are also written once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !ManagedObjects.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().g().U());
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
                    Table.S(primaryKeyValue);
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
                    OsList rightsOsList = new OsList(table.w(rowIndex), columnInfo.rightsIndex);
                    for (Right rightsItem : rightsList) {
                        Long cacheItemIndexrights = cache.get(rightsItem);
                        if (cacheItemIndexrights == null) {
                            cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, rightsItem, cache);
                        }
                        rightsOsList.k(cacheItemIndexrights);
                    }
                }

                RealmList<LibraryItem> authorizedItemsList = object.realmGet$authorizedItems();
                if (authorizedItemsList != null) {
                    OsList authorizedItemsOsList = new OsList(table.w(rowIndex), columnInfo.authorizedItemsIndex);
                    for (LibraryItem authorizedItemsItem : authorizedItemsList) {
                        Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                        if (cacheItemIndexauthorizedItems == null) {
                            cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, authorizedItemsItem, cache);
                        }
                        authorizedItemsOsList.k(cacheItemIndexauthorizedItems);
                    }
                }

            }
        }
    }

    /**
     * Unlike insert, a row found by uniqueId is reused and every field is overwritten. Nulls are
     * written too: strings are set to null, a null photo clears the link, and a null list empties
     * the stored list.
     */
    public static long insertOrUpdate(Realm realm, Author object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !ManagedObjects.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().q0().equals(realm.q0())) {
                return cachedRealmObject.realmGet$proxyState().g().U();
            }
        }
        Table table = realm.e1(Author.class);
        long tableNativePtr = table.getNativePtr();
        final AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.r0().i(Author.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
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

        // This follows the same rule as the managed list setters. With 2 rows stored and 2 given,
        // W runs twice and nothing is cleared. With 2 stored and none given, or a null list, the
        // list is cleared and stays empty.
        OsList rightsOsList = new OsList(table.w(rowIndex), columnInfo.rightsIndex);
        RealmList<Right> rightsList = object.realmGet$rights();
        if (rightsList != null && rightsList.size() == rightsOsList.Z()) {
            int objectCount = rightsList.size();
            for (int i = 0; i < objectCount; i++) {
                Right rightsItem = rightsList.get(i);
                Long cacheItemIndexrights = cache.get(rightsItem);
                if (cacheItemIndexrights == null) {
                    cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
                }
                rightsOsList.W(i, cacheItemIndexrights);
            }
        } else {
            rightsOsList.L();
            if (rightsList != null) {
                for (Right rightsItem : rightsList) {
                    Long cacheItemIndexrights = cache.get(rightsItem);
                    if (cacheItemIndexrights == null) {
                        cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
                    }
                    rightsOsList.k(cacheItemIndexrights);
                }
            }
        }

        OsList authorizedItemsOsList = new OsList(table.w(rowIndex), columnInfo.authorizedItemsIndex);
        RealmList<LibraryItem> authorizedItemsList = object.realmGet$authorizedItems();
        if (authorizedItemsList != null && authorizedItemsList.size() == authorizedItemsOsList.Z()) {
            int objectCount = authorizedItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                LibraryItem authorizedItemsItem = authorizedItemsList.get(i);
                Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                if (cacheItemIndexauthorizedItems == null) {
                    cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, authorizedItemsItem, cache);
                }
                authorizedItemsOsList.W(i, cacheItemIndexauthorizedItems);
            }
        } else {
            authorizedItemsOsList.L();
            if (authorizedItemsList != null) {
                for (LibraryItem authorizedItemsItem : authorizedItemsList) {
                    Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                    if (cacheItemIndexauthorizedItems == null) {
                        cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, authorizedItemsItem, cache);
                    }
                    authorizedItemsOsList.k(cacheItemIndexauthorizedItems);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.e1(Author.class);
        long tableNativePtr = table.getNativePtr();
        final AuthorColumnInfo columnInfo = (AuthorColumnInfo) realm.r0().i(Author.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Author object = null;
        while (objects.hasNext()) {
            object = (Author) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !ManagedObjects.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().f() != null && cachedRealmObject.realmGet$proxyState().f().q0().equals(realm.q0())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().g().U());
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

                OsList rightsOsList = new OsList(table.w(rowIndex), columnInfo.rightsIndex);
                RealmList<Right> rightsList = object.realmGet$rights();
                if (rightsList != null && rightsList.size() == rightsOsList.Z()) {
                    int objectCount = rightsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Right rightsItem = rightsList.get(i);
                        Long cacheItemIndexrights = cache.get(rightsItem);
                        if (cacheItemIndexrights == null) {
                            cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
                        }
                        rightsOsList.W(i, cacheItemIndexrights);
                    }
                } else {
                    rightsOsList.L();
                    if (rightsList != null) {
                        for (Right rightsItem : rightsList) {
                            Long cacheItemIndexrights = cache.get(rightsItem);
                            if (cacheItemIndexrights == null) {
                                cacheItemIndexrights = com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, rightsItem, cache);
                            }
                            rightsOsList.k(cacheItemIndexrights);
                        }
                    }
                }

                OsList authorizedItemsOsList = new OsList(table.w(rowIndex), columnInfo.authorizedItemsIndex);
                RealmList<LibraryItem> authorizedItemsList = object.realmGet$authorizedItems();
                if (authorizedItemsList != null && authorizedItemsList.size() == authorizedItemsOsList.Z()) {
                    int objectCount = authorizedItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        LibraryItem authorizedItemsItem = authorizedItemsList.get(i);
                        Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                        if (cacheItemIndexauthorizedItems == null) {
                            cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, authorizedItemsItem, cache);
                        }
                        authorizedItemsOsList.W(i, cacheItemIndexauthorizedItems);
                    }
                } else {
                    authorizedItemsOsList.L();
                    if (authorizedItemsList != null) {
                        for (LibraryItem authorizedItemsItem : authorizedItemsList) {
                            Long cacheItemIndexauthorizedItems = cache.get(authorizedItemsItem);
                            if (cacheItemIndexauthorizedItems == null) {
                                cacheItemIndexauthorizedItems = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, authorizedItemsItem, cache);
                            }
                            authorizedItemsOsList.k(cacheItemIndexauthorizedItems);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null beyond maxDepth. Scalars are always copied, photo is copied one level deeper,
     * and lists are null when currentDepth equals maxDepth. Example with maxDepth 1: at depth 0
     * the lists are filled with items copied at depth 1; at depth 1 the lists are null.
     */
    public static Author createDetachedCopy(Author realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Author unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Author();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Author) cachedObject.object;
            }
            // The cached instance is refilled in place, so a holder from the deeper visit also
            // sees the fuller copy. Example with maxDepth 3: first seen at depth 3, its lists are
            // null. Seen again at depth 1, minDepth becomes 1 and the lists are filled.
            unmanagedObject = (Author) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectContext = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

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
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedObject.realmSet$rights(null);
        } else {
            RealmList<Right> managedrightsList = realmObject.realmGet$rights();
            RealmList<Right> unmanagedrightsList = new RealmList<Right>();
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
     * Writes every field of newObject onto the existing row through the builder and returns
     * realmObject, the managed proxy, not newObject. Nested objects are copied or updated with
     * update set to true, whatever the caller passed.
     */
    public static Author update(Realm realm, AuthorColumnInfo columnInfo, Author realmObject, Author newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.e1(Author.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.K0(columnInfo.idIndex, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.Q0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.Q0(columnInfo.emailIndex, newObject.realmGet$email());
        builder.Q0(columnInfo.passwordIndex, newObject.realmGet$password());
        builder.Q0(columnInfo.companyIndex, newObject.realmGet$company());
        builder.E0(columnInfo.activeIndex, newObject.realmGet$active());

        // Add all object-reference fields
        ImageResource photoObj = newObject.realmGet$photo();
        if (photoObj == null) {
            // A null photo clears the stored link.
            builder.N0(columnInfo.photoIndex);
        } else {
            ImageResource cachephoto = (ImageResource) cache.get(photoObj);
            if (cachephoto != null) {
                builder.O0(columnInfo.photoIndex, cachephoto);
            } else {
                builder.O0(columnInfo.photoIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(ImageResource.class), photoObj, true, cache, flags));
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
                    rightsManagedCopy.add(com_bravibex_zalrato_core_model_RightRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RightRealmProxy.RightColumnInfo) realm.r0().i(Right.class), rightsItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.rightsIndex, rightsManagedCopy);
        } else {
            // A null list on newObject empties the stored list.
            builder.P0(columnInfo.rightsIndex, new RealmList<Right>());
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
                    authorizedItemsManagedCopy.add(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.r0().i(LibraryItem.class), authorizedItemsItem, true, cache, flags));
                }
            }
            builder.P0(columnInfo.authorizedItemsIndex, authorizedItemsManagedCopy);
        } else {
            builder.P0(columnInfo.authorizedItemsIndex, new RealmList<LibraryItem>());
        }

        builder.T0();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * An invalid object prints a fixed text without reading any field. photo prints only its type
     * name or null, and lists print only their size, so nested objects are not expanded.
     */
    @Override
    public String toString() {
        if (!ManagedObjects.isValid(this)) {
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

    /**
     * Uses the same realm path, table name and row index that equals compares, so equal proxies
     * hash alike. The row index is folded to 32 bits: row 5 gives 5, and row 2^32 + 5 gives 1 ^ 5
     * = 4.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only two proxies of this exact class can be equal, so an unmanaged Author never equals a
     * managed proxy. Besides path, w0(), table and row, the version IDs must match, so the same
     * row read at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_AuthorRealmProxy aAuthor = (com_bravibex_zalrato_core_model_AuthorRealmProxy) o;

        BaseRealm otherRealm = aAuthor.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String otherRealmPath = otherRealm.q0();
        String realmPath = thisRealm.q0();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.w0() != otherRealm.w0()) return false;
        if (!thisRealm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().t();
        String otherTableName = aAuthor.proxyState.g().f().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().U() == aAuthor.proxyState.g().U();
    }

}
