/*
 * Declares a single check for whether something is enabled.
 */
package app.core;

public interface Enabled {

	boolean isEnabled();

}
