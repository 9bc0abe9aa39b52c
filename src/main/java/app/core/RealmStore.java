/*
 * Wraps one Realm instance and forwards queries, copies, deletes and transaction calls to it,
 * adding a few helpers. Entities with a unique key are created with a random UUID or a given
 * primary key and then passed to RealmUtils.init. The find-or-create methods look up by id, by
 * uniqueId or by any string property, and create an entity on a miss. syncObjects commits the open
 * transaction and then asks the sync handler to send one entity class's changes.
 */
package app.core;

import io.realm.RealmObject;
import io.realm.RealmModel;
import io.realm.RealmConfiguration;
import io.realm.Realm;
import io.realm.RealmAsyncTask;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.RealmUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

import java.io.Closeable;
import java.util.List;
import java.util.UUID;

/**
 * Thin wrapper over one Realm. Every call delegates to it, and close() closes it.
 */
public class RealmStore implements Closeable {
  /**
   * Every method goes to this instance, so the store keeps Realm's thread confinement: use it only
   * on the thread that opened the instance.
   */
  public final Realm realm;

  public RealmStore(RealmConfiguration config) {
    // Opens the calling thread's instance for this configuration; close() releases that reference.
    this.realm = Realm.getInstance(config);
  }

  public static RealmStore create(RealmConfiguration config) {
    return new RealmStore(config);
  }

  /**
   * A store over a realm instance that is already open (the writer thread's own), which its
   * opener closes.
   */
  public RealmStore(Realm realm) {
    this.realm = realm;
  }

  /**
   * A write run in a transaction of its own, on a background instance of the realm.
   */
  public interface Transaction {
    void execute(RealmStore realm);

    interface SuccessCallback {
      void onSuccess();
    }

    interface ErrorCallback {
      void onError(Throwable error);
    }
  }

  /**
   * Runs the write on a background instance; the callbacks come back on this thread.
   */
  public RealmAsyncTask executeTransactionAsync(
      Transaction transaction,
      Transaction.SuccessCallback onSuccess,
      Transaction.ErrorCallback onError) {
    // The background instance is wrapped in a new store for the transaction; null callbacks stay
    // null, so Realm runs none for them.
    return this.realm.executeTransactionAsync(
        bg -> transaction.execute(new RealmStore(bg)),
        onSuccess == null ? null : onSuccess::onSuccess,
        onError == null ? null : onError::onError);
  }

  public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.ErrorCallback onError) {
    return executeTransactionAsync(transaction, null, onError);
  }

  /**
   * Commits the current transaction and asks the sync engine to send the entity class's
   * changes.
   */
  public <Entity extends RealmObject & ISyncedObject> void commitTransaction(
      ProjectContext projectContext, Class<Entity> entityClass) {
    syncObjects(projectContext, entityClass);
  }

  public <Entity extends RealmObject & ISyncedObject> void commitAndSync(
      ProjectContext projectContext, Class<Entity> entityClass) {
    // Same as the two-argument commitTransaction; both commit through syncObjects, so a
    // transaction must be open.
    syncObjects(projectContext, entityClass);
  }

  /**
   */
  public static boolean isRealmException(Exception e) {
    // True only for these four Realm exception types; every other exception gives false.
    return e instanceof RealmException
        || e instanceof RealmFileException
        || e instanceof RealmMigrationNeededException
        || e instanceof RealmPrimaryKeyConstraintException;
  }

  public <E extends RealmModel> E copyToRealm(E object) {
    return this.realm.copyToRealm(object);
  }

  public void refresh() {
    this.realm.refresh();
  }

  public void setAutoRefresh(boolean autoRefresh) {
    this.realm.setAutoRefresh(autoRefresh);
  }

  public <E extends RealmModel> RealmQuery<E> where(Class<E> entityClass) {
    return this.realm.where(entityClass);
  }

  public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
    return this.realm.copyToRealmOrUpdate(object);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public <E extends RealmModel> E createObject(Class<E> entityClass) {
    // An entity keyed by its unique id gets a fresh one, as from createUniqueObject.
    if (IUniqueRealmObject.class.isAssignableFrom(entityClass)) {
      // The raw cast lets an entity class whose signature lacks IUniqueRealmObject reach
      // createUniqueObject; other classes use Realm's keyless createObject.
      return (E) createUniqueObject((Class) entityClass);
    }
    return this.realm.createObject(entityClass);
  }

  public <E extends RealmModel> E createObjectWithKey(Class<E> entityClass, Object primaryKey) {
    return this.realm.createObject(entityClass, primaryKey);
  }

  public <E extends RealmModel & IUniqueRealmObject> E findOrCreateById(
      Class<E> entityClass, long id) {
    // Looks up by the numeric id field; on a miss the new object gets a UUID primary key plus this
    // id, so id and key differ.
    final E instance = this.realm.where(entityClass).equalTo("id", id).findFirst();
    if (instance == null) {
      return createUniqueObjectWithId(entityClass, id);
    }

    return instance;
  }

  public <E extends RealmModel & IUniqueRealmObject> E findOrCreateByUniqueId(
      Class<E> entityClass, final String uniqueId) {
    // On a miss the searched uniqueId becomes the new object's primary key, so lookup and key
    // match.
    E instance = this.realm.where(entityClass).equalTo("uniqueId", uniqueId).findFirst();
    if (instance == null) {
      // If creating a row keyed by uniqueId throws RealmException, that exception reaches the
      // caller.
      try {
        instance = this.createUniqueObjectWithKey(entityClass, uniqueId);
      } catch (RealmException e) {
        throw e;
      }
    }

    return instance;
  }

  public void beginTransaction() {
    this.realm.beginTransaction();
  }

  public void commitTransaction() {
    this.realm.commitTransaction();
  }

  @Override
  public void close() {
    this.realm.close();
  }

  public <E extends RealmModel & IUniqueRealmObject> E findOrCreateByProperty(
      Class<E> entityClass, String propertyName, String propertyValue) {
    // On a miss the new object gets a UUID key, then the property is written through the proxy's
    // row by column name, since the entity type offers no setter by name.
    E instance = this.realm.where(entityClass).equalTo(propertyName, propertyValue).findFirst();
    if (instance == null) {
      instance = createUniqueObject(entityClass);
      try {
        final RealmObjectProxy proxy = (RealmObjectProxy) instance;
        final Row accessor = proxy.realmGet$proxyState().getRow$realm();
        // A property that is missing or not a string column fails here; the failure is logged and
        // rethrown as a RealmException, and the object already created is not removed here.
        accessor.setString(accessor.getColumnKey(propertyName), propertyValue);
      } catch (Exception e) {
        LogUtil.errorWithThrowable(
            RealmStore.class.getSimpleName(), "Setting property: " + propertyName, e);
        throw new RealmException("Setting property: " + propertyName);
      }
    }

    return instance;
  }

  public void cancelTransaction() {
    this.realm.cancelTransaction();
  }

  public <E extends RealmModel & IUniqueRealmObject> E createUniqueObject(Class<E> entityClass) {
    // A fresh random UUID becomes the primary key, so each call creates a distinct row; creating
    // needs an open transaction.
    final E object = this.realm.createObject(entityClass, UUID.randomUUID().toString());
    RealmUtils.init(object, false);

    return object;
  }

  /**
   * The current transaction is committed before the sync starts.
   */
  public <Entity extends RealmObject & ISyncedObject> void syncObjects(
      ProjectContext projectContext, Class<Entity> entityClass) {
    // Commits first, so the sync request follows the written rows; without an open transaction the
    // commit throws and no sync is requested.
    this.commitTransaction();
    Analytics.getInstance().getSyncHandler().requestSyncForEntity(projectContext, entityClass);
  }

  public <E extends RealmModel & IUniqueRealmObject> E createUniqueObjectWithId(
      Class<E> entityClass, long id) {
    final E object = this.realm.createObject(entityClass, UUID.randomUUID().toString());
    RealmUtils.init(object, false);
    object.setId(id);

    return object;
  }

  public <E extends RealmModel & IUniqueRealmObject> E createUniqueObjectWithKey(
      Class<E> entityClass, String key) {
    // The given key is used as the primary key; a key already present breaks the primary key
    // constraint and throws.
    final E object = this.realm.createObject(entityClass, key);
    RealmUtils.init(object, false);

    return object;
  }

  public void deleteAllOfType(Class<? extends RealmModel> entityClass) {
    this.realm.delete(entityClass);
  }

  public void flushChanges() {
    // Same as refresh(): moves this instance to the latest committed version.
    this.realm.refresh();
  }

  /** The screens' writes: the transaction runs at once, committed (rolled back if it throws). */
  public void addChangeListener(Realm.Transaction transaction) {
    executeTransaction(transaction);
  }

  public <E extends RealmModel> E insertOrUpdate(E object) {
    // Realm's insertOrUpdate returns nothing, so the object passed in comes back, not a managed
    // copy as copyToRealmOrUpdate gives.
    this.realm.insertOrUpdate(object);
    return object;
  }

  public ChangeSubscription observeChanges(RealmChangeListener<Realm> listener) {
    // The subscription is built from this realm and the listener alone.
    return new ChangeSubscription(this.realm, listener);
  }

  public ChangeSubscription observeChangesWith(
      RealmChangeListener<Realm> listener, Object options) {
    return new ChangeSubscription(this.realm, listener);
  }

  public ChangeSubscription observeChangesWithMode(
      RealmChangeListener<Realm> listener,
      Object mode,
      Object options) {
    return new ChangeSubscription(this.realm, listener);
  }

  public Realm getRealm() {
    return realm;
  }

  public boolean isInTransaction() {
    return this.realm.isInTransaction();
  }

  /**
   * True while a write transaction is open: the callers ask it before they begin one (a visit's
   * sections inside the visit's transaction) or cancel one left open by a failed save.
   */
  public boolean isClosed() {
    return this.realm.isInTransaction();
  }

  public <E extends RealmModel> List<E> copyListToRealm(Iterable<E> entities) {
    return this.realm.copyToRealm(entities);
  }

  public void executeTransaction(Realm.Transaction transaction) {
    // Realm commits when the transaction returns and rolls back if it throws; it cannot start
    // while another transaction is open.
    this.realm.executeTransaction(transaction);
  }

  public <E extends RealmModel> E copyFromRealm(E object) {
    // Returns a detached in-memory copy that no longer follows changes in the realm.
    return this.realm.copyFromRealm(object);
  }

  // Members under the names some callers use.

  public <E extends RealmModel> RealmQuery<E> query(Class<E> entityClass) {
    return where(entityClass);
  }

  public <E extends RealmModel> E copyToStore(E object) {
    return copyToRealm(object);
  }

  public <E extends RealmModel> E copyResourceToStore(E object) {
    return copyToRealmOrUpdate(object);
  }

  public void deleteAll() {
    this.realm.deleteAll();
  }
}
