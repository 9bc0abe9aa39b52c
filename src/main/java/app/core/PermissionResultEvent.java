/*
 * Immutable event carrying whether a permission was granted; two events are equal exactly when
 * their flags match.
 */
package app.core;

public final class PermissionResultEvent {

    public final boolean granted;

    public PermissionResultEvent(boolean isPermissionGranted) {
        this.granted = isPermissionGranted;
    }

    public final boolean getGranted() {
        return this.granted;
    }

    /**
     * The same instance is equal at once; otherwise the other object must be a
     * PermissionResultEvent with the same flag.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PermissionResultEvent) {
                PermissionResultEvent event = (PermissionResultEvent) other;
                if (this.granted == event.granted) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Yields 1 for granted and 0 otherwise, so equal events share a hash code.
     */
    public int hashCode() {
        int value = this.granted ? 1 : 0;
        return value != 0 ? 1 : 0;
    }

    public String toString() {
        return "PermissionResultEvent(isPermissionGranted=" + this.granted + ")";
    }
}
