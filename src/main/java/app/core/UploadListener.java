package app.core;

import com.bravibex.zalrato.core.exceptions.ASyncException;

/**
 * An upload helper that image uploads report to.
 */
public interface UploadListener<T> extends SyncTarget<T> {

    void onImageUploadTaskSuccess(String imageId);

    void onImageUploadTaskFailed(String imageId, ASyncException exception);
}
