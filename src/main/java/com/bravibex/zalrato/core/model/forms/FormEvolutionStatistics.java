/*
 * Counts done and non-compliant form inputs per week, from the week of the earliest input up to
 * the end of the current week. The constructor fixes mMaxDate through setMaxDate.
 * obtainEvolutionStatsForContext loads the inputs for a localisation and passes them to
 * calculateEvolutionStats, which builds the week buckets with prepareWeeks and then fills each
 * bucket with two Realm counts. In WEEK_BY_WEEK mode each bucket covers only its own seven days;
 * otherwise every bucket starts at the first week's start, so its counts are running totals.
 * Callers read the results from the public mFormsPerWeeks map.
 */
package com.bravibex.zalrato.core.model.forms;

import android.util.SparseArray;

import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;

import app.core.CalendarUtils;
import app.core.CellStates.CellState;
import app.core.FormWorkflow;
import app.core.LayerWorkflow.FormState;
import io.realm.RealmResults;
import app.core.ProjectController;
import app.core.RealmStore;

import io.realm.RealmQuery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Date;

/**
 * Model class for forms statistics.
 */
public class FormEvolutionStatistics extends FormStatistics {

    /*
        Forms supported cell states.
     */
    public static final CellState STATE_DONE = FormState.DONE;
    public static final CellState STATE_NON_COMPLIANT = FormState.NON_COMPLIANT;
    /**
     * Week buckets keyed by weekNumber, starting at 1 for the week of the earliest input.
     * prepareWeeks creates them and calculateEvolutionStats fills in their counts.
     */
    public SparseArray<FormsPerWeek> mFormsPerWeeks = new SparseArray<>();
    /**
     * Last millisecond of the week chosen through setMaxDate; prepareWeeks stops adding buckets
     * once it reaches this bound.
     */
    private Date mMaxDate;
    /**
     * An EvolutionStatsType value; any value other than WEEK_BY_WEEK gives cumulative buckets.
     */
    private final int mEvolutionStatsType;

    /**
     * Keep track of a FormEvolutionStatistics at the contract level.
     * @param formWorkflow models the Forms mWorkflow.
     */
    public FormEvolutionStatistics(FormWorkflow formWorkflow, int evolutionStatsType) {
        super(formWorkflow);

        mEvolutionStatsType = evolutionStatsType;
        // Fixing the bound at construction makes the buckets reach through the present week;
        // setMaxDate can move it before the stats are computed.
        setMaxDate(new Date());
    }

    private void calculateEvolutionStats(final RealmResults<UserFormInput> formInputs) {
        Calendar calendar = Calendar.getInstance();
        // With no inputs minDate is null and the calendar starts at mMaxDate, so prepareWeeks
        // receives equal bounds and builds no weeks.
        Date minDate = formInputs.minDate("createdAt");
        if(minDate != null) {
            calendar.setTime(minDate);
            calendar = CalendarUtils.truncate(calendar, Calendar.DATE);
            // Moving back to the first day of the week aligns the buckets to calendar weeks; with
            // Monday-first weeks, a form created on Thursday 4th puts the first bucket's start on
            // Monday 1st.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        } else {
            calendar.setTime(mMaxDate);
        }

        prepareWeeks(calendar.getTime(), mMaxDate);

        for(int i = 0; i  < mFormsPerWeeks.size(); ++i) {
            final int key = mFormsPerWeeks.keyAt(i);
            FormsPerWeek formPerWeek = mFormsPerWeeks.get(key);

            // Realm's between is inclusive at both ends, which is why each endDate stops one
            // millisecond before the next week begins.
            formPerWeek.doneCount =
                    formInputs.where()
                            .between("createdAt",
                                    formPerWeek.startDate,
                                    formPerWeek.endDate)
                            .equalTo("state", STATE_DONE.getValue())
                            .count();

            // Uses the same bucket bounds but counts the non-compliant state; inputs in any other
            // state are not counted in either field.
            formPerWeek.nonCompliantCount =
                    formInputs.where()
                            .between("createdAt",
                                    formPerWeek.startDate,
                                    formPerWeek.endDate)
                            .equalTo("state", STATE_NON_COMPLIANT.getValue())
                            .count();
        }
    }

    /**
     * Builds consecutive seven-day buckets from minDate while the cursor is before maxDate, and
     * adds nothing when minDate is not before maxDate. Example: minDate Monday 1st 00:00 and
     * maxDate Sunday 14th 23:59:59.999 give week 1 as 1st to 7th and week 2 as 8th to 14th; the
     * cursor then reaches the 15th and the loop stops.
     */
    private void prepareWeeks(Date minDate, Date maxDate) {
        if (minDate.before(maxDate)) {
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(minDate);
            int weekIndex = 1;
            while (calendar.getTime().before(maxDate)) {
                FormsPerWeek fpw = new FormsPerWeek(weekIndex);

                if (mEvolutionStatsType == EvolutionStatsType.WEEK_BY_WEEK) {
                    fpw.startDate = calendar.getTime();
                } else {
                    fpw.startDate = minDate;
                }

                // Truncating on each pass keeps the boundaries on day starts. Adding seven days
                // minus one millisecond then gives the inclusive end; for example, 1st 00:00 gives
                // 7th 23:59:59.999.
                calendar = CalendarUtils.truncate(calendar, Calendar.DATE);
                calendar.add(Calendar.DAY_OF_MONTH, 7);
                calendar.add(Calendar.MILLISECOND, -1);
                fpw.endDate = calendar.getTime();

                mFormsPerWeeks.put(fpw.weekNumber, fpw);

                // Stepping forward one millisecond puts the cursor on the next week's first
                // instant, which becomes the next bucket's start in WEEK_BY_WEEK mode.
                calendar.add(Calendar.MILLISECOND, 1);

                ++weekIndex;
            }
        }
    }

    /**
     * Fetch and compute the statisitics defined in the constructor for the user context.
     *
     * @param userSession - A user session.
     * @param store - Base repo interface containing all the models on this Realm.
     * @param localisation - user's localisation.
     */
    public void obtainEvolutionStatsForContext(final ProjectController userSession, RealmStore store, final Localisation localisation) {
        RealmQuery<UserFormInput> query = userSession.queryUserFormInputs(store);

        final RealmResults<UserFormInput> userFormInputs = userSession.filterByLocalisation(query, localisation).findAll();

        calculateEvolutionStats(userFormInputs);
    }

    /**
     * Sets the bound to the last millisecond of the week that contains now: the week's first day,
     * plus seven days, minus one millisecond. With Monday-first weeks, any time on Wednesday 10th
     * gives Sunday 14th 23:59:59.999. The new value only affects later computations.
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
     * Counts for one bucket; startDate and endDate are the inclusive bounds used by the between
     * queries.
     */
    public class FormsPerWeek {
        public long doneCount;
        public long nonCompliantCount;
        public int weekNumber;
        public Date startDate;
        public Date endDate;

        public FormsPerWeek(int weekNumber) {
            this.weekNumber = weekNumber;
        }
    }

    /**
     * Annotations to bind evolution stats model the correct constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EvolutionStatsType {
        int WEEK_BY_WEEK = 0;
        int CUMULATIVE = 1;

    }

}
