/*
 * Reports two separate flags, readiness and enablement, which are queried independently.
 */
package app.core;

public interface ReadinessState {
    boolean isReady();

    boolean isEnabled();
}
