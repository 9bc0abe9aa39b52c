package app.core;

import android.content.Context;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.ui.MapActivity;

import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.Date;
import java.util.List;

/**
 * The SWP (structural work) workflow's days: the planning day and the scoring day the map shows,
 * moved with previous / next or picked in the calendar.
 */
public interface SwpWorkflow extends GroupedDataSource<WorkElement> {

    Date getPlanningDate();

    void setPlanningDate(Date date);

    Date getScoringDate();

    void setScoringDate(Date date);

    /**
     * Whether the day is before the scoring horizon (scoring is closed for it).
     */
    boolean isBeforeHorizon(Date date);

    /**
     * Whether the day is today or later.
     */
    boolean isFromToday(Date date);

    /**
     * Whether the level holds scoring elements of the author on that day.
     */
    boolean hasScoringElements(RealmStore database, Author author, Localisation level, Date date);

    /**
     * The day the screens work on: the planning day in planning mode, the scoring day otherwise.
     */
    Date getCurrentDate();

    /**
     * The day a new work element is planned on.
     */
    Date getDefaultDate();

    /**
     * Working hours in a day, to turn a workforce into a duration.
     */
    float getWorkingHours();

    default float getHoursPerDay() {
        return getWorkingHours();
    }

    /**
     * The planning day (the map's drawing tools and pen colour follow it).
     */
    default Date getPlanning() {
        return getPlanningDate();
    }

    /**
     * Work elements are planned (drawn) on today or a later day only.
     */
    default boolean canDrawOnPlanning(Date date) {
        return date != null && isFromToday(date);
    }

    /**
     * Scoring elements are drawn on a day that has come (before the horizon) only.
     */
    default boolean canDrawOnScoringDate(Date date) {
        return date != null && isBeforeHorizon(date);
    }

    /**
     * The map's mode (0 planning, 1 scoring) becomes the workflow's.
     */
    default void setMapMode(int mode) {
        setMode(mode);
    }

    @Override
    default boolean isSwp() {
        return true;
    }

    /**
     * Whether the author may use the SWP module.
     */
    boolean isAllowedFor(Author author);

    /**
     * The scoring elements of the session's level on the scoring day, through the filters.
     */
    RealmQuery<ScoringElement> buildScoringQuery(ProjectController controller);

    /**
     * The work elements of the session's level on the day of the mode, through the filters.
     */
    RealmQuery<WorkElement> buildWorkQuery(ProjectController controller);

    List<GroupedDataSource.WorkflowStatus> getLegendItems();

    void bindSummary(GroupedDataSource.WorkflowState state);

    GroupedDataSource.WorkflowState getSummary();

    GroupedDataSource.WorkflowStatus describeElement(WorkElement element);

    boolean isCollapsible();

    SortOption<WorkElement> getElementsFor(Localisation level);

    int getIconRes();

    MapDelegate<WorkElement> createDelegate(MapActivity activity);

    @Override
    default MapDelegate<WorkElement> createMapDelegate(MapActivity activity) {
        return createDelegate(activity);
    }

    boolean supportsSelection();

    float getElevation();

    int getLevelCount(int status);

    GroupedDataSource.WorkflowStatus getLegendItem(int status);

    List<SortOption<WorkElement>> getColumns();

    @Override
    default List<SortOption<WorkElement>> getSortOptions() {
        return getColumns();
    }

    @Override
    default SortOption<WorkElement> getSortOption(Localisation localisation) {
        return getElementsFor(localisation);
    }

    RealmQuery<WorkElement> adjustQuery(RealmQuery<WorkElement> query, int status);

    /**
     * Whether the mode filters by a day (planning or scoring).
     */
    boolean hasDateFilter();

    /**
     * Number of work elements of the mode's day the filters let through, under a level.
     */
    <TLocalisation extends RealmObject & IUniqueRealmObject> int countElements(ProjectController controller, RealmStore database, List<CacheEntry<WorkElement>> filters, Author author, Class<TLocalisation> type, String levelId);

    /**
     * Sets both days to today the first time.
     */
    void ensureInitialized(RealmStore database);

    CharSequence getCountText(boolean filtered, int count);

    String getTitle(Context context);

    /**
     * The filters the lists offer in the current mode.
     */
    List<CacheEntry<WorkElement>> getFilters();

    /**
     * 0 planning, 1 scoring; the date filter of the mode is posted when it changes.
     */
    void setMode(Object data);

    /**
     * Selects a column of the planning panel; -1 selects none.
     */
    void setSelectedColumn(int column);

    /**
     * The project realm the workflow queries.
     */
    void setStore(RealmStore store);

    /**
     * Number of work elements the filters let through, for the author, optionally under one
     * related entity (a localisation, a layer ...).
     */
    <E extends RealmObject & IUniqueRealmObject> int count(ProjectController session, RealmStore store, List<GroupFilter<WorkElement>> filters, Author author,
                                                           Class<E> relatedEntity, String relatedEntityId);
}
