/*
 * Concrete subclass of TypeTokens.TypeTokenBase that adds no members of its own.
 */
package app.core;

public class ReflectiveTypeToken extends TypeTokens.TypeTokenBase {
}
