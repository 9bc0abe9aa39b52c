package app.core;

/**
 * A sync operation's helper for one entity class and one operation type (1 upload, 2 download,
 * 3 clean), as its configuration names them.
 */
public abstract class BaseSyncHelper<Entity> extends SyncOperation<Entity> {

    /** What a helper is configured with: the entity class and the operation type. */
    public abstract static class Configuration<Entity> {
        public final Class<Entity> entityClass;
        public final int operationType;

        public Configuration(Class<Entity> entityClass, int operationType) {
            this.entityClass = entityClass;
            this.operationType = operationType;
        }
    }

    public final Configuration<Entity> mConfiguration;

    public BaseSyncHelper(RealmContextWrapper appContext, ProjectSyncManager syncTask, Configuration<Entity> configuration) {
        super(appContext, syncTask);
        mConfiguration = configuration;
        init();
    }

    @Override
    public Class<Entity> getEntityClass() {
        return mConfiguration.entityClass;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public int getSyncOperationIdentifier() {
        return ModelTypeCodes.encodeId((Class) mConfiguration.entityClass, mConfiguration.operationType);
    }
}
