package app.core;

import com.bravibex.zalrato.core.model.Right;

/**
 * The types an entity workflow is made of: the states its entities go through, the rights that
 * move them, and the filter state the lists apply. They extend the {@link CellStates} types so a
 * workflow's states and rights are shown by the same views.
 */
public final class Workflow {

    private Workflow() {
    }

    /**
     * A state as the views show it.
     */
    public interface Status extends CellStates.CellState {
        /**
         * Whether moving an entity to this state deletes it (a refusal that ends in deletion).
         */
        default boolean isDeletion() {
            return false;
        }
    }

    /**
     * A state of the workflow with its label and colours. A filter-only state points to the state
     * it refines.
     */
    public interface WorkflowStatus extends Status {
        int getLabelRes();

        int getIcon();

        int getBackgroundColor();

        int getTextColor();

        int getValue();

        int getAccentColor();

        boolean isDeleted();

        @Override
        default boolean isDeletion() {
            return isDeleted();
        }

        WorkflowStatus getParentState();

        @Override
        default int getColor() {
            return getBackgroundColor();
        }

        @Override
        default int getBorderColor() {
            return getAccentColor();
        }

        /**
         * The state this one refines, or itself when it refines none.
         */
        default WorkflowStatus getBase() {
            WorkflowStatus parent = getParentState();
            return parent != null ? parent : this;
        }
    }

    /**
     * A right of the workflow, stored as a {@link Right} under its key.
     */
    public interface PermissionEntry extends CellStates.PermissionEntry {
        String getKey();

        Right toRight();

        @Override
        default String getName() {
            return getKey();
        }
    }

    /**
     * The filter state a workflow's lists apply.
     */
    public interface FilterListener extends CellStates.FilterListener {
    }

    /**
     * A workflow's burst-mode state as the details views read it.
     */
    public interface State {
        /**
         * Whether the state's defaults are in force (the tasks' burst mode: a default is set).
         */
        default boolean isActive() {
            return false;
        }

        /**
         * Whether a details view opened only to receive a new entity's photo closes once the photo
         * is in.
         */
        default boolean shouldCloseAfterImage() {
            return false;
        }
    }

    /**
     * Rights checked on a project as a whole, by the action names the authors hold.
     */
    public enum WorkflowRight {
        CREATE("create"),
        SOLVE("remove"),
        CLOSE("close");

        public final String key;

        WorkflowRight(String key) {
            this.key = key;
        }
    }
}
