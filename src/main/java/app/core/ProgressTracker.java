/*
 * Tracks a float progress on a StateNode: setProgress stores a changed value, or any value in
 * state 0, calls invalidate in state 1 and then onResolved, and reset zeroes it.
 */
package app.core;

public class ProgressTracker extends StateNode {

    public float progress = 0;

    @Override
    public void reset() {
        super.reset();
        this.progress = 0.0F;
    }

    public void markDone() {
        this.state = 2;
    }

    public void setProgress(int value) {
        int state = this.state;
        if (state == 0 || this.progress != value) {
            this.progress = value;
            if (state == 1) {
                this.invalidate();
            }

            this.onResolved();
        }
    }
}
