/*
 * Issue-specific statistics container that keeps one IssueFilter and passes it to every statistic
 * it builds; each obtain call creates a new object, so callers get independent instances that
 * share only the filter.
 */
package com.bravibex.zalrato.core.model.issues;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Statistics;

import app.core.IssueFilter;

public class IssueStatistics extends Statistics<Issue> {

    public final IssueFilter mIssueWorkflow;

    public IssueStatistics(IssueFilter workflow) {
        mIssueWorkflow = workflow;
    }

    @Override
    public Class<Issue> getEntityClass() {
        return Issue.class;
    }

    public IssueProgressStatistic obtainProgressStatistic() {
        return new IssueProgressStatistic(mIssueWorkflow);
    }

    public IssueCompaniesStatistics obtainCompaniesStatistics() {
        return new IssueCompaniesStatistics(mIssueWorkflow);
    }

    public IssueObservationsStatistics obtainObservationsStatistics() {
        return new IssueObservationsStatistics(mIssueWorkflow);
    }

    /**
     * limit is handed through unchanged, next to the shared filter.
     */
    public IssueEvolutionStatistics obtainEvolutionStatistics(int limit) {
        return new IssueEvolutionStatistics(mIssueWorkflow, limit);
    }
}
