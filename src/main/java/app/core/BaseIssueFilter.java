/*
 * Abstract base for the issue workflow. Subclasses supply states, rights, sorting and realm query
 * filters through the abstract methods. The concrete methods adapt those answers to the generic
 * CellState and FilterListener types, using instanceof checks and a few fixed answers. All label
 * lookups go through the project's context, and the store stays null until setStore is called.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.ui.MapActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core.IssueFilter.IssueWorkflowState;
import app.core.Workflow.FilterListener;
import app.core.Workflow.PermissionEntry;
import app.core.Workflow.WorkflowStatus;

import io.realm.RealmQuery;

/**
 * The issue workflow as the screens see it: the states an issue goes through, the rights that move
 * it, and how the issue lists are filtered and grouped. The workflow itself (states, rights,
 * queries) is written by {@link IssueFilterDelegate}; this base gives it the members of
 * {@link CellStates}, which {@link IssueFilter} implements.
 */
public abstract class BaseIssueFilter {

    protected final ProjectContext projectContext;
    /**
     * The same reference as projectContext, held as a plain Context for string lookups.
     */
    protected final Context context;
    /**
     * Null until setStore; nothing in this base reads it, so only subclasses depend on it being
     * set.
     */
    protected RealmStore store;

    public BaseIssueFilter(@NonNull ProjectContext projectContext) {
        this.projectContext = projectContext;
        this.context = projectContext;
    }

    public abstract Collection<WorkflowStatus> getClosingStates();

    @NonNull
    public abstract WorkflowStatus getIssueState(@Nullable Issue issue);

    @Nullable
    public abstract WorkflowStatus getIssueFilterState(@Nullable Issue issue);

    public abstract Collection<WorkflowStatus> getStatesForFilter(WorkflowStatus selected);

    @NonNull
    public abstract List<WorkflowStatus> getSortableStates();

    @Nullable
    public abstract WorkflowStatus getStateByValue(int status);

    @NonNull
    public abstract List<WorkflowStatus> getAvailableStates(Collection<String> roleNames);

    @Nullable
    public abstract WorkflowStatus getNextState(@Nullable Issue issue, Author author);

    @Nullable
    public abstract WorkflowStatus getRevertState(@Nullable Issue issue, Author author);

    @NonNull
    public abstract Collection<WorkflowStatus> getDefaultStates();

    public abstract List<WorkflowStatus> getDefaultStateFilter();

    public abstract boolean canCreate(Author author);

    public abstract boolean canCreateAndClose(Author author);

    public abstract SortOption<Issue> createZoneSort(Localisation root);

    public abstract Collection<CriticalityItem> getCriticalityOptions();

    public abstract Collection<IssueTypeFilter> getIssueTypeOptions();

    public abstract RealmQuery<Issue> applyBaseFilter(RealmQuery<Issue> query, int rightLevel);

    @NonNull
    public abstract RealmQuery<Issue> applyFilters(Author currentAuthor, RealmQuery<Issue> query, List<GroupFilter<Issue>> selected);

    @NonNull
    public abstract Collection<WorkflowStatus> getStatesForRights(Collection<String> rightNames);

    public abstract List<SortOption<Issue>> getSortOptions();

    public abstract List<GroupFilter<Issue>> getFilterOptions();

    public abstract void setFilter(FilterListener filter);

    public abstract IssueWorkflowState getFilter();

    public abstract void initNewIssue(@NonNull Issue issue);

    public abstract RealmQuery<Issue> applyStateCriteria(@NonNull IssueStateFilter criteria, RealmQuery<Issue> query);

    public abstract boolean hasMultipleRights(Author author);

    public abstract List<PermissionEntry> getWorkflowRights();

    public abstract List<PermissionEntry> getCreateRights();

    public abstract String getRightLabel(Context ctx, Right right);

    public abstract Right getRightByName(String suffix);

    public abstract int getDefaultSortIndex(int currentPhaseId);

    public abstract String getStateActionText(WorkflowStatus fromStatus, WorkflowStatus targetStatus);

    public abstract MapDelegate<Issue> createMapDelegate(MapActivity mapActivity);

    public abstract RealmQuery<Issue> applyCollaborators(Collection<String> filteredAuthorIds, RealmQuery<Issue> query);

    public abstract int getDaysElapsed(Issue itt);

    public abstract String getActivityLabel(FCActivity dbActivity);

    /**
     * The label of a stored state value; unknown values read as CREATED.
     */
    public String getIssueTypeLabel(int state) {
        // A value with no matching state gives an empty string rather than a label.
        WorkflowStatus status = getStateByValue(state);
        return status == null ? "" : context.getString(status.getLabelRes());
    }

    public void setStore(RealmStore store) {
        this.store = store;
    }

    public Class<Issue> getEntityClass() {
        return Issue.class;
    }

    /**
     * The state an issue shows: UNSYNC while waiting for sync, OUTDATED past a deadline, else its
     * stored state.
     */
    public CellStates.CellState resolveState(Issue entity) {
        // Returns exactly what getIssueFilterState gives, so the result can be null.
        return getIssueFilterState(entity);
    }

    public String getStatusName(CellStates.CellState state) {
        // Any state that is not a WorkflowStatus, null included, yields null.
        return state instanceof WorkflowStatus ? context.getString(((WorkflowStatus) state).getLabelRes()) : null;
    }

    public String getTransitionLabel(CellStates.CellState from, CellStates.CellState to) {
        // Both ends must be WorkflowStatus; for any other pair, including nulls, the subclass is
        // never asked and null comes back.
        if (from instanceof WorkflowStatus && to instanceof WorkflowStatus) {
            return getStateActionText((WorkflowStatus) from, (WorkflowStatus) to);
        }
        return null;
    }

    /**
     * These three are fixed answers for issues: no reload, a counter shown, and the issues map
     * icon.
     */
    public boolean isReload() {
        return false;
    }

    public boolean hasCounter() {
        return true;
    }

    public int getIconResId() {
        return R.drawable.map_entity_issues;
    }

    public IssueWorkflowState getFilterState() {
        // The same object getFilter returns, under the name the generic state methods use.
        return getFilter();
    }

    /**
     * Other state types are ignored, and the current filter stays.
     */
    public void setFilterState(CellStates.FilterListener filterState) {
        // Null also fails instanceof, so passing null never clears the current filter.
        if (filterState instanceof FilterListener) {
            setFilter((FilterListener) filterState);
        }
    }
}
