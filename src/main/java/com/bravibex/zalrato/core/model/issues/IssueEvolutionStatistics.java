/*
 * Builds weekly issue buckets from the week of the earliest issue through the end of the current
 * week, and derives totals, an average closing delay and per-state shares.
 * computeEvolutionStatsForContext resets the counters, counts opened-and-outdated issues, builds
 * the buckets with prepareWeeks, then fills each bucket with created and closed counts. In
 * WEEK_BY_WEEK mode the totals add up every bucket; in cumulative mode all buckets start at the
 * first week and only the last one feeds the totals. computeEvolutionStatsForState divides by
 * mTotalCount, so its percentage only reflects a range after computeEvolutionStatsForContext has
 * run.
 */
package com.bravibex.zalrato.core.model.issues;

import android.os.AsyncTask;
import android.util.SparseArray;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Localisation;

import app.core.CalendarUtils;
import app.core.CellStates.CellState;
import kotlin.Pair;
import app.core.IssueFilter;
import app.core.IssueStateFilter;
import io.realm.RealmResults;
import app.core.RealmStore;
import app.core.ProjectController;

import io.realm.RealmQuery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Model class for issue statistics.
 */
public class IssueEvolutionStatistics extends IssueStatistics {

    /**
     * Issues created within the bucket range, summed according to the mode; this is the
     * denominator of computeEvolutionStatsForState's percentage.
     */
    private int mTotalCount;
    private int mFinishedCount;
    private long mOpenedAndOutdatedCount;
    private int mAverageDelay;
    /**
     * Short, locale-formatted date of the latest issue creation, or empty when no issue matches;
     * only computeEvolutionStatsForState sets it.
     */
    private String mLastCreationDate;
    /**
     * Buckets keyed from 0 in week order.
     */
    private final SparseArray<IssuesPerWeek> mIssuesPerWeek;
    private Date mMaxDate;
    private final int mEvolutionStatsType;

    /**
     * Keep track of the issues evolution statistics.
     *
     * @param issueWorkflow models the issues mWorkflow.
     */
    public IssueEvolutionStatistics(IssueFilter issueWorkflow, final int evolutionStatsType) {
        super(issueWorkflow);

        mTotalCount = 0;
        mFinishedCount = 0;
        mOpenedAndOutdatedCount = 0;
        mAverageDelay = 0;
        mLastCreationDate = "";
        mIssuesPerWeek = new SparseArray<>();
        mEvolutionStatsType = evolutionStatsType;

        setMaxDate(new Date());
    }

    /**
     * Builds seven-day buckets keyed from 0, adding nothing unless minDate is before maxDate.
     * Example: from Monday 1st to a maxDate of Sunday 14th 23:59:59.999, key 0 covers the 1st to
     * 7th 23:59:59.999 and key 1 covers the 8th to the 14th.
     */
    private void prepareWeeks(Date minDate, Date maxDate) {
        if (minDate.before(maxDate)) {
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(minDate);
            int weekIndex = 0;
            while (calendar.getTime().before(maxDate)) {
                IssuesPerWeek ipw = new IssuesPerWeek();

                if (mEvolutionStatsType == EvolutionStatsType.WEEK_BY_WEEK) {
                    ipw.startDate = calendar.getTime();
                } else {
                    ipw.startDate = minDate;
                }

                // Truncating on each pass keeps the boundaries on day starts; seven days minus one
                // millisecond gives the inclusive bucket end.
                calendar = CalendarUtils.truncate(calendar, Calendar.DATE);
                calendar.add(Calendar.DAY_OF_MONTH, 7);
                calendar.add(Calendar.MILLISECOND, -1);
                ipw.endDate = calendar.getTime();

                mIssuesPerWeek.put(weekIndex, ipw);

                // Steps onto the next week's first instant, which is the next bucket's start in
                // WEEK_BY_WEEK mode.
                calendar.add(Calendar.MILLISECOND, 1);

                ++weekIndex;
            }
        }
    }

    /**
     * Fetch and compute the statistics defined in the constructor for the user context.
     *  @param userSession - User Session.
     * @param store - Base Repo Interface storing the data from the local Realm.
     * @param localisations A list of localisations defining the user role and right.
     */
    public void computeEvolutionStatsForContext(ProjectController userSession, RealmStore store, List<Localisation> localisations, final AsyncTask task, boolean authorSwitch) {
        RealmQuery<Issue> query =
                userSession.queryIssuesForAuthor(store, authorSwitch);

        final RealmQuery<Issue> issuesQuery = userSession.filterIssuesByLocalisations(query, localisations);

        final RealmResults<Issue> issues = issuesQuery.findAll();

        mTotalCount = 0;
        mFinishedCount = 0;
        mAverageDelay = 0;

        // Clearing first drops the buckets of an earlier run, so a shorter range leaves no stale
        // weeks behind.
        mIssuesPerWeek.clear();

        // The state filter is applied to the query, not to the loaded results, so this count keeps
        // the same author and localisation filters.
        IssueStateFilter filter = new IssueStateFilter("", mIssueWorkflow.getOpenedAndOutdatedStates());
        mOpenedAndOutdatedCount = mIssueWorkflow.applyStateFilter(filter, issuesQuery).count();

        Calendar calendar = Calendar.getInstance();
        // This is null when no issue matches; the calendar then starts at mMaxDate, no buckets are
        // built, and all totals stay zero.
        Date minDate = issuesQuery.minimumDate("createdAt");

        if (minDate != null) {
            calendar.setTime(minDate);
            calendar = CalendarUtils.truncate(calendar, Calendar.DATE);
            // Aligns the first bucket to the first day of the week that holds the earliest issue.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());

        } else {
            calendar.setTime(mMaxDate);
        }

        final Collection<CellState> closedStates = mIssueWorkflow.getStates();

        // Realm's in() needs the raw state values, so the closed CellStates are converted to their
        // integers.
        List<Integer> statesInt = new ArrayList<>();
        for (CellState cellState : closedStates) {
            statesInt.add(cellState.getValue());
        }

        prepareWeeks(calendar.getTime(), mMaxDate);

        int averageDelay = 0;
        if (mEvolutionStatsType == EvolutionStatsType.WEEK_BY_WEEK) {
            for (int i = 0; i < mIssuesPerWeek.size(); ++i) {
                final int key = mIssuesPerWeek.keyAt(i);
                IssuesPerWeek fpw = mIssuesPerWeek.get(key);

                // Counts the issues created inside the bucket, with both bounds inclusive.
                fpw.totalCount = issues.where().between("createdAt", fpw.startDate, fpw.endDate).count();

                // An issue counts as finished in the bucket where its current state was recorded,
                // if that state is closed; an issue created in week 1 and closed in week 3 is
                // finished in week 3.
                final RealmResults<Issue> filteredIssues =
                        issues.where().greaterThanOrEqualTo("currentState.createdAt", fpw.startDate)
                                .lessThanOrEqualTo("currentState.createdAt", fpw.endDate)
                                .in("currentState.state", (Integer[]) statesInt.toArray(new Integer[statesInt.size()]))
                                .findAll();

                fpw.finishedCount = filteredIssues.size();

                mTotalCount += fpw.totalCount;
                mFinishedCount += fpw.finishedCount;

                for (Issue issue : filteredIssues) {
                    Date createdAt = issue.getCreatedAt();
                    Date closedAt = issue.getCurrentState().getCreatedAt();

                    // Whole days from creation to the current state's timestamp, truncated by
                    // integer division; for example, 36 hours gives 1.
                    int delay = (int) Math.floor((closedAt.getTime() - createdAt.getTime()) / 1000 / 86400);

                    if (delay < 0) {
                        delay = 0;
                    }

                    // Summed over the finished issues, then divided by mFinishedCount after the
                    // loop.
                    averageDelay += delay;
                }
                // Checked after each bucket, so the buckets already processed keep their counts.
                if (task != null && task.isCancelled()) {
                    break;
                }
            }
        } else { //CUMULATIVE
            for (int i = 0; i < mIssuesPerWeek.size(); ++i) {
                final int key = mIssuesPerWeek.keyAt(i);
                IssuesPerWeek fpw = mIssuesPerWeek.get(key);

                // In cumulative mode startDate is the first week's start, so each bucket counts
                // everything created up to its own end.
                fpw.totalCount = issues.where().between("createdAt", fpw.startDate, fpw.endDate).count();

                final RealmResults<Issue> filteredIssues =
                        issues.where().greaterThanOrEqualTo("currentState.createdAt", fpw.startDate)
                                .lessThanOrEqualTo("currentState.createdAt", fpw.endDate)
                                .in("currentState.state", statesInt.toArray(new Integer[0]))
                                .findAll();

                fpw.finishedCount = filteredIssues.size();

                // Actually at the last week the totalCount will include all the previous issues
                if (i == mIssuesPerWeek.size() - 1) {
                    // Adding only the last bucket counts each issue once: an issue from week 1
                    // appears in every later cumulative bucket but adds just one to mTotalCount.
                    mTotalCount += fpw.totalCount;
                    mFinishedCount += fpw.finishedCount;

                    for (Issue issue : filteredIssues) {
                        Date createdAt = issue.getCreatedAt();
                        Date closedAt = issue.getCurrentState().getCreatedAt();

                        int delay = (int) Math.floor((closedAt.getTime() - createdAt.getTime()) / 1000 / 86400);

                        if (delay < 0) {
                            delay = 0;
                        }

                        averageDelay += delay;
                    }
                }
                // If the task is cancelled before the last bucket, the totals and the average
                // delay stay zero.
                if (task != null && task.isCancelled()) {
                    break;
                }
            }
        }
        // Rounded mean in days; for example, 10 days over 4 finished issues gives 2.5, which
        // rounds to 3. With nothing finished it stays 0.
        mAverageDelay = mFinishedCount > 0 ? Math.round((float) averageDelay / (float) mFinishedCount) : 0;

    }

    /**
     * Counts the issues in the given states and their share of the total count.
     */
    public Pair<Integer, Integer> computeEvolutionStatsForState(ProjectController userSession, RealmStore store, final List<Localisation> localisations, final List<CellState> states, boolean authorSwitch) {
        RealmQuery<Issue> query =
                userSession.queryIssuesForAuthor(store, authorSwitch);

        final RealmQuery<Issue> issuesQuery = userSession.filterIssuesByLocalisations(query, localisations);

        mLastCreationDate = "";
        // maximumDate gives null when no issue matches, which leaves the empty string.
        Date maxDate = issuesQuery.maximumDate("createdAt");
        if (maxDate != null) {
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
            mLastCreationDate = dateFormat.format(maxDate);
        }

        IssueStateFilter filter = new IssueStateFilter("", states);
        // Counts the issues in the given states under the same author and localisation filters;
        // unlike mTotalCount, this count is not limited to the bucket range.
        int totalIssues = (int) mIssueWorkflow.applyStateFilter(filter, issuesQuery).count();

        if (mTotalCount != 0) {
            // Percentage of mTotalCount rounded to the nearest integer; for example, 7 of 20 gives
            // 35 and 1 of 3 gives 33.
            int percent = (int) Math.round(totalIssues * 100.0 / mTotalCount);

            return new Pair<>(totalIssues, percent);
        } else {
            // With no computed total the share is reported as 0 instead of dividing by zero.
            return new Pair<>(totalIssues, 0);
        }
    }

    public int getAverageDelay() {
        return mAverageDelay;
    }

    public int getFinishedCount() {
        return mFinishedCount;
    }

    public SparseArray<IssuesPerWeek> getIssuesPerWeek() {
        return mIssuesPerWeek;
    }

    public String getLastCreationDate() {
        return mLastCreationDate;
    }

    public long getOpenedAndOutdatedCount() {
        return mOpenedAndOutdatedCount;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    /**
     * Sets the upper bucket bound: the first day of the week that contains now, plus seven days,
     * minus one millisecond, which is that week's last millisecond.
     */
    public void setMaxDate(Date now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar = CalendarUtils.truncate(calendar, Calendar.DATE);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        calendar.add(Calendar.MILLISECOND, -1);
        mMaxDate = calendar.getTime();
    }

    /**
     * Type used to aggregate statistics data
     */

    public class IssuesPerWeek {
        public long totalCount;
        public long finishedCount;
        public long openedAndOutdatedCount;
        /**
         * Inclusive bounds for the created and current-state range queries; in cumulative mode
         * every bucket shares the same startDate.
         */
        public Date startDate;
        public Date endDate;
    }

    /**
     * Annotations to bind evolution stat model the correct constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EvolutionStatsType {
        int WEEK_BY_WEEK = 0;
        int CUMULATIVE = 1;
    }

}
