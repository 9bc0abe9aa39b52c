package com.bravibex.zalrato.core.model.issues;

import android.os.AsyncTask;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;

import app.core.IssueFilter;
import io.realm.RealmResults;
import app.core.RealmStore;
import app.core.ProjectController;

import io.realm.RealmQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class for Observations statistics.
 */
public class IssueObservationsStatistics extends IssueStatistics {

    /**
     * Number of issues per library item. Items with no issue have no key.
     */
    private final Map<LibraryItem, Integer> mObservationCountMap;

    /**
     * Keep track of a IssueObservationsStatistics at the contract level.
     *
     * @param issueWorkflow models the Observations mWorkflow.
     */
    public IssueObservationsStatistics(IssueFilter issueWorkflow) {
        super(issueWorkflow);

        mObservationCountMap = new HashMap<>();
    }

    /**
     * Fetch and compute the statistics defined in the constructor for the user context.
     *
     * @param userSession - Current user session.
     * @param store - Base repo interface storing models on this Realm
     * @param localisations A list of localisations defining the user role and right.
     */
    public void computeObservationsStatsForContext(ProjectController userSession, RealmStore store, final List<Localisation> localisations, final AsyncTask task, boolean authorSwitch) {

        RealmQuery<Issue> query =
                userSession.queryIssuesForAuthor(store, authorSwitch);
        final RealmQuery<Issue> issuesQuery = userSession.filterIssuesByLocalisations(query, localisations);

        // Cleared so that repeated calls do not add to earlier results.
        mObservationCountMap.clear();

        final RealmResults<Issue> issues = issuesQuery.findAll();

        for (Issue issue : issues) {
            LibraryItem libraryItem = null;
            if (issue.getLibraryItems().size() > 0) {
                libraryItem = issue.getLibraryItems().first();
            }
            // Issues without a library item are skipped.
            if (libraryItem == null) {
                continue;
            }

            Integer count = mObservationCountMap.get(libraryItem);
            if (count == null) {
                mObservationCountMap.put(libraryItem, 1);
            } else {
                mObservationCountMap.put(libraryItem, count + 1);
            }
            // Checked after the issue is counted, so a cancelled run keeps the counts gathered so
            // far.
            if (task != null && task.isCancelled()) {
                break;
            }
        }
    }

    public Map<LibraryItem, Integer> getObservationCountMap() {
        return mObservationCountMap;
    }
}
