package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.ui.MapActivity;
import com.google.common.eventbus.EventBus;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.core.Workflow.WorkflowStatus;

import io.realm.RealmQuery;

/**
 * The issue workflow of a project, built by {@link WorkflowFactory}. It holds the settings new
 * issues take (burst mode) and answers the lists, the details view and the statistics with the
 * states and rights of {@link IssueFilterDelegate}.
 */
public class IssueFilter extends IssueFilterDelegate implements GroupedDataSource<Issue> {

    /**
     * The settings new issues take and the shared list filter: type, criticality, phase, library
     * item and deadline, and whether the details and the camera open after creation.
     */
    public static class IssueWorkflowState implements Workflow.FilterListener {
        public int issueType;
        public boolean critical;
        public Phase phase;
        public LibraryItem libraryItem;
        public Date dueDate;
        public boolean photoAllowed;
        public boolean popupAllowed = true;
        public Object sharedFilter;

        public boolean isPopupAllowed() {
            return popupAllowed;
        }

        public boolean shouldShowDetails() {
            return popupAllowed;
        }

        public boolean shouldTakePicture() {
            return photoAllowed;
        }

        /**
         * New issues take defaults (punch list, criticality, phase, library item or deadline)
         * while burst mode is on.
         */
        @Override
        public boolean isBurstMode() {
            return issueType != 0 || critical || phase != null || libraryItem != null || dueDate != null;
        }

        /**
         * A new issue's details are opened for its picture alone when the burst mode takes a
         * picture but shows no details (openDetailsView): they close once the picture is in.
         */
        @Override
        public boolean shouldCloseAfterImage() {
            return photoAllowed && !popupAllowed;
        }
    }

    public final EventBus eventBus;

    public IssueFilter(@NonNull ProjectContext projectContext, EventBus eventBus) {
        super(projectContext);
        this.eventBus = eventBus;
    }

    /**
     * The zone sort: the issues grouped by the localisations under one.
     */
    @Override
    public SortOption<Issue> getSortOption(Localisation localisation) {
        return createZoneSort(localisation);
    }

    public IssueWorkflowState getState() {
        return getFilter();
    }

    public IssueWorkflowState getBurstModeState() {
        return getFilter();
    }

    /**
     * Gives a new issue the type, criticality, phase, library item and deadline of the settings.
     */
    public void applyDefaults(@NonNull Issue issue) {
        initNewIssue(issue);
    }

    /**
     * The workflow rights the current author holds.
     */
    public List<Workflow.PermissionEntry> getActions() {
        List<Workflow.PermissionEntry> res = new ArrayList<>();
        for (String name : AccessControl.getAuthorRights(AppSession.getProjectSession().getCurrentAuthor())) {
            Workflow.PermissionEntry entry = IssueWorkflowRight.fromName(name);
            if (entry != null && !res.contains(entry)) {
                res.add(entry);
            }
        }
        return res;
    }

    /**
     * The stored state of an issue, without the UNSYNC and OUTDATED views of it.
     */
    public Workflow.WorkflowStatus getState(@Nullable Issue issue) {
        return getIssueState(issue);
    }

    public CellStates.CellState getBaseState(@Nullable Issue issue) {
        return getIssueState(issue);
    }

    /**
     * The state an issue shows, UNSYNC and OUTDATED included.
     */
    public Workflow.WorkflowStatus getStatus(@Nullable Issue issue) {
        return getIssueFilterState(issue);
    }

    /**
     * The state an accept moves the issue to, or null when the author may not move it.
     */
    public CellStates.CellState getCurrentState(@Nullable Issue issue, Author author) {
        return getNextState(issue, author);
    }

    /**
     * The state a refusal moves the issue back to, or null when the author may not move it.
     */
    public CellStates.CellState getDefaultState(@Nullable Issue issue, Author author) {
        return getRevertState(issue, author);
    }

    /**
     * The closing states (solved, closed).
     */
    public Collection<CellStates.CellState> getStates() {
        return new ArrayList<CellStates.CellState>(getClosingStates());
    }

    public List<Workflow.WorkflowStatus> getOpenedAndOutdatedStates() {
        return getDefaultStateFilter();
    }

    /**
     * The states the lists hide from an author with these rights.
     */
    public Collection<CellStates.CellState> getRestrictedStates(Collection<String> rightNames) {
        return new ArrayList<CellStates.CellState>(getStatesForRights(rightNames));
    }

    public RealmQuery<Issue> applyStateFilter(@NonNull IssueStateFilter filter, RealmQuery<Issue> query) {
        return applyStateCriteria(filter, query);
    }

    public RealmQuery<Issue> createQuery(RealmStore store, int schemaVersion) {
        return applyBaseFilter(store.where(Issue.class), schemaVersion);
    }

    /**
     * The highest issue index in the store, 0 without issues.
     */
    public long getLastIndex(RealmStore store) {
        Number max = store.where(Issue.class).max("index");
        return max == null ? 0 : max.longValue();
    }

    public int getDaysSinceCreation(Issue issue) {
        return getDaysElapsed(issue);
    }

    /**
     * True when the author is the session's current author.
     */
    public boolean isCreator(@Nullable Author author) {
        Author current = AppSession.getProjectSession().getCurrentAuthor();
        return author != null && current != null && author.getUniqueId() != null
                && author.getUniqueId().equals(current.getUniqueId());
    }

    public boolean usesSquareAvatar(@Nullable Author author) {
        return isCreator(author);
    }

    /**
     * An author may use the issue workflow once holding any of its rights.
     */
    public boolean isAllowed(Author author) {
        for (String name : AccessControl.getAuthorRights(author)) {
            if (IssueWorkflowRight.fromName(name) != null) {
                return true;
            }
        }
        return false;
    }

    public boolean canAuthor(Author author) {
        return canCreate(author);
    }

    /**
     * A deadline can be set by an author who can move issues past the fix step.
     */
    public boolean canAddLimitDate(Author author) {
        return hasMultipleRights(author);
    }

    public Right findRight(String name) {
        return getRightByName(name);
    }

    public String getRightTitle(Context ctx, Right right) {
        return getRightLabel(ctx, right);
    }

    public Object resolveActivity(FCActivity activity) {
        return getActivityLabel(activity);
    }

    public String getActivityDescription(FCActivity activity) {
        return getActivityLabel(activity);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.entity_issues);
    }

    public MapDelegate<Issue> createDelegate(MapActivity mapActivity) {
        return createMapDelegate(mapActivity);
    }
}
