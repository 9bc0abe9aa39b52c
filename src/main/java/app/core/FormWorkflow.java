package app.core;

import android.content.Context;
import android.os.AsyncTask;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.ui.MapActivity;

import io.realm.RealmQuery;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The form workflow of a project (callers also name it FormWorkflow; {@link LayerWorkflow}
 * is the one the program builds): the states of a form input and how a filled form gets its
 * state, the query of the project's standalone inputs with the rights and list filters applied,
 * and the burst-mode defaults new inputs take ({@link FormWorkflowState}).
 */
public interface FormWorkflow extends GroupedDataSource<UserFormInput> {

    /**
     * The burst-mode defaults new inputs take (form template and phase) and the filter shared
     * with the issue workflow.
     */
    class FormWorkflowState implements GroupedDataSource.FilterListener {
        public String templateId;
        public String templateName;
        public Phase phase;
        public boolean popupAllowed = true;
        public Object sharedFilter;

        public boolean hasFormFilter() {
            return templateId != null;
        }

        public boolean isFormSelected() {
            return templateId != null;
        }

        /**
         * Whether a new input opens its form at once.
         */
        public boolean isDialogEnabled() {
            return popupAllowed;
        }

        /**
         * New inputs take defaults (a form template or a phase) while burst mode is on.
         */
        @Override
        public boolean isBurstMode() {
            return templateId != null || phase != null;
        }

        public boolean isPopupAllowed() {
            return isDialogEnabled();
        }
    }

    GroupedDataSource.WorkflowStatus getDefaultState();

    RealmQuery<UserFormInput> applyBaseQuery(RealmQuery<UserFormInput> query, int worksiteId);

    /**
     * The project's inputs the workflow lists, for a schema version.
     */
    default RealmQuery<UserFormInput> createQuery(RealmStore store, int schemaVersion) {
        return applyBaseQuery(store.where(UserFormInput.class), schemaVersion);
    }

    /**
     * Narrows a query of inputs to the ones the workflow lists.
     */
    default RealmQuery<UserFormInput> restrictQuery(RealmQuery<UserFormInput> query, int schemaVersion) {
        return applyBaseQuery(query, schemaVersion);
    }

    /**
     * The list filters applied to a query, for an author.
     */
    RealmQuery<UserFormInput> applyFilters(Author author, RealmQuery<UserFormInput> query, List<GroupFilter<UserFormInput>> filters);

    /**
     * The form workflow reads the session's own realm, so it keeps no store of its own.
     */
    default void setStore(RealmStore store) {
    }

    MapDelegate<UserFormInput> createMapDelegate(MapActivity activity);

    GroupedDataSource.WorkflowStatus computeGroupState(List<UserFormInput> value);

    /**
     * Gives a new input the burst-mode defaults.
     */
    void prepareNewInput(UserFormInput input);

    SortOption<UserFormInput> createLocalisationGrouping(Localisation localisation);

    @Override
    default SortOption<UserFormInput> getSortOption(Localisation localisation) {
        return createLocalisationGrouping(localisation);
    }

    /**
     * The state value a filled form gives its input.
     */
    int getStateValueFor(FormController form);

    default int computeState(FormController form) {
        return getStateValueFor(form);
    }

    default int resolveState(FormController form) {
        return getStateValueFor(form);
    }

    Statistics<UserFormInput> createStatistics(Date date, RealmStore database, AsyncTask currentTask);

    GroupedDataSource.WorkflowStatus getInputState(UserFormInput value);

    List<GroupedDataSource.WorkflowStatus> getAllStates();

    Collection<GroupedDataSource.WorkflowStatus> getStates();

    List<GroupedDataSource.WorkflowStatus> getSupportedStates();

    boolean canManageForms(Author author);

    default boolean isAuthorAllowed(Author author) {
        return canManageForms(author);
    }

    GroupedDataSource.WorkflowStatus getStateFromValue(int state);

    CharSequence getCountText(boolean filtered, int count);

    default void setFilterListener(GroupedDataSource.FilterListener filters) {
        setFilterState(filters);
    }

    /**
     * The unselected filters the filter panel offers.
     */
    List<GroupFilter<UserFormInput>> getFilterOptions();

    String getTitle2(Context context);

    @Override
    default String getTitle(Context context) {
        return getTitle2(context);
    }

    List<SortOption<UserFormInput>> getSortOptions();

    @Override
    FormWorkflowState getFilterState();

    default FormWorkflowState getState() {
        return getFilterState();
    }

    int getIconResource();

    @Override
    default int getIconResId() {
        return getIconResource();
    }

    int getSortPosition(int worksiteId);

    /**
     * The highest index among the project's inputs, 0 when it has none.
     */
    default long getIndex(RealmStore store) {
        Number max = store.where(UserFormInput.class).max("index");
        return max == null ? 0 : max.longValue();
    }

    /**
     * A new input dropped on the plan takes the burst-mode defaults.
     */
    default void addInput(UserFormInput input) {
        prepareNewInput(input);
    }
}
