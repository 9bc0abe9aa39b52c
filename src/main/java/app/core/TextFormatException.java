/*
 * Checked exception that carries only a message string.
 */
package app.core;

public class TextFormatException extends Exception {
    public TextFormatException( String s ) { super( s ); };
}
