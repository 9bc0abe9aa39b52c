package app.core;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FCActivity;

/**
 * How an issue's activity rows read: whose they are (the session's own author's photo is drawn
 * square), the state a state change names and the deadline a due-date change sets, as the project's
 * issue workflow labels them.
 */
public class ActivityFormatter {

    public final ProjectController controller;

    public ActivityFormatter(ProjectController controller) {
        this.controller = controller;
    }

    public boolean isCurrentUser(Author author) {
        return controller != null && controller.isCurrentUser(author);
    }

    /** The label of the issue state of the given value (a state-change activity). */
    public String formatState(int state) {
        IssueFilter workflow = controller == null ? null : controller.getIssueWorkflow();
        return workflow == null ? "" : workflow.getIssueTypeLabel(state);
    }

    /** The deadline a due-date activity sets ("Limit date fixed" ...), by the state it targets. */
    public String formatDueDate(FCActivity activity) {
        IssueFilter workflow = controller == null ? null : controller.getIssueWorkflow();
        return workflow == null ? "" : workflow.getActivityLabel(activity);
    }
}
