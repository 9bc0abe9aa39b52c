/*
 * Exposes an operation's outcome: its user session and whether it succeeded or was cancelled.
 */
package app.core;

public interface ResultHolder {
	UserSession getResult();
	boolean isSuccessful();
	boolean isCancelled();

}
