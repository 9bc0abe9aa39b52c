package app.core;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Statistics;
import com.bravibex.zalrato.core.model.issues.IssueStatistics;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.ui.fragments.progress.stats.StatsConsumptionFragment;
import com.bravibex.zalrato.ui.fragments.stats.forms.StatsFormsEvolutionFragment;
import com.bravibex.zalrato.ui.fragments.stats.forms.StatsFormsNonComplianciesFragment;
import com.bravibex.zalrato.ui.fragments.stats.forms.StatsFormsOverviewFragment;
import com.bravibex.zalrato.ui.fragments.stats.issues.StatsCompaniesFragment;
import com.bravibex.zalrato.ui.fragments.stats.issues.StatsIssuesFragment;
import com.bravibex.zalrato.ui.fragments.stats.issues.StatsObservationsFragment;
import com.bravibex.zalrato.ui.fragments.stats.issues.StatsProgressFragment;
import com.bravibex.zalrato.ui.fragments.stats.tasks.StatsGlobalProgressFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The statistics of the session's current workflow: which pages the panel shows for it, and the
 * computation of its statistics from the project's realm.
 */
public class StatisticsProvider {

    private final ProjectController session;

    /**
     * Page classes for the workflow the panel was last built for.
     */
    private final List<Class<? extends Fragment>> providers = new ArrayList<>();
    private Class<?> providersEntityClass;

    public StatisticsProvider(ProjectController session) {
        this.session = session;
    }

    /**
     * The pages shown for a workflow's entity class; none for a workflow without statistics.
     */
    static List<Class<? extends Fragment>> pagesFor(Class<?> entityClass) {
        if (entityClass == Issue.class) {
            return Arrays.asList(StatsProgressFragment.class, StatsIssuesFragment.class, StatsCompaniesFragment.class, StatsObservationsFragment.class);
        }
        if (entityClass == UserFormInput.class) {
            return Arrays.asList(StatsFormsOverviewFragment.class, StatsFormsEvolutionFragment.class, StatsFormsNonComplianciesFragment.class);
        }
        if (entityClass == Task.class) {
            return Arrays.asList(StatsGlobalProgressFragment.class, StuckTasksStatsFragment.class);
        }
        if (entityClass == WorkElement.class) {
            return Collections.singletonList(StatsConsumptionFragment.class);
        }
        return Collections.emptyList();
    }

    private Class<?> currentEntityClass() {
        CellStates<?> workflow = session.getWorkflow();
        return workflow == null ? null : workflow.getEntityClass();
    }

    /**
     * Rebuilds the page list when the workflow changed.
     *
     * @return true when the pages changed
     */
    public boolean updateProviders() {
        Class<?> entityClass = currentEntityClass();
        if (entityClass == providersEntityClass && !providers.isEmpty()) {
            return false;
        }
        List<Class<? extends Fragment>> pages = pagesFor(entityClass);
        boolean changed = !providers.equals(pages);
        providers.clear();
        providers.addAll(pages);
        providersEntityClass = entityClass;
        return changed;
    }

    public int getProviderCount() {
        return providers.size();
    }

    public Class<? extends Fragment> getProvider(int position) {
        return providers.get(position);
    }

    public Fragment createFragment(int position) {
        try {
            return providers.get(position).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the statistics page " + providers.get(position), e);
        }
    }

    /**
     * Whether the current workflow has statistics pages.
     */
    public boolean hasStatistics() {
        return !pagesFor(currentEntityClass()).isEmpty();
    }

    /**
     * The figures are computed for the session's localisation, so a localisation change asks for
     * a refresh whenever there are statistics.
     */
    public boolean isLocalisationDependent() {
        return hasStatistics();
    }

    /**
     * Computes the current workflow's statistics from the project's realm.
     *
     * @return null when the workflow has none or the task was cancelled
     */
    @SuppressWarnings("unchecked")
    public Statistics computeStatistics(RealmStore database, AsyncTask task) {
        CellStates workflow = session.getWorkflow();
        if (workflow == null || (task != null && task.isCancelled())) {
            return null;
        }
        Date now = new Date();
        if (workflow instanceof TaskWorkflow) {
            return ((TaskWorkflow) workflow).createStatistics(now, database, task);
        }
        if (workflow instanceof FormWorkflow) {
            return ((FormWorkflow) workflow).createStatistics(now, database, task);
        }
        if (workflow instanceof IssueFilter) {
            return new IssueStatistics((IssueFilter) workflow);
        }
        // The SWP consumption page computes its own figures.
        return null;
    }
}
