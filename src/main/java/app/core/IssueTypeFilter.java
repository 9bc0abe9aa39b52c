package app.core;

import app.core.Workflow.WorkflowStatus;

/**
 * Filters issues by type: choice 0 is a defect, 1 a punch list item, matched against the issue's
 * type field.
 */
public class IssueTypeFilter extends ChoiceFilter {

    protected final WorkflowStatus state;

    public IssueTypeFilter(String label, int issueType, WorkflowStatus state) {
        super(label, issueType);
        this.state = state;
    }

    public int getIssueType() {
        return choice;
    }

    public WorkflowStatus getState() {
        return state;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.ISSUE_TYPE;
    }
}
