package app.core;

/**
 * The issue list's batch selection changed. mode -1 toggles selection mode, 0 hides the batch
 * actions, 1 reports selectedCount issues, the first of them in currentState with targetState as
 * the status the batch action moves them to.
 */
public class BatchModeEvent {
    public final int selectedCount;
    public final int mode;
    public final CellStates.CellState currentState;
    public final CellStates.CellState targetState;

    public BatchModeEvent(int selectedCount, int mode, CellStates.CellState currentState, CellStates.CellState targetState) {
        this.selectedCount = selectedCount;
        this.mode = mode;
        this.currentState = currentState;
        this.targetState = targetState;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public int getMode() {
        return mode;
    }

    public CellStates.CellState getCurrentState() {
        return currentState;
    }

    public CellStates.CellState getTargetState() {
        return targetState;
    }
}
