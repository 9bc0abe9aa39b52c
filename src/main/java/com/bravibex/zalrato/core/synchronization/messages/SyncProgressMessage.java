package com.bravibex.zalrato.core.synchronization.messages;

/**
 * Message indicating a progression in synchronization
 */
public class SyncProgressMessage {
    /**
     * The message
     */
    public final String message;
    /**
     * The current progression in synchronization
     */
    public final int progress;

    /**
     * Constructor
     * @param message The message
     * @param progress The current progression in synchronization
     */
    public SyncProgressMessage(String message, int progress) {
        // progress is stored as given; no range is enforced here, so the caller decides its scale
        // and bounds.
        this.message = message;
        this.progress = progress;
    }
}
