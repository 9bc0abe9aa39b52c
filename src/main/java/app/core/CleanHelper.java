/*
 * Clears the synced Realm entities of one type for a project. The CleanMapping passed in picks the
 * items, and clearObjects deletes them all inside one store transaction. Each item is removed by
 * casting it to IUniqueRealmObject and calling its delete with the app context. A failure on one
 * item is logged and the loop goes on; a failure of the whole transaction is logged and not
 * rethrown.
 */
package app.core;

import io.realm.RealmObject;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;

import java.util.List;
import java.util.Locale;

public class CleanHelper<Entity extends RealmObject & ISyncedObject> extends BaseSyncHelper<Entity> implements CleanEntityHelper<Entity> {

  public final CleanMapping<Entity> mCleanConfiguration;

  public CleanHelper(RealmContextWrapper factory,
                     ProjectSyncManager task,
                     CleanMapping<Entity> config) {
    super(factory, task, config);
    this.mCleanConfiguration = config;
  }

  @Override
  public void initLogName() {
    // Locale.US keeps the project id in ASCII digits; for an entity class Note in project 12 the
    // name is NoteCleanHelper[12].
    mLogName = String.format(Locale.US, "%sCleanHelper[%d]", getEntityClass().getSimpleName(), getProjectId());
  }

  @Override
  public List<Entity> findItemsToClear(RealmStore realm) {
    return this.mCleanConfiguration.findItems(realm);
  }

  @Override
  public void clearObjects(RealmStore realm, final List<Entity> itemsToClear) {
    LogUtil.info2(mLogName, "Clear operation: " + itemsToClear.size() + " objects[" + getEntityClass().getSimpleName() + "] to remove");
    try {
      realm.executeTransaction(eb -> {
        for (Entity item : itemsToClear) {
          try {
            this.removeItem(realm, item);
          } catch(Throwable t) {
            LogUtil.errorWithThrowable(mLogName, "Removing item", t);
          }
        }
      });
    } catch (Throwable t) {
      LogUtil.errorWithThrowable(mLogName, "Error when deleting item of class " + getEntityClass().getSimpleName(), t);
    }
  }

  public void removeItem(RealmStore realm, Entity item) {
    ((IUniqueRealmObject) item).delete(mAppContext);
  }

}
