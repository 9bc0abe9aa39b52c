package app.core;

/**
 * Kind of a form field's value: OBJECT values are stored as JSON, the others as plain text.
 */
public enum ValueType {
    STRING,
    INTEGER,
    BOOLEAN,
    DATE,
    OBJECT
}
