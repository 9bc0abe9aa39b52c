/*
 * Maps the FCActivity model onto a Realm table. Each getter and setter reads or writes one column
 * of the current row, using column keys that FCActivityColumnInfo resolves by name from the
 * schema. Every proxy this class builds is constructed between set() and clear() on the thread's
 * BaseRealm.objectContext, and realm$injectObjectContext takes the Realm, row and column info from
 * that context. Static helpers move data in several ways: from JSON objects and streams, from
 * unmanaged objects through copyOrUpdate, copy and update, and in bulk through insert and
 * insertOrUpdate, which write columns by native table pointer. Links to Author, Issue,
 * ImageResource and LibraryItem go through each linked type's own proxy methods with a shared
 * cache, so an object reached twice maps to one row. createDetachedCopy turns a managed object
 * back into an unmanaged one, down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;

import io.realm.com_bravibex_zalrato_core_model_FCActivityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.android.JsonUtils;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.RealmModel;
import org.json.JSONObject;
import org.json.JSONException;
import io.realm.ImportFlag;
import io.realm.internal.RealmObjectProxy;

import io.realm.exceptions.RealmException;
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
 * A managed FCActivity whose accessors work on a table row instead of plain fields. Until
 * realm$injectObjectContext has run, columnInfo and proxyState are null.
 */
public class com_bravibex_zalrato_core_model_FCActivityRealmProxy extends FCActivity
        implements RealmObjectProxy, com_bravibex_zalrato_core_model_FCActivityRealmProxyInterface  {

    /**
     * Built once when the class loads, then handed out unchanged by getExpectedObjectSchemaInfo.
     * It describes all 19 persisted properties, including the four links.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column keys for this proxy's Realm, copied from the object context. Every getter
     * and setter indexes the row with these keys, so they must come from the same schema as the
     * row.
     */
    private FCActivityColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the default-value flag and the exclude
     * list. The early return in realm$injectObjectContext keeps a second call from replacing it.
     */
    private ProxyState<FCActivity> proxyState;

    /**
     * Marks construction as finished. From then on isUnderConstruction() is false, so every setter
     * takes its checked, direct path instead of the table-level path.
     */
    public com_bravibex_zalrato_core_model_FCActivityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has its state keeps it, so a repeated call changes nothing and a
        // later context cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        // The column info and state are read from the context that callers fill with set() just
        // before constructing the proxy, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only if the caller put FCActivity column info into set().
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject each pass info resolved
        // for FCActivity.class.
        this.columnInfo = (FCActivityColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<FCActivity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the exclude list copied here are read only by the
        // under-construction branches of the setters. There they decide whether a write is
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$attrToChangeName() {
        // checkIfValid runs before the row is read, as in every getter here. A null stored in this
        // nullable string column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attrToChangeNameColKey);
    }

    @Override
    public void realmSet$attrToChangeName(String value) {
        // There are two write paths. When isUnderConstruction() is true, the value is written on the row's table at
        // row key getObjectKey() with a trailing true, and the call is dropped without error if getAcceptDefaultValue$realm() is false.
        // Otherwise checkIfValid() runs first and the row takes the value directly. A null string is stored
        // as null in both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Under construction the write goes through the table, addressed by column key and
                // this row's object key, instead of through the row object.
                row.getTable().setNull(columnInfo.attrToChangeNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.attrToChangeNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Outside construction a null clears the nullable column and a string replaces it.
                // An empty string "" is stored as a string, not as null.
                proxyState.getRow$realm().setNull(columnInfo.attrToChangeNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.attrToChangeNameColKey, value);
            }
        }
    }

    @Override
    public String realmGet$attrToChangeValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.attrToChangeValueColKey);
    }

    @Override
    public void realmSet$attrToChangeValue(String value) {
        // Same two paths as realmSet$attrToChangeName. The only difference is the column key,
        // attrToChangeValueColKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attrToChangeValueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.attrToChangeValueColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.attrToChangeValueColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.attrToChangeValueColKey, value);
            }
        }
    }

    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    @Override
    public void realmSet$comment(String value) {
        // Follows the same rules as the other nullable string setters. A null comment is stored as
        // a null column in both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
            }
        }
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The schema marks createdAt as required, and its setter refuses null, so getDate is read
        // without the isNull check that realmGet$limitDate makes.
        return proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            // The default-value check comes before the null check. While construction refuses
            // default values, a null createdAt is silently dropped instead of throwing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // createdAt is a required column, so a null that gets past the default-value check
                // throws an IllegalArgumentException even during construction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Outside construction, checkIfValid runs first. A null is then refused with the
                // same message, and the row keeps its old date.
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
        }
    }

    @Override
    public Author realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null without building a proxy. Otherwise get(...) builds the linked
        // Author from the row key that getLink() returns.
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColKey)) {
            return null;
        }

        // The false and the empty list are the acceptDefaultValue and excludeFields arguments to
        // get(...). The returned Author is a new proxy on every call.
        return proxyState.getRealm$realm().get(Author.class, proxyState.getRow$realm().getLink(columnInfo.createdByColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$createdBy(Author value) {
        // The cast to Realm is needed for copyToRealmOrUpdate below, so this setter expects the
        // proxy to belong to a Realm instance.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link whose name appears in getExcludeFields$realm() is left as it is, and the call returns without
            // error.
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // The target's row key getObjectKey() is needed below, so an unmanaged value is first replaced
            // with the result of copyToRealmOrUpdate on this proxy's Realm. The cast to RealmObjectProxy relies on that
            // replacement.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByColKey);
            } else {
                // checkValidObject rejects a target this proxy cannot link to before the target's
                // row key is read for the link.
                proxyState.checkValidObject(value);
                // Only the target's object key is stored in the link column. Later changes to that
                // Author row show through this link without being copied.
                row.getTable().setLink(columnInfo.createdByColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Outside construction a null clears only the link. The Author row it pointed to
                // stays in its table.
                proxyState.getRow$realm().nullifyLink(columnInfo.createdByColKey);
            } else {
                proxyState.checkValidObject(value);
                // Here the value is not copied into the Realm first. The target must already be a
                // valid managed object, which checkValidObject enforces.
                proxyState.getRow$realm().setLink(columnInfo.createdByColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a required BOOLEAN, so it has no null case to check.
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Booleans and numbers have no null case, so after the guards both paths write the
            // value directly.
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, value);
        }
    }

    @Override
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        // duration is a required INTEGER column, read back as a full long with no narrowing.
        return proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    @Override
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The long is written as is, through the table and this row's object key.
            row.getTable().setLong(columnInfo.durationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.durationColKey, value);
        }
    }

    @Override
    public int realmGet$fromState() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long that is narrowed to int here. Values written through
        // realmSet$fromState or the JSON readers in this class come from ints, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.fromStateColKey);
    }

    @Override
    public void realmSet$fromState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long without change, so -5 is stored as -5L and reads back as -5.
            row.getTable().setLong(columnInfo.fromStateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.fromStateColKey, value);
        }
    }

    @Override
    public ImageResource realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColKey)) {
            return null;
        }

        // Same pattern as realmGet$createdBy: an empty link gives null, and anything else gives a
        // new ImageResource proxy on each call.
        return proxyState.getRealm$realm().get(ImageResource.class, proxyState.getRow$realm().getLink(columnInfo.imageColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$image(ImageResource value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Same path rules as realmSet$createdBy: returns if getAcceptDefaultValue$realm() is false, skips when "image" is in
        // getExcludeFields$realm(), and turns an unmanaged value into a managed one with copyToRealmOrUpdate first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged image is put into the Realm first, so the link below can take the
                // object key of the copy rather than of the argument.
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.imageColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.imageColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.imageColKey);
            } else {
                proxyState.checkValidObject(value);
                // Links by object key only, after checkValidObject accepts the target.
                proxyState.getRow$realm().setLink(columnInfo.imageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Issue realmGet$issue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.issueColKey)) {
            return null;
        }

        // A new Issue proxy is built on each call. Two calls give different instances that equals
        // in that proxy class can still treat as the same row.
        return proxyState.getRealm$realm().get(Issue.class, proxyState.getRow$realm().getLink(columnInfo.issueColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$issue(Issue value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // Same rules as the other link setters: returns when default values are refused, returns
        // when "issue" is in the exclude list, and copies an unmanaged value in first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("issue")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The value is replaced with its managed copy, so the cast to RealmObjectProxy
                // below works on the copy, not on the argument.
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.issueColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.issueColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.issueColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.issueColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public LibraryItem realmGet$libraryItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.libraryItemColKey)) {
            return null;
        }

        // A new LibraryItem proxy is built for the row key that getLink returns.
        return proxyState.getRealm$realm().get(LibraryItem.class, proxyState.getRow$realm().getLink(columnInfo.libraryItemColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$libraryItem(LibraryItem value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Only the name "libraryItem" is checked against the exclude list here, not the names
            // of other links.
            if (proxyState.getExcludeFields$realm().contains("libraryItem")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.libraryItemColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link is stored by the target's object key, written through the table while
                // this row is being constructed.
                row.getTable().setLink(columnInfo.libraryItemColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.libraryItemColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.libraryItemColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Date realmGet$limitDate() {
        proxyState.getRealm$realm().checkIfValid();
        // limitDate can hold null, so isNull() is checked before getDate() is read. The createdAt getter has
        // no such check, and its setter refuses null.
        if (proxyState.getRow$realm().isNull(columnInfo.limitDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.limitDateColKey);
    }

    @Override
    public void realmSet$limitDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Unlike createdAt, a null limitDate is stored as a null column rather than
                // refused.
                row.getTable().setNull(columnInfo.limitDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.limitDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.limitDateColKey);
            } else {
                // The Date is stored in the DATE column, and realmGet$limitDate gives it back as a
                // new Date.
                proxyState.getRow$realm().setDate(columnInfo.limitDateColKey, value);
            }
        }
    }

    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        // The long column value is narrowed to int. Writes through this class start from ints, so
        // they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long unchanged before it is stored.
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.stateColKey, value);
        }
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        // syncDate is a required INTEGER, returned as a full long.
        return proxyState.getRow$realm().getLong(columnInfo.syncDateColKey);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The long is written as is, through the table while this row is being constructed.
            row.getTable().setLong(columnInfo.syncDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.syncDateColKey, value);
        }
    }

    @Override
    public int realmGet$tag() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as long and narrowed to int for the tag property.
        return (int) proxyState.getRow$realm().getLong(columnInfo.tagColKey);
    }

    @Override
    public void realmSet$tag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long for the INTEGER column.
            row.getTable().setLong(columnInfo.tagColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tagColKey, value);
        }
    }

    @Override
    public int realmGet$toState() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as long and narrowed to int, as for fromState.
        return (int) proxyState.getRow$realm().getLong(columnInfo.toStateColKey);
    }

    @Override
    public void realmSet$toState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int is stored widened to long, so 3 becomes 3L.
            row.getTable().setLong(columnInfo.toStateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.toStateColKey, value);
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as long and narrowed to int. Writes through this class come from
        // ints.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long before it is stored in the type column.
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
        }
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.getRealm$realm().checkIfValid();
        // uniqueId is the primary key. The string returned here is the one findFirstString matches
        // in copyOrUpdate and the JSON readers.
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        // cannot be changed
        if (!proxyState.isUnderConstruction()) {
            // This line is reached only when isUnderConstruction() is false. Any value, even the current one, is
            // refused after checkIfValid() runs. With isUnderConstruction() true, the call does nothing and the key stays as it
            // was.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }

        // Do nothing
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.getRealm$realm().checkIfValid();
        // updateDate is a required INTEGER, returned as a full long.
        return proxyState.getRow$realm().getLong(columnInfo.updateDateColKey);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The long is written as is, through the table while this row is being constructed.
            row.getTable().setLong(columnInfo.updateDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updateDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other objects linking to this one read its row key through this state as getRow$realm().getObjectKey(), as the
        // link setters in this class do for their targets.
        return (ProxyState<?>)proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so an unmanaged FCActivity never equals a proxy, even
        // when all its values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_FCActivityRealmProxy otherObj = (com_bravibex_zalrato_core_model_FCActivityRealmProxy)o;

        // Two proxies are equal only for the same row key, in a table with the same name, in a
        // Realm with the same getPath() path, the same isFrozen() and the same version ID. Two proxies for
        // one row read at different versions are therefore not equal.
        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = otherObj.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path check handles null: two null paths count as equal, and one null path makes the
        // proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherObj.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null handling as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, as primitive longs.
        if (proxyState.getRow$realm().getObjectKey() != otherObj.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses the path, table name and row key, but not isFrozen() or the version. Objects
        // that equals accepts therefore always hash alike. Proxies that differ only in version
        // share a hash but are not equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The hash starts at 17 and multiplies by 31 before each part, so the order of path, table
        // name and key affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XORing its high and low halves. Key 5 adds 5, and
        // key 1L<<32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 19 matches the 19 properties added below. A new property needs both a
        // new add call and a higher count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FCActivity", false, 19, 0);
        // The three flags are primary key, indexed and required. uniqueId is the only property
        // with the primary-key flag set.
        builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, true);
        // Each link names its target class, so Author, Issue, ImageResource and LibraryItem must
        // be in the same schema as FCActivity.
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "Author");
        builder.addPersistedLinkProperty("", "issue", RealmFieldType.OBJECT, "Issue");
        // comment, limitDate, attrToChangeName and attrToChangeValue are the only properties with
        // the required flag off. Their setters accept null.
        builder.addPersistedProperty("", "comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "image", RealmFieldType.OBJECT, "ImageResource");
        builder.addPersistedLinkProperty("", "libraryItem", RealmFieldType.OBJECT, "LibraryItem");
        builder.addPersistedProperty("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fromState", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "toState", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "limitDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "tag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "attrToChangeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attrToChangeValue", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same instance on every call, built in the static initializer.
        return expectedObjectSchemaInfo;
    }

    public static FCActivityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new FCActivityColumnInfo on each call, resolving all 19 keys against the schema
        // it is given.
        return new FCActivityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The class name used in the schema and in the Builder above.
        return "FCActivity";
    }

    /**
     * Holds one column key per field, each resolved by name in the FCActivity schema. Adding a
     * field means adding it here, in copy(), and in createExpectedObjectSchemaInfo, and raising both
     * counts of 19.
     */
    public static final class FCActivityColumnInfo extends ColumnInfo {
        /**
         * Each key is valid only for the schema it was resolved from. copy() moves all 19 keys
         * between instances.
         */
        public long uniqueIdColKey;
        public long updateDateColKey;
        public long syncDateColKey;
        public long deletedColKey;
        public long typeColKey;
        public long createdAtColKey;
        public long createdByColKey;
        public long issueColKey;
        public long commentColKey;
        public long imageColKey;
        public long libraryItemColKey;
        public long stateColKey;
        public long durationColKey;
        public long fromStateColKey;
        public long toStateColKey;
        public long limitDateColKey;
        public long tagColKey;
        public long attrToChangeNameColKey;
        public long attrToChangeValueColKey;

        public FCActivityColumnInfo(OsSchemaInfo info) {
            // super(19) sizes the column map for the 19 addColumnDetails calls below.
            super(19);
            // Looks up FCActivity in the schema. Each call below records one column key under its
            // field name and returns it.
            OsObjectSchemaInfo objectSchemaInfo = info.getObjectSchemaInfo("FCActivity");
            this.uniqueIdColKey = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColKey = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColKey = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColKey = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdByColKey = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.issueColKey = addColumnDetails("issue", "issue", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.libraryItemColKey = addColumnDetails("libraryItem", "libraryItem", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.fromStateColKey = addColumnDetails("fromState", "fromState", objectSchemaInfo);
            this.toStateColKey = addColumnDetails("toState", "toState", objectSchemaInfo);
            this.limitDateColKey = addColumnDetails("limitDate", "limitDate", objectSchemaInfo);
            this.tagColKey = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.attrToChangeNameColKey = addColumnDetails("attrToChangeName", "attrToChangeName", objectSchemaInfo);
            this.attrToChangeValueColKey = addColumnDetails("attrToChangeValue", "attrToChangeValue", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw a ClassCastException unless src and dst are both
            // FCActivityColumnInfo.
            final FCActivityColumnInfo srcInfo = (FCActivityColumnInfo) src;
            final FCActivityColumnInfo dstInfo = (FCActivityColumnInfo) dst;
            // Every key in dst is overwritten with src's, so dst afterwards points at the same
            // columns as src.
            dstInfo.uniqueIdColKey = srcInfo.uniqueIdColKey;
            dstInfo.updateDateColKey = srcInfo.updateDateColKey;
            dstInfo.syncDateColKey = srcInfo.syncDateColKey;
            dstInfo.deletedColKey = srcInfo.deletedColKey;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.createdAtColKey = srcInfo.createdAtColKey;
            dstInfo.createdByColKey = srcInfo.createdByColKey;
            dstInfo.issueColKey = srcInfo.issueColKey;
            dstInfo.commentColKey = srcInfo.commentColKey;
            dstInfo.imageColKey = srcInfo.imageColKey;
            dstInfo.libraryItemColKey = srcInfo.libraryItemColKey;
            dstInfo.stateColKey = srcInfo.stateColKey;
            dstInfo.durationColKey = srcInfo.durationColKey;
            dstInfo.fromStateColKey = srcInfo.fromStateColKey;
            dstInfo.toStateColKey = srcInfo.toStateColKey;
            dstInfo.limitDateColKey = srcInfo.limitDateColKey;
            dstInfo.tagColKey = srcInfo.tagColKey;
            dstInfo.attrToChangeNameColKey = srcInfo.attrToChangeNameColKey;
            dstInfo.attrToChangeValueColKey = srcInfo.attrToChangeValueColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * With update true and a uniqueId found in the table, the existing row is filled from json.
     * Otherwise a new object is created with createObjectInternal. Keys absent from json leave their fields
     * untouched.
     */
    public static FCActivity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
        // Capacity 4 matches the four link names that can be added below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_bravibex_zalrato_core_model_FCActivityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FCActivity.class);
            // The column info comes from this Realm's schema, so its key for uniqueId matches this
            // Realm's table.
            final FCActivityColumnInfo columnInfo = (FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class);
            long pkColumnIndex = columnInfo.uniqueIdColKey;
            long rowIndex = -1L;
            // A JSON null key is not looked up, so with update true it still goes to the create
            // path.
            if (json.isNull("uniqueId")) {
                rowIndex = -1L;
            } else {
                // findFirstString returns -1 when no row has this key, which also leads to the
                // create path.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped through the context filled by set(). The finally runs
                    // clear() even if construction fails.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FCActivity.class), false, Collections.<String> emptyList());
                    // Wraps the existing row. The fields below are then written into that row
                    // through the setters.
                    obj = new com_bravibex_zalrato_core_model_FCActivityRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }

        // obj is still null when update is false or no row matched the key.
        if (obj == null) {
            // Every link present in json is passed to createObjectInternal in excludeFields, and each is then set
            // further down from its own JSON object.
            if (json.has("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.has("issue")) {
                excludeFields.add("issue");
            }
            if (json.has("image")) {
                excludeFields.add("image");
            }
            if (json.has("libraryItem")) {
                excludeFields.add("libraryItem");
            }
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    // A JSON null key still creates an object, with null passed to
                    // createObjectInternal as the primary key value.
                    obj = (com_bravibex_zalrato_core_model_FCActivityRealmProxy) realm.createObjectInternal(FCActivity.class, null, true, excludeFields);
                } else {
                    obj = (com_bravibex_zalrato_core_model_FCActivityRealmProxy) realm.createObjectInternal(FCActivity.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                // Without a uniqueId key there is nothing to create, so the method throws before
                // any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // From here on each field is written only if its key is present. A JSON null for a
        // required field throws, and any fields written before it stay written.
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                // getBoolean gives the JSON value for the required deleted column. A JSON null
                // never gets here because of the check above.
                obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // getInt reads the JSON value as int, and the setter widens it to the long column.
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                // A JSON null here reaches realmSet$createdAt, which refuses it with an
                // IllegalArgumentException because the column is required.
                obj.realmSet$createdAt(null);
            } else {
                // A string is parsed with JsonUtils.stringToDate. Any other value is read with getLong() as milliseconds
                // for new Date, so 1000 means one second after the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                // A JSON null clears the link. The Author row it pointed to is not deleted.
                obj.realmSet$createdBy(null);
            } else {
                // Nested objects are built by their own type's method with the same update flag.
                // The result is then linked through the setter, which respects names in getExcludeFields$realm().
                Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("issue")) {
            if (json.isNull("issue")) {
                obj.realmSet$issue(null);
            } else {
                // The nested Issue is built from its own JSON object with the same update flag,
                // then linked.
                Issue issueObj = com_bravibex_zalrato_core_model_IssueRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("issue"), update);
                obj.realmSet$issue(issueObj);
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                // A present, non-null comment replaces the stored one, and an empty string is
                // stored as an empty string.
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                // The nested ImageResource is created or updated first, so the setter links to a
                // managed object.
                ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("image"), update);
                obj.realmSet$image(imageObj);
            }
        }
        if (json.has("libraryItem")) {
            if (json.isNull("libraryItem")) {
                obj.realmSet$libraryItem(null);
            } else {
                // The nested LibraryItem is built with the same update flag, then linked through
                // realmSet$libraryItem.
                LibraryItem libraryItemObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("libraryItem"), update);
                obj.realmSet$libraryItem(libraryItemObj);
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                // state is a required INTEGER, so a JSON null throws instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                obj.realmSet$state((int) json.getInt("state"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                obj.realmSet$duration((long) json.getLong("duration"));
            }
        }
        if (json.has("fromState")) {
            if (json.isNull("fromState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fromState' to null.");
            } else {
                obj.realmSet$fromState((int) json.getInt("fromState"));
            }
        }
        if (json.has("toState")) {
            if (json.isNull("toState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toState' to null.");
            } else {
                obj.realmSet$toState((int) json.getInt("toState"));
            }
        }
        if (json.has("limitDate")) {
            if (json.isNull("limitDate")) {
                // Unlike createdAt, a JSON null here clears limitDate.
                obj.realmSet$limitDate(null);
            } else {
                Object timestamp = json.get("limitDate");
                if (timestamp instanceof String) {
                    obj.realmSet$limitDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // A numeric value is read as epoch milliseconds, so 86400000 means one day
                    // after the epoch.
                    obj.realmSet$limitDate(new Date(json.getLong("limitDate")));
                }
            }
        }
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
            } else {
                // getInt reads the tag, and the setter widens it to the long column.
                obj.realmSet$tag((int) json.getInt("tag"));
            }
        }
        if (json.has("attrToChangeName")) {
            if (json.isNull("attrToChangeName")) {
                // A JSON null clears the nullable attrToChangeName column.
                obj.realmSet$attrToChangeName(null);
            } else {
                obj.realmSet$attrToChangeName((String) json.getString("attrToChangeName"));
            }
        }
        if (json.has("attrToChangeValue")) {
            if (json.isNull("attrToChangeValue")) {
                obj.realmSet$attrToChangeValue(null);
            } else {
                // A present string replaces the stored attrToChangeValue.
                obj.realmSet$attrToChangeValue((String) json.getString("attrToChangeValue"));
            }
        }
        // The returned object is always managed: either the proxy of the found row or the one
        // createObjectInternal made.
        return obj;
    }

    @TargetApi(11)
    public static FCActivity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are read into a new FCActivity, and nothing is copied with copyToRealmOrUpdate until the whole
        // object has been parsed.
        FCActivity obj = new FCActivity();
        reader.beginObject();
        // Records whether uniqueId appeared at all. A JSON null key still counts as present.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uniqueId")) {
                // peek tells a string from a null without consuming it. skipValue then consumes
                // the null so the reader moves to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                // A null for a required field is consumed before the throw, which ends parsing for
                // the whole object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. A value of -1 or lower is consumed
                    // but leaves createdAt unset by this key.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read with nextString and
                    // parsed with JsonUtils.stringToDate. A boolean or a nested object here makes
                    // nextString throw.
                    obj.realmSet$createdAt(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    // The nested call consumes the whole nested object from the same reader, so
                    // the loop resumes at the next name.
                    Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("issue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$issue(null);
                } else {
                    Issue issueObj = com_bravibex_zalrato_core_model_IssueRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$issue(issueObj);
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The (String) cast is a no-op on nextString. A null token goes to the else
                    // branch instead.
                    obj.realmSet$comment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    // The nested ImageResource is read from the same reader, and its result is set
                    // on the unmanaged obj.
                    ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$image(imageObj);
                }
            } else if (name.equals("libraryItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$libraryItem(null);
                } else {
                    // The LibraryItem object is parsed in place, and the reader is left at the
                    // next name of this object.
                    LibraryItem libraryItemObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$libraryItem(libraryItemObj);
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    obj.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    obj.realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("fromState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fromState' to null.");
                } else {
                    obj.realmSet$fromState((int) reader.nextInt());
                }
            } else if (name.equals("toState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toState' to null.");
                } else {
                    obj.realmSet$toState((int) reader.nextInt());
                }
            } else if (name.equals("limitDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$limitDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as createdAt: a negative number is consumed and ignored, and 0 or
                    // more becomes a Date of that many milliseconds.
                    if (timestamp > -1) {
                        obj.realmSet$limitDate(new Date(timestamp));
                    }
                } else {
                    // A string value is parsed with JsonUtils.stringToDate.
                    obj.realmSet$limitDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tag' to null.");
                } else {
                    obj.realmSet$tag((int) reader.nextInt());
                }
            } else if (name.equals("attrToChangeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$attrToChangeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$attrToChangeName(null);
                }
            } else if (name.equals("attrToChangeValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$attrToChangeValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$attrToChangeValue(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, nested or not, so
                // extra keys do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after endObject, so a missing uniqueId is reported after all
        // other values have been read.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The result of copyToRealmOrUpdate is returned, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static FCActivity copyOrUpdate(Realm realm, FCActivityColumnInfo columnInfo, FCActivity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a managed, non-frozen input, a different threadId on the two Realms makes the copy throw.
        // With the same getPath() path, the object already belongs here and is returned unchanged. A
        // managed object from a different path falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A source object already copied in this pass returns its earlier copy. This stops
        // infinite recursion when objects link to each other.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FCActivity) cachedRealmObject;
        }

        FCActivity realmObject = null;
        // canUpdate drops to false when no row has the key, so update true with a new key still
        // creates a row through copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FCActivity.class);
            long pkColumnIndex = columnInfo.uniqueIdColKey;
            String value = object.realmGet$uniqueId();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // set() fills the context for the constructor, and the finally makes sure clear() still
                // runs if construction throws.
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_FCActivityRealmProxy();
                    // The proxy for the existing row is cached before update() runs, so links that
                    // lead back to this object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // update overwrites the found row in place, and copy creates a new row. Both get the same
        // cache and flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static FCActivity copy(Realm realm, FCActivityColumnInfo columnInfo, FCActivity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check. A source already copied returns that copy
        // without a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FCActivity) cachedRealmObject;
        }

        Table table = realm.getTable(FCActivity.class);
        // The flags go to the builder here and to each linked type's copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        // The column keys come from the columnInfo argument, which must belong to this Realm's
        // schema.
        builder.addInteger(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        // Only scalar fields go into the builder. Links need the new row to exist first, so they
        // are set through the proxy setters after createNewObject.
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.commentColKey, newObject.realmGet$comment());
        builder.addInteger(columnInfo.stateColKey, newObject.realmGet$state());
        builder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addInteger(columnInfo.fromStateColKey, newObject.realmGet$fromState());
        builder.addInteger(columnInfo.toStateColKey, newObject.realmGet$toState());
        builder.addDate(columnInfo.limitDateColKey, newObject.realmGet$limitDate());
        builder.addInteger(columnInfo.tagColKey, newObject.realmGet$tag());
        builder.addString(columnInfo.attrToChangeNameColKey, newObject.realmGet$attrToChangeName());
        builder.addString(columnInfo.attrToChangeValueColKey, newObject.realmGet$attrToChangeValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row. Its construction has finished, so the link setters
        // below take their checked path.
        com_bravibex_zalrato_core_model_FCActivityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            // A null link on the source clears the link on the new row.
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                // Column info for the linked type is looked up through getSchema().getColumnInfo only when no cached
                // copy exists.
                com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo authorColumnInfo = (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class);
                // update and flags go unchanged to the linked type's copyOrUpdate, which also
                // shares this cache.
                Author authorObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, authorColumnInfo, createdByObj, update, cache, flags);
                realmObjectCopy.realmSet$createdBy(authorObj);
            }
        }

        Issue issueObj = newObject.realmGet$issue();
        if (issueObj == null) {
            realmObjectCopy.realmSet$issue(null);
        } else {
            Issue cacheissue = (Issue) cache.get(issueObj);
            if (cacheissue != null) {
                // A linked Issue already copied in this pass is reused, so the new row links to
                // that copy.
                realmObjectCopy.realmSet$issue(cacheissue);
            } else {
                com_bravibex_zalrato_core_model_IssueRealmProxy.IssueColumnInfo issueColumnInfo = (com_bravibex_zalrato_core_model_IssueRealmProxy.IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class);
                Issue issueObj1 = com_bravibex_zalrato_core_model_IssueRealmProxy.copyOrUpdate(realm, issueColumnInfo, issueObj, update, cache, flags);
                realmObjectCopy.realmSet$issue(issueObj1);
            }
        }

        ImageResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            ImageResource cacheimage = (ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.realmSet$image(cacheimage);
            } else {
                com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo imageResourceColumnInfo = (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class);
                // An ImageResource not yet copied is copied or updated first. The link then points
                // to the result.
                ImageResource imageResourceObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, imageResourceColumnInfo, imageObj, update, cache, flags);
                realmObjectCopy.realmSet$image(imageResourceObj);
            }
        }

        LibraryItem libraryItemObj = newObject.realmGet$libraryItem();
        if (libraryItemObj == null) {
            realmObjectCopy.realmSet$libraryItem(null);
        } else {
            LibraryItem cachelibraryItem = (LibraryItem) cache.get(libraryItemObj);
            if (cachelibraryItem != null) {
                // A cached LibraryItem copy is linked directly, with no second copy.
                realmObjectCopy.realmSet$libraryItem(cachelibraryItem);
            } else {
                com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo libraryItemColumnInfo = (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class);
                LibraryItem libraryItemObj1 = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, libraryItemColumnInfo, libraryItemObj, update, cache, flags);
                realmObjectCopy.realmSet$libraryItem(libraryItemObj1);
            }
        }

        // The returned proxy is also cached under newObject, so later references in the same pass
        // reuse it.
        return realmObjectCopy;
    }

    /**
     * The constructor runs between set() and clear() on the context from BaseRealm.objectContext.get().
     * realm$injectObjectContext takes its column info and state from that same context, so the
     * order of these three calls cannot change.
     */
    public static com_bravibex_zalrato_core_model_FCActivityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Wrap the row in a proxy bound to the given realm through the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(FCActivity.class), false, Collections.<String>emptyList());
        // The constructor reads the context filled one line above. It must run before clear()
        // empties that context.
        com_bravibex_zalrato_core_model_FCActivityRealmProxy obj = new com_bravibex_zalrato_core_model_FCActivityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static long insert(Realm realm, FCActivity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm with the same getPath() path is not written again,
            // and its current row key is returned. Frozen objects never take this shortcut and are
            // always written by value.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FCActivity.class);
        // Every write below goes through the native table pointer with a column key and a row key,
        // with no proxy objects in between.
        long tableNativePtr = table.getNativePtr();
        FCActivityColumnInfo columnInfo = (FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class);
        long pkColumnIndex = columnInfo.uniqueIdColKey;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null key skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // For a key that already exists, this branch calls Table.throwDuplicatePrimaryKeyException with the key instead of
            // creating a row. If throwDuplicatePrimaryKeyException returns, the fields below are written into that existing row.
            // insertOrUpdate has no such branch and simply reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any link is followed. A chain of links that comes back to
        // this object finds its key here instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, object.realmGet$type(), false);
        Date realmGet$createdAt = object.realmGet$createdAt();
        // A null createdAt is not written, so the new row keeps the column's initial value.
        // insertOrUpdate writes null here instead.
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        }

        Author createdByObj = object.realmGet$createdBy();
        // Null links are not written, so the new row's link stays empty.
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // On a cache miss, the Author is inserted first through its own insert, and the
                // link uses the row key it returns.
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
        }

        Issue issueObj = object.realmGet$issue();
        if (issueObj != null) {
            Long cacheissue = cache.get(issueObj);
            if (cacheissue == null) {
                cacheissue = com_bravibex_zalrato_core_model_IssueRealmProxy.insert(realm, issueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.issueColKey, rowIndex, cacheissue, false);
        }
        String realmGet$comment = object.realmGet$comment();
        // Nullable strings are written only when non-null, like the other optional columns in
        // insert.
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        }

        ImageResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
        }

        LibraryItem libraryItemObj = object.realmGet$libraryItem();
        if (libraryItemObj != null) {
            Long cachelibraryItem = cache.get(libraryItemObj);
            if (cachelibraryItem == null) {
                cachelibraryItem = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, libraryItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.libraryItemColKey, rowIndex, cachelibraryItem, false);
        }
        // Ints widen to long for the native setter, so a state of 2 is stored as 2L.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, object.realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fromStateColKey, rowIndex, object.realmGet$fromState(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toStateColKey, rowIndex, object.realmGet$toState(), false);
        Date realmGet$limitDate = object.realmGet$limitDate();
        if (realmGet$limitDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.limitDateColKey, rowIndex, realmGet$limitDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tagColKey, rowIndex, object.realmGet$tag(), false);
        String realmGet$attrToChangeName = object.realmGet$attrToChangeName();
        if (realmGet$attrToChangeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attrToChangeNameColKey, rowIndex, realmGet$attrToChangeName, false);
        }
        String realmGet$attrToChangeValue = object.realmGet$attrToChangeValue();
        if (realmGet$attrToChangeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attrToChangeValueColKey, rowIndex, realmGet$attrToChangeValue, false);
        }
        // The returned key is the new row's key, also stored in cache under object.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column keys are fetched once for the whole batch, not per
        // object.
        Table table = realm.getTable(FCActivity.class);
        long tableNativePtr = table.getNativePtr();
        FCActivityColumnInfo columnInfo = (FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class);
        long pkColumnIndex = columnInfo.uniqueIdColKey;
        FCActivity object = null;
        while (objects.hasNext()) {
            object = (FCActivity) objects.next();
            // Objects already in cache are skipped, whether they came earlier in the iterator or
            // were reached as links.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm path is only recorded with its
                        // current key, not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object goes through the same steps as the single-object insert:
                // key lookup, row creation, cache entry, then fields and links.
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
                // The key is cached before links are followed, so a later object in the batch that
                // links here reuses this row.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, object.realmGet$type(), false);
                Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
                }

                Author createdByObj = object.realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        // A missing Author is inserted on the spot, and its key goes into the
                        // shared cache for the rest of the batch.
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
                }

                Issue issueObj = object.realmGet$issue();
                if (issueObj != null) {
                    Long cacheissue = cache.get(issueObj);
                    if (cacheissue == null) {
                        cacheissue = com_bravibex_zalrato_core_model_IssueRealmProxy.insert(realm, issueObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.issueColKey, rowIndex, cacheissue, false);
                }
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
                }

                ImageResource imageObj = object.realmGet$image();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
                }

                LibraryItem libraryItemObj = object.realmGet$libraryItem();
                if (libraryItemObj != null) {
                    Long cachelibraryItem = cache.get(libraryItemObj);
                    if (cachelibraryItem == null) {
                        cachelibraryItem = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, libraryItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.libraryItemColKey, rowIndex, cachelibraryItem, false);
                }
                // The remaining scalar columns are written unconditionally, like in the
                // single-object insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, object.realmGet$state(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fromStateColKey, rowIndex, object.realmGet$fromState(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toStateColKey, rowIndex, object.realmGet$toState(), false);
                Date realmGet$limitDate = object.realmGet$limitDate();
                if (realmGet$limitDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.limitDateColKey, rowIndex, realmGet$limitDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tagColKey, rowIndex, object.realmGet$tag(), false);
                String realmGet$attrToChangeName = object.realmGet$attrToChangeName();
                if (realmGet$attrToChangeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attrToChangeNameColKey, rowIndex, realmGet$attrToChangeName, false);
                }
                String realmGet$attrToChangeValue = object.realmGet$attrToChangeValue();
                if (realmGet$attrToChangeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attrToChangeValueColKey, rowIndex, realmGet$attrToChangeValue, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, FCActivity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) ) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object from the same Realm path is returned by its key and not rewritten.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FCActivity.class);
        long tableNativePtr = table.getNativePtr();
        FCActivityColumnInfo columnInfo = (FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class);
        long pkColumnIndex = columnInfo.uniqueIdColKey;
        String primaryKeyValue = object.realmGet$uniqueId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused and its fields are overwritten, with no duplicate-key check.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before links are followed, so cycles back to this object resolve to
        // this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, object.realmGet$type(), false);
        Date realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
        } else {
            // Nulls are written explicitly, so updating an existing row clears optional fields
            // that the new object leaves null.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // Linked objects are written with their own type's insertOrUpdate, which shares
                // this cache.
                cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
        } else {
            // Nulling the link matters for an existing row, which would otherwise keep its old
            // link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
        }

        Issue issueObj = object.realmGet$issue();
        if (issueObj != null) {
            Long cacheissue = cache.get(issueObj);
            if (cacheissue == null) {
                cacheissue = com_bravibex_zalrato_core_model_IssueRealmProxy.insertOrUpdate(realm, issueObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.issueColKey, rowIndex, cacheissue, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.issueColKey, rowIndex);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        } else {
            // A null comment clears the stored one instead of leaving the old text.
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
        }

        ImageResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
        } else {
            // A missing image clears any image link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
        }

        LibraryItem libraryItemObj = object.realmGet$libraryItem();
        if (libraryItemObj != null) {
            Long cachelibraryItem = cache.get(libraryItemObj);
            if (cachelibraryItem == null) {
                cachelibraryItem = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, libraryItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.libraryItemColKey, rowIndex, cachelibraryItem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.libraryItemColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, object.realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fromStateColKey, rowIndex, object.realmGet$fromState(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toStateColKey, rowIndex, object.realmGet$toState(), false);
        Date realmGet$limitDate = object.realmGet$limitDate();
        if (realmGet$limitDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.limitDateColKey, rowIndex, realmGet$limitDate.getTime(), false);
        } else {
            // A null limitDate is written as null, clearing an older date on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.limitDateColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tagColKey, rowIndex, object.realmGet$tag(), false);
        String realmGet$attrToChangeName = object.realmGet$attrToChangeName();
        if (realmGet$attrToChangeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attrToChangeNameColKey, rowIndex, realmGet$attrToChangeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attrToChangeNameColKey, rowIndex, false);
        }
        String realmGet$attrToChangeValue = object.realmGet$attrToChangeValue();
        if (realmGet$attrToChangeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attrToChangeValueColKey, rowIndex, realmGet$attrToChangeValue, false);
        } else {
            // Both attrToChange strings are cleared when null, like comment.
            Table.nativeSetNull(tableNativePtr, columnInfo.attrToChangeValueColKey, rowIndex, false);
        }
        // Returns the key of the found or created row.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, pointer and column keys are looked up once for all objects in the iterator.
        Table table = realm.getTable(FCActivity.class);
        long tableNativePtr = table.getNativePtr();
        FCActivityColumnInfo columnInfo = (FCActivityColumnInfo) realm.getSchema().getColumnInfo(FCActivity.class);
        long pkColumnIndex = columnInfo.uniqueIdColKey;
        FCActivity object = null;
        while (objects.hasNext()) {
            object = (FCActivity) objects.next();
            // An object already handled, whether earlier in the iterator or as a link, is not
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-path managed object only gets its key recorded, then the loop
                        // moves on.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$uniqueId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Rows are matched by uniqueId. A match is overwritten in place, and a miss
                // creates a new row.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColKey, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColKey, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, object.realmGet$type(), false);
                Date realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
                } else {
                    // Nulls are written for the optional columns, so each reused row ends up
                    // matching its object in full.
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }

                Author createdByObj = object.realmGet$createdBy();
                if (createdByObj != null) {
                    Long cachecreatedBy = cache.get(createdByObj);
                    if (cachecreatedBy == null) {
                        cachecreatedBy = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createdByColKey, rowIndex, cachecreatedBy, false);
                } else {
                    // A null link clears the existing link on the reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColKey, rowIndex);
                }

                Issue issueObj = object.realmGet$issue();
                if (issueObj != null) {
                    Long cacheissue = cache.get(issueObj);
                    if (cacheissue == null) {
                        cacheissue = com_bravibex_zalrato_core_model_IssueRealmProxy.insertOrUpdate(realm, issueObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.issueColKey, rowIndex, cacheissue, false);
                } else {
                    // A missing issue clears the old issue link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.issueColKey, rowIndex);
                }
                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
                }

                ImageResource imageObj = object.realmGet$image();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageColKey, rowIndex, cacheimage, false);
                } else {
                    // A missing image clears any image link the row had.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColKey, rowIndex);
                }

                LibraryItem libraryItemObj = object.realmGet$libraryItem();
                if (libraryItemObj != null) {
                    Long cachelibraryItem = cache.get(libraryItemObj);
                    if (cachelibraryItem == null) {
                        cachelibraryItem = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, libraryItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.libraryItemColKey, rowIndex, cachelibraryItem, false);
                } else {
                    // A missing libraryItem clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.libraryItemColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, object.realmGet$state(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fromStateColKey, rowIndex, object.realmGet$fromState(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toStateColKey, rowIndex, object.realmGet$toState(), false);
                Date realmGet$limitDate = object.realmGet$limitDate();
                if (realmGet$limitDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.limitDateColKey, rowIndex, realmGet$limitDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitDateColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tagColKey, rowIndex, object.realmGet$tag(), false);
                String realmGet$attrToChangeName = object.realmGet$attrToChangeName();
                if (realmGet$attrToChangeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attrToChangeNameColKey, rowIndex, realmGet$attrToChangeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attrToChangeNameColKey, rowIndex, false);
                }
                String realmGet$attrToChangeValue = object.realmGet$attrToChangeValue();
                if (realmGet$attrToChangeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attrToChangeValueColKey, rowIndex, realmGet$attrToChangeValue, false);
                } else {
                    // A null attrToChangeValue clears the stored value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.attrToChangeValueColKey, rowIndex, false);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    public static FCActivity createDetachedCopy(FCActivity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth the copy returns null, so links beyond the limit come back null. With
        // maxDepth 0 the top object is copied and all four of its links are null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedValue = cache.get(realmObject);
        FCActivity unmanagedObject;
        if (cachedValue == null) {
            unmanagedObject = new FCActivity();
            // The new copy is cached with its depth before its fields are filled, so a cycle back
            // to this object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object reached first at depth 3 and later at depth 1 is refilled on the
            // second visit, and minDepth drops to 1. Its links can then go two levels deeper.
            if (currentDepth >= cachedValue.minDepth) {
                // Object in cache is actually both valid and updated in this iteration.
                return (FCActivity) cachedValue.object;
            } else {
                // Object exists but needs to be updated.
                unmanagedObject = (FCActivity) cachedValue.object;
                cachedValue.minDepth = currentDepth;
            }
        }

        // Update unmanaged object.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are read from the managed row and set on the unmanaged object. Each getter
        // checks validity first.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // The Date read from the row is passed on to the unmanaged copy.
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

        // Deep copy of createdBy
        unmanagedObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        // Deep copy of issue
        unmanagedObject.realmSet$issue(com_bravibex_zalrato_core_model_IssueRealmProxy.createDetachedCopy(realmObject.realmGet$issue(), currentDepth + 1, maxDepth, cache));
        // comment, a nullable string, is copied as is, null included.
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());

        // Deep copy of image
        unmanagedObject.realmSet$image(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$image(), currentDepth + 1, maxDepth, cache));

        // Deep copy of libraryItem
        unmanagedObject.realmSet$libraryItem(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createDetachedCopy(realmObject.realmGet$libraryItem(), currentDepth + 1, maxDepth, cache));
        // The remaining scalars and limitDate are copied after the links. Their order has no
        // effect, since each goes into its own field.
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        unmanagedObject.realmSet$fromState(realmObject.realmGet$fromState());
        unmanagedObject.realmSet$toState(realmObject.realmGet$toState());
        unmanagedObject.realmSet$limitDate(realmObject.realmGet$limitDate());
        unmanagedObject.realmSet$tag(realmObject.realmGet$tag());
        unmanagedObject.realmSet$attrToChangeName(realmObject.realmGet$attrToChangeName());
        unmanagedObject.realmSet$attrToChangeValue(realmObject.realmGet$attrToChangeValue());

        // The copy has no Realm state. Its links are other unmanaged copies, or null where the
        // depth limit was reached.
        return unmanagedObject;
    }

    public static FCActivity update(Realm realm, FCActivityColumnInfo columnInfo, FCActivity realmObject, FCActivity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(FCActivity.class);
        // The builder collects every column, scalars and links alike, and writes them to the
        // existing row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key column gets the same value that found the row in copyOrUpdate.
        builder.addString(columnInfo.uniqueIdColKey, newObject.realmGet$uniqueId());
        builder.addInteger(columnInfo.updateDateColKey, newObject.realmGet$updateDate());
        builder.addInteger(columnInfo.syncDateColKey, newObject.realmGet$syncDate());
        builder.addBoolean(columnInfo.deletedColKey, newObject.realmGet$deleted());
        builder.addInteger(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addDate(columnInfo.createdAtColKey, newObject.realmGet$createdAt());

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            // A null link is cleared with addNull, so update drops a link that the new object no longer
            // has.
            builder.addNull(columnInfo.createdByColKey);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                // A linked Author already copied in this pass is reused from the cache.
                builder.addObject(columnInfo.createdByColKey, cachecreatedBy);
            } else {
                // Links not yet in the cache go through their type's copyOrUpdate with update set
                // to true.
                builder.addObject(columnInfo.createdByColKey, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), createdByObj, true, cache, flags));
            }
        }

        Issue issueObj = newObject.realmGet$issue();
        if (issueObj == null) {
            builder.addNull(columnInfo.issueColKey);
        } else {
            Issue cacheissue = (Issue) cache.get(issueObj);
            if (cacheissue != null) {
                builder.addObject(columnInfo.issueColKey, cacheissue);
            } else {
                builder.addObject(columnInfo.issueColKey, com_bravibex_zalrato_core_model_IssueRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_IssueRealmProxy.IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class), issueObj, true, cache, flags));
            }
        }
        // comment is added between the links, in schema order. A null is passed to the builder as
        // is.
        builder.addString(columnInfo.commentColKey, newObject.realmGet$comment());

        ImageResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            builder.addNull(columnInfo.imageColKey);
        } else {
            ImageResource cacheimage = (ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                builder.addObject(columnInfo.imageColKey, cacheimage);
            } else {
                builder.addObject(columnInfo.imageColKey, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), imageObj, true, cache, flags));
            }
        }

        LibraryItem libraryItemObj = newObject.realmGet$libraryItem();
        if (libraryItemObj == null) {
            builder.addNull(columnInfo.libraryItemColKey);
        } else {
            LibraryItem cachelibraryItem = (LibraryItem) cache.get(libraryItemObj);
            if (cachelibraryItem != null) {
                builder.addObject(columnInfo.libraryItemColKey, cachelibraryItem);
            } else {
                builder.addObject(columnInfo.libraryItemColKey, com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(LibraryItem.class), libraryItemObj, true, cache, flags));
            }
        }
        // The remaining scalars complete the builder before the single write to the existing row.
        builder.addInteger(columnInfo.stateColKey, newObject.realmGet$state());
        builder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addInteger(columnInfo.fromStateColKey, newObject.realmGet$fromState());
        builder.addInteger(columnInfo.toStateColKey, newObject.realmGet$toState());
        builder.addDate(columnInfo.limitDateColKey, newObject.realmGet$limitDate());
        builder.addInteger(columnInfo.tagColKey, newObject.realmGet$tag());
        builder.addString(columnInfo.attrToChangeNameColKey, newObject.realmGet$attrToChangeName());
        builder.addString(columnInfo.attrToChangeValueColKey, newObject.realmGet$attrToChangeValue());
        // After updateExistingTopLevelObject runs the builder, the proxy passed in as realmObject is returned; no new proxy
        // is made.
        builder.updateExistingTopLevelObject();
        // Returns the same proxy that copyOrUpdate cached for this row.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example a deleted row, prints a fixed marker instead of reading
        // columns that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The string lists every field in schema order, each as {name:value}, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("FCActivity = proxy[");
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
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        // Links print only their type name or null, not their contents, so linked objects that
        // point back here cannot cause endless recursion.
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issue:");
        stringBuilder.append(realmGet$issue() != null ? "Issue" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        // Nullable strings print the word null when the column is null.
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libraryItem:");
        stringBuilder.append(realmGet$libraryItem() != null ? "LibraryItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromState:");
        stringBuilder.append(realmGet$fromState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toState:");
        stringBuilder.append(realmGet$toState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitDate:");
        // limitDate prints the Date's own toString, or null when unset.
        stringBuilder.append(realmGet$limitDate() != null ? realmGet$limitDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attrToChangeName:");
        stringBuilder.append(realmGet$attrToChangeName() != null ? realmGet$attrToChangeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attrToChangeValue:");
        stringBuilder.append(realmGet$attrToChangeValue() != null ? realmGet$attrToChangeValue() : "null");
        stringBuilder.append("}");
        // The closing bracket matches the "proxy[" opened at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
