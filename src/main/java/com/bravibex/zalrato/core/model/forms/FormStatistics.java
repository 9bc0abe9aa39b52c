/*
 * Base for form statistics: it holds the FormWorkflow, creates overview, non-compliancies and
 * evolution statistics that share that same workflow, and reports UserFormInput as its entity
 * class.
 */
package com.bravibex.zalrato.core.model.forms;

import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.UserFormInput;

import app.core.FormWorkflow;

public class FormStatistics extends Statistics<UserFormInput> {

    /**
     * Passed unchanged to each statistics object created by the obtain methods below.
     */
    public final FormWorkflow mFormWorkflow;

    public FormStatistics(FormWorkflow formListContract) {
        mFormWorkflow = formListContract;
    }

    public FormOverviewStatistics obtainFormOverviewStatistics() {
        return new FormOverviewStatistics(mFormWorkflow);
    }

    public FormNonComplianciesStatistics obtainFormNonComplianciesStatistics(int type) {
        return new FormNonComplianciesStatistics(mFormWorkflow, type);
    }

    public FormEvolutionStatistics obtainFormEvolutionStatistics(int type) {
        return new FormEvolutionStatistics(mFormWorkflow, type);
    }

    @Override
    public Class<UserFormInput> getEntityClass() {
        return UserFormInput.class;
    }
}
