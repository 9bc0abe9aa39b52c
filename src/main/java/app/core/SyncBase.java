/*
 * Adds no members of its own; it is StringUtils2 under another name.
 */
package app.core;

public class SyncBase extends StringUtils2 {
}
