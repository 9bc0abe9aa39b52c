/*
 * Contract for components that can be started and then stopped.
 */
package app.core;

public interface Lifecycle {

    public void start();

    public void stop();
}
