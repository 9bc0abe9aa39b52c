/*
 * Subclass of ExtraSyncHelper that adds no members of its own.
 */
package app.core;

public class FallbackOperation extends ExtraSyncHelper {
}
