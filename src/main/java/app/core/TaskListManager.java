/*
 * Manages task lists on Realm data. It builds filtered task queries and counts, groups task lists
 * into sorted buckets for each display option, and computes per-localisation progress statistics
 * and objectives. It also keeps a task's state, planned quantity and achieved quantity consistent
 * when its category, quantity or state changes. Quantity edits go through updateQuantity or
 * updateTaskQuantity and then updateStateFromProgress, while manual state edits go through
 * updateTaskState, which first calls updateAchievedQuantity. The filter holder, which
 * setFilterState can replace, presets the fields of new tasks in prepareEntity. The nested
 * TaskState enum maps stored int states to labels, colors and default progress percentages.
 */
package app.core;

import static app.core.CollectionHelper.asList;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import com.bravibex.zalrato.core.model.tasks.TaskStatistics;
import com.bravibex.zalrato.ui.MapActivity;
import com.bravibex.zalrato.ui.delegates.MapActivityTasksDelegate;

import io.realm.RealmQuery;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import androidx.core.content.ContextCompat;
import com.google.common.eventbus.EventBus;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class TaskListManager extends BaseListManager<Task> implements TaskWorkflow {

    /** Tasks with id -1 come first, then by id, then by creation date. */
    public static final Comparator<Task> TASK_ORDER = (lhs, rhs) -> {
        int result;
        if (lhs.getId() == -1L) {
            if (rhs.getId() == -1L) {
                result = 0;
            } else {
                result = -1;
            }
        } else if (rhs.getId() == -1L) {
            result = 1;
        } else {
            // Neither id is -1, so LongComparator decides, and equal ids fall through to the
            // creation-date tie-break.
            result = LongComparator.compare(lhs
                    .getId(), rhs.getId());
        }
        // This line is also reached when both ids are -1. Both tasks then need a non-null
        // createdAt, because Date.compareTo throws NullPointerException on null.
        result = result == 0 ? lhs.getCreatedAt().compareTo(rhs.getCreatedAt()) : result;
        return result;
    };
    /**
     * Holds the EventBus passed to the constructor.
     */
    public final EventBus repository;
    /**
     * The current filter selection. prepareEntity copies its values into new tasks, and
     * setFilterState may swap in another holder.
     */
    public TaskWorkflow.TaskFilterHolder filterState = new TaskWorkflow.TaskFilterHolder();
    /**
     * Stays -1 until setSelectedPosition stores a position.
     */
    public int selectedPosition = -1;
    /**
     * Set by setStore. getLastIndex takes its store as a parameter instead of reading this field.
     */
    public RealmStore store;

    public TaskListManager(ProjectContext cache, EventBus bus) {
        super(Task.class, cache);
        this.repository = bus;
    }

    /**
     * Base filter for list queries: it keeps only tasks that are not deleted and whose linked
     * category is not deleted.
     */
    @Override
    public RealmQuery<Task> applyFilters(RealmQuery<Task> builder, int phase) {
        PhaseFilter filter = null;
        // The cached PHASE entry must be a TaskPhaseFilter, or the cast throws ClassCastException.
        if (AppSession.getWorkflowSession().getCacheEntry(Task.class, GroupFilter.GroupType.PHASE) !=
            null) {
            filter = (TaskPhaseFilter) AppSession.getWorkflowSession().getCacheEntry(Task.class,
                    GroupFilter.GroupType.PHASE);
        }
        if (filter != null) {
            filter.getPhases().isEmpty();
        }
        // Both conditions are added to the caller's builder, and that same builder is returned, so
        // callers can chain on either reference.
        builder.equalTo("deleted", false).equalTo("category.deleted", false);
        return builder;
    }

    /**
     * The map screen gets a delegate bound to the activity, its project context and its local
     * Realm.
     */
    @Override
    public MapDelegate<Task> createMapDelegate(MapActivity activity) {
        return new MapActivityTasksDelegate(activity,
                activity.getProjectContext(),
                activity.getLocalRealm());
    }

    /**
     * Builds per-category objectives for one sector at the reference date derived from start. It
     * covers each non-deleted category that has a metric in that sector and records the expected
     * total by that date, the overall expected total and the mean weighting.
     */
    public final TaskStatistics.LocalisationObjectives buildObjectives(Date start,
                                                                       Localisation sector,
                                                                       RealmStore realm) {
        TaskStatistics.LocalisationObjectives objectives =
                new TaskStatistics.LocalisationObjectives(0.0d);
        // The sector id selects categories and then, again, each category's metrics, so metrics
        // the same category holds for other sectors are excluded.
        String uuid = sector.getUniqueId();
        RealmResults<TaskCategory> categories = realm.where(TaskCategory.class)
                .equalTo("deleted", false)
                .equalTo("metrics.localisation.uniqueId",
                        uuid)
                .findAll();
        // With no matching categories, the objectives object is returned as constructed, with no
        // category entries.
        if (categories.size() > 0) {
            // The reference date comes from CalendarUtils.shiftDate. Metrics are compared against
            // this value, not against start.
            Date date = CalendarUtils.shiftDate(start, Calendar.DAY_OF_MONTH);
            for (TaskCategory category : categories) {
                RealmQuery<TaskMetric> query = category
                        .getMetrics()
                        .where()
                        .equalTo("deleted", false).equalTo("localisation.uniqueId", uuid);

                // The sum and the average are taken before the startsAt condition is added. They
                // therefore cover every non-deleted metric of this category in the sector, whether
                // or not it has started.
                Number perAreaQuantity = query.sum("expectedQuantity");
                double weight = query.average("weighting");
                // Keeps only the metrics that have started on or before the reference date.
                RealmResults<TaskMetric> content = query.lessThanOrEqualTo("startsAt", date).findAll();
                Number totalQuantity;
                // If any started metric is still running after the reference date, every started
                // metric contributes its expectedQuantityAtDate. Otherwise all started metrics
                // have ended, and their full expectedQuantity is summed. Example: at-date values
                // of 40 and 100 give 140.
                if (content.where().greaterThan("endsAt", date).count() > 0) {
                    // A BigDecimal accumulates the per-metric values, and the total is converted
                    // back to double once at the end.
                    BigDecimal sum = new BigDecimal(0);
                    for (TaskMetric taskMetric : content) {
                        BigDecimal expectedQuantityAtDate = new BigDecimal(taskMetric
                                .expectedQuantityAtDate(date));
                        sum = sum.add(expectedQuantityAtDate);
                    }
                    totalQuantity = sum.doubleValue();
                } else {
                    totalQuantity = content.sum("expectedQuantity");
                }
                // Records the category id with its expected total to date, its overall expected
                // total and its mean weighting.
                objectives.add(new TaskStatistics.CategoryObjective(category.getUniqueId(),
                        totalQuantity
                                .doubleValue(),
                        perAreaQuantity
                                .doubleValue(),
                        weight));
            }
        }
        return objectives;
    }

    /**
     * Groups the author's tasks in one sector, narrowed by the session's cached filters, into
     * progress entries. There is one entry per category and one per company, and both kinds share
     * the same index and result list.
     */
    public final List<TaskStatistics.ProgressStatistic> buildProgressStatistics(Date start,
                                                                                Author author,
                                                                                Localisation sector,
                                                                                ProjectController session,
                                                                                RealmStore realm) {
        List<TaskStatistics.ProgressStatistic> statistics = new ArrayList<>();
        List<Task> tasks = buildTaskQuery(author, sector, session, realm).findAll();
        if (tasks.size() > 0) {
            // Lookups use the category or company unique id, while new entries are stored under
            // the linkUUID of the statistic just built.
            Map<String, TaskStatistics.ProgressStatistic> index = new HashMap<>();
            for (Task task : tasks) {
                TaskStatistics.ProgressStatistic stats = index.get(task
                        .getCategory()
                        .getUniqueId());
                if (stats == null) {
                    // The second constructor argument is 1 for category entries and 0 for company
                    // entries.
                    stats = new TaskStatistics.ProgressStatistic(task, 1);
                    index.put(stats.linkUUID, stats);
                    statistics.add(stats);
                } else {
                    stats.add(task);
                }
                // Each task is counted once in its category entry and, when it has a company, once
                // more in that company's entry. Every task needs a non-null category, or
                // getUniqueId above throws.
                LibraryItem company = task.getCompany();
                if (company != null) {
                    stats = index.get(company.getUniqueId());
                    if (stats == null) {
                        stats = new TaskStatistics.ProgressStatistic(task, 0);
                        index.put(stats.linkUUID, stats);
                        statistics.add(stats);
                    } else {
                        stats.add(task);
                    }
                }
            }
        }
        return statistics;
    }

    /**
     * Sets the planned quantity and marks the task as updated by the author. It then lets
     * updateStateFromProgress move the state, and returns true only if the state changed.
     */
    @Override
    public boolean updateTaskQuantity(Task task, double quantity, Author author) {
        task.setPlannedQuantity(quantity);
        task.updatedBy(author);
        return updateStateFromProgress(task, author);
    }

    /**
     * Queries the author's tasks in exactly this sector, narrowed by the filter groups cached in
     * the session for Task. Tasks in child sectors are not matched.
     */
    public final RealmQuery<Task> buildTaskQuery(Author author,
                                                 Localisation sector,
                                                 ProjectController session,
                                                 RealmStore realm) {
        RealmQuery<Task> builder = session.queryTasksForAuthor(realm, author);
        builder.equalTo("localisation.uniqueId", sector.getUniqueId());
        return applyFilters(author, builder, session.getCachedEntries(Task.class));
    }

    /**
     * Sort option that groups tasks through groupByLocalisation. The sector argument does not
     * affect the grouping.
     */
    @Override
    public SortOption<Task> createLocalisationSort(Localisation sector) {
        return new SortOption<Task>(Task.class, context.getString(R.string.list_tasks_sortByLocalisation),
                1) {
            @Override
            public Map<? extends GroupFilter<Task>, List<Task>> group(List<Task> tasks) {
                return groupByLocalisation(tasks);
            }
        };
    }

    /**
     * When the filter is active, it presets a new task from it. The company is always copied, null
     * included. The dates are copied only when set. The category goes through assignCategory,
     * which also resets positions and quantities.
     */
    @Override
    public void prepareEntity(Task task) {
        if (filterState.isActive()) {
            task.setCompany(filterState.libraryItem);
            if (filterState.startDate != null) {
                task.setPlannedStartDate(filterState.startDate);
            }
            if (filterState.endDate != null) {
                task.setPlannedEndDate(filterState.endDate);
            }
            if (filterState.category != null) {
                assignCategory(task, filterState.category);
            }
        }
    }

    public final void updateAchievedQuantity(Task task,
                                             TaskState from,
                                             TaskState to,
                                             Author author) {
        double totalQuantity = task.getPlannedQuantity();
        // A negative planned quantity, such as the -1 that assignCategory sets for Quantitative
        // categories, leaves the achieved quantity untouched.
        if (totalQuantity < 0) {
            return;
        }
        switch (to) {
            case IN_PROGRESS:
                if (Objects.equal(from, TaskState.TODO) && task.getProgress() == 0) {
                    // This is the configured default percentage. When it is absent, IN_PROGRESS's
                    // own 30 percent is used, and the division by 100 turns the percentage into a
                    // fraction.
                    Float inProgress = AppSession.getSettings()
                            .getTasksSettings()
                            .getDefaultInProgressValue();
                    double achievedQuantity = MathUtils.multiply(totalQuantity,
                            (inProgress != null ? inProgress.floatValue() : TaskState.progressOf(to)) / 100f);
                    task.updateAchievedQuantity(achievedQuantity, author);
                }
                break;
            // ANY has no case, so a change to it leaves the achieved quantity as it is.
            case TODO:
            case DONE:
                task.updateAchievedQuantity(
                        MathUtils.multiply(totalQuantity, TaskState.progressOf(to) / 100f), author);
                break;
        }
    }

    /**
     * Derives the state from progress and writes it only when it differs from the stored state,
     * marking the task as updated. Returns whether the state changed.
     */
    public final boolean updateStateFromProgress(Task task, Author author) {
        boolean stateUpdated = false;
        int state = task.getState();
        double totalQuantity = task.getPlannedQuantity();
        if (totalQuantity > 0) {
            double progress = task.getProgress();
            // Bounds categories have no case here, so their stored state is kept.
            switch (task.getCategory().getQuantityManagementTypeEnum()) {
                case None:
                    if (progress <= 0d) {
                        state = TaskState.stateValueOf(TaskState.TODO);
                    } else if (progress < 1d) {
                        state = TaskState.stateValueOf(TaskState.IN_PROGRESS);
                    } else {
                        state = TaskState.stateValueOf(TaskState.DONE);
                    }
                    break;
                case Quantitative:
                    switch (TaskState.fromValue(state)) {
                        case IN_PROGRESS:
                        case TODO:
                        case DONE:
                            if (progress <= 0d) {
                                state = TaskState.stateValueOf(TaskState.TODO);
                            } else if (progress < 1d) {
                                state = TaskState.stateValueOf(TaskState.IN_PROGRESS);
                            } else {
                                state = TaskState.stateValueOf(TaskState.DONE);
                            }
                            break;
                    }
                    break;
            }
        } else {
            if (task.getAchievedQuantity() > 0d) {
                if (TaskState.fromValue(state) == TaskState.TODO) {
                    state = TaskState.stateValueOf(TaskState.IN_PROGRESS);
                }
            } else {
                state = TaskState.stateValueOf(TaskState.TODO);
            }
        }
        // Comparing with the stored state keeps unchanged tasks from being marked as updated.
        if (task.getState() != state) {
            task.setState(state);
            stateUpdated = true;
            task.updatedBy(author);
        }
        return stateUpdated;
    }

    /**
     * Returns the localised label for a behavior type. Unmatched types give an empty string, and a
     * null type throws NullPointerException from the enum switch.
     */
    @Override
    public String getBehaviorDisplayName(TaskCategory.BehaviorType type) {
        String description;
        switch (type) {
            case Standard:
                description = context.getString(R.string.task_category_type_standard);
                break;
            case Bounded:
                description = context.getString(R.string.task_category_type_bounded);
                break;
            case Localized:
                description = context.getString(R.string.task_category_type_localized);
                break;
            default:
                description = "";
                break;
        }
        return description;
    }

    /**
     * Only project managers can manage tasks, and a null author cannot.
     */
    @Override
    public boolean canManageTasks(Author author) {
        return author != null && author.isProjectManager();
    }

    /**
     * Builds progress statistics for every top-level sector and its direct children, and
     * objectives for top-level sectors only. Returns null as soon as the given AsyncTask is
     * cancelled, which is checked before each sector and each child.
     */
    @Override
    public Statistics<Task> createStatistics(Date start,
                                            RealmStore realm,
                                            AsyncTask task) {
        TaskStatistics statistics = new TaskStatistics();
        ProjectController session = AppSession.getWorkflowSession();
        // The author stays null when the session has no user id, and is passed on to the task
        // queries as null.
        Author author = null;
        if (session.getUserId() != null) {
            author = (Author) realm
                    .where(Author.class)
                    .equalTo("uniqueId", session.getUserId())
                    .findFirst();
        }
        // Top-level sectors are the non-deleted ones with no parent.
        RealmResults<Localisation> sectors = realm.where(Localisation.class)
                .equalTo("deleted", false)
                .isNull("parent")
                .findAll();
        for (Localisation sector : sectors) {
            if (task != null && task.isCancelled()) {
                return null;
            }
            List<TaskStatistics.ProgressStatistic> stats = buildProgressStatistics(start,
                    author,
                    sector,
                    session,
                    realm);
            // Sectors without statistics are left out of the map rather than stored with an empty
            // list.
            if (stats != null && stats.size() > 0) {
                statistics.statisticPerLocalisation.put(sector.getUniqueId(), stats);
            }
            TaskStatistics.LocalisationObjectives objectives = buildObjectives(start,
                    sector,
                    realm);
            // Objectives are kept only when their total weighting is above zero and at least one
            // category objective exists.
            if (objectives != null && objectives.totalWeighting > 0.0d && objectives.categoryObjectives.size() > 0) {
                statistics.objectivesPerLocalisation.put(sector.getUniqueId(), objectives);
            }
            // Only one level of children is visited, and children are not filtered on their
            // deleted flag here.
            for (Localisation subSector : sector.getChildren()) {
                if (task != null && task.isCancelled()) {
                    return null;
                }
                stats = buildProgressStatistics(start, author, subSector, session, realm);
                if (stats != null && stats.size() > 0) {
                    statistics.statisticPerLocalisation.put(subSector.getUniqueId(), stats);
                }
            }
        }
        return statistics;
    }

    @Override
    public CellStates.CellState stateOf(Task item) {
        return item == null ? TaskState.TODO : TaskState.fromValue(item.getState());
    }

    /**
     * Returns the selectable states in display order, leaving out ANY. A new list is built on each
     * call.
     */
    @Override
    public List<CellStates.CellState> availableStates() {
        List<CellStates.CellState> states = new ArrayList<>();
        states.add(TaskState.TODO);
        states.add(TaskState.IN_PROGRESS);
        states.add(TaskState.DONE);
        return states;
    }

    /**
     * Buckets tasks by category and sorts each bucket with TASK_ORDER. The TreeMap orders the
     * buckets by GroupFilter.COMPARATOR.
     */
    public final Map<CategoryGroup, List<Task>> groupByCategory(List<Task> tasks) {
        Map<CategoryGroup, List<Task>> groups = new TreeMap<>(GroupFilter.COMPARATOR);
        // Group objects are created fresh, so this id index is what finds an existing bucket.
        // groups.get then relies on the TreeMap comparator to locate the same key.
        Map<String, CategoryGroup> index = new HashMap<>();
        for (Task task : tasks) {
            // A task without a category throws NullPointerException here.
            TaskCategory category = task.getCategory();
            CategoryGroup group = index.get(category.getUniqueId());
            if (group != null) {
                // The list from asList must accept additions, because later tasks of the same
                // category are appended to it.
                groups.get(group).add(task);
            } else {
                group = new CategoryGroup(category.getName(), category);
                group.setColor(ContextCompat.getColor(context, R.color.primary_tint));
                groups.put(group, asList(task));
                index.put(category.getUniqueId(), group);
            }
        }
        for (List<Task> group : groups.values()) {
            Collections.sort(group, TASK_ORDER);
        }
        return groups;
    }

    /**
     * Follows the same pattern as groupByCategory, keyed by company id. Every task must have a
     * company, or getUniqueId throws NullPointerException.
     */
    public final Map<CompanyGroup, List<Task>> groupByCompany(List<Task> tasks) {
        Map<CompanyGroup, List<Task>> groups = new TreeMap<>(GroupFilter.COMPARATOR);
        Map<String, CompanyGroup> index = new HashMap<>();
        for (Task task : tasks) {
            LibraryItem company = task.getCompany();
            CompanyGroup group = index.get(company.getUniqueId());
            if (group != null) {
                groups.get(group).add(task);
            } else {
                group = new CompanyGroup(company.getName(), company);
                group.setColor(ContextCompat.getColor(context, R.color.primary_tint));
                groups.put(group, asList(task));
                index.put(company.getUniqueId(), group);
            }
        }
        for (List<Task> group : groups.values()) {
            Collections.sort(group, TASK_ORDER);
        }
        return groups;
    }

    /**
     * Buckets tasks by localisation and labels each bucket with the parent name and its own name.
     * Tasks without a localisation share one bucket.
     */
    public final Map<LocalisationGroup, List<Task>> groupByLocalisation(List<Task> tasks) {
        Map<LocalisationGroup, List<Task>> groups = new TreeMap<>(GroupFilter.COMPARATOR);
        Map<String, LocalisationGroup> index = new HashMap<>();
        for (Task task : tasks) {
            Localisation localisation = task.getLocalisation();
            LocalisationGroup group;
            // Tasks without a localisation go to one bucket with the no-property label and id -1,
            // indexed under the empty-string key used only for that bucket.
            if (localisation == null) {
                group = index.get("");
                if (group != null) {
                    groups.get(group).add(task);
                } else {
                    group = new LocalisationGroup(context.getString(R.string.list_tasks_no_property), "");
                    group.setColor(ContextCompat.getColor(context, R.color.primary_tint));
                    group.setId(-1L);
                    groups.put(group, asList(task));
                    index.put("", group);
                }
                continue;
            }
            group = index.get(localisation.getUniqueId());
            if (group != null) {
                groups.get(group).add(task);
            } else {
                Localisation parent = localisation.getParent();
                // The label is the parent name, a bullet and the localisation's own name. For
                // example, parent Block A and child Level 2 give Block A • Level 2, and a
                // localisation without a parent shows only its own name.
                StringBuilder buffer = new StringBuilder();
                if (parent != null) {
                    buffer
                            .append(parent.getName())
                            .append(" \u2022 ");
                }
                buffer.append(localisation.getName());
                group = new LocalisationGroup(buffer.toString(), localisation);
                group.setColor(ContextCompat.getColor(context, R.color.primary_tint));
                groups.put(group, asList(task));
                index.put(localisation.getUniqueId(), group);
            }
        }
        for (List<Task> group : groups.values()) {
            Collections.sort(group, TASK_ORDER);
        }
        return groups;
    }

    /**
     * Puts all tasks in one unnamed group for the plain number sort option. The input list itself
     * is sorted in place and stored as the group's list, and an empty input gives an empty map.
     */
    public final Map<GroupFilter<Task>, List<Task>> groupAllTasks(List<Task> tasks) {
        Map<GroupFilter<Task>, List<Task>> groups = new HashMap<>();
        if (tasks.size() > 0) {
            // Anonymous group with an empty label whose group type is null.
            GroupFilter<Task> group = new GroupFilter<Task>(Task.class, "") {
                @Override
                public GroupFilter.GroupType getGroupType() {
                    return null;
                }
            };
            groups.put(group, tasks);
            Collections.sort(tasks, TASK_ORDER);
        }
        return groups;
    }

    /**
     * Buckets tasks by planned end date. Each date passes through CalendarUtils.shiftDate, and
     * tasks with the same resulting time share a bucket, while tasks without an end date share a
     * separate bucket.
     */
    public final Map<DateGroup<Task>, List<Task>> groupByPlannedEndDate(List<Task> tasks) {
        // A bucket with id 0 goes first, and the others are ordered by id through LongComparator.
        Map<DateGroup<Task>, List<Task>> groups = new TreeMap<>((lhs, rhs) -> lhs.getId() == 0 ?
                -1 : rhs.getId() == 0 ? 1 : LongComparator.compare(lhs.getId(), rhs.getId()));
        // The index key is the shifted time in milliseconds, and 0L keys the bucket for tasks
        // without an end date.
        LongKeyMap<DateGroup<Task>> index = new LongKeyMap<>();
        for (Task task : tasks) {
            Date plannedEndDate = task.getPlannedEndDate();
            if (plannedEndDate != null) {
                plannedEndDate = CalendarUtils.shiftDate(plannedEndDate, Calendar.DAY_OF_MONTH);
                long time = plannedEndDate.getTime();
                DateGroup<Task> group = index.get(time);
                if (group != null) {
                    groups.get(group).add(task);
                } else {
                    // The label is the shifted time in the short date format, and the bucket's
                    // start and end are both the shifted date.
                    group = new DateBucketGroup(
                            DateFormat.getDateInstance(DateFormat.SHORT).format(time),
                            -1,
                            "end",
                            plannedEndDate,
                            plannedEndDate);
                    group.setColor(ContextCompat.getColor(context, R.color.charter_grey_light));
                    group.setAccentColor(ContextCompat.getColor(context, R.color.primary_tint));
                    groups.put(group, asList(task));
                    index.put(time, group);
                }
                continue;
            }
            DateGroup<Task> group = index.get(0L);
            if (group != null) {
                groups.get(group).add(task);
            } else {
                group = new DateBucketGroup(
                        context.getString(R.string.list_tasks_no_end_date),
                        -1,
                        "end",
                        null,
                        null);
                group.setColor(ContextCompat.getColor(context, R.color.charter_grey_light));
                group.setAccentColor(ContextCompat.getColor(context, R.color.primary_tint));
                groups.put(group, asList(task));
                index.put(0L, group);
            }
        }
        for (List<Task> group : groups.values()) {
            // Within a bucket, tasks sort by their unshifted planned end date, a null date after a
            // dated one, then by creation date. Dated and undated tasks are bucketed separately,
            // so this usually compares two dates or two nulls.
            Collections.sort(group, (lhs, rhs) -> {
                int result;
                if (lhs.getPlannedEndDate() == null) {
                    if (rhs.getPlannedEndDate() == null) {
                        result = 0;
                    } else {
                        result = 1;
                    }
                } else {
                    result = lhs
                            .getPlannedEndDate()
                            .compareTo(rhs.getPlannedEndDate());
                }
                result = result == 0 ? lhs.getCreatedAt().compareTo(rhs.getCreatedAt()) : result;
                return result;
            });
        }
        return groups;
    }

    @Override
    public void assignCategory(Task task, TaskCategory category) {
        task.setCategory(category);
        switch (category.getBehaviorTypeEnum()) {
            case Standard:
                task.setPlannedStartPosition(-1);
                task.setPlannedEndPosition(-1);
                break;
            case Bounded:
                Localisation sector = task.getLocalisation();
                // A position of -1 on either axis skips the projection. The sector is read only
                // after both positions pass, and must then be non-null.
                if (task.positionX() != -1.0 && task.positionY() != -1.0 && sector.hasBoundaries()) {
                    // Projects positionX onto the sector's X span. Example: start 100, end 300 and
                    // positionX 0.25 give 100 + 200 × 0.25 = 150, which becomes both the planned
                    // start and the planned end.
                    double state = sector.getStartPositionX();
                    double length = sector.getEndPositionX() - state;
                    state = MathUtils.add(state, MathUtils.multiply(Math.abs(length),
                            task.positionX()));
                    task.setPlannedStartPosition(state);
                    task.setPlannedEndPosition(task.getPlannedStartPosition());
                }
                break;
            case Localized:
                // Localized categories copy the planned positions into the achieved ones.
                task.setAchievedStartPosition(task.getPlannedStartPosition());
                task.setAchievedEndPosition(task.getPlannedEndPosition());
                break;
        }
        switch (category.getQuantityManagementTypeEnum()) {
            case None:
                task.setPlannedQuantity(1d);
                break;
            case Bounds:
                task.setPlannedQuantity(MathUtils.subtract(task.getPlannedEndPosition(),
                        task.getPlannedStartPosition()));
                break;
            case Quantitative:
                // The -1 makes updateAchievedQuantity skip automatic quantities for this task.
                task.setPlannedQuantity(-1d);
                break;
        }
        // Achieved progress starts over after every category change.
        task.setAchievedQuantity(0d);
        task.setAchievedStartDate(null);
        task.setAchievedEndDate(null);
    }

    /**
     * Works the same way as groupByPlannedEndDate, but keyed by planned start date, with its own
     * no-start-date bucket.
     */
    public final Map<DateGroup<Task>, List<Task>> groupByPlannedStartDate(List<Task> tasks) {
        Map<DateGroup<Task>, List<Task>> groups = new TreeMap<>((lhs, rhs) -> lhs.getId() == 0 ?
                -1 : rhs.getId() == 0 ? 1 : LongComparator.compare(lhs.getId(), rhs.getId()));
        LongKeyMap<DateGroup<Task>> index = new LongKeyMap<>();
        for (Task task : tasks) {
            Date plannedStartDate = task.getPlannedStartDate();
            if (plannedStartDate != null) {
                plannedStartDate = CalendarUtils.shiftDate(plannedStartDate, Calendar.DAY_OF_MONTH);
                long time = plannedStartDate.getTime();
                DateGroup<Task> group = index.get(time);
                if (group != null) {
                    groups.get(group).add(task);
                } else {
                    group = new DateBucketGroup(
                            DateFormat.getDateInstance(DateFormat.SHORT).format(time),
                            -1,
                            "start",
                            plannedStartDate,
                            plannedStartDate);
                    group.setColor(ContextCompat.getColor(context, R.color.charter_grey_light));
                    group.setAccentColor(ContextCompat.getColor(context, R.color.primary_tint));
                    groups.put(group, asList(task));
                    index.put(time, group);
                }
                continue;
            }
            DateGroup<Task> group = index.get(0L);
            if (group != null) {
                groups.get(group).add(task);
            } else {
                group = new DateBucketGroup(
                        context.getString(R.string.list_tasks_no_start_date),
                        -1,
                        "start",
                        null,
                        null);
                group.setColor(ContextCompat.getColor(context, R.color.charter_grey_light));
                group.setAccentColor(ContextCompat.getColor(context, R.color.primary_tint));
                groups.put(group, asList(task));
                index.put(0L, group);
            }
        }
        for (List<Task> group : groups.values()) {
            // Sorts by the unshifted planned start date, a null date after a dated one, then by
            // creation date.
            Collections.sort(group, (lhs, rhs) -> {
                int result;
                if (lhs.getPlannedStartDate() == null) {
                    if (rhs.getPlannedStartDate() == null) {
                        result = 0;
                    } else {
                        result = 1;
                    }
                } else {
                    result = lhs
                            .getPlannedStartDate()
                            .compareTo(rhs.getPlannedStartDate());
                }
                result = result == 0 ? lhs.getCreatedAt().compareTo(rhs.getCreatedAt()) : result;
                return result;
            });
        }
        return groups;
    }

    /**
     * Returns the same three states as availableStates, as a Collection.
     */
    @Override
    public Collection<CellStates.CellState> availableStatesList() {
        Collection<CellStates.CellState> states = new ArrayList<>();
        states.add(TaskState.TODO);
        states.add(TaskState.IN_PROGRESS);
        states.add(TaskState.DONE);
        return states;
    }

    public final Map<StateGroup, List<Task>> groupByState(List<Task> tasks) {
        Map<StateGroup, List<Task>> groups = new TreeMap<>((lhs, rhs) -> ComparatorUtils.compareInts(lhs
                .getStatus()
                .getValue(), rhs
                .getStatus()
                .getValue()));
        // The SparseArray index is keyed by the raw stored int.
        SparseArray<StateGroup> index = new SparseArray<>();
        for (Task task : tasks) {
            int state = task.getState();
            StateGroup group = index.get(state);
            if (group != null) {
                groups.get(group).add(task);
            } else {
                TaskState value = TaskState.fromValue(state);
                group = new StateGroup(context.getString(TaskState.titleResOf(value)), value);
                group.setColor(value.getBackgroundColor());
                group.setAccentColor(value.getAccentColor());
                groups.put(group, asList(task));
                index.put(state, group);
            }
        }
        for (List<Task> group : groups.values()) {
            Collections.sort(group, TASK_ORDER);
        }
        return groups;
    }

    /**
     * Counts the author's tasks, narrowed by filter groups and optionally by one linked object,
     * and memoises each result in the session's StatisticsCache.
     */
    @Override
    public <TLocalisation extends RealmObject & IUniqueRealmObject> int count(ProjectController session,
                                                                                      RealmStore realm,
                                                                                      List<GroupFilter<Task>> filterGroups,
                                                                                      Author author,
                                                                                      Class<TLocalisation> type,
                                                                                      String objectId) {
        int taskCount;
        StatisticsCache queryCache = session.getQueryCache();
        if (type != null && objectId != null) {
            // The field path comes from the type's simple name with its first letter lowered, so
            // Localisation gives localisation.uniqueId.
            String cacheName = type.getSimpleName();
            cacheName = cacheName
                    .substring(0, 1)
                    .toLowerCase() + cacheName.substring(1, cacheName.length());
            StatisticsCache.CacheKey key = new StatisticsCache.CacheKey<>(author, Task.class, (Class) type, objectId, filterGroups);
            String fieldName = cacheName + ".uniqueId";
            taskCount = queryCache.get(key);
            // A -1 from the cache means no value has been stored yet.
            if (taskCount == -1) {
                taskCount = 0;
                // A null author gives 0 direct tasks, though localisation children are still
                // summed.
                if (author != null) {
                    RealmQuery<Task> query = session
                            .queryTasksForAuthor(realm, author)
                            .equalTo(fieldName, objectId);
                    query = applyFilters(author, query, filterGroups);
                    taskCount = (int) query.count();
                }
                // Localisation counts add every non-deleted child recursively, and each child is
                // cached under its own key. The localisation with objectId must exist, or
                // getChildren is called on null.
                if (type.equals(Localisation.class)) {
                    RealmResults<Localisation> sectors = ((Localisation) realm
                            .where(Localisation.class)
                            .equalTo("uniqueId", objectId)
                            .findFirst()).getChildren()
                            .where()
                            .equalTo("deleted", false)
                            .findAll();
                    for (Localisation sector : sectors) {
                        taskCount = taskCount + count(session,
                                realm,
                                filterGroups,
                                author,
                                Localisation.class,
                                sector
                                        .getUniqueId());
                    }
                }
                // The value is stored after the children are added, so cached localisation counts
                // include all descendants.
                queryCache.put(key, taskCount);
            }
        } else {
            // Without a type or an id, the count covers all of the author's filtered tasks.
            StatisticsCache.CacheKey key = new StatisticsCache.CacheKey<>(author, Task.class, null, null, filterGroups);
            taskCount = queryCache.get(key);
            if (taskCount == -1) {
                taskCount = 0;
                if (author != null) {
                    RealmQuery<Task> query = session.queryTasksForAuthor(realm, author);
                    query = applyFilters(author, query, filterGroups);
                    taskCount = (int) query.count();
                }
                queryCache.put(key, taskCount);
            }
        }
        return taskCount;
    }

    /**
     * Adds one condition per filter group. Consecutive Realm conditions combine with AND, so a
     * task must match every group, while alternatives within one group use OR or in.
     */
    @Override
    public RealmQuery<Task> applyFilters(Author author,
                                              RealmQuery<Task> baseQuery,
                                              List<GroupFilter<Task>> filterGroups) {
        if (filterGroups != null && filterGroups.size() > 0) {
            for (GroupFilter<Task> group : filterGroups) {
                switch (group.getGroupType()) {
                    case PHASE:
                        PhaseFilter phaseFilterType = (TaskPhaseFilter) group;
                        // The phases form one bracketed OR group, so phases P1 and P2 give (phase
                        // = P1 OR phase = P2).
                        baseQuery.beginGroup();
                        for (int i = 0; i < phaseFilterType.getPhases().size(); i++) {
                            if (i > 0) {
                                baseQuery.or();
                            }
                            baseQuery.equalTo("phase",
                                    ((Phase) phaseFilterType.getPhases().get(i)).getPhase());
                        }
                        baseQuery.endGroup();
                        break;
                    case STATE:
                        StateGroup stateGroup = (StateGroup) group;
                        // A single status matches one value. Without one, the task may have any of
                        // the group's status values.
                        if (stateGroup.getStatus() != null) {
                            baseQuery.equalTo("state", stateGroup.getStatus().getValue());
                        } else {
                            baseQuery.in("state", stateGroup.getStatusValues());
                        }
                        break;
                    case SECTOR_ZONES:
                        baseQuery.in("localisation.uniqueId",
                                ((LocalisationFilter) group).getUniqueId());
                        break;
                    case TASK_CATEGORY:
                        baseQuery.in("category.uniqueId", ((CategoryGroup) group).getUniqueId());
                        break;
                    case LIBRARY_ITEM:
                        baseQuery.in("company.uniqueId", ((CompanyGroup) group).getUniqueId());
                        break;
                    case TASK_STUCK:
                        baseQuery.equalTo("stuck", true);
                        break;
                    case TASK_DELAYED:
                        // A task counts as delayed when it is not DONE and its planned end is
                        // before the instant CalendarUtils.shiftCalendar derives from now.
                        Date now = CalendarUtils.shiftCalendar(Calendar.getInstance(),
                                Calendar.DAY_OF_MONTH).getTime();
                        baseQuery.notEqualTo("state", TaskState.DONE.getValue())
                                .lessThan("plannedEndDate", now);
                        break;
                    case AUTHOR:
                        baseQuery.in("createdBy.uniqueId",
                                ((TaskQuery) group).getUniqueId());
                        break;
                    case TASK_START_DATE:
                        DateGroup<Task> startDateGroup = (DateGroup<Task>) group;
                        // Realm's between includes both bounds.
                        baseQuery.between("plannedStartDate",
                                startDateGroup.getStartDate(),
                                startDateGroup.getEndDate());
                        break;
                    case TASK_END_DATE:
                        DateGroup<Task> endDateGroup = (DateGroup<Task>) group;
                        baseQuery.between("plannedEndDate",
                                endDateGroup.getStartDate(),
                                endDateGroup.getEndDate());
                        break;
                }
            }
        }
        return baseQuery;
    }

    /**
     * Creating tasks needs the CREATE right plus either SOLVE or CLOSE, all taken from the issue
     * workflow rights of the author.
     */
    @Override
    public boolean canCreateTasks(Author author) {
        Collection<String> rights = AccessControl.getAuthorRights(author);
        //noinspection RedundantIfStatement
        if (rights.contains(IssueFilterDelegate.IssueWorkflowRight.CREATE.getKey()) && (rights.contains(IssueFilterDelegate.IssueWorkflowRight.SOLVE
                .getKey()) ||
                rights.contains(IssueFilterDelegate.IssueWorkflowRight.CLOSE.getKey()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lists the allowed quantity modes per behavior: Standard and Localized offer None or
     * Quantitative, Bounded offers only Bounds, and other types offer none.
     */
    @Override
    public List<TaskCategory.QuantityManagementType> getQuantityManagementTypes(TaskCategory.BehaviorType behaviorType) {
        List<TaskCategory.QuantityManagementType> types = new ArrayList<>();
        switch (behaviorType) {
            case Standard:
            case Localized:
                types.add(TaskCategory.QuantityManagementType.None);
                types.add(TaskCategory.QuantityManagementType.Quantitative);
                break;
            case Bounded:
                types.add(TaskCategory.QuantityManagementType.Bounds);
                break;
            default:
                break;
        }
        return types;
    }

    /**
     * Offers only Standard, whatever the author.
     */
    @Override
    public List<TaskCategory.BehaviorType> getBehaviorTypes(Author author) {
        return asList(TaskCategory.BehaviorType.Standard);
    }

    /**
     * Uses the same fallback as getBehaviorDisplayName: an empty string for unmatched types.
     */
    @Override
    public String getQuantityDisplayName(TaskCategory.QuantityManagementType type) {
        String description;
        switch (type) {
            case None:
                description = context.getString(R.string.task_unit_type_none);
                break;
            case Bounds:
                description = context.getString(R.string.task_unit_type_bounds);
                break;
            case Quantitative:
                description = context.getString(R.string.task_unit_type_quantitative);
                break;
            default:
                description = "";
                break;
        }
        return description;
    }

    /**
     * Every quantity type is allowed for any management type.
     */
    @Override
    public List<TaskCategory.QuantityType> getQuantityTypes(TaskCategory.QuantityManagementType type) {
        return asList(TaskCategory.QuantityType.values());
    }

    /**
     * Sets the achieved amount, where updateTaskQuantity changes the planned one. It then
     * re-derives the state and returns whether that state changed.
     */
    @Override
    public boolean updateQuantity(Task task, double quantity, Author author) {
        task.updateAchievedQuantity(quantity, author);
        task.updatedBy(author);
        return updateStateFromProgress(task, author);
    }

    @Override
    public CellStates.CellState stateFromValue(int state) {
        return TaskState.fromValue(state);
    }

    /**
     * count both selects the plural form and fills the format argument.
     */
    @Override
    public CharSequence countLabel(boolean isFiltered, int count) {
        return isFiltered ?
                context.getResources().getQuantityString(R.plurals.tasks_filtered,
                        count,
                        count)
                :
                context.getResources().getQuantityString(R.plurals.tasks_count,
                        count,
                        count);
    }

    @Override
    public int stateColor(int state) {
        return state != TaskState.TODO.getValue() ? 0 : ContextCompat.getColor(context,
                R.color.black_50_alpha);
    }

    /**
     * A null task is not done.
     */
    @Override
    public boolean isDone(Task task) {
        return task != null && task.getState() == TaskState.DONE.getValue();
    }

    /**
     * Only a TaskFilterHolder replaces the current holder. Other listeners are ignored, and the
     * previous holder stays in place.
     */
    @Override
    public void setFilterState(CellStates.FilterListener listener) {
        if (listener instanceof TaskWorkflow.TaskFilterHolder) {
            filterState = (TaskWorkflow.TaskFilterHolder) listener;
        }
    }

    /**
     * Uses the context passed in rather than the manager's own.
     */
    @Override
    public String contextTitle(Context context) {
        return context.getString(R.string.entity_tasks);
    }

    /**
     * Handles a manual state change, applied only to a compliant task moving to a different state.
     * updateAchievedQuantity runs first because it needs the old state. Then the new value is
     * stored, the task is marked updated, and true is returned.
     */
    @Override
    public boolean updateTaskState(Task task, int stateValue, Author author) {
        if (task != null) {
            TaskState from = TaskState.fromValue(task.getState());
            TaskState to = TaskState.fromValue(stateValue);
            if (task.isCompliant() && !from.equals(to)) {
                updateAchievedQuantity(task, from, to, author);
                task.setState(TaskState.stateValueOf(to));
                task.updatedBy(author);
                return true;
            }
        }
        return false;
    }

    /**
     * The check reduces to canManageTasks, so only project managers may apply any category.
     */
    @Override
    public boolean canApplyCategory(Author author, TaskCategory category) {
        return canManageTasks(author);
    }

    /**
     * Builds seven sort options with values 0 to 6, each delegating to one grouping method. A new
     * list is built on each call.
     */
    @Override
    public List<SortOption<Task>> sortOptions() {
        List<SortOption<Task>> sortOptions = new ArrayList<>();
        sortOptions.add(new SortOption<Task>(Task.class, context.getString(R.string.list_tasks_sort_number), 0) {
            @Override
            public Map<? extends GroupFilter<Task>, List<Task>> group(List<Task> children) {
                return groupAllTasks(children);
            }
        });
        sortOptions.add(new SortOption<Task>(Task.class, context.getString(R.string.task_organize_by_category), 1) {
            @Override
            public Map<? extends GroupFilter<Task>, List<Task>> group(List<Task> children) {
                return groupByCategory(children);
            }
        });
        sortOptions.add(new SortOption<Task>(Task.class, context.getString(R.string.task_organize_by_company), 2) {
            @Override
            public Map<? extends GroupFilter<Task>, List<Task>> group(List<Task> children) {
                return groupByCompany(children);
            }
        });
        sortOptions.add(new SortOption<Task>(Task.class, context.getString(R.string.list_tasks_sortByLocalisation), 3) {
            @Override
            public Map<? extends GroupFilter<Task>, List<Task>> group(List<Task> children) {
                return groupByLocalisation(children);
            }
        });
        sortOptions.add(new SortOption<Task>(Task.class, context.getString(R.string.list_tasks_sortByState), 4) {
            @Override
            public Map<? extends GroupFilter<Task>, List<Task>> group(List<Task> children) {
                return groupByState(children);
            }
        });
        sortOptions.add(new SortOption<Task>(Task.class, context.getString(R.string.task_organize_by_planned_start_date), 5) {
            @Override
            public Map<? extends GroupFilter<Task>, List<Task>> group(List<Task> children) {
                return groupByPlannedStartDate(children);
            }
        });
        sortOptions.add(new SortOption<Task>(Task.class, context.getString(R.string.task_organize_by_planned_end_date), 6) {
            @Override
            public Map<? extends GroupFilter<Task>, List<Task>> group(List<Task> children) {
                return groupByPlannedEndDate(children);
            }
        });
        return sortOptions;
    }

    /**
     * Builds ten filter prototypes, each with no selection yet, as a new list on each call.
     */
    @Override
    public List<GroupFilter<Task>> filterOptions() {
        List<GroupFilter<Task>> filterOptions = new ArrayList<>();
        filterOptions.add(new LocalisationFilter(context.getString(R.string.filter_localisation), null));
        filterOptions.add(new CategoryGroup(context.getString(R.string.filter_task_category), ""));
        filterOptions.add(new StateGroup(context.getString(R.string.filter_task_state), (CellStates.CellState) null));
        filterOptions.add(new StuckFilter(context.getString(R.string.filter_task_stuck)));
        filterOptions.add(new DelayedTaskItem(context.getString(R.string.filter_task_delayed)));
        filterOptions.add(new TaskQuery(context.getString(R.string.filter_task_author), null));
        filterOptions.add(new CompanyGroup(context.getString(R.string.task_company), (LibraryItem) null));
        filterOptions.add(new StartDateFilter(context.getString(R.string.task_organize_by_planned_start_date), null, null));
        filterOptions.add(new EndDateFilter(context.getString(R.string.task_organize_by_planned_end_date), null, null));
        filterOptions.add(new TaskPhaseFilter(context.getString(R.string.phase_title)));
        return filterOptions;
    }

    @Override
    public TaskWorkflow.TaskFilterHolder getFilterHolder() {
        return filterState;
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_task_black_38dp;
    }

    @Override
    public Calendar getReferenceDate() {
        return null;
    }

    @Override
    public void setCalendar(Calendar calendar) {

    }

    @Override
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void setStore(RealmStore store) {
        this.store = store;
    }

    /**
     * Returns the highest stored index across all tasks, or 0 when max returns null, as it does
     * with no tasks.
     */
    @Override
    public long getLastIndex(RealmStore store) {
        Number max = store.where(Task.class).max("index");
        return max == null ? 0 : max.longValue();
    }

    /**
     * The list is restricted when the current project author cannot create tasks.
     */
    @Override
    public boolean isRestricted() {
        return !canCreateTasks(AppSession.getProjectSession().getCurrentAuthor());
    }

    /**
     * Delegates to filterOptions, so each call gets fresh prototypes.
     */
    @Override
    public List<GroupFilter<Task>> getFilterOptions() {
        return filterOptions();
    }

    public enum TaskState implements Workflow.WorkflowStatus {
        TODO(R.string.task_state_todo,
                R.color.task_status_todo,
                R.color.white,
                R.color.white,
                0,
                0),
        IN_PROGRESS(R.string.task_state_created,
                R.color.task_status_in_progress,
                R.color.white,
                R.color.white,
                1,
                30),
        DONE(R.string.task_state_done,
                R.color.task_status_done,
                R.color.white,
                R.color.white,
                2,
                100),
        ANY(R.string.state_any,
                R.color.task_status_all,
                R.color.task_status_all,
                R.color.white,
                -1,
                0);
        public final int titleRes;
        /**
         * Despite the Res suffix, these three fields hold resolved color ints, while titleRes
         * holds a string resource id.
         */
        public final int colorRes;
        public final int textColorRes;
        public final int accentColorRes;
        public final int stateValue;
        public final int progressPercent;


        TaskState(int titleResource,
                  int colorResource,
                  int textColor,
                  int accentColor,
                  int value,
                  int progress) {
            // The colors are resolved when the enum class initialises, so the wrapper from
            // FCManager.getInstance() must be ready before TaskState is first used.
            final RealmContextWrapper c = FCManager.getInstance().getRealmWrapper();
            this.titleRes = titleResource;
            this.colorRes = ContextCompat.getColor(c, colorResource);
            this.textColorRes = ContextCompat.getColor(c, textColor);
            this.accentColorRes = ContextCompat.getColor(c, accentColor);
            this.stateValue = value;
            this.progressPercent = progress;
        }

        /**
         * The static accessors read the enum fields, so progressOf(DONE) is 100 and
         * stateValueOf(IN_PROGRESS) is 1.
         */
        public static int titleResOf(TaskState state) {
            return state.titleRes;
        }

        public static int stateValueOf(TaskState state) {
            return state.stateValue;
        }

        public static int progressOf(TaskState state) {
            return state.progressPercent;
        }

        /** Returns the state with the given value, or TODO if none matches. */
        public static TaskState fromValue(int value) {
            TaskState state = TODO;
            for (TaskState each : values()) {
                if (each.stateValue == value) {
                    state = each;
                    break;
                }
            }
            return state;
        }

        @Override
        public int getAccentColor() {
            return accentColorRes;
        }

        @Override
        public int getBackgroundColor() {
            return colorRes;
        }

        @Override
        public int getLabelRes() {
            return titleRes;
        }

        @Override
        public int getTextColor() {
            return textColorRes;
        }

        /**
         * No task state has a parent state, is deleted or has an icon.
         */
        @Override
        public Workflow.WorkflowStatus getParentState() {
            return null;
        }

        @Override
        public boolean isDeleted() {
            return false;
        }

        @Override
        public int getIcon() {
            return 0;
        }

        @Override
        public int getValue() {
            return stateValue;
        }

    }

}
