package app.core;

import com.bravibex.zalrato.core.model.Localisation;

import java.util.List;

/**
 * A workflow as the grouped lists and the map's legend see it: a {@link CellStates} whose states
 * are named as the form and SWP workflows name them.
 *
 * @param <T> the entity class of the workflow
 */
public interface GroupedDataSource<T> extends CellStates<T> {

    /**
     * The sorts the list offers for the workflow's entities, the default first (the list mode's
     * sort menu).
     */
    List<SortOption<T>> getSortOptions();

    /**
     * The sort that groups the entities by the localisations under one (the list of a zone, the
     * 3D view's entities of an element).
     */
    SortOption<T> getSortOption(Localisation localisation);

    /**
     * A state with its status colour (the colour the state is shown in), label, label colour and
     * background colour, and the state it stands in for when it is deprecated.
     */
    interface WorkflowStatus extends Workflow.WorkflowStatus {
        int getStatusColor();

        int getLabelResource();

        int getLabelColor();

        boolean isDeprecated();

        WorkflowStatus getAlternate();

        @Override
        default int getColor() {
            return getStatusColor();
        }

        @Override
        default int getLabelRes() {
            return getLabelResource();
        }

        @Override
        default int getTextColor() {
            return getLabelColor();
        }

        @Override
        default int getAccentColor() {
            return getBackgroundColor();
        }

        @Override
        default boolean isDeleted() {
            return isDeprecated();
        }

        @Override
        default Workflow.WorkflowStatus getParentState() {
            return getAlternate();
        }
    }

    /**
     * The filter state the lists apply.
     */
    interface FilterListener extends Workflow.FilterListener {
    }

    /**
     * The summary a workflow's panel shows and binds back.
     */
    interface WorkflowState {
    }
}
