/*
 * Extends unique identity with sync bookkeeping: a deleted flag, sync and update timestamps, and
 * checks for pending changes and sync status. The property name constants are reused as field
 * names by GroupFields and ImageResourceFields, and DEFAULT_PARTIAL_SYNC_DATE is 1.
 */
package com.bravibex.zalrato.core.model;

public interface ISyncedObject extends IUniqueRealmObject {

    long DEFAULT_PARTIAL_SYNC_DATE = 1L;

    String DELETED_PROPERTY = "deleted";
    String SYNC_DATE_PROPERTY = "syncDate";
    String UPDATE_DATE_PROPERTY = "updateDate";

    long getSyncDate();

    long getUpdateDate();

    boolean hasChangesToSync();

    boolean isDeleted();

    boolean isPartiallySynced();

    boolean isSynced();

    void setDefaultPartialSyncDateIfNeeded();

    void setDeleted(boolean deleted);

    void setSyncDate(long syncDate);

    void setUpdateDate(long updateDate);

}
