/*
 * Declares the realmGet$/realmSet$ pairs through which a SyncInfo is read and written, whether it
 * is a plain model or a managed proxy backed by a row.
 */
package io.realm;

import java.util.Date;

/**
 * Generated accessor pairs of the SyncInfo model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxyInterface {
    /**
     * authorId is the only numeric field typed as a boxed Long rather than a primitive, so it
     * alone among them can hold null.
     */
    Long realmGet$authorId();
    void realmSet$authorId(Long authorId);
    Date realmGet$endedAt();
    void realmSet$endedAt(Date endedAt);
    String realmGet$errorType();
    void realmSet$errorType(String errorType);
    boolean realmGet$hasError();
    void realmSet$hasError(boolean hasError);
    long realmGet$projectId();
    void realmSet$projectId(long projectId);
    Date realmGet$startedAt();
    void realmSet$startedAt(Date startedAt);
    int realmGet$syncType();
    void realmSet$syncType(int syncType);
    String realmGet$timezone();
    void realmSet$timezone(String timezone);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    boolean realmGet$userInterrupted();
    void realmSet$userInterrupted(boolean userInterrupted);
}
