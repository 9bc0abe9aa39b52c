package app.core;

import android.content.Context;
import android.os.AsyncTask;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.ui.MapActivity;

import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The task workflow of a project, built by {@link WorkflowFactory}: the task states and how a
 * task moves between them (by state or by achieved quantity), the categories with their behaviour
 * and quantity kinds, the rights, the lists' sorts and filters, and the burst-mode defaults new
 * tasks take ({@link TaskFilterHolder}).
 */
public interface TaskWorkflow extends GroupedDataSource<Task> {

    /**
     * The burst-mode defaults new tasks take (category, company, planned dates), and whether a
     * new task opens its editor.
     */
    class TaskFilterHolder implements Workflow.FilterListener {
        public TaskCategory category;
        public LibraryItem libraryItem;
        public Date startDate;
        public Date endDate;
        public boolean popupAllowed = true;

        /**
         * Whether any default is set.
         */
        public boolean isActive() {
            return category != null || libraryItem != null || startDate != null || endDate != null;
        }

        /**
         * A task dropped with a default category is kept at once, without the category and
         * company pickers.
         */
        public boolean isQuickCreation() {
            return category != null;
        }

        public boolean isPopupAllowed() {
            return popupAllowed;
        }

        @Override
        public boolean isBurstMode() {
            return isActive();
        }

        public boolean shouldOpenEditor() {
            return popupAllowed;
        }
    }

    RealmQuery<Task> applyFilters(RealmQuery<Task> builder, int phase);

    /**
     * The list filters applied to a query, for an author.
     */
    RealmQuery<Task> applyFilters(Author author, RealmQuery<Task> baseQuery, List<GroupFilter<Task>> filterGroups);

    MapDelegate<Task> createMapDelegate(MapActivity activity);

    boolean updateTaskQuantity(Task task, double quantity, Author author);

    boolean updateQuantity(Task task, double quantity, Author author);

    boolean updateTaskState(Task task, int stateValue, Author author);

    /**
     * Moves the task to the state of the given value (the map's state-change event carries it),
     * inside the caller's transaction; false when the task stays as it was.
     */
    default boolean changeTaskState(Task task, Integer stateValue, Author author) {
        return stateValue != null && updateTaskState(task, stateValue, author);
    }

    SortOption<Task> createLocalisationSort(Localisation sector);

    /**
     * Gives a new task the burst-mode defaults.
     */
    void prepareEntity(Task task);

    /**
     * Sets the task's category and the positions its behaviour asks for.
     */
    void assignCategory(Task task, TaskCategory category);

    String getBehaviorDisplayName(TaskCategory.BehaviorType type);

    List<TaskCategory.BehaviorType> getBehaviorTypes(Author author);

    List<TaskCategory.QuantityManagementType> getQuantityManagementTypes(TaskCategory.BehaviorType behaviorType);

    String getQuantityDisplayName(TaskCategory.QuantityManagementType type);

    List<TaskCategory.QuantityType> getQuantityTypes(TaskCategory.QuantityManagementType type);

    boolean canManageTasks(Author author);

    boolean canCreateTasks(Author author);

    boolean canApplyCategory(Author author, TaskCategory category);

    Statistics<Task> createStatistics(Date start, RealmStore realm, AsyncTask task);

    CellStates.CellState stateOf(Task item);

    CellStates.CellState stateFromValue(int state);

    List<CellStates.CellState> availableStates();

    Collection<CellStates.CellState> availableStatesList();

    <TLocalisation extends RealmObject & IUniqueRealmObject> int count(ProjectController session, RealmStore realm, List<GroupFilter<Task>> filterGroups,
                                                                       Author author, Class<TLocalisation> type, String objectId);

    CharSequence countLabel(boolean isFiltered, int count);

    int stateColor(int state);

    @Override
    default int getStatusColor(int state) {
        return stateColor(state);
    }

    boolean isDone(Task task);

    String contextTitle(Context context);

    @Override
    default String getTitle(Context context) {
        return contextTitle(context);
    }

    List<SortOption<Task>> sortOptions();

    @Override
    default List<SortOption<Task>> getSortOptions() {
        return sortOptions();
    }

    @Override
    default SortOption<Task> getSortOption(Localisation localisation) {
        return createLocalisationSort(localisation);
    }

    List<GroupFilter<Task>> filterOptions();

    TaskFilterHolder getFilterHolder();

    int getIconResource();

    /**
     * The day the railway schedule is centred on, null for a workflow without schedule.
     */
    Calendar getReferenceDate();

    void setCalendar(Calendar calendar);

    /**
     * The position selected in the task list, -1 for none.
     */
    void setSelectedPosition(int position);

    /**
     * The project realm the workflow queries.
     */
    void setStore(RealmStore store);

    /**
     * The highest task index in the store, 0 without tasks.
     */
    long getLastIndex(RealmStore store);

    /**
     * Whether the current author may create no task.
     */
    boolean isRestricted();

    /**
     * The base query of the lists: the tasks not deleted, in a category not deleted.
     */
    default RealmQuery<Task> createQuery(RealmStore store, int schemaVersion) {
        return applyFilters(store.where(Task.class), schemaVersion);
    }







    @Override
    default CellStates.CellState resolveState(Task entity) {
        return stateOf(entity);
    }

    @Override
    default int getIconResId() {
        return getIconResource();
    }

    @Override
    default CellStates.FilterListener getFilterState() {
        return getFilterHolder();
    }
}
