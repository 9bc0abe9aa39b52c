package com.bravibex.zalrato.core.model.issues;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Localisation;

import app.core.CellStates.CellState;
import app.core.IssueFilter;
import app.core.RealmStore;
import app.core.ProjectController;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Model class for Progress statistics.
 */
public class IssueProgressStatistic extends IssueStatistics {

    private int mTotalCount;
    private int mFinishedCount;

    /**
     * Keep track of the issues progress statistics.
     *
     * @param issueWorkflow models the issues mWorkflow.
     */
    public IssueProgressStatistic(IssueFilter issueWorkflow) {
        super(issueWorkflow);

        mTotalCount = 0;
        mFinishedCount = 0;
    }

    /**
     * Fetch and compute the statistics defined in the constructor for the user context.
     *
     * @param userSession - Current user session.
     * @param store - Base repo interface storing models on this Realm.
     * @param localisations A list of localisations defining the user role and right.
     */
    public void computeProgressStatForContext(ProjectController userSession, RealmStore store, final List<Localisation> localisations, boolean authorSwitch) {

        // Reset first, so an empty run reports zeros instead of values from an earlier call.
        mFinishedCount = 0;
        mTotalCount = 0;

        RealmQuery<Issue> query =
                userSession.queryIssuesForAuthor(store, authorSwitch);
        final RealmQuery<Issue> issuesQuery = userSession.filterIssuesByLocalisations(query, localisations);

        // Taken before issuesQuery is used again with the closed-state values below.
        mTotalCount = (int) issuesQuery.count();

        // With no issues the closed-state query is skipped and mFinishedCount stays 0.
        if (mTotalCount > 0) {
            final Collection<CellState> closedStates = mIssueWorkflow.getStates();
            List<Integer> statesInt = new ArrayList<>();
            for (CellState cellState : closedStates) {
                statesInt.add(cellState.getValue());
            }
            mFinishedCount = (int) issuesQuery.in("currentState.state", (Integer[]) statesInt.toArray(new Integer[statesInt.size()])).count();
        }
    }

    public int getFinishedCount() {
        return mFinishedCount;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public int getTotalProgress() {
        // Rounded percentage: 3 finished of 8 is 37.5, which rounds to 38. With no issues the
        // result is 0.
        return (int)(mTotalCount > 0 ? Math.round(mFinishedCount * 100.0 / mTotalCount) : 0L);
    }
}
