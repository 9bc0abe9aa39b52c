package com.bravibex.zalrato.core.synchronization.messages;

/**
 * Message indicating that a sync has finished
 */
public class SyncFinishedMessage {
    /**
     * The message
     */
    public final String message;

    /**
     * Whether the sync is successful or not
     */
    public final boolean success;

    /**
     * True if the sync has warnings
     */
    public final boolean hasWarnings;

    /**
     * Constructor
     * @param message The message
     * @param success Whether the sync is successful or not
     * @param hasWarnings Whether the sync has warnings
     */
    public SyncFinishedMessage(String message, boolean success, boolean hasWarnings) {
        // Fields are final and set only by this constructor, so a finished message cannot change
        // after it is built.
        this.message = message;
        this.success = success;
        this.hasWarnings = hasWarnings;
    }
    /**
     * Shorthand for a finish without warnings: hasWarnings is always false here, so use the
     * three-argument form when warnings must be reported.
     */
    public SyncFinishedMessage(String message, boolean success) {
        this(message, success,false);
    }
}
