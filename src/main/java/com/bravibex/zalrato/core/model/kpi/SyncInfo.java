/*
 * Realm-stored record of one project download or sync run. It holds the project and author, the
 * run type, start and end times and a timezone string, and how the run ended, as an error category
 * or a user interruption. Every public getter and setter goes through a realmGet$ or realmSet$
 * accessor, so a managed subclass that overrides those reads and writes the stored object, while
 * an unmanaged instance uses its own fields. init gives a new record a random identifier, duration
 * derives elapsed time from the two dates, and setError turns an exception into the stored error
 * flag and category.
 */
package com.bravibex.zalrato.core.model.kpi;

import com.bravibex.zalrato.core.exceptions.NetworkException;
import com.bravibex.zalrato.core.exceptions.ServerException;

import app.core.NetworkErrorCode;
import io.realm.RealmObject;
import io.realm.com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.UUID;

public class SyncInfo extends RealmObject implements com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxyInterface {

    /**
     * Allowed syncType values. SOURCE retention drops the annotation after compilation, so nothing
     * checks at run time that setSyncType receives one of these.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SyncType {
        int DOWNLOAD = 0;
        int SYNC     = 1;
    }

    /**
     * Stays null on a new unmanaged instance until init or setUniqueId assigns it.
     */
    private String uniqueId;
    private long   projectId;
    private String timezone;
    private int    syncType;
    private Date   startedAt;
    private Date   endedAt;

    /**
     * setError normally writes hasError and errorType together; the separate setters change one
     * without touching the other.
     */
    private boolean hasError;
    private String  errorType;
    private boolean userInterrupted;
    private Long    authorId;

    public SyncInfo() {
        // Managed proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Elapsed milliseconds from startedAt to endedAt, or 0 when either date is null; for example,
     * a start at 1,000 ms and an end at 4,500 ms gives 3,500.
     */
    public long duration() {
        long duration = 0L;
        if (realmGet$startedAt() != null && realmGet$endedAt() != null) {
            duration = realmGet$endedAt().getTime() - realmGet$startedAt().getTime();
        }
        return duration;
    }

    public Long getAuthorId() {
        return realmGet$authorId();
    }

    public Date getEndedAt() {
        return realmGet$endedAt();
    }

    public String getErrorType() {
        return realmGet$errorType();
    }

    public long getProjectId() {
        return realmGet$projectId();
    }

    public Date getStartedAt() {
        return realmGet$startedAt();
    }

    public int getSyncType() {
        return realmGet$syncType();
    }

    public String getTimezone() {
        return realmGet$timezone();
    }

    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    /**
     * Each call replaces uniqueId with a new random UUID string, so calling it on an existing
     * record changes its identifier.
     */
    public void init() {
        realmSet$uniqueId(UUID.randomUUID().toString());
    }

    public boolean hasError() {
        return realmGet$hasError();
    }

    public boolean isUserInterrupted() {
        return realmGet$userInterrupted();
    }

    public void setAuthorId(Long authorId) {
        realmSet$authorId(authorId);
    }

    public void setEndedAt(Date endedAt) {
        realmSet$endedAt(endedAt);
    }

    /**
     * A null error clears both the flag and the category. Any other exception sets hasError and
     * picks a category by type, with ServerException tested before NetworkException.
     */
    public void setError(Exception error) {
        if (error != null) {
            realmSet$hasError(true);
            if (error instanceof ServerException) {
                // The server's HTTP status is mapped through NetworkErrorCode; only the
                // UNPROCESSABLE result counts as a request error, and every other status is stored
                // as a server error.
                if (NetworkErrorCode.fromHttpCode(((ServerException) error).getStatusCode()) ==
                        NetworkErrorCode.UNPROCESSABLE) {
                    realmSet$errorType("request_error");
                } else {
                    realmSet$errorType("server_internal_error");
                }
            } else if (error instanceof NetworkException) {
                realmSet$errorType("network_connectivity_error");
            } else {
                realmSet$errorType("client_internal_error");
            }
        } else {
            realmSet$hasError(false);
            realmSet$errorType(null);
        }
    }

    public void setErrorType(String errorType) {
        realmSet$errorType(errorType);
    }

    public void setHasError(boolean hasError) {
        realmSet$hasError(hasError);
    }

    public void setProjectId(long projectId) {
        realmSet$projectId(projectId);
    }

    public void setStartedAt(Date startedAt) {
        realmSet$startedAt(startedAt);
    }

    /**
     * Expects one of the SyncType constants, but any int is stored as given.
     */
    public void setSyncType(@SyncType int syncType) {
        realmSet$syncType(syncType);
    }

    public void setTimezone(String timezone) {
        realmSet$timezone(timezone);
    }

    public void setUniqueId(String uniqueId) {
        realmSet$uniqueId(uniqueId);
    }

    public void setUserInterrupted(boolean userInterrupted) {
        realmSet$userInterrupted(userInterrupted);
    }

    @Override
    public Long realmGet$authorId() {
        return authorId;
    }

    @Override
    public Date realmGet$endedAt() {
        return endedAt;
    }

    @Override
    public String realmGet$errorType() {
        return errorType;
    }

    @Override
    public boolean realmGet$hasError() {
        return hasError;
    }

    @Override
    public long realmGet$projectId() {
        return projectId;
    }

    @Override
    public Date realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public int realmGet$syncType() {
        return syncType;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public boolean realmGet$userInterrupted() {
        return userInterrupted;
    }

    @Override
    public void realmSet$authorId(Long authorId) {
        this.authorId = authorId;
    }

    @Override
    public void realmSet$endedAt(Date endedAt) {
        this.endedAt = endedAt;
    }

    @Override
    public void realmSet$errorType(String errorType) {
        this.errorType = errorType;
    }

    @Override
    public void realmSet$hasError(boolean hasError) {
        this.hasError = hasError;
    }

    @Override
    public void realmSet$projectId(long projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$startedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public void realmSet$syncType(int syncType) {
        this.syncType = syncType;
    }

    @Override
    public void realmSet$timezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$userInterrupted(boolean userInterrupted) {
        this.userInterrupted = userInterrupted;
    }
}
