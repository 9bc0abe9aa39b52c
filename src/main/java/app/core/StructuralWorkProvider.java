/*
 * Drives the structural work workflow over work elements and scoring elements, each narrowed to
 * one day. filterMode picks the day: 0 takes planningDate and 1 takes scoringDate; other values
 * make hasDateFilter false and countElements return 0. The query builders start from the
 * non-deleted base queries, bound them to the day from dayRange and then add the session's cached
 * filters. The date setters and setMode post events on the shared EventBus, with a
 * CacheChangeEvent only when the value changes. ensureInitialized, run from setStore, sets both
 * dates to today; before that both are null.
 */
package app.core;

import android.content.Context;
import android.util.Pair;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.ui.delegates.MapActivitySwpDelegate;
import com.bravibex.zalrato.ui.MapActivity;

import io.realm.RealmObject;
import io.realm.RealmQuery;

import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StructuralWorkProvider extends BaseListManager<WorkElement> implements SwpWorkflow {

    // Start and end (inclusive) of the day containing the given date.
    public static Pair<Date, Date> dayRange(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Calendar from = CalendarUtils.truncate(instance, Calendar.DAY_OF_MONTH);
        Calendar to = CalendarUtils.truncate(instance, Calendar.DAY_OF_MONTH);
        // A time of 14:30 gives 00:00:00.000 and 23:59:59.999 of its day: to is moved one calendar
        // day forward and back by 1 ms, and since Calendar.add keeps the wall-clock time, a 23- or
        // 25-hour day still ends at 23:59:59.999.
        to.add(Calendar.DAY_OF_YEAR, 1);
        to.add(Calendar.MILLISECOND, -1);
        return Pair.create(from.getTime(), to.getTime());
    }


    /**
     * 0 selects planning and 1 scoring; it also picks which date buildWorkQuery and getCurrentDate
     * use and which filters getFilters offers.
     */
    public int filterMode;

    public Date scoringDate;

    public Date planningDate;
    public final EventBus eventBus;
    public boolean initialized;

    public StructuralWorkProvider(ProjectContext context, EventBus eventBus) {

        super(WorkElement.class, context);
        this.eventBus = eventBus;
    }

    @Override
    public void setScoringDate(Date date) {

        // True on the first set or when the time differs. Setting the same instant twice posts
        // only ScoringDateSelectedEvent the second time, because the selected event goes out on
        // every call.
        boolean isChanging = scoringDate == null || scoringDate.compareTo(date) != 0;
        scoringDate = date;
        eventBus.post(new ScoringDateSelectedEvent());

        if (isChanging)
            eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.UPDATED, new ScoringDateFilter("", date)));
    }

    @Override
    public RealmQuery<ScoringElement> buildScoringQuery(ProjectController controller) {
        // Always uses scoringDate, whatever filterMode is; a cached planning date filter later
        // makes this query match nothing.
        Pair<Date, Date> dayRange = dayRange(scoringDate);
        return applyScoringFilters(filterMode, controller.getAuthor(), controller.getLocalisation(), scoringDate,
                scoringElements(controller.getDatabase()).equalTo("level.uniqueId", controller.getLocalisationId())
                        .between("date", dayRange.first, dayRange.second),
                cacheEntries(controller.getCachedEntries(WorkElement.class)));
    }

    /**
     * Applies each cached entry in turn. Date entries add another day range, which narrows the
     * result to the intersection because RealmQuery joins conditions with AND. Type and team
     * entries restrict by uniqueId. Kinds without a case are passed over, and a null or empty
     * cache returns the query unchanged.
     */
    public final RealmQuery<WorkElement> applyWorkFilters(int tab, Author author, RealmQuery<WorkElement> query, List<CacheEntry<WorkElement>> cache) {
        if (cache != null && cache.size() > 0) {
            for (CacheEntry<WorkElement> entry : cache) {
                switch (entry.getKind()) {
                    case SWP_SCORING: {
                        Pair<Date, Date> dayRange = dayRange(((ScoringDateFilter) entry).getDate());
                        query.between("date", dayRange.first, dayRange.second);
                        break;
                    }
                    case SWP_PLANNING: {
                        Pair<Date, Date> dayRange = dayRange(((PlanningDateFilter) entry).getDate());
                        query.between("date", dayRange.first, dayRange.second);
                        break;
                    }
                    case SWP_ELEMENT_TYPE: {
                        query.in("type.uniqueId", ((WorkElementTypeFilter) entry).getSelectedIds());
                        break;
                    }
                    case SWP_TEAM: {
                        // On tab 1, the scoring mode, team filters are skipped; continue moves to
                        // the next entry, in line with getFilters offering no team filter there.
                        if (tab == 1)
                            continue;
                        query.in("team.uniqueId", ((TeamFilter) entry).getSelectedIds());
                        break;
                    }
                }
            }
        }
        return query;
    }

    /**
     * Unlike applyWorkFilters, team entries have no case and are ignored, so scoring results are
     * never split by team.
     */
    public final RealmQuery<ScoringElement> applyScoringFilters(int tab, Author author, Localisation localisation, Date date, RealmQuery<ScoringElement> query, List<CacheEntry<WorkElement>> cache) {
        if (cache != null && cache.size() > 0) {
            for (CacheEntry<WorkElement> entry : cache) {
                switch (entry.getKind()) {
                    case SWP_SCORING: {
                        Pair<Date, Date> dayRange = dayRange(((ScoringDateFilter) entry).getDate());
                        query.between("date", dayRange.first, dayRange.second);
                        break;
                    }
                    case SWP_PLANNING: {
                        // A planning date filter in the cache makes the whole query match nothing,
                        // so scoring results appear only without one.
                        query.alwaysFalse();
                        break;
                    }
                    case SWP_ELEMENT_TYPE: {
                        query.in("type.uniqueId", ((WorkElementTypeFilter) entry).getSelectedIds());
                        break;
                    }
                }
            }
        }
        return query;
    }

    @Override
    public RealmQuery<WorkElement> buildWorkQuery(ProjectController controller) {
        // Mode 0 takes the planning day; every other mode, not just 1, takes the scoring day, so
        // both dates must be set.
        Pair<Date, Date> dayRange = filterMode == 0 ? dayRange(planningDate) : dayRange(scoringDate);
        return applyWorkFilters(filterMode, controller.getAuthor(),
                workElements(controller.getDatabase()).equalTo("level.uniqueId", controller.getLocalisationId())
                        .between("date", dayRange.first, dayRange.second),
                cacheEntries(controller.getCachedEntries(WorkElement.class)));
    }

    /**
     * Base query for the scoring paths: rows marked deleted never match.
     */
    public final RealmQuery<ScoringElement> scoringElements(RealmStore database) {
        return database.where(ScoringElement.class).equalTo("deleted", false);
    }

    public final RealmQuery<WorkElement> workElements(RealmStore database) {
        return database.where(WorkElement.class).equalTo("deleted", false);
    }

    @Override
    public List<GroupedDataSource.WorkflowStatus> getLegendItems() {
        return null;
    }

    @Override
    public void bindSummary(GroupedDataSource.WorkflowState state) {

    }

    @Override
    public GroupedDataSource.WorkflowState getSummary() {
        return null;
    }

    @Override
    public GroupedDataSource.WorkflowStatus describeElement(WorkElement element) {
        return null;
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }

    @Override
    public SortOption<WorkElement> getElementsFor(Localisation level) {
        return null;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_structural_progress_black_38dp;
    }

    @Override
    public boolean isAllowedFor(Author author) {
        return false;
    }

    @Override
    public MapDelegate<WorkElement> createDelegate(MapActivity activity) {
        return new MapActivitySwpDelegate(activity, activity.getMapController(), activity.getMapPresenter());
    }

    @Override
    public boolean supportsSelection() {
        return true;
    }

    @Override
    public float getElevation() {
        return 7.0f;
    }

    @Override
    public int getLevelCount(int status) {
        return 0;
    }

    @Override
    public GroupedDataSource.WorkflowStatus getLegendItem(int status) {
        return null;
    }

    @Override
    public List<SortOption<WorkElement>> getColumns() {

        return null;
    }

    @Override
    public RealmQuery<WorkElement> adjustQuery(RealmQuery<WorkElement> query, int status) {
        return query;
    }

    @Override
    public Date getScoringDate() {
        return scoringDate;
    }

    @Override
    public boolean hasDateFilter() {
        return filterMode == 0 || filterMode == 1;
    }

    @Override
    public <TLocalisation extends RealmObject & IUniqueRealmObject> int countElements(ProjectController controller, RealmStore database, List<CacheEntry<WorkElement>> filters, Author author, Class<TLocalisation> type, String levelId) {
        // Modes other than planning and scoring have no day to count, so they report 0.
        if (filterMode != 0 && filterMode != 1) return 0;

        boolean isPlanning = (filterMode == 0);
        // Copied so that appending the date filter leaves the caller's list untouched; a null list
        // starts empty.
        List<CacheEntry<WorkElement>> combinedFilters = filters != null ? new ArrayList<>(filters) : new ArrayList<>();

        // The appended date filter goes into both the cache key and the filter pass, which adds
        // the day range through applyWorkFilters or applyScoringFilters.
        if (isPlanning) {
            combinedFilters.add(new PlanningDateFilter("", planningDate));
        } else {
            combinedFilters.add(new ScoringDateFilter("", scoringDate));
        }

        StatisticsCache cache = controller.getQueryCache();
        int count;

        // Without a type or level id, the count covers the whole store for the day; otherwise it
        // is limited to one level.
        if (type == null || levelId == null) {
            StatisticsCache.CacheKey key = new StatisticsCache.CacheKey<>(author, WorkElement.class, null, null, combinedFilters);

            // -1 means the count is not cached yet
            count = cache.getCount(key);
            if (count == -1) {
                // Checked only after a cache miss: a null author gets 0 and nothing is cached,
                // while a count already cached under the null-author key is still returned.
                if (author == null) return 0;

                RealmQuery<WorkElement> query;
                if (isPlanning) {
                    Pair<Date, Date> dayRange = dayRange(planningDate);
                    query = workElements(database).between("date", dayRange.first, dayRange.second);
                    // Tab 0 lets team filters apply; the appended planning filter adds the same
                    // day range again, which changes nothing.
                    query = applyWorkFilters(0, author, query, combinedFilters);
                } else {
                    Pair<Date, Date> dayRange = dayRange(scoringDate);
                    RealmQuery<ScoringElement> scoringQuery = scoringElements(database).between("date", dayRange.first, dayRange.second);
                    // Scoring counts return here after caching; Realm's long count is cast to int.
                    count = (int) applyScoringFilters(1, author, null, scoringDate, scoringQuery, combinedFilters).count();
                    cache.putCount(key, count);
                    return count;
                }

                count = (int) query.count();
                cache.putCount(key, count);
            }
        } else {
            StatisticsCache.CacheKey key = new StatisticsCache.CacheKey<>(author, WorkElement.class, (Class) type, levelId, combinedFilters);

            count = cache.getCount(key);
            if (count == -1) {
                if (author == null) return 0;

                RealmQuery<WorkElement> query;
                if (isPlanning) {
                    // No day range in the base query here: the appended date filter adds it when
                    // applyWorkFilters or applyScoringFilters reads it.
                    query = workElements(database).equalTo("level.uniqueId", levelId);
                    query = applyWorkFilters(0, author, query, combinedFilters);
                } else {
                    RealmQuery<ScoringElement> scoringQuery = scoringElements(database).equalTo("level.uniqueId", levelId);
                    count = (int) applyScoringFilters(1, author, null, scoringDate, scoringQuery, combinedFilters).count();
                    cache.putCount(key, count);
                    return count;
                }

                count = (int) query.count();
                cache.putCount(key, count);
            }
        }

        return count;
    }

    /**
     * The session's cached filters of the work elements that are cache entries (all SWP filters
     * are).
     */
    public static List<CacheEntry<WorkElement>> cacheEntries(List<? extends GroupFilter<WorkElement>> filters) {
        // Never returns null; filters that are not CacheEntry instances are dropped and the rest
        // keep their order.
        List<CacheEntry<WorkElement>> entries = new ArrayList<>();
        if (filters != null) {
            for (GroupFilter<WorkElement> filter : filters) {
                if (filter instanceof CacheEntry) {
                    entries.add((CacheEntry<WorkElement>) filter);
                }
            }
        }
        return entries;
    }

    @Override
    public <E extends RealmObject & IUniqueRealmObject> int count(ProjectController session, RealmStore store, List<GroupFilter<WorkElement>> filters, Author author,
                                                                  Class<E> relatedEntity, String relatedEntityId) {
        // Narrows the generic filter list to cache entries, then defers to countElements with the
        // same level arguments.
        return countElements(session, store, cacheEntries(filters), author, relatedEntity, relatedEntityId);
    }

    /**
     * The lists' state filter; the SWP lists have none of their own.
     */
    public CellStates.FilterListener filterState = new CellStates.FilterListener() {
    };

    @Override
    public CellStates.FilterListener getFilterState() {
        return filterState;
    }

    @Override
    public void setFilterState(CellStates.FilterListener filterState) {
        this.filterState = filterState;
    }

    @Override
    public CellStates.CellState resolveState(WorkElement element) {
        return describeElement(element);
    }

    @Override
    public int getIconResId() {
        return getIconRes();
    }

    /**
     * The filters the current mode offers.
     */
    @Override
    public List<CacheEntry<WorkElement>> getFilterOptions() {
        // Builds a fresh list on each call, following the current filterMode.
        return getFilters();
    }

    /**
     * The project realm the workflow works on; both days start on today the first time.
     */
    public RealmStore store;

    @Override
    public void setStore(RealmStore store) {
        // The store is assigned first; ensureInitialized then sets the dates only on its first
        // run, so later stores keep the chosen days.
        this.store = store;
        ensureInitialized(store);
    }

    @Override
    public boolean isBeforeHorizon(Date date) {
        // 5 is Calendar.DAY_OF_MONTH, the field dayRange truncates to, so the bound is the start
        // of tomorrow and any time today or earlier is before it.
        return date.before(CalendarUtils.truncate(CalendarUtils.addDays(new Date(), 1), 5));
    }

    @Override
    public boolean isFromToday(Date date) {
        // True for any time from the start of today on, future days included.
        return !date.before(CalendarUtils.truncate(new Date(), 5));
    }

    @Override
    public Date getPlanningDate() {
        return planningDate;
    }

    /**
     * Hours of a working day (a workforce of 1 for a day is 8 h).
     */
    public static final float WORKING_HOURS = 8.0f;

    /**
     * The planning panel's selected column; -1 when none is.
     */
    public int selectedColumn = -1;

    @Override
    public Date getCurrentDate() {
        // Any mode but 0 reports scoringDate, matching buildWorkQuery.
        return filterMode == 0 ? planningDate : scoringDate;
    }

    @Override
    public Date getDefaultDate() {
        // Falls back to the start of today while planningDate is still null.
        return planningDate != null ? planningDate : CalendarUtils.truncate(new Date(), 5);
    }

    @Override
    public float getWorkingHours() {
        return WORKING_HOURS;
    }

    @Override
    public void setSelectedColumn(int column) {
        selectedColumn = column;
    }

    @Override
    public boolean hasScoringElements(RealmStore database, Author author, Localisation level, Date date) {
        // author is only checked for null; the count is not filtered by it.
        if (author == null || level == null) return false;
        Pair<Date, Date> dayRange = dayRange(date);
        // True when at least one non-deleted scoring element of the level falls in the date's day.
        return scoringElements(database).equalTo("level.uniqueId", level.getUniqueId()).between("date", dayRange.first, dayRange.second).count() > 0;
    }

    @Override
    public void ensureInitialized(RealmStore database) {
        if (!initialized) {
            // Both setters see a null previous value, so the first run posts four events in order:
            // scoring selected, scoring cache change, planning selected, planning cache change.
            setScoringDate(CalendarUtils.truncate(new Date(), 5));
            setPlanningDate(CalendarUtils.truncate(new Date(), 5));
            initialized = true;
        }
    }

    @Override
    public CharSequence getCountText(boolean filtered, int count) {
        if (filtered) {
            // count serves both as the quantity that picks the plural form and as the number
            // printed in it.
            return context.getResources().getQuantityString(R.plurals.elements_filtered, count, count);
        } else {
            return context.getResources().getQuantityString(R.plurals.elements_count, count, count);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.workflow_structural_work);
    }

    @Override
    public void setPlanningDate(Date date) {
        // Same rule as setScoringDate: PlanningSelectedEvent goes out on every call, and the cache
        // change only when the time differs or was null.
        boolean isChanging = planningDate == null || planningDate.compareTo(date) != 0;
        planningDate = date;
        eventBus.post(new PlanningSelectedEvent());

        if (isChanging)
            eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.UPDATED, new PlanningDateFilter("", date)));
    }

    @Override
    public List<CacheEntry<WorkElement>> getFilters() {
        List<CacheEntry<WorkElement>> filterList = new ArrayList<>();
        // Team filters are offered only in planning mode, since scoring queries skip team entries.
        if (filterMode == 0) {
            filterList.add(new TeamFilter(context.getString(R.string.filter_task_team), null));
        }
        filterList.add(new WorkElementTypeFilter(context.getString(R.string.filter_task_element_type), null));
        return filterList;
    }

    @Override
    public void setMode(Object data) {
        // Non-numeric data is ignored; a Number is truncated to int by intValue.
        if (data instanceof Number) {
            int mode = ((Number) data).intValue();
            int oldMode = filterMode;
            filterMode = mode;
            // Update cache to reflect mode change.
            if (mode != oldMode) {
                if (mode == 0) {
                    eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.UPDATED, new PlanningDateFilter("", planningDate)));
                } else if (mode == 1) {
                    eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.UPDATED, new ScoringDateFilter("", scoringDate)));
                } else {
                    eventBus.post(new CacheChangeEvent(CacheChangeEvent.ChangeType.UPDATED, null));
                }
            }
        }
    }
}
