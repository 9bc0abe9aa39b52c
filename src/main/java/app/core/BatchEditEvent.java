package app.core;

/**
 * The batch-edit button's click (enter or leave batch mode), as a {@link BatchModeEvent} with no
 * count and no states.
 */
public class BatchEditEvent extends BatchModeEvent {
    public BatchEditEvent(int selectedCount, int mode, CellStates.CellState currentState, CellStates.CellState targetState) {
        super(selectedCount, mode, currentState, targetState);
    }
}
