/*
 * Interface for a single no-argument callback run through perform().
 */
package app.core;

public interface Action {
    void perform();
}
