/*
 * Concrete subclass of Base that adds no members of its own.
 */
package app.core;

public class EmptyBase extends Base {
}
