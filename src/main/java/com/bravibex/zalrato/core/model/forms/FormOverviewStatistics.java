package com.bravibex.zalrato.core.model.forms;

import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;

import app.core.CellStates.CellState;
import app.core.FormWorkflow;
import io.realm.RealmResults;
import app.core.RealmStore;
import app.core.ProjectController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class for forms statistics.
 */
public class FormOverviewStatistics extends FormStatistics {

    /**
     * Keep track of a FormOverviewStatistics at the contract level.
     * @param formWorkflow models the Forms mWorkflow.
     */
    public FormOverviewStatistics(FormWorkflow formWorkflow) {
        super(formWorkflow);
    }

    /**
     * Convinience method for getting the Cell states used by the FormWorkflow
     * as a List.
     * @return List of States.
     */
    public List<CellState> getOrderedStates() {
        // Returns getSupportedStates, which may differ from the getAllStates set used to build the
        // overview map.
        return new ArrayList<>(mFormWorkflow.getSupportedStates());
    }

    /**
     * Fetch and compute the statistics defined in the constructor for the user context.
     * @param userSession - Current user session.
     * @param store - Base repo interface containing all the models on this Realm.
     * @param localisation - user's localisation
     * @return A map of form counts keyed by their states.
     */
    public Map<CellState, Long> obtainOverviewStatsForContext(ProjectController userSession, RealmStore store, final Localisation localisation) {
        final RealmResults<UserFormInput> userFormInputs =
                userSession.filterByLocalisation(userSession.queryUserFormInputs(store), localisation).findAll();
        // A HashMap keeps no order, so callers should order entries with getOrderedStates. Every
        // state from getAllStates gets a key, so callers need not expect missing keys.
        final Map<CellState, Long> stats = new HashMap<>();
        for (CellState state : mFormWorkflow.getAllStates()) {
            stats.put(state, userFormInputs.where().equalTo("state", state.getValue()).count());
        }

        return stats;
    }
}
