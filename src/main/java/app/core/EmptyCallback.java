/*
 * Implements the registry callback without adding or overriding any member.
 */
package app.core;

public final class EmptyCallback implements CallbackRegistry.Callback {
}
