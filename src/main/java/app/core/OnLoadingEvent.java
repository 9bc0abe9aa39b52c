/*
 * Immutable event carrying whether loading is on, with value equality over that one flag.
 */
package app.core;

public final class OnLoadingEvent {
    public final boolean enabled;

    public OnLoadingEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise equality needs another OnLoadingEvent with
        // the same flag.
        if(this != other) {
            if(!(other instanceof OnLoadingEvent)) {
                return false;
            }

            OnLoadingEvent event = (OnLoadingEvent)other;
            if(this.enabled != event.enabled) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for enabled and 0 for disabled, which keeps it consistent with equals.
        int result = this.enabled ? 1 : 0;
        if(result != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public String toString() {
        return "OnLoadingEvent(enabled=" + this.enabled + ")";
    }
}
