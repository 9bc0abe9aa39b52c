package app.core;

/**
 * A sync operation that downloads one entity class.
 */
public abstract class BaseDownloadTask<T> extends BaseUploadTask<T> {

    public BaseDownloadTask(SyncTarget<T> helper) {
        super(helper);
    }
}
