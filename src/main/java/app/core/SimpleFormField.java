/*
 * Concrete subclass of BaseFormField that adds no members of its own.
 */
package app.core;

public class SimpleFormField extends BaseFormField {

}
