/*
 * Declares a Header subtype that adds no fields or methods and cannot itself be subclassed.
 */
package app.core;

public final class EmptyHeader extends Header {}
