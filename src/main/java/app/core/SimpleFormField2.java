/*
 * Adds nothing to SimpleFormField; it only gives the same behavior a separate type.
 */
package app.core;

public class SimpleFormField2 extends SimpleFormField {
}
