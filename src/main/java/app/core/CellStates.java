package app.core;

import android.content.Context;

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
    }

    /**
     * A right granted on the workflow (create, change state ...).
     */
    interface PermissionEntry {
        String getName();

        String getLabel(Context context);
    }

    /**
     * The state filter the lists apply.
     */
    interface FilterListener {
    }

    Class<T> getEntityClass();

    CellState resolveState(T entity);

    String getStatusName(CellState state);

    String getTransitionLabel(CellState from, CellState to);

    boolean isReload();

    boolean hasCounter();

    int getIconResId();

    List<Filter2.GroupType> getFilterTypes();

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
