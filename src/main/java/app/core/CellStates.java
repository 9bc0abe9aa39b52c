package app.core;

import android.content.Context;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.MapActivity;

import java.util.Collections;
import java.util.List;

/**
 * A workflow of one entity class (issues, forms, tasks, SWP elements) as the screens and the
 * statistics see it: the states its entities go through and how they are shown, and the filters
 * the lists offer for it.
 *
 * @param <T> the entity class of the workflow
 */
public interface CellStates<T> {

    /**
     * A state an entity can be in, with its stored value and colours.
     */
    interface CellState {
        int getValue();

        int getLabelRes();

        int getColor();

        int getAccentColor();

        int getBorderColor();

        int getTextColor();

        /** The state's name (its label) under the name the issue list's log uses. */
        default int getNameRes() {
            return getLabelRes();
        }
    }

    /**
     * A right granted on the workflow (create, change state ...).
     */
    interface PermissionEntry {
        String getName();

        String getLabel(Context context);
    }

    /**
     * The state filter the lists apply, with the burst-mode defaults new entities take.
     */
    interface FilterListener extends Workflow.State {
        /**
         * Whether burst-mode defaults are set, so new entities take them (the add button shows
         * it); a workflow state that keeps no defaults is never in burst mode.
         */
        default boolean isBurstMode() {
            return false;
        }

        default boolean isEnabled() {
            return isBurstMode();
        }
    }

    Class<T> getEntityClass();

    CellState resolveState(T entity);

    /**
     * The entity's state with its icon, as the rows show it: the state the workflow resolves when
     * it is one of the workflow's states, else null.
     */
    default Workflow.WorkflowStatus getState(T entity) {
        CellState state = resolveState(entity);
        return state instanceof Workflow.WorkflowStatus ? (Workflow.WorkflowStatus) state : null;
    }

    String getStatusName(CellState state);

    /**
     * The colour of the state of the given value as the markers draw it; 0 (none) unless the
     * workflow colours its states by value (the tasks' do).
     */
    default int getStatusColor(int state) {
        return 0;
    }

    String getTransitionLabel(CellState from, CellState to);

    boolean isReload();

    boolean hasCounter();

    int getIconResId();

    /**
     * The filters the workflow offers (its {@link GroupFilter} / {@link CacheEntry} options, one a
     * kind): the rows of the bottom bar's filter menu.
     */
    default List<? extends GroupFilter<T>> getFilterTypes() {
        return getFilterOptions();
    }

    default List<? extends GroupFilter<T>> getFilterOptions() {
        return Collections.emptyList();
    }

    /**
     * The map delegate that shows and edits the workflow's entities; the map creates one when it
     * switches to the workflow (and keeps a reusable one).
     */
    MapDelegate<?> createMapDelegate(MapActivity activity);

    default MapDelegate<?> createDelegate(MapActivity activity) {
        return createMapDelegate(activity);
    }

    /**
     * Whether entities can be placed on any level of the navigation: when not, the navigation
     * skips the top level and levels that are not roots to the ones below.
     */
    default boolean isEditable() {
        return true;
    }

    /**
     * The counter's text: the number of entities shown, with the words of the workflow's entity
     * ("12 forms", "3 filtered forms").
     */
    default CharSequence formatCount(boolean isFiltered, int count) {
        return countLabel(isFiltered, count);
    }

    default CharSequence countLabel(boolean isFiltered, int count) {
        Context context = FCManager.getInstance().getAppContext();
        String type = getEntityClass() == null ? "" : getEntityClass().getSimpleName();
        int plural;
        if ("UserFormInput".equals(type)) {
            plural = isFiltered ? R.plurals.forms_filtered : R.plurals.forms_count;
        } else if ("WorkElement".equals(type)) {
            plural = isFiltered ? R.plurals.elements_filtered : R.plurals.elements_count;
        } else if ("Task".equals(type)) {
            plural = isFiltered ? R.plurals.tasks_filtered : R.plurals.tasks_count;
        } else if ("Issue".equals(type)) {
            plural = R.plurals.issues_count;
        } else {
            plural = 0;
        }
        if (plural == 0 || context == null) {
            return String.valueOf(count);
        }
        return context.getResources().getQuantityString(plural, count, count);
    }

    FilterListener getFilterState();

    void setFilterState(FilterListener filterState);

    /**
     * The workflow's name as the screens show it (issues, forms, tasks ...).
     */
    String getTitle(Context context);

    /**
     * Whether this is the SWP workflow, which the analytics report as "swp".
     */
    default boolean isSwp() {
        return false;
    }

    default boolean isRestricted() {
        return isSwp();
    }

    // The title under the names the analytics callers use.

    default String getContentType(Context context) {
        return getTitle(context);
    }

    default String getAnalyticsName(Context context) {
        return getTitle(context);
    }

    default String getTypeName(Context context) {
        return getTitle(context);
    }

    default String getLabel(Context context) {
        return getTitle(context);
    }
}
