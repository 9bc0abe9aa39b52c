package app.core;

import android.text.TextUtils;
import android.view.View;

import com.google.common.base.Objects;
import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.ui.views.KCCounterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic adapter implementation that display the number of resources associated to an object.
 */
public abstract class AbstractCounterAdapter<Entity extends IUniqueRealmObject, CounterVH extends RecyclerBaseAdapter.BaseViewHolder<Entity>>
        extends RecyclerAdapter<Entity, CounterVH> {

    /** The constant for an unknown number of resources. */
    public static final Integer UNKNOWN_COUNT = -1;
    /** The filter of the adapter's resources. */
    public String filterKey;

    /**
     * The project whose items are counted; null for lists not tied to a project.
     */
    public Project project;
    /** The session context. */
    public final ProjectContext session;
    /** The data store context. */
    public final ProjectController dataStore;
    /** The map of unique id associated to their number of filtered resources. */
    public final Map<String, Integer> filteredCounts = new HashMap<>();
    /** The map of unique id associated to their total number of resources. */
    public final Map<String, Integer> totalCounts = new HashMap<>();
    /** The filtered computing tasks. */
    public final List<CounterTask> filteredTasks = new ArrayList<>();
    /** The total computing tasks. */
    public final List<CounterTask> totalTasks = new ArrayList<>();
    /** Whether the counting is enabled. */
    public boolean enabled = true;

    /**
     * The data store is taken from the session once, at construction.
     */
    public AbstractCounterAdapter(ProjectContext session, Project project) {
        this(session, (String) null);
        this.project = project;
    }

    public AbstractCounterAdapter(ProjectContext session, String filter) {
        this.session = session;
        this.dataStore = session.getListener();
        this.filterKey = filter;
    }

    /**
     * Resets the cache of filtered and total counts.
     */
    public void reset() {
        // Tasks are cancelled before the caches are cleared, so a finishing task sees itself
        // cancelled and writes no stale count.
        cancelTasks();
        filteredCounts.clear();
        totalCounts.clear();
    }

    /**
     * Finds the task which counts a certain type of resources of the {@code uniqueId}'s object.
     *
     * @param uniqueId the id of the object
     * @param filtered {@code true} to search the filtered tasks; {@code false} for the total tasks
     * @return a task if found; {@code null} otherwise
     */
    public final CounterTask findTask(String uniqueId, boolean filtered) {
        // Returns null for a null id. Tasks are matched by name, which holds the entity's unique
        // id.
        if (uniqueId != null) {
            final List<CounterTask> tasks = filtered ? filteredTasks : totalTasks;
            for (final CounterTask task : tasks) {
                if (uniqueId.equals(task.getTaskName())) {
                    return task;
                }
            }
        }
        return null;
    }

    /**
     * Cancels all the tasks.
     */
    public void cancelTasks() {
        for (final CounterTask task : filteredTasks) {
            task.cancel(true);
        }
        filteredTasks.clear();
        for (final CounterTask task : totalTasks) {
            task.cancel(true);
        }
        totalTasks.clear();
    }

    /**
     * Sets whether the counting is enabled.
     *
     * @param enabled {@code true} to enable the counting; {@code false} otherwise
     */
    public void setEnabled(boolean enabled) {
        // Disabling stops cache reads and writes but neither clears the caches nor cancels tasks.
        this.enabled = enabled;
    }

    /** The clients' view holder that display the filtered and totals resources. */
    public abstract static class CounterViewHolder<Entity extends IUniqueRealmObject> extends RecyclerAdapter.ViewHolder<Entity> {

        /** The clients' adapter. */
        public final AbstractCounterAdapter<?, ?> adapter;
        /** The UI component that displays the resource list size. */
        public final KCCounterView counterView;

        /** The unique id of the current entity being bound. */
        public String currentUniqueId;

        /** The listener that binds the received counts to the filtered counter view. */
        public final CounterTask.Listener filteredListener;
        /** The task that counts the filtered resources associated to the current entity. */
        public CounterTask filteredTask;

        /** The listener that binds the received counts to the total counter view. */
        public final CounterTask.Listener totalListener;
        /** The task that counts the total resources associated to the current entity. */
        public CounterTask totalTask;

        /**
         * The two listeners are built once per holder and moved between tasks as the holder is
         * rebound.
         */
        public CounterViewHolder(AbstractCounterAdapter<?, ?> adapter, View itemView, KCCounterView counterView) {
            super(adapter, itemView);
            this.adapter = adapter;
            this.counterView = counterView;
            this.filteredListener = new CounterTask.Listener() {
                @Override
                public void onStart(CounterTask task, String uniqueId) {
                    // A task started for another entity than the current one is cancelled
                    if (!uniqueId.equals(currentUniqueId)) {
                        counterView.setVisibility(View.GONE);
                        task.cancel(false);
                        return;
                    }
                    // UNKNOWN_COUNT marks a count in progress. bind then starts no new task and
                    // joins the running one.
                    if (adapter.enabled) {
                        adapter.filteredCounts.put(uniqueId, UNKNOWN_COUNT);
                    }
                }

                @Override
                public void onFinish(CounterTask task, String uniqueId, Integer count) {
                    // The task leaves the list whether or not it was cancelled, so findTask stops
                    // returning it.
                    adapter.filteredTasks.remove(task);
                    // A cancelled task or a null count leaves both cache and view untouched.
                    if (!task.isCancelled() && count != null) {
                        if (adapter.enabled) {
                            adapter.filteredCounts.put(uniqueId, count);
                        }
                        // The holder may have been rebound while the task ran. The count is still
                        // cached but shown only for the current entity.
                        if (uniqueId.equals(currentUniqueId)) {
                            counterView.setVisibility(View.VISIBLE);
                            setFilteredCount(count);
                            onFilteredCountChanged(count);
                        } else {
                            onFilterMismatch();
                        }
                    }
                }
            };

            this.totalListener = new CounterTask.Listener() {
                @Override
                public void onStart(CounterTask task, String uniqueId) {
                    // A task started for another entity than the current one is cancelled
                    if (!uniqueId.equals(currentUniqueId)) {
                        counterView.setVisibility(View.GONE);
                        task.cancel(false);
                        return;
                    }
                    if (adapter.enabled) {
                        adapter.totalCounts.put(uniqueId, UNKNOWN_COUNT);
                    }
                }

                @Override
                public void onFinish(CounterTask task, String uniqueId, Integer count) {
                    // Same rules as the filtered listener, applied to the total cache and counter.
                    adapter.totalTasks.remove(task);
                    if (!task.isCancelled() && count != null) {
                        if (adapter.enabled) {
                            adapter.totalCounts.put(uniqueId, count);
                        }
                        if (uniqueId.equals(currentUniqueId)) {
                            counterView.setVisibility(View.VISIBLE);
                            setTotalCount(count);
                            onTotalCountChanged(count);
                        } else {
                            onFilterMismatch();
                        }
                    }
                }
            };
        }

        @Override
        public void bindItem(Entity object, int position) {
            // Only records the id. bind(filter) must follow to show or load the counts.
            currentUniqueId = object.getUniqueId();
        }

        public void clearFilteredCount() {
            // UNKNOWN_COUNT is the value the view receives to clear its display.
            counterView.setFilteredCount(UNKNOWN_COUNT);
        }

        public void clearTotalCount() {
            counterView.setTotalCount(UNKNOWN_COUNT);
        }

        public void setVisibility2(int visibility) {
            counterView.setVisibility(visibility);
        }

        public void setShowTotalCount(boolean showTotalCount) {
            counterView.setShowTotalCount(showTotalCount);
        }

        public String getCurrentUniqueId() {
            return currentUniqueId;
        }

        public void setTotalCount(Integer totalCount) {
            counterView.setTotalCount(totalCount);
        }

        public void setFilteredCount(Integer filteredCount) {
            counterView.setFilteredCount(filteredCount);
        }

        public boolean isShowTotalCount() {
            return this.counterView.getShowTotalCount();
        }

        public void onFilterMismatch() {

        }

        /**
         * Override this method to get notified when the number of filtered resources is updated.
         *
         * @param newCount the new number of filtered resources being displayed
         */
        public void onFilteredCountChanged(Integer newCount) {

        }

        /**
         * Override this method to get notified when the total number of resources is updated.
         * <p>
         * By default, this method calls {@link #onFilteredCountChanged(Integer)
         * } with the given {@code newCount}.
         *
         * @param newCount the new number of total resources being displayed
         */
        public void onTotalCountChanged(Integer newCount) {
            // Forwards by default, so a subclass overriding only the filtered hook sees both
            // updates.
            onFilteredCountChanged(newCount);
        }

        /**
         * Binds the filtered and, if shown, the total counts of the current entity,
         * from the cache or by starting or joining the counting tasks.
         */
        public void bind(GroupFilter<? extends IEntity> filter) {
            // Detaches from a task started for a previously bound entity.
            if (filteredTask != null && !TextUtils.equals(filteredTask.getTaskName(), currentUniqueId)) {
                filteredTask.removeListener(filteredListener);
                filteredTask = null;
            }

            // While disabled, the cache is ignored and every bind starts a new task.
            final Integer filteredCount = adapter.enabled ? adapter.filteredCounts.get(currentUniqueId) : null;

            if (filteredCount == null) {
                clearFilteredCount();
                filteredTask = buildFilteredRequest(new CounterTask.Builder<>(adapter.dataStore.getWorkflow().getEntityClass(), adapter.session, adapter.dataStore, currentUniqueId), filter)
                        .withListener(filteredListener)
                        .execute();
                // execute may return null, in which case nothing is tracked and an existing task
                // is looked up below.
                if (filteredTask != null) {
                    adapter.filteredTasks.add(filteredTask);
                }
            } else {
                // A cached UNKNOWN_COUNT means a task is still running. The view is left as it is
                // and the holder joins that task below.
                if (!Objects.equal(filteredCount, UNKNOWN_COUNT)) {
                    counterView.setVisibility(View.VISIBLE);
                    setFilteredCount(filteredCount);
                }
            }
            // Joins a task already counting this entity, so one task serves every holder bound to
            // it.
            if (filteredTask == null) {
                filteredTask = adapter.findTask(currentUniqueId, true);
                if (filteredTask != null) {
                    filteredTask.addListener(filteredListener);
                }
            }

            // Totals are computed only while the counter shows them.
            if (isShowTotalCount()) {
                if (totalTask != null && !TextUtils.equals(totalTask.getTaskName(), currentUniqueId)) {
                    totalTask.removeListener(totalListener);
                    totalTask = null;
                }

                final Integer totalCount = adapter.enabled ? adapter.totalCounts.get(currentUniqueId) : null;

                if (totalCount == null) {
                    clearTotalCount();
                    totalTask = buildTotalRequest(new CounterTask.Builder<>(adapter.dataStore.getWorkflow().getEntityClass(), adapter.session, adapter.dataStore, currentUniqueId), filter)
                            .withListener(totalListener)
                            .execute();
                    if (totalTask != null) {
                        adapter.totalTasks.add(totalTask);
                    }
                } else {
                    if (!Objects.equal(totalCount, UNKNOWN_COUNT)) {
                        counterView.setVisibility(View.VISIBLE);
                        setTotalCount(totalCount);
                    }
                }
                if (totalTask == null) {
                    totalTask = adapter.findTask(currentUniqueId, false);
                    if (totalTask != null) {
                        totalTask.addListener(totalListener);
                    }
                }
            }
        }

        public CounterTask.Builder buildFilteredRequest(CounterTask.Builder builder, GroupFilter<? extends IEntity> filter) {
            // Filtered counts use the adapter's filterKey and add the filter's counters.
            return builder.self()
                    .byLocalisation(adapter.filterKey)
                    .addCounters(filter);
        }

        public CounterTask.Builder buildTotalRequest(CounterTask.Builder builder, GroupFilter<? extends IEntity> filter) {
            // Totals pass a null localisation and set the counters instead of adding them.
            return builder.self()
                    .byLocalisation(null)
                    .setCounters(filter);
        }

    }

}
