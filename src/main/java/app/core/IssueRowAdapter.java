/*
 * Titles the rows of map-tap issues as "#" plus the issue index, followed by the first library
 * item's name when there is one, for example "#12 Plumbing".
 */
package app.core;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;

import java.util.List;

/**
 * The issues under a tap on the map: number and library item.
 */
public class IssueRowAdapter extends EntityRowAdapter<Issue> {

    public IssueRowAdapter(IssueFilter workflow, List<Issue> issues, int rows) {
        super(workflow, issues, rows);
    }

    @Override
    protected String getTitle(Issue issue) {
        // A null or empty library item list leaves the bare number, for example "#12".
        LibraryItem item = issue.getLibraryItems() == null || issue.getLibraryItems().isEmpty() ? null : issue.getLibraryItems().first();
        return "#" + issue.getIndex() + (item == null ? "" : " " + item.getName());
    }
}
