/*
 * Ranks non-compliant form inputs either per form template or per form category, chosen by the
 * stats type given to the constructor. obtainNonComplianciesStatsForContext counts the
 * non-compliant inputs within the user's localisation for each group. It returns only groups with
 * a positive count, as QuantityTaskStatistic entries in a TreeSet ordered by count (highest first)
 * and then by name.
 */
package com.bravibex.zalrato.core.model.forms;

import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.ARenderedTaskStatistic;
import com.bravibex.zalrato.core.model.tasks.QuantityTaskStatistic;

import app.core.CellStates.CellState;
import app.core.LayerWorkflow.FormState;
import app.core.FormWorkflow;
import app.core.NumberUtils;
import io.realm.RealmResults;
import app.core.RealmStore;
import app.core.ProjectController;

import io.realm.RealmQuery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

/**
 * Model class for forms non-compliancies statistics.
 */
public class FormNonComplianciesStatistics extends FormStatistics {

    /*
        Forms supported cell states.
     */
    public static final CellState STATE_NON_COMPLIANT = FormState.NON_COMPLIANT;

    /**
     * A DataType value; TEMPLATE groups by form and any other value groups by category.
     */
    private final int mStatsType;

    /**
     * Keep track of a FormNonComplianciesStatistics at the contract level.
     *
     * @param formWorkflow models the Forms mWorkflow.
     */
    public FormNonComplianciesStatistics(FormWorkflow formWorkflow, final int statsType) {
        super(formWorkflow);

        mStatsType = statsType;
    }

    /**
     * Fetch and compute the statistics defined in the constructor for the user context.
     *
     * @param userSession  Current user session.
     * @param store        Base repo interface containing all the models on this Realm.
     * @param localisation User's localisation.
     */
    public Collection<ARenderedTaskStatistic> obtainNonComplianciesStatsForContext(ProjectController userSession, RealmStore store, final Localisation localisation) {
        // The comparator sets both the order and the uniqueness of the TreeSet. An entry with the
        // same count and the same name as an existing one compares as zero and is not added.
        // Example: 5 for B, 5 for A and 2 for C iterate as A, B, C.
        final TreeSet<ARenderedTaskStatistic> nonCompliancies = new TreeSet<>(new Comparator<ARenderedTaskStatistic>() {
            @Override
            public int compare(ARenderedTaskStatistic lhs, ARenderedTaskStatistic rhs) {
                // The arguments are swapped so that larger achieved quantities sort first.
                int result = NumberUtils.compare(rhs.getAchievedQuantity(), lhs.getAchievedQuantity());
                if (result == 0) {
                    result = lhs.getName().compareTo(rhs.getName());
                }

                return result;
            }
        });

        // Template mode runs one count query for each non-deleted, non-hidden form.
        if (mStatsType == DataType.TEMPLATE) {
            RealmResults<Form> workflowForms =
                    store.where(Form.class)
                            .equalTo("deleted", Boolean.FALSE)
                            .equalTo("hidden", Boolean.FALSE)
                            .findAll();

            for (Form form : workflowForms) {
                RealmQuery<UserFormInput> query = userSession.queryFormInputs(form);
                userSession.filterByLocalisation(query, localisation);
                query.equalTo("state", STATE_NON_COMPLIANT.getValue());

                long count = query.count();
                // Forms with no non-compliant inputs are left out, so the result can be empty.
                if (count > 0) {
                    nonCompliancies.add(new QuantityTaskStatistic(form.getTitle(), count, count, -1));
                }
            }
        } else {
            // Category mode loads the non-compliant inputs once, then counts them per category
            // through the form.category.uniqueId link. Inputs whose form has no category, or has a
            // deleted category, match no entry and are not counted.
            RealmResults<FormCategory> categories = store.where(FormCategory.class).equalTo("deleted", Boolean.FALSE).findAll();

            RealmQuery<UserFormInput> query = userSession.queryUserFormInputs(store);
            userSession.filterByLocalisation(query, localisation);
            query.equalTo("state", STATE_NON_COMPLIANT.getValue());

            final RealmResults<UserFormInput> nonCompliantForms = query.findAll();

            for (FormCategory category : categories) {
                long count = nonCompliantForms.where().equalTo("form.category.uniqueId", category.getUniqueId()).count();
                if (count > 0) {
                    nonCompliancies.add(new QuantityTaskStatistic(category.getName(), count, count, -1));
                }
            }
        }

        // Iterating the returned Collection follows the comparator's order.
        return nonCompliancies;
    }

    /**
     * The DataType Annotation defines the two uses cases for the non-compliancies statistics.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataType {
        /**
         * Non compliancies for Templates.
         */
        int TEMPLATE = 0;

        /**
         * Non compliancies for Categories.
         */
        int CATEGORY = 1;
    }
}
