package app.core;

/**
 * A download helper that DownloadOperationBuilder hands to its ObjectSyncTask.
 */
public interface DownloadHelper<Entity> extends Syncer<Entity> {
}
