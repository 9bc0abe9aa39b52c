/*
 * Three delivery states: pending, sent or failed.
 */
package app.core;

public enum SendStatus {
    PENDING,
    SENT,
    FAILED
}
