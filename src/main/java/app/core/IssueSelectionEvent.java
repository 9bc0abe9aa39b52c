package app.core;

import com.bravibex.zalrato.core.model.Issue;

/**
 * The author filter of the issues: the issues created by the authors whose ids it holds.
 */
public class IssueSelectionEvent extends AuthorIdTypeItem<Issue> {
    public IssueSelectionEvent(String label, String[] authorIds) {
        super(Issue.class, label, 0, authorIds);
    }
}
