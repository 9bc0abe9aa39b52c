/*
 * Carries either a plain update or an orientation change; only the orientation variant holds a
 * real orientation, while the plain one stores -1.
 */
package app.core;

public class ConfigChange {

    public enum ChangeType {
        UPDATE,
        ORIENTATION_CHANGED
    }

    public final ChangeType type;
    public final int orientation;

    public ConfigChange() {
        type = ChangeType.UPDATE;
        orientation = -1;
    }

    public ConfigChange(int newOrientation) {
        type = ChangeType.ORIENTATION_CHANGED;
        orientation = newOrientation;
    }

}
