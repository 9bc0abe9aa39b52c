/*
 * Declares an empty public class with no fields, methods or constructor.
 */
package app.core;

public class ApiPlaceholder {
}
