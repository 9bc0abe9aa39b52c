package app.core;

/**
 * The base of the entity workflows that list one entity class of a project (forms, tasks, SWP
 * elements): the entity class and the project's context, and what {@link CellStates} answers the
 * same way for each of them.
 *
 * @param <T> the entity class of the workflow
 */
public abstract class BaseListManager<T> {

    protected final Class<T> entityClass;
    protected final ProjectContext context;
    protected final ProjectContext projectContext;

    public BaseListManager(Class<T> entityClass, ProjectContext context) {
        this.entityClass = entityClass;
        this.context = context;
        this.projectContext = context;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    /**
     * The label of a state of the workflow.
     */
    public String getStatusName(CellStates.CellState state) {
        return state instanceof Workflow.WorkflowStatus ? context.getString(((Workflow.WorkflowStatus) state).getLabelRes()) : null;
    }

    /**
     * The label of the action that moves an entity between two states: the name of the state it
     * moves to.
     */
    public String getTransitionLabel(CellStates.CellState from, CellStates.CellState to) {
        return getStatusName(to);
    }

    public boolean isReload() {
        return false;
    }

    public boolean hasCounter() {
        return true;
    }
}
