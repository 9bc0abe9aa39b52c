/*
 * Mutable holder for a gesture's visibility, lock state, callback target and two integer choices
 * that both start at 1.
 */
package app.core;

public final class GestureState {

    public boolean visible = false;
    /**
     * True when the most recent choice came through setPrimary; false after setSecondary, or
     * before either setter has run.
     */
    public boolean primaryChosen = false;
    public int primary = 1;
    public int secondary = 1;

    public boolean locked = false;
    public Callback target;

    public boolean isPrimaryChosen() {
        return primaryChosen;
    }

    public int getPrimary() {
        return primary;
    }

    public Callback getTarget() {
        return target;
    }

    public int getSecondary() {
        return secondary;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPrimary(int primary) {
        this.primary = primary;
        this.primaryChosen = true;
    }

    public void setTarget(Callback target) {
        this.target = target;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSecondary(int secondary) {
        this.secondary = secondary;
        // Setting the secondary value clears primaryChosen, so the flag tracks which setter ran
        // last: setPrimary(3) then setSecondary(2) leaves it false.
        this.primaryChosen = false;
    }

}
