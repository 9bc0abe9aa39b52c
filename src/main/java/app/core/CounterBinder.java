package app.core;

import android.view.View;

import com.bravibex.zalrato.core.model.IEntity;

/**
 * Binds the count of the current workflow's entities to a view: {@link #load} starts a count
 * (the subclass shapes its query), the result or the restart reach the subclass's hooks. A new
 * load or {@link #cancel} drops the running count.
 *
 * @param <V> the view showing the count
 */
public abstract class CounterBinder<V extends View> implements CounterTask.Listener {
    public final ProjectContext model;
    public final ProjectController session;
    public final V label;
    /** The name the count is kept under; the entities' counter when null. */
    public final String typeConstraint;
    private CounterTask<?> task;

    public CounterBinder(ProjectContext model, V label, String typeConstraint) {
        this.model = model;
        this.session = model.getListener();
        this.label = label;
        this.typeConstraint = typeConstraint;
    }

    public ProjectController getSession() {
        return session;
    }

    public abstract CounterTask.Builder configureQuery(CounterTask.Builder builder, GroupFilter<? extends IEntity> filter);

    public abstract void onTotalLoaded(Integer total);

    public abstract void onReset();

    public abstract void onLoadStarted();

    public abstract void clearCount();

    public abstract boolean isProgressVisible();

    public abstract void onCountLoaded(Integer count);

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(GroupFilter<? extends IEntity> filter) {
        cancel();
        onReset();
        CounterTask.Builder builder = new CounterTask.Builder(session.getWorkflow().getEntityClass(), model, session,
                typeConstraint != null ? typeConstraint : "entities");
        task = configureQuery(builder, filter).withListener(this).execute();
    }

    public void cancel() {
        if (task != null) {
            task.removeListener(this);
            task.cancel(true);
            task = null;
        }
    }

    @Override
    public void onStart(CounterTask task, String uniqueId) {
        if (task == this.task) {
            onLoadStarted();
        }
    }

    @Override
    public void onFinish(CounterTask task, String uniqueId, Integer count) {
        if (task == this.task && !task.isCancelled()) {
            this.task = null;
            onCountLoaded(count);
        }
    }
}
