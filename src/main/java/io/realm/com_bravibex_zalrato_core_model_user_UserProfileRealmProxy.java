/*
 * Backs UserProfile with a row in a Realm table of twenty columns: a string primary key, integers,
 * booleans, nullable strings and three single-object links. Accessors read and write that row
 * through the proxy state, which takes its realm, row and column keys from a shared object
 * context. The static factories fill that context just before constructing a proxy and clear it
 * after. Static methods turn JSON, unmanaged objects and iterators into rows, creating one or
 * updating the row with the same uniqueId, and recurse into the linked types' proxy methods. A
 * cache passed through these calls stops a shared or cyclic link from being written twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile;
import com.bravibex.zalrato.core.model.user.SessionUserProfile;
import com.bravibex.zalrato.core.model.user.SubscriptionUserProfile;
import com.bravibex.zalrato.core.model.user.UserProfile;

import app.core.UserProfileProxy;
import io.realm.RealmObject;
import io.realm.internal.Row;
import io.realm.ProxyState;
import io.realm.Realm;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class com_bravibex_zalrato_core_model_user_UserProfileRealmProxy extends UserProfile
    implements RealmObjectProxy, UserProfileProxy  {

  private static final String NO_ALIAS = "";
  /**
   * Built once, when the class is initialised, and handed out unchanged by
   * getExpectedObjectSchemaInfo. It lists the same twenty property names that
   * UserProfileColumnInfo looks up. A property added to one of them needs adding to the other, and
   * to UserProfileColumnInfo.copy, or the column keys and the expected schema drift apart.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  // Column indices of the UserProfile table.
  public static final class UserProfileColumnInfo extends ColumnInfo {
    public long e; // uniqueId
    public long f; // updateDate
    public long g; // syncDate
    public long h; // deleted
    public long i; // index
    public long j; // userId
    public long k; // name
    public long l; // firstName
    public long m; // lastName
    public long n; // email
    public long o; // jobTitle
    public long p; // company
    public long q; // locale
    public long r; // photoUrl
    public long s; // session
    public long t; // signOut
    public long u; // paying
    public long v; // freeProjectUsed
    public long w; // businessOrganisation
    public long x; // subscription

    /**
     * super(20) sizes the column details for the twenty properties that follow. Each
     * addColumnDetails call looks the name up in the UserProfile object schema and returns its
     * column key, which is kept in the matching one-letter field. Every getter, setter and static
     * writer in this class reads its column key from these fields, never from a literal. Because
     * the keys are resolved by name at this point, the stored column order in the file does not
     * matter to the accessors.
     */
    public UserProfileColumnInfo(OsSchemaInfo schemaInfo) {
      super(20);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfile");
      this.e = addColumnDetails("uniqueId", "uniqueId", objectSchemaInfo);
      this.f = addColumnDetails("updateDate", "updateDate", objectSchemaInfo);
      this.g = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
      this.h = addColumnDetails("deleted", "deleted", objectSchemaInfo);
      this.i = addColumnDetails("index", "index", objectSchemaInfo);
      this.j = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.k = addColumnDetails("name", "name", objectSchemaInfo);
      this.l = addColumnDetails("firstName", "firstName", objectSchemaInfo);
      this.m = addColumnDetails("lastName", "lastName", objectSchemaInfo);
      this.n = addColumnDetails("email", "email", objectSchemaInfo);
      this.o = addColumnDetails("jobTitle", "jobTitle", objectSchemaInfo);
      this.p = addColumnDetails("company", "company", objectSchemaInfo);
      this.q = addColumnDetails("locale", "locale", objectSchemaInfo);
      this.r = addColumnDetails("photoUrl", "photoUrl", objectSchemaInfo);
      this.s = addColumnDetails("session", "session", objectSchemaInfo);
      this.t = addColumnDetails("signOut", "signOut", objectSchemaInfo);
      this.u = addColumnDetails("paying", "paying", objectSchemaInfo);
      this.v = addColumnDetails("freeProjectUsed", "freeProjectUsed", objectSchemaInfo);
      this.w = addColumnDetails("businessOrganisation", "businessOrganisation", objectSchemaInfo);
      this.x = addColumnDetails("subscription", "subscription", objectSchemaInfo);
    }

    /**
     * Overwrites each of the twenty column keys in dst with the one from src, field by field. Both
     * arguments must really be UserProfileColumnInfo, or the casts throw ClassCastException before
     * anything is copied. A new column field needs its own line here, or dst would keep a stale
     * key for it while every other field is refreshed.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserProfileColumnInfo src = (UserProfileColumnInfo) rawSrc;
      final UserProfileColumnInfo dst = (UserProfileColumnInfo) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
      dst.q = src.q;
      dst.r = src.r;
      dst.s = src.s;
      dst.t = src.t;
      dst.u = src.u;
      dst.v = src.v;
      dst.w = src.w;
      dst.x = src.x;
    }
  }

  /**
   * Assigned only in realm$injectObjectContext, from the object context, and read by every
   * accessor for its column keys. It must describe the same table that the bound row belongs to,
   * or reads and writes would land in the wrong columns.
   */
  private UserProfileColumnInfo columnInfo;
  /**
   * Carries the realm, the row, the accept-default flag and the excluded link names for this
   * proxy. It stays null until realm$injectObjectContext runs, and the constructor and every
   * accessor dereference it without a null check.
   */
  private ProxyState<UserProfile> proxyState;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have set it by the
   * time this runs. After setConstructionFinished, every setter stops taking its construction
   * branch and writes straight to the row, and realmSet$uniqueId starts throwing.
   */
  public com_bravibex_zalrato_core_model_user_UserProfileRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // A second call returns here, so the proxy keeps the realm and row it was first bound to, even
    // if the shared context has since been filled for another object.
    if (this.proxyState != null) {
      return;
    }

    // The context is only read here, not cleared. The caller filled it with set() just before
    // constructing this proxy and calls clear() afterward, so this method has to run between those
    // two calls to pick up the intended realm, row and column info.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UserProfileColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<UserProfile>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default flag and the excluded link names copied here drive the construction
    // branch of every setter. newProxyInstance and the update lookups pass false, so any writes
    // made while such a proxy is being built are dropped and the stored row keeps its values.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$uniqueId() {
    // Every getter follows this shape: checkIfValid on the realm first, then a read of the bound
    // row at the column key held in columnInfo. No value is cached on the proxy, so each call
    // reads the row as the realm currently sees it.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.e);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$uniqueId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is primary key. We don't allow changing it after it is created.
    proxyState.getRealm$realm().checkIfValid();
    // Any call after construction ends reaches this throw, even when value equals the stored key.
    // A key is only ever written when its row is created, through createObjectInternal,
    // OsObjectBuilder or createRowWithPrimaryKey. If checkIfValid fails first, that failure
    // surfaces instead of this exception.
    throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$updateDate() {
    proxyState.getRealm$realm().checkIfValid();
    // updateDate and syncDate are stored and returned as plain 64-bit integers; this class does no
    // date conversion on them in any direction.
    return (long) proxyState.getRow$realm().getLong(columnInfo.f);
  }

  /**
   * This is the pattern every scalar setter follows. When proxyState.isUnderConstruction() is true, the write is
   * dropped if getAcceptDefaultValue$realm() is false, and otherwise it goes through the row's getTable() with the trailing true
   * argument. When isUnderConstruction() is false, getRealm$realm().checkIfValid() runs before the direct write to the row.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$updateDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The table-level setter, given the row's object key, addresses the same cell as the direct
      // row setter below. Only this construction branch passes the extra trailing flag.
      row.getTable().setLong(columnInfo.f, row.getObjectKey(), value, true);
      return;
    }

    // Outside construction the realm check runs first, so a failed check leaves the row unchanged.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.f, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$syncDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.g);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$syncDate(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.g, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.g, value);
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$deleted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.h);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$deleted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.h, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.h, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$index() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.i);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$index(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.i, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.i, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a 64-bit integer and the cast keeps only its low 32 bits, so a stored
    // 4294967297 would read back as 1. Every write in this class stores an int value, which reads
    // back unchanged.
    return (int) proxyState.getRow$realm().getLong(columnInfo.j);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$userId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The int widens to long for setLong without loss, so -5 is stored as -5.
      row.getTable().setLong(columnInfo.j, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.j, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.k);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // A null string goes through setNull rather than setString. The column accepts it because
      // the string properties are declared optional in createExpectedObjectSchemaInfo.
      if (value == null) {
        row.getTable().setNull(columnInfo.k, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.k, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Same null split as the construction branch above, but written directly to the row after the
    // realm check.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.k);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.k, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$firstName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.l);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$firstName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.l, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.l, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.l);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.l, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$lastName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.m);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$lastName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.m, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.m, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.m);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.m, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$email() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.n);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$email(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.n, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.n, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.n);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.n, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$jobTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.o);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$jobTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.o, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.o, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.o);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.o, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$company() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.p);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$company(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.p, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.p, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.p);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.p, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$locale() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.q);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$locale(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.q, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.q, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.q);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.q, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$photoUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.r);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$photoUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.r, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.r, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.r);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.r, value);
  }

  /**
   * This is the pattern for the three link getters. An empty link, as reported by isNullLink on its column,
   * reads as null instead of building an object.
   */
  @SuppressWarnings("cast")
  @Override
  public SessionUserProfile realmGet$session() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.s)) {
      return null;
    }
    // getLink yields the target's object key, and the realm builds a SessionUserProfile for that
    // key with acceptDefault false and no excluded fields.
    return (SessionUserProfile) proxyState.getRealm$realm().get(SessionUserProfile.class, proxyState.getRow$realm().getLink(columnInfo.s), false, Collections.<String>emptyList());
  }

  /**
   * This is the pattern for the three link setters. Under proxyState.isUnderConstruction(), a field named in
   * proxyState.getExcludeFields$realm() is left unchanged. A value for which RealmObject.isManaged is false is first passed
   * through realm.copyToRealmOrUpdate so that it has a row. In both branches proxyState.checkValidObject(value) runs before the
   * link is stored. The link stores value's row index, which is read after a cast to RealmObjectProxy.
   */
  @SuppressWarnings("cast")
  @Override
  public void realmSet$session(SessionUserProfile value) {
    // The cast to Realm runs before any branch, even for null values or when construction writes
    // are dropped, because copyToRealmOrUpdate below needs the Realm type.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("session")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.s);
        return;
      }
      // Null never reaches this check, since it is handled by nullifyLink just above.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.s, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.s);
      return;
    }
    proxyState.checkValidObject(value);
    // Only the target's object key is stored, so later changes made to the target row are seen
    // through this link without rewriting it.
    proxyState.getRow$realm().setLink(columnInfo.s, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$signOut() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.t);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$signOut(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.t, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.t, value);
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$paying() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.u);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$paying(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.u, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.u, value);
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$freeProjectUsed() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.v);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$freeProjectUsed(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.v, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.v, value);
  }

  @SuppressWarnings("cast")
  @Override
  public BusinessOrganisationsUserProfile realmGet$businessOrganisation() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.w)) {
      return null;
    }
    return (BusinessOrganisationsUserProfile) proxyState.getRealm$realm().get(BusinessOrganisationsUserProfile.class, proxyState.getRow$realm().getLink(columnInfo.w), false, Collections.<String>emptyList());
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$businessOrganisation(BusinessOrganisationsUserProfile value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("businessOrganisation")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.w);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.w, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.w);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.w, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @SuppressWarnings("cast")
  @Override
  public SubscriptionUserProfile realmGet$subscription() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.x)) {
      return null;
    }
    return (SubscriptionUserProfile) proxyState.getRealm$realm().get(SubscriptionUserProfile.class, proxyState.getRow$realm().getLink(columnInfo.x), false, Collections.<String>emptyList());
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$subscription(SubscriptionUserProfile value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("subscription")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.x);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.x, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.x);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.x, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  /**
   * Property order here fixes the order of the expected schema. The 20 and 0 given to the builder
   * count the persisted and computed properties, and the 20 must stay equal to the number of add
   * calls below. In addPersistedProperty the three booleans mark primary key, indexed and
   * required: uniqueId is the primary key, the integers and booleans are required, and the eight
   * strings are optional, which is why their setters accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProfile", false, 20, 0);
    builder.addPersistedProperty("", "uniqueId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "updateDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "syncDate", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "index", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "jobTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "company", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "locale", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "photoUrl", RealmFieldType.STRING, false, false, false);
    // A link property takes only its target class name and type, with no required flag, and the
    // link setters clear it through nullifyLink when given null.
    builder.addPersistedLinkProperty("", "session", RealmFieldType.OBJECT, "SessionUserProfile");
    builder.addPersistedProperty("", "signOut", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "paying", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "freeProjectUsed", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("", "businessOrganisation", RealmFieldType.OBJECT, "BusinessOrganisationsUserProfile");
    builder.addPersistedLinkProperty("", "subscription", RealmFieldType.OBJECT, "SubscriptionUserProfile");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * The returned column info resolves each column key by name in the given schema, so it fits
   * whichever table layout that schema describes.
   */
  public static UserProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UserProfileColumnInfo(schemaInfo);
  }

  /**
   * The same class name used for the schema lookup in UserProfileColumnInfo and for the object
   * schema builder.
   */
  public static String getSimpleClassName() {
    return "UserProfile";
  }

  /**
   * Creates or updates a managed UserProfile from a JSON object. Keys that are absent leave their
   * columns as they are. A key that is present with a value json.isNull flags as null clears nullable
   * strings and links, and throws for non-nullable primitive columns.
   */
  public static UserProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException{
    // Collects the link names present in the JSON. It is passed only to createObjectInternal when
    // a new row is made, and it stays empty on the update path.
    final List<String> excludeFields = new ArrayList<String>(3);
    com_bravibex_zalrato_core_model_user_UserProfileRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(UserProfile.class);
      UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = -1L;
      // JSONObject.isNull is true both for a JSON null and for a missing key, so either case
      // leaves rowIndex at -1 and the method falls through to the creation branch. There, a
      // missing key throws, while a JSON null creates a row with a null key.
      if (!json.isNull("uniqueId")) {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("uniqueId"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The false accept-default flag means any writes made while constructing this proxy are
          // dropped, so the existing row changes only through the JSON values applied below.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserProfile.class), false, Collections.<String> emptyList());
          obj = new com_bravibex_zalrato_core_model_user_UserProfileRealmProxy();
        } finally {
          // clear() runs in finally so the context is released if constructing the proxy fails.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Names listed here are skipped by the link setters while the new proxy is under
      // construction, so nothing assigned to these links during construction is written; the JSON
      // value is applied further down instead. Links absent from the JSON are not listed and
      // behave as usual.
      if (json.has("session")) {
        excludeFields.add("session");
      }
      if (json.has("businessOrganisation")) {
        excludeFields.add("businessOrganisation");
      }
      if (json.has("subscription")) {
        excludeFields.add("subscription");
      }
      // This check is reached only when no existing row was found. With update false it always
      // runs, so any JSON without uniqueId fails here before a row is made.
      if (!json.has("uniqueId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
      }
      if (json.isNull("uniqueId")) {
        // A uniqueId that json.isNull flags as null creates a row with a null key.
        obj = (com_bravibex_zalrato_core_model_user_UserProfileRealmProxy) realm.createObjectInternal(UserProfile.class, null, true, excludeFields);
      } else {
        // createObjectInternal receives the key and the excluded links, creates the row with that
        // key, and returns a finished proxy. The setters below therefore take their direct-write
        // branch.
        obj = (com_bravibex_zalrato_core_model_user_UserProfileRealmProxy) realm.createObjectInternal(UserProfile.class, json.getString("uniqueId"), true, excludeFields);
      }
    }

    // Each primitive key below follows this shape: an absent key leaves the column untouched, a
    // JSON null throws, and any other value is written at once. The row already exists by now, so
    // values written before a later key throws stay in it.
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
    if (json.has("index")) {
      if (json.isNull("index")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
      } else {
        obj.realmSet$index(json.getLong("index"));
      }
    }
    if (json.has("userId")) {
      if (json.isNull("userId")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      } else {
        // userId is read with json.getInt, unlike the long columns, which use json.getLong.
        obj.realmSet$userId(json.getInt("userId"));
      }
    }
    // For nullable strings a JSON null is a real value: realmSet$name(null) clears the column
    // through setNull instead of throwing.
    if (json.has("name")) {
      if (json.isNull("name")) {
        obj.realmSet$name(null);
      } else {
        obj.realmSet$name(json.getString("name"));
      }
    }
    if (json.has("firstName")) {
      if (json.isNull("firstName")) {
        obj.realmSet$firstName(null);
      } else {
        obj.realmSet$firstName(json.getString("firstName"));
      }
    }
    if (json.has("lastName")) {
      if (json.isNull("lastName")) {
        obj.realmSet$lastName(null);
      } else {
        obj.realmSet$lastName(json.getString("lastName"));
      }
    }
    if (json.has("email")) {
      if (json.isNull("email")) {
        obj.realmSet$email(null);
      } else {
        obj.realmSet$email(json.getString("email"));
      }
    }
    if (json.has("jobTitle")) {
      if (json.isNull("jobTitle")) {
        obj.realmSet$jobTitle(null);
      } else {
        obj.realmSet$jobTitle(json.getString("jobTitle"));
      }
    }
    if (json.has("company")) {
      if (json.isNull("company")) {
        obj.realmSet$company(null);
      } else {
        obj.realmSet$company(json.getString("company"));
      }
    }
    if (json.has("locale")) {
      if (json.isNull("locale")) {
        obj.realmSet$locale(null);
      } else {
        obj.realmSet$locale(json.getString("locale"));
      }
    }
    if (json.has("photoUrl")) {
      if (json.isNull("photoUrl")) {
        obj.realmSet$photoUrl(null);
      } else {
        obj.realmSet$photoUrl(json.getString("photoUrl"));
      }
    }
    if (json.has("session")) {
      if (json.isNull("session")) {
        obj.realmSet$session(null);
      } else {
        // The nested JSON object is created or updated through the session type's own JSON method
        // with the same update flag, and its result is then linked from this profile.
        SessionUserProfile sessionObj = com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("session"), update);
        obj.realmSet$session(sessionObj);
      }
    }
    if (json.has("signOut")) {
      if (json.isNull("signOut")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'signOut' to null.");
      } else {
        obj.realmSet$signOut(json.getBoolean("signOut"));
      }
    }
    if (json.has("paying")) {
      if (json.isNull("paying")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'paying' to null.");
      } else {
        obj.realmSet$paying(json.getBoolean("paying"));
      }
    }
    if (json.has("freeProjectUsed")) {
      if (json.isNull("freeProjectUsed")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'freeProjectUsed' to null.");
      } else {
        obj.realmSet$freeProjectUsed(json.getBoolean("freeProjectUsed"));
      }
    }
    if (json.has("businessOrganisation")) {
      if (json.isNull("businessOrganisation")) {
        obj.realmSet$businessOrganisation(null);
      } else {
        BusinessOrganisationsUserProfile businessOrganisationObj = com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("businessOrganisation"), update);
        obj.realmSet$businessOrganisation(businessOrganisationObj);
      }
    }
    if (json.has("subscription")) {
      if (json.isNull("subscription")) {
        obj.realmSet$subscription(null);
      } else {
        SubscriptionUserProfile subscriptionObj = com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("subscription"), update);
        obj.realmSet$subscription(subscriptionObj);
      }
    }
    // The returned proxy is either the one bound to the existing row or the newly created one,
    // with every key present in the JSON applied to it.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged UserProfile, and only then hands it to
   * realm.copyToRealmOrUpdate. Keys may come in any order. A null for a non-nullable primitive throws, and unknown
   * keys are skipped.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static UserProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // A plain UserProfile, not a proxy, so the realmSet$ calls below go to UserProfile's own
    // setters and touch no row until the copy at the end.
    UserProfile obj = new UserProfile();
    // Set to true for a JSON null key as well, so only an object with no uniqueId name at all
    // fails the final check.
    boolean uniqueIdFound = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("uniqueId")) {
        // peek decides between reading the value and consuming a null; calling nextString on a
        // null token would fail instead.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$uniqueId(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$uniqueId(null);
        }
        uniqueIdFound = true;
      } else if (name.equals("updateDate")) {
        if (reader.peek() == JsonToken.NULL) {
          // skipValue consumes the null before the throw, leaving the reader positioned just past
          // that value.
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
      } else if (name.equals("index")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
        } else {
          obj.realmSet$index(reader.nextLong());
        }
      } else if (name.equals("userId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
        } else {
          // nextInt reads the number as an int, so a value outside int range or with a fraction
          // fails here instead of being truncated.
          obj.realmSet$userId(reader.nextInt());
        }
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$name(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$name(null);
        }
      } else if (name.equals("firstName")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$firstName(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$firstName(null);
        }
      } else if (name.equals("lastName")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$lastName(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$lastName(null);
        }
      } else if (name.equals("email")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$email(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$email(null);
        }
      } else if (name.equals("jobTitle")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$jobTitle(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$jobTitle(null);
        }
      } else if (name.equals("company")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$company(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$company(null);
        }
      } else if (name.equals("locale")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$locale(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$locale(null);
        }
      } else if (name.equals("photoUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$photoUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$photoUrl(null);
        }
      } else if (name.equals("session")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$session(null);
        } else {
          // The nested stream call reads the whole nested object, so when it returns the loop
          // resumes at the next name of this object.
          SessionUserProfile sessionObj = com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$session(sessionObj);
        }
      } else if (name.equals("signOut")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'signOut' to null.");
        } else {
          obj.realmSet$signOut(reader.nextBoolean());
        }
      } else if (name.equals("paying")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'paying' to null.");
        } else {
          obj.realmSet$paying(reader.nextBoolean());
        }
      } else if (name.equals("freeProjectUsed")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'freeProjectUsed' to null.");
        } else {
          obj.realmSet$freeProjectUsed(reader.nextBoolean());
        }
      } else if (name.equals("businessOrganisation")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$businessOrganisation(null);
        } else {
          BusinessOrganisationsUserProfile businessOrganisationObj = com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$businessOrganisation(businessOrganisationObj);
        }
      } else if (name.equals("subscription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$subscription(null);
        } else {
          SubscriptionUserProfile subscriptionObj = com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$subscription(subscriptionObj);
        }
      } else {
        // An unknown name is skipped together with its whole value, nested objects and arrays
        // included, so any extra keys are tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object, nested link objects included, has been read, so a
    // missing key is reported at the end of the object rather than when it is noticed.
    if (!uniqueIdFound) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
    }
    // obj is unmanaged up to this point; the caller gets what copyToRealmOrUpdate returns, not obj.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Fills the shared context with realm and row, constructs the proxy, and then calls clear() on the
   * same context. The proxy picks up realm, row and column info from that context.
   */
  public static com_bravibex_zalrato_core_model_user_UserProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false accept-default flag and the empty excluded list are what the new proxy copies in
    // realm$injectObjectContext, so writes during its construction are dropped and the existing
    // row keeps its stored values.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserProfile.class), false, Collections.<String>emptyList());
    com_bravibex_zalrato_core_model_user_UserProfileRealmProxy proxy = new com_bravibex_zalrato_core_model_user_UserProfileRealmProxy();
    objectContext.clear();
    return proxy;
  }

  public static UserProfile copyOrUpdate(Realm realm, UserProfileColumnInfo columnInfo, UserProfile object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only live proxies can take this shortcut; a frozen proxy or an unmanaged UserProfile goes on
    // to the cache check and then to copy or update.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // An object from a realm whose threadId differs from this realm's is rejected, not copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and the same file path mean the object already lives in this realm, so it is
        // returned as is and nothing is written.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed proxy made for it during this call tree. A
    // hit means the object was already handled, for example when it is reached a second time
    // through a link cycle.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserProfile) cachedRealmObject;
    }

    com_bravibex_zalrato_core_model_user_UserProfileRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(UserProfile.class);
      // With update set, a row holding the same uniqueId turns this call into an update. No match
      // clears canUpdate, and copy then creates the row instead.
      long rowIndex = table.findFirstString(columnInfo.e, object.realmGet$uniqueId());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled just before the proxy is constructed. clear() sits in finally, so
          // the context is released even if construction throws. The proxy is cached before update
          // runs, so nested links that lead back to object resolve to it.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new com_bravibex_zalrato_core_model_user_UserProfileRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // copy receives the caller's update flag, not canUpdate, so even when this profile gets a new
    // row its linked objects are still passed on with update set.
    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static UserProfile copy(Realm realm, UserProfileColumnInfo columnInfo, UserProfile newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A hit here returns the proxy already made for newObject, so a source object reached twice
    // yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserProfile) cachedRealmObject;
    }

    Table table = realm.getTable(UserProfile.class);
    // The builder collects the seventeen non-link values; the three links are set after the row
    // exists because each link needs the target's row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.e, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.f, newObject.realmGet$updateDate());
    builder.addInteger(columnInfo.g, newObject.realmGet$syncDate());
    builder.addBoolean(columnInfo.h, newObject.realmGet$deleted());
    builder.addInteger(columnInfo.i, newObject.realmGet$index());
    builder.addInteger(columnInfo.j, newObject.realmGet$userId());
    builder.addString(columnInfo.k, newObject.realmGet$name());
    builder.addString(columnInfo.l, newObject.realmGet$firstName());
    builder.addString(columnInfo.m, newObject.realmGet$lastName());
    builder.addString(columnInfo.n, newObject.realmGet$email());
    builder.addString(columnInfo.o, newObject.realmGet$jobTitle());
    builder.addString(columnInfo.p, newObject.realmGet$company());
    builder.addString(columnInfo.q, newObject.realmGet$locale());
    builder.addString(columnInfo.r, newObject.realmGet$photoUrl());
    builder.addBoolean(columnInfo.t, newObject.realmGet$signOut());
    builder.addBoolean(columnInfo.u, newObject.realmGet$paying());
    builder.addBoolean(columnInfo.v, newObject.realmGet$freeProjectUsed());

    // createNewObject writes the row and newProxyInstance binds a proxy to it. The proxy is put in
    // the cache before any link is followed, so a linked object that points back to newObject
    // resolves to this copy instead of recursing without end.
    com_bravibex_zalrato_core_model_user_UserProfileRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);

    SessionUserProfile sessionObj = newObject.realmGet$session();
    if (sessionObj == null) {
      // managedCopy has finished construction, so every link setter here takes its direct-write
      // branch after the realm check.
      managedCopy.realmSet$session(null);
    } else {
      // A target already copied in this call tree is linked as is, without calling its
      // copyOrUpdate again.
      SessionUserProfile cachesession = (SessionUserProfile) cache.get(sessionObj);
      if (cachesession != null) {
        managedCopy.realmSet$session(cachesession);
      } else {
        // The caller's update flag and the shared cache and flags are passed to the session type's
        // copyOrUpdate, and the managed result is linked.
        managedCopy.realmSet$session(com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.SessionUserProfileColumnInfo) realm.getSchema().getColumnInfo(SessionUserProfile.class), sessionObj, update, cache, flags));
      }
    }

    BusinessOrganisationsUserProfile businessOrganisationObj = newObject.realmGet$businessOrganisation();
    if (businessOrganisationObj == null) {
      managedCopy.realmSet$businessOrganisation(null);
    } else {
      BusinessOrganisationsUserProfile cachebusinessOrganisation = (BusinessOrganisationsUserProfile) cache.get(businessOrganisationObj);
      if (cachebusinessOrganisation != null) {
        managedCopy.realmSet$businessOrganisation(cachebusinessOrganisation);
      } else {
        managedCopy.realmSet$businessOrganisation(com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.BusinessOrganisationsUserProfileColumnInfo) realm.getSchema().getColumnInfo(BusinessOrganisationsUserProfile.class), businessOrganisationObj, update, cache, flags));
      }
    }

    SubscriptionUserProfile subscriptionObj = newObject.realmGet$subscription();
    if (subscriptionObj == null) {
      managedCopy.realmSet$subscription(null);
    } else {
      SubscriptionUserProfile cachesubscription = (SubscriptionUserProfile) cache.get(subscriptionObj);
      if (cachesubscription != null) {
        managedCopy.realmSet$subscription(cachesubscription);
      } else {
        managedCopy.realmSet$subscription(com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.SubscriptionUserProfileColumnInfo) realm.getSchema().getColumnInfo(SubscriptionUserProfile.class), subscriptionObj, update, cache, flags));
      }
    }

    return managedCopy;
  }

  public static long insert(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
    // A live proxy from a realm with the same path already has a row, so its object key is
    // returned with no writes. A frozen proxy skips this shortcut.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = -1L;
    // A null key skips the lookup, so rowIndex stays -1 and createRowWithPrimaryKey makes a row
    // with a null key.
    String primaryKeyValue = object.realmGet$uniqueId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Unlike insertOrUpdate, a key already present in the table is not reused; it is passed to
      // Table.throwDuplicatePrimaryKeyException and no column of that row is written.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the links are followed, so a linked object that points back to this one finds
    // this row key instead of inserting it again.
    cache.put(object, rowIndex);
    long updateDate =  object.realmGet$updateDate();
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, updateDate, false);
    long syncDate =  object.realmGet$syncDate();
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, syncDate, false);
    boolean deleted =  object.realmGet$deleted();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, deleted, false);
    long indexValue =  object.realmGet$index();
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, indexValue, false);
    long userIdValue =  object.realmGet$userId();
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, userIdValue, false);
    String nameValue =  object.realmGet$name();
    // insert writes a string only when it is non-null and writes no null otherwise, since the row
    // was created just above. insertOrUpdate, which may reuse an existing row, writes the null
    // explicitly instead.
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, nameValue, false);
    }
    String firstNameValue =  object.realmGet$firstName();
    if (firstNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, firstNameValue, false);
    }
    String lastNameValue =  object.realmGet$lastName();
    if (lastNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, lastNameValue, false);
    }
    String emailValue =  object.realmGet$email();
    if (emailValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, emailValue, false);
    }
    String jobTitleValue =  object.realmGet$jobTitle();
    if (jobTitleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, jobTitleValue, false);
    }
    String companyValue =  object.realmGet$company();
    if (companyValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, companyValue, false);
    }
    String localeValue =  object.realmGet$locale();
    if (localeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, localeValue, false);
    }
    String photoUrlValue =  object.realmGet$photoUrl();
    if (photoUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, photoUrlValue, false);
    }

    SessionUserProfile sessionObj = object.realmGet$session();
    if (sessionObj != null) {
      Long cacheSession = cache.get(sessionObj);
      // A link target not yet in the cache is inserted through the session type's own insert,
      // which returns the row key stored in the link.
      if (cacheSession == null) {
        cacheSession = com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insert(realm, sessionObj, cache);
      }
      // Only non-null links are written here; a null link leaves the new row's link column
      // untouched.
      Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheSession, false);
    }
    boolean signOut =  object.realmGet$signOut();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, signOut, false);
    boolean paying =  object.realmGet$paying();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, paying, false);
    boolean freeProjectUsed =  object.realmGet$freeProjectUsed();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, freeProjectUsed, false);

    BusinessOrganisationsUserProfile businessOrganisationObj = object.realmGet$businessOrganisation();
    if (businessOrganisationObj != null) {
      Long cacheBusinessOrganisation = cache.get(businessOrganisationObj);
      if (cacheBusinessOrganisation == null) {
        cacheBusinessOrganisation = com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insert(realm, businessOrganisationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheBusinessOrganisation, false);
    }

    SubscriptionUserProfile subscriptionObj = object.realmGet$subscription();
    if (subscriptionObj != null) {
      Long cacheSubscription = cache.get(subscriptionObj);
      if (cacheSubscription == null) {
        cacheSubscription = com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insert(realm, subscriptionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheSubscription, false);
    }
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // The table, its native pointer and the column info are fetched once and reused for every
    // object in the batch.
    Table table = realm.getTable(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
    long pkColumnIndex = columnInfo.e;
    UserProfile object = null;
    while (objects.hasNext()) {
      object = (UserProfile) objects.next();
      // An object already in the cache, whether from an earlier item or as a link target of one,
      // is skipped.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A live proxy from this realm is recorded with its own key, so later links to it
          // resolve to that key, and nothing is written.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = -1L;
      String primaryKeyValue = object.realmGet$uniqueId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // As in the single-object insert, a key already in the table does not reuse its row but
        // goes to throwDuplicatePrimaryKeyException.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      long updateDate =  object.realmGet$updateDate();
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, updateDate, false);
      long syncDate =  object.realmGet$syncDate();
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, syncDate, false);
      boolean deleted =  object.realmGet$deleted();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, deleted, false);
      long indexValue =  object.realmGet$index();
      Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, indexValue, false);
      long userIdValue =  object.realmGet$userId();
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, userIdValue, false);
      String nameValue =  object.realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, nameValue, false);
      }
      String firstNameValue =  object.realmGet$firstName();
      if (firstNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, firstNameValue, false);
      }
      String lastNameValue =  object.realmGet$lastName();
      if (lastNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, lastNameValue, false);
      }
      String emailValue =  object.realmGet$email();
      if (emailValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, emailValue, false);
      }
      String jobTitleValue =  object.realmGet$jobTitle();
      if (jobTitleValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, jobTitleValue, false);
      }
      String companyValue =  object.realmGet$company();
      if (companyValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, companyValue, false);
      }
      String localeValue =  object.realmGet$locale();
      if (localeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, localeValue, false);
      }
      String photoUrlValue =  object.realmGet$photoUrl();
      if (photoUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, photoUrlValue, false);
      }

      SessionUserProfile sessionObj = object.realmGet$session();
      if (sessionObj != null) {
        Long cacheSession = cache.get(sessionObj);
        if (cacheSession == null) {
          cacheSession = com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insert(realm, sessionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheSession, false);
      }
      boolean signOut =  object.realmGet$signOut();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, signOut, false);
      boolean paying =  object.realmGet$paying();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, paying, false);
      boolean freeProjectUsed =  object.realmGet$freeProjectUsed();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, freeProjectUsed, false);

      BusinessOrganisationsUserProfile businessOrganisationObj = object.realmGet$businessOrganisation();
      if (businessOrganisationObj != null) {
        Long cacheBusinessOrganisation = cache.get(businessOrganisationObj);
        if (cacheBusinessOrganisation == null) {
          cacheBusinessOrganisation = com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insert(realm, businessOrganisationObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheBusinessOrganisation, false);
      }

      SubscriptionUserProfile subscriptionObj = object.realmGet$subscription();
      if (subscriptionObj != null) {
        Long cacheSubscription = cache.get(subscriptionObj);
        if (cacheSubscription == null) {
          cacheSubscription = com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insert(realm, subscriptionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheSubscription, false);
      }
    }
  }

  /**
   * Same flow as insert, except that a row found by uniqueId is reused and every column is
   * overwritten, with nulls and cleared links written explicitly.
   */
  public static long insertOrUpdate(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = -1L;
    String primaryKeyValue = object.realmGet$uniqueId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No duplicate check here: with a match, the found row is reused and each column below is
    // overwritten with the object's value.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    long updateDate =  object.realmGet$updateDate();
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, updateDate, false);
    long syncDate =  object.realmGet$syncDate();
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, syncDate, false);
    boolean deleted =  object.realmGet$deleted();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, deleted, false);
    long indexValue =  object.realmGet$index();
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, indexValue, false);
    long userIdValue =  object.realmGet$userId();
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, userIdValue, false);
    String nameValue =  object.realmGet$name();
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, nameValue, false);
    } else {
      // The reused row may hold an older string, so a null value is written explicitly instead of
      // being skipped as in insert.
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String firstNameValue =  object.realmGet$firstName();
    if (firstNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, firstNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String lastNameValue =  object.realmGet$lastName();
    if (lastNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, lastNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String emailValue =  object.realmGet$email();
    if (emailValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, emailValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String jobTitleValue =  object.realmGet$jobTitle();
    if (jobTitleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, jobTitleValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    String companyValue =  object.realmGet$company();
    if (companyValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, companyValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    String localeValue =  object.realmGet$locale();
    if (localeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, localeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
    }
    String photoUrlValue =  object.realmGet$photoUrl();
    if (photoUrlValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, photoUrlValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
    }

    SessionUserProfile sessionObj = object.realmGet$session();
    if (sessionObj != null) {
      Long cacheSession = cache.get(sessionObj);
      if (cacheSession == null) {
        // The link target goes through insertOrUpdate as well, so a target whose key already
        // exists updates that row instead of failing.
        cacheSession = com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insertOrUpdate(realm, sessionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheSession, false);
    } else {
      // Clears whatever link the reused row had, so a null link in the object is reflected in the
      // stored row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
    }
    boolean signOut =  object.realmGet$signOut();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, signOut, false);
    boolean paying =  object.realmGet$paying();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, paying, false);
    boolean freeProjectUsed =  object.realmGet$freeProjectUsed();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, freeProjectUsed, false);

    BusinessOrganisationsUserProfile businessOrganisationObj = object.realmGet$businessOrganisation();
    if (businessOrganisationObj != null) {
      Long cacheBusinessOrganisation = cache.get(businessOrganisationObj);
      if (cacheBusinessOrganisation == null) {
        cacheBusinessOrganisation = com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insertOrUpdate(realm, businessOrganisationObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheBusinessOrganisation, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
    }

    SubscriptionUserProfile subscriptionObj = object.realmGet$subscription();
    if (subscriptionObj != null) {
      Long cacheSubscription = cache.get(subscriptionObj);
      if (cacheSubscription == null) {
        cacheSubscription = com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insertOrUpdate(realm, subscriptionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheSubscription, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UserProfile.class);
    long tableNativePtr = table.getNativePtr();
    UserProfileColumnInfo columnInfo = (UserProfileColumnInfo) realm.getSchema().getColumnInfo(UserProfile.class);
    long pkColumnIndex = columnInfo.e;
    UserProfile object = null;
    while (objects.hasNext()) {
      object = (UserProfile) objects.next();
      // Each object in the batch is matched by uniqueId, reusing an existing row or creating one,
      // and written in full; cached and same-realm live proxies are skipped as in insert.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = -1L;
      String primaryKeyValue = object.realmGet$uniqueId();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      long updateDate =  object.realmGet$updateDate();
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, updateDate, false);
      long syncDate =  object.realmGet$syncDate();
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, syncDate, false);
      boolean deleted =  object.realmGet$deleted();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, deleted, false);
      long indexValue =  object.realmGet$index();
      Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, indexValue, false);
      long userIdValue =  object.realmGet$userId();
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, userIdValue, false);
      String nameValue =  object.realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, nameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
      String firstNameValue =  object.realmGet$firstName();
      if (firstNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, firstNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      String lastNameValue =  object.realmGet$lastName();
      if (lastNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, lastNameValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
      String emailValue =  object.realmGet$email();
      if (emailValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, emailValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
      String jobTitleValue =  object.realmGet$jobTitle();
      if (jobTitleValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, jobTitleValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }
      String companyValue =  object.realmGet$company();
      if (companyValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, companyValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
      }
      String localeValue =  object.realmGet$locale();
      if (localeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, localeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
      }
      String photoUrlValue =  object.realmGet$photoUrl();
      if (photoUrlValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, photoUrlValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
      }

      SessionUserProfile sessionObj = object.realmGet$session();
      if (sessionObj != null) {
        Long cacheSession = cache.get(sessionObj);
        if (cacheSession == null) {
          cacheSession = com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insertOrUpdate(realm, sessionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheSession, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
      }
      boolean signOut =  object.realmGet$signOut();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, signOut, false);
      boolean paying =  object.realmGet$paying();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, paying, false);
      boolean freeProjectUsed =  object.realmGet$freeProjectUsed();
      Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, freeProjectUsed, false);

      BusinessOrganisationsUserProfile businessOrganisationObj = object.realmGet$businessOrganisation();
      if (businessOrganisationObj != null) {
        Long cacheBusinessOrganisation = cache.get(businessOrganisationObj);
        if (cacheBusinessOrganisation == null) {
          cacheBusinessOrganisation = com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insertOrUpdate(realm, businessOrganisationObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheBusinessOrganisation, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
      }

      SubscriptionUserProfile subscriptionObj = object.realmGet$subscription();
      if (subscriptionObj != null) {
        Long cacheSubscription = cache.get(subscriptionObj);
        if (cacheSubscription == null) {
          cacheSubscription = com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insertOrUpdate(realm, subscriptionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.x, rowIndex, cacheSubscription, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.x, rowIndex);
      }
    }
  }

  public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth a link comes back null. With maxDepth 1, a profile copied at depth 0 gets its
    // links copied at depth 1, and their own links, at depth 2, come back null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserProfile unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserProfile();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth is returned as is. If it was made
      // deeper, for example at depth 2 and now reached at depth 1, it is refilled and minDepth
      // becomes 1, so its links are copied one level further before the depth limit cuts them off.
      if (currentDepth >= cachedObject.minDepth) {
        return (UserProfile) cachedObject.object;
      }
      unmanagedObject = (UserProfile) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The scalar and string fields are copied value by value into the unmanaged object, which then
    // no longer depends on the realm or this row.
    unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
    unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
    unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
    unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
    unmanagedObject.realmSet$index(realmObject.realmGet$index());
    unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
    unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
    unmanagedObject.realmSet$email(realmObject.realmGet$email());
    unmanagedObject.realmSet$jobTitle(realmObject.realmGet$jobTitle());
    unmanagedObject.realmSet$company(realmObject.realmGet$company());
    unmanagedObject.realmSet$locale(realmObject.realmGet$locale());
    unmanagedObject.realmSet$photoUrl(realmObject.realmGet$photoUrl());

    // Deep copy of session
    unmanagedObject.realmSet$session(com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.createDetachedCopy(realmObject.realmGet$session(), currentDepth + 1, maxDepth, cache));
    // Each link is copied through its own type's createDetachedCopy at currentDepth + 1, sharing
    // the same cache.
    unmanagedObject.realmSet$signOut(realmObject.realmGet$signOut());
    unmanagedObject.realmSet$paying(realmObject.realmGet$paying());
    unmanagedObject.realmSet$freeProjectUsed(realmObject.realmGet$freeProjectUsed());

    // Deep copy of businessOrganisation
    unmanagedObject.realmSet$businessOrganisation(com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.createDetachedCopy(realmObject.realmGet$businessOrganisation(), currentDepth + 1, maxDepth, cache));

    // Deep copy of subscription
    unmanagedObject.realmSet$subscription(com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.createDetachedCopy(realmObject.realmGet$subscription(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  public static UserProfile update(Realm realm, UserProfileColumnInfo columnInfo, UserProfile realmObject,
                            UserProfile newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
    Table table = realm.getTable(UserProfile.class);
    // Unlike copy, every column goes into the builder, links included, and the existing row is
    // written in one step at the end.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.e, newObject.realmGet$uniqueId());
    builder.addInteger(columnInfo.f, newObject.realmGet$updateDate());
    builder.addInteger(columnInfo.g, newObject.realmGet$syncDate());
    builder.addBoolean(columnInfo.h, newObject.realmGet$deleted());
    builder.addInteger(columnInfo.i, newObject.realmGet$index());
    builder.addInteger(columnInfo.j, newObject.realmGet$userId());
    builder.addString(columnInfo.k, newObject.realmGet$name());
    builder.addString(columnInfo.l, newObject.realmGet$firstName());
    builder.addString(columnInfo.m, newObject.realmGet$lastName());
    builder.addString(columnInfo.n, newObject.realmGet$email());
    builder.addString(columnInfo.o, newObject.realmGet$jobTitle());
    builder.addString(columnInfo.p, newObject.realmGet$company());
    builder.addString(columnInfo.q, newObject.realmGet$locale());
    builder.addString(columnInfo.r, newObject.realmGet$photoUrl());

    SessionUserProfile sessionObj = newObject.realmGet$session();
    if (sessionObj == null) {
      // addNull on a link column clears the link the existing row may already have had.
      builder.addNull(columnInfo.s);
    } else {
      SessionUserProfile cachesession = (SessionUserProfile) cache.get(sessionObj);
      if (cachesession != null) {
        builder.addObject(columnInfo.s, cachesession);
      } else {
        // Nested objects are copied or updated with update forced to true, whatever flag the
        // top-level call started with.
        builder.addObject(columnInfo.s, com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.SessionUserProfileColumnInfo) realm.getSchema().getColumnInfo(SessionUserProfile.class), sessionObj, true, cache, flags));
      }
    }
    builder.addBoolean(columnInfo.t, newObject.realmGet$signOut());
    builder.addBoolean(columnInfo.u, newObject.realmGet$paying());
    builder.addBoolean(columnInfo.v, newObject.realmGet$freeProjectUsed());

    BusinessOrganisationsUserProfile businessOrganisationObj = newObject.realmGet$businessOrganisation();
    if (businessOrganisationObj == null) {
      builder.addNull(columnInfo.w);
    } else {
      BusinessOrganisationsUserProfile cachebusinessOrganisation = (BusinessOrganisationsUserProfile) cache.get(businessOrganisationObj);
      if (cachebusinessOrganisation != null) {
        builder.addObject(columnInfo.w, cachebusinessOrganisation);
      } else {
        builder.addObject(columnInfo.w, com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.BusinessOrganisationsUserProfileColumnInfo) realm.getSchema().getColumnInfo(BusinessOrganisationsUserProfile.class), businessOrganisationObj, true, cache, flags));
      }
    }

    SubscriptionUserProfile subscriptionObj = newObject.realmGet$subscription();
    if (subscriptionObj == null) {
      builder.addNull(columnInfo.x);
    } else {
      SubscriptionUserProfile cachesubscription = (SubscriptionUserProfile) cache.get(subscriptionObj);
      if (cachesubscription != null) {
        builder.addObject(columnInfo.x, cachesubscription);
      } else {
        builder.addObject(columnInfo.x, com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.SubscriptionUserProfileColumnInfo) realm.getSchema().getColumnInfo(SubscriptionUserProfile.class), subscriptionObj, true, cache, flags));
      }
    }

    // The builder writes over the existing row that holds this key. realmObject, the proxy already
    // bound to that row, is returned rather than newObject.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid proxy returns this fixed text, so none of the getters below runs on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserProfile = proxy[");
    stringBuilder.append("{uniqueId:");
    // Fields appear in schema order, each wrapped as {name:value} and separated by commas.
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
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    // Nullable strings print as the literal text null when unset.
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstName:");
    stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastName:");
    stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{jobTitle:");
    stringBuilder.append(realmGet$jobTitle() != null ? realmGet$jobTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{company:");
    stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{locale:");
    stringBuilder.append(realmGet$locale() != null ? realmGet$locale() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{photoUrl:");
    stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{session:");
    // Links print only their target class name, or null, never the linked object's fields, so
    // following a cycle of links cannot recurse.
    stringBuilder.append(realmGet$session() != null ? "SessionUserProfile" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{signOut:");
    stringBuilder.append(realmGet$signOut());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{paying:");
    stringBuilder.append(realmGet$paying());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{freeProjectUsed:");
    stringBuilder.append(realmGet$freeProjectUsed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{businessOrganisation:");
    stringBuilder.append(realmGet$businessOrganisation() != null ? "BusinessOrganisationsUserProfile" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subscription:");
    stringBuilder.append(realmGet$subscription() != null ? "SubscriptionUserProfile" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash uses the realm path, the table name and the row's object key, the same identity
    // that equals compares, apart from the frozen flag and version ID.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR with its upper 32 bits. Starting from 17, each
    // step multiplies by 31 and adds a part: for key 5, whose upper bits are 0, the last part
    // added is 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have the same class, realm path, isFrozen() result, version ID,
   * table name and row index. Two proxies for the same row read at different version IDs therefore
   * compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass means a proxy never equals a plain UserProfile, even one with the same
    // field values.
    if (o == null || getClass() != o.getClass()) return false;

    com_bravibex_zalrato_core_model_user_UserProfileRealmProxy aUserProfile = (com_bravibex_zalrato_core_model_user_UserProfileRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aUserProfile.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared with a null-safe check, so two realms with no path compare equal at this
    // step.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The version IDs compare the read versions the two realms currently see, not just the file
    // they read from.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aUserProfile.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Within the same path, version and table, the row's object key alone identifies the row.
    if (proxyState.getRow$realm().getObjectKey() != aUserProfile.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
