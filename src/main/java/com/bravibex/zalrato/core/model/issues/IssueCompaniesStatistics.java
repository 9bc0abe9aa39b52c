/*
 * Groups issues by the parent of each issue's first library item and counts, per group, all
 * issues, closed issues and the total days the closed issues took. computeCompaniesStatsForContext
 * clears mCompaniesStats, queries issues for the author setting and the localisations, and updates
 * one CompanyStatistic per parent. getCompaniesStats exposes that same map, and each
 * CompanyStatistic turns its totals into an average delay. If the given AsyncTask is cancelled,
 * the loop stops early and the counts are partial.
 */
package com.bravibex.zalrato.core.model.issues;

import android.os.AsyncTask;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;

import app.core.CellStates.CellState;
import app.core.IssueFilter;
import app.core.RealmStore;
import app.core.ProjectController;

import io.realm.RealmQuery;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class for Companies statistics.
 */
public class IssueCompaniesStatistics extends IssueStatistics {

    /**
     * Keyed by the parent library item, so issues whose items share a parent fall into one entry.
     */
    private final Map<LibraryItem, CompanyStatistic> mCompaniesStats;

    /**
     * Keep track of a IssueCompaniesStatistics at the contract level.
     *
     * @param issueWorkflow models the issues mWorkflow.
     */
    public IssueCompaniesStatistics(IssueFilter issueWorkflow) {
        super(issueWorkflow);

        mCompaniesStats = new HashMap<>();
    }

    /**
     * Fetch and compute the statistics defined in the constructor for the user context.
     *
     * @param userSession - User Session.
     * @param store - Base Repo Interface storing the data from the local Realm.
     * @param localisations A list of localisations defining the user role and right.
     */
    public void computeCompaniesStatsForContext(ProjectController userSession, RealmStore store, final List<Localisation> localisations, final AsyncTask task, boolean authorSwitch) {
        RealmQuery<Issue> query =
                userSession.queryIssuesForAuthor(store, authorSwitch);
        final RealmQuery<Issue> issuesQuery = userSession.filterIssuesByLocalisations(query, localisations);

        mCompaniesStats.clear();

        // States returned by getStates are treated as closed when counting finished issues and
        // delays.
        final Collection<CellState> closedStates = mIssueWorkflow.getStates();

        for (Issue issue : issuesQuery.findAll()) {
            LibraryItem company = null;
            // Issues with no library item are skipped and appear in no group.
            if (issue.getLibraryItems().size() > 0) {
                company = issue.getLibraryItems().first();
            }
            if (company == null) {
                continue;
            }

            LibraryItem rootCompany = company.getParent();
            CompanyStatistic stat = mCompaniesStats.get(rootCompany);
            if (stat == null) {
                stat = new CompanyStatistic(rootCompany);
            }

            if (closedStates.contains(mIssueWorkflow.getStatus(issue))) {
                Date createdAt = issue.getCreatedAt();
                Date closedAt = issue.getCurrentState().getCreatedAt();

                // Integer division truncates to whole days, so floor has no further effect; for
                // example, 2 days 23 hours is 255,600,000 ms, which gives 255,600 s and then 2
                // days.
                int delay = (int) Math.floor((closedAt.getTime() - createdAt.getTime()) / 1000 / 86400);

                // A current state recorded before the issue's creation would give a negative
                // delay; clamping it to zero keeps it from lowering the total.
                if (delay < 0) {
                    delay = 0;
                }

                stat.finishedIssueCount += 1;
                stat.issueTotalSolveDelayDays += delay;
            }
            stat.issueCount += 1;
            // The put stores a newly created statistic on first sight; for an existing one it
            // replaces the entry with the same object.
            mCompaniesStats.put(rootCompany, stat);

            // Cancellation is checked after the current issue is counted, so that issue is always
            // included.
            if (task != null && task.isCancelled()) {
                break;
            }
        }
    }

    public Map<LibraryItem, CompanyStatistic> getCompaniesStats() {
        return mCompaniesStats;
    }

    public static class CompanyStatistic {

        private final LibraryItem company;
        private int finishedIssueCount;
        private int issueCount;
        private int issueTotalSolveDelayDays;

        public CompanyStatistic(LibraryItem company) {
            this.company = company;
            finishedIssueCount = 0;
            issueCount = 0;
            issueTotalSolveDelayDays = 0;
        }

        public LibraryItem getCompany() {
            return company;
        }

        public int getFinishedIssueCount() {
            return finishedIssueCount;
        }

        /**
         * Rounded mean over closed issues only; for example, 7 total days over 2 closed issues
         * gives 3.5, which rounds to 4. With no closed issues it returns 0 instead of dividing by
         * zero.
         */
        public int getIssueAverageSolveDelay() {
            return finishedIssueCount > 0 ? Math.round((float) issueTotalSolveDelayDays / finishedIssueCount) : 0;
        }

        public int getIssueCount() {
            return issueCount;
        }
    }
}
