/*
 * A final subclass of TypeResolverBase that adds no members.
 */
package app.core;

public final class GenericTypeResolver extends TypeResolverBase {
}
