package com.bravibex.zalrato.core.synchronization.messages;

/**
 * Notification when a sync has failed
 */
public class SyncFailedMessage {
    /**
     * The message
     */
    public final String message;
    /**
     * Whether the failure is recoverable
     */
    public final boolean recoverable;
    /**
     * The exception that caused the failure
     */
    public final Exception cause;

    /**
     * Constructor
     * @param message The message
     * @param recoverable Whether the failure is recoverable
     * @param cause The exception that caused the failure
     */
    public SyncFailedMessage(String message, boolean recoverable, Exception cause) {
        // All three fields are final and set only here, so a failure message never changes after
        // it is built; recoverable is stored as given.
        this.message = message;
        this.recoverable = recoverable;
        this.cause = cause;
    }
}
