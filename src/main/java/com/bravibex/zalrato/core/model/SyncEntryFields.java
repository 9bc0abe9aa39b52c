package com.bravibex.zalrato.core.model;

/**
 * Field names for SyncEntry queries. They must match its fields.
 */
public final class SyncEntryFields {
    /**
     * field of the model holding the sync entry identifier
     */
    public static final String IDENTIFIER = "identifier";
    /**
     * field of the model holding the last sync date
     */
    public static final String LAST_SYNC = "lastSync";
}
