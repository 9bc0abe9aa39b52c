package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.DisputeState;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.modules.swp.model.Team;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * What the session's author may do with an issue, a form input, a task or a team, read from the
 * rights the author and the author's groups hold (AccessControl), and the password rule of the
 * account and author forms.
 */
public class Locator {

    /**
     * At least 8 characters with a lowercase letter, an uppercase letter and a digit (the rule
     * the login screen checks too).
     */
    public static final Pattern passwordPattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\W\\d]{8,}$");
    public static final int PASSWORD_MIN_LENGTH = 8;

    public final ProjectContext projectContext;
    public final ProjectController controller;

    public Locator(ProjectContext projectContext, ProjectController controller) {
        this.projectContext = projectContext;
        this.controller = controller;
    }

    /**
     * Returns the message to show for a password that breaks the rule, or null when it passes.
     */
    public static String checkPassword(Context context, String password) {
        if (TextUtils.isEmpty(password)) {
            return context.getString(R.string.form_error_value_required);
        }
        if (!passwordPattern.matcher(password).matches()) {
            return context.getString(R.string.account_password_rules, PASSWORD_MIN_LENGTH);
        }
        return null;
    }

    public static String validatePassword(Context context, String password) {
        return checkPassword(context, password);
    }

    // --- The session's author and rights

    public Author getAuthor() {
        return controller.getAuthor();
    }

    public Collection<String> getRights() {
        return AccessControl.getAuthorRights(getAuthor());
    }

    public boolean isManager() {
        return AccessControl.hasManagerRights(getAuthor());
    }

    public boolean hasDeleteRight() {
        return getRights().contains(AccessControl.Permission.DELETE.actionName) || isManager();
    }

    public static boolean isSameAuthor(Author a, Author b) {
        return a != null && b != null && a.isValid() && b.isValid()
                && TextUtils.equals(a.getUniqueId(), b.getUniqueId());
    }

    public boolean isCreator(Author createdBy) {
        return isSameAuthor(createdBy, getAuthor());
    }

    public boolean hasIssueRight(IssueFilterDelegate.IssueWorkflowRight right) {
        return getRights().contains(right.rightName);
    }

    public boolean hasAnyIssueRight() {
        for (IssueFilterDelegate.IssueWorkflowRight right : IssueFilterDelegate.IssueWorkflowRight.values()) {
            if (hasIssueRight(right)) {
                return true;
            }
        }
        return false;
    }

    // --- Issues

    public static boolean isLive(Issue issue) {
        return issue != null && issue.isValid() && !issue.isDeleted();
    }

    /**
     * The author may edit an issue that is not deleted when the author created it, holds an issue
     * workflow right or manages the project.
     */
    public boolean isEditable(Issue issue) {
        return isLive(issue) && (isCreator(issue.getCreatedBy()) || hasAnyIssueRight() || isManager());
    }

    public boolean canEditIssue(Issue issue) {
        return isEditable(issue);
    }

    public boolean canChangePhase(Issue issue) {
        return isEditable(issue);
    }

    /**
     * A state change needs a right that moves an issue (fix, solve or close).
     */
    public boolean canChangeState(Issue issue) {
        return isEditable(issue) && (hasIssueRight(IssueFilterDelegate.IssueWorkflowRight.FIX)
                || hasIssueRight(IssueFilterDelegate.IssueWorkflowRight.SOLVE)
                || hasIssueRight(IssueFilterDelegate.IssueWorkflowRight.CLOSE));
    }

    /**
     * Refusing the work done on an issue is for the authors who solve or close it, once it is no
     * longer in its first state, and not twice.
     */
    public boolean canRefuse(Issue issue) {
        return canChangeState(issue)
                && (hasIssueRight(IssueFilterDelegate.IssueWorkflowRight.SOLVE) || hasIssueRight(IssueFilterDelegate.IssueWorkflowRight.CLOSE))
                && issue.getDisputeState() != DisputeState.REFUSED.getDisputeState()
                && issue.getCurrentState() != null
                && issue.getCurrentState().getState() != IssueFilterDelegate.IssueState.CREATED.getValue();
    }

    /**
     * An author who fixes issues may contest one that is still open and not already disputed.
     */
    public boolean canContest(Issue issue) {
        return canChangeState(issue)
                && hasIssueRight(IssueFilterDelegate.IssueWorkflowRight.FIX)
                && issue.getDisputeState() == DisputeState.NOT_CONTESTED_NOR_REFUSED.getDisputeState()
                && (issue.getCurrentState() == null
                || issue.getCurrentState().getState() == IssueFilterDelegate.IssueState.CREATED.getValue());
    }

    /**
     * A contested or refused issue is reopened by its creator or by an author who solves or
     * closes issues.
     */
    public boolean canReopen(Issue issue) {
        return isEditable(issue)
                && issue.getDisputeState() != DisputeState.NOT_CONTESTED_NOR_REFUSED.getDisputeState()
                && (isCreator(issue.getCreatedBy())
                || hasIssueRight(IssueFilterDelegate.IssueWorkflowRight.SOLVE)
                || hasIssueRight(IssueFilterDelegate.IssueWorkflowRight.CLOSE));
    }

    public boolean canRemoveCritical(Issue issue) {
        return isLive(issue) && (isCreator(issue.getCreatedBy()) || isManager());
    }

    /** Whether the issue's criticality may be cleared (the right {@link #canRemoveCritical} checks). */
    public boolean canChangeCriticality(Issue issue) {
        return canRemoveCritical(issue);
    }

    /**
     * An issue that never reached the server may be deleted by its creator; a synced one needs the
     * extended delete right or the manager's.
     */
    public boolean canDelete(Issue issue, Author author) {
        if (!isLive(issue) || author == null) {
            return false;
        }
        Collection<String> rights = AccessControl.getAuthorRights(author);
        return rights.contains(AccessControl.Permission.DELETE.actionName)
                || AccessControl.hasManagerRights(author)
                || (isSameAuthor(issue.getCreatedBy(), author) && !issue.isSynced());
    }

    public boolean canDelete(Issue issue) {
        return canDelete(issue, getAuthor());
    }

    public boolean canDeleteIssue(Issue issue) {
        return canDelete(issue);
    }

    // --- Issue activities (comments, photos, state changes)

    public boolean canEditActivity(FCActivity activity) {
        return activity != null && activity.isValid() && !activity.isDeleted()
                && isCreator(activity.getCreatedBy());
    }

    public boolean canDeleteActivity(FCActivity activity) {
        return activity != null && activity.isValid() && !activity.isDeleted()
                && (isCreator(activity.getCreatedBy()) || hasDeleteRight());
    }

    // --- Form inputs

    public boolean canSave(UserFormInput input) {
        return input != null && input.isValid() && !input.isDeleted() && !input.isLocked();
    }

    /**
     * True when the input's fields may be edited: the name reads as the project's isReadOnly()
     * does, and FormDetailDialog hands it to FormController.setAllReadOnly, whose flag turns the
     * fields on (TaskCategoryDialog passes false to lock them).
     */
    public boolean isReadOnly(UserFormInput input) {
        return canSave(input);
    }

    /**
     * Locking a form is for its creator and the managers.
     */
    public boolean canLock(UserFormInput input) {
        return canSave(input) && (isCreator(input.getCreatedBy()) || isManager());
    }

    public boolean canDelete(UserFormInput input) {
        return canSave(input) && (isCreator(input.getCreatedBy()) || hasDeleteRight());
    }

    // --- Tasks

    public boolean canView(Task task) {
        return task != null && task.isValid() && !task.isDeleted();
    }

    /**
     * A task is edited by its creator, by an author who may create tasks (create with solve or
     * close) and by the managers.
     */
    public boolean canEdit(Task task) {
        if (!canView(task)) {
            return false;
        }
        Collection<String> rights = getRights();
        boolean taskManager = rights.contains(Workflow.WorkflowRight.CREATE.key)
                && (rights.contains(Workflow.WorkflowRight.SOLVE.key) || rights.contains(Workflow.WorkflowRight.CLOSE.key));
        return isCreator(task.getCreatedBy()) || taskManager || isManager();
    }

    public boolean canDelete(Task task) {
        return canView(task) && ((isCreator(task.getCreatedBy()) && !task.isSynced()) || hasDeleteRight());
    }

    // --- SWP teams

    /**
     * A team that no work element uses may be deleted by a manager.
     */
    public boolean canDelete(Team team) {
        return team != null && team.isValid() && !team.isDeleted() && !team.isLinkedToElements() && isManager();
    }
}
