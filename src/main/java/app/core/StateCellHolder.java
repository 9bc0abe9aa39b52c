package app.core;

import android.view.View;

import com.bravibex.zalrato.core.model.IEntity;
import com.bravibex.zalrato.ui.views.KCCounterView;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The holder of a filter picker's row (a state, a phase, a zone or sector, an author, a library
 * item, a task category): its counter shows how many entities the row's filter lets through,
 * together with the session's other filters, on the plan's localisation while counting there is
 * enabled, otherwise on the whole project. The count runs in the background through
 * {@link CounterTask}; a row that is bound again shows its last count at once, and a count that
 * changed since tells the subclass (its adapter redraws).
 */
public abstract class StateCellHolder implements CounterTask.Listener {

    /** The last count of each row key, across the holders. */
    private static final Map<String, Integer> LAST_COUNTS = new ConcurrentHashMap<>();

    public final ProjectContext projectContext;
    public final KCCounterView counterView;
    public final String localisationId;
    /** Whether the count is restricted to the localisation. */
    private boolean localised;
    /** The row's key: the label of what it counts. */
    private String label;
    /** The unique id of the row's entity (a zone, an author, a category ...). */
    private String entityId;
    /** Private, so that Kotlin callers assigning {@code filter} go through setFilter and count. */
    private GroupFilter<? extends IEntity> filter;
    private CounterTask<?> task;
    private String countKey;

    public StateCellHolder(ProjectContext projectContext, KCCounterView counterView, String localisationId) {
        this.projectContext = projectContext;
        this.counterView = counterView;
        this.localisationId = localisationId;
        this.localised = localisationId != null;
        if (counterView != null) {
            // A row counts one number, with no total beside it.
            counterView.setShowTotalCount(false);
        }
    }

    public void setLocalised(boolean localised) {
        this.localised = localised;
    }

    public void setLocalisationEnabled(boolean enabled) {
        setLocalised(enabled);
    }

    public void setCountEnabled(boolean enabled) {
        setLocalised(enabled);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setKey(String key) {
        setLabel(key);
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
        if (entityId == null) {
            detach();
        }
    }

    public void setCategoryId(String categoryId) {
        setEntityId(categoryId);
    }

    public GroupFilter<? extends IEntity> getFilter() {
        return filter;
    }

    /**
     * Sets the row's filter and counts what it lets through; a null filter counts nothing and
     * hides the counter.
     */
    public void setFilter(GroupFilter<? extends IEntity> filter) {
        this.filter = filter;
        requestCount();
    }

    public void setStateFilter(GroupFilter<? extends IEntity> filter) {
        setFilter(filter);
    }

    public void showMarkersFor(GroupFilter<? extends IEntity> filter) {
        setFilter(filter);
    }

    public void setColors(int backgroundColor, int textColor) {
        if (counterView != null) {
            counterView.setColors(backgroundColor, textColor);
        }
    }

    public void setCountVisible(boolean visible) {
        setCountVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCountVisibility(int visibility) {
        if (counterView != null) {
            counterView.setVisibility(visibility);
        }
    }

    /** The count the counter shows, as text ("" before it is known). */
    public String getCounterNumber() {
        return counterView == null ? "" : counterView.getCounter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void requestCount() {
        detach();
        ProjectController controller = projectContext == null ? null : projectContext.getProjectController();
        if (counterView == null || controller == null || filter == null || filter.getEntityClass() == null) {
            setCountVisibility(View.GONE);
            return;
        }
        String where = localised && localisationId != null ? localisationId : "";
        countKey = filter.getEntityClass().getSimpleName() + "|" + filter.getGroupType() + "|" + label + "|"
                + entityId + "|" + filter.getLabel() + "|" + where;
        Integer last = LAST_COUNTS.get(countKey);
        if (last != null) {
            counterView.setVisibility(View.VISIBLE);
            counterView.setFilteredCount(last);
        } else {
            counterView.setFilteredCount(AbstractCounterAdapter.UNKNOWN_COUNT);
        }
        CounterTask.Builder builder = new CounterTask.Builder(filter.getEntityClass(), projectContext, controller, countKey);
        // The session's filter of the row's kind gives way to the row's own; the count's key is
        // made of cache entries only.
        Iterator<Object> values = ((Map<Object, Object>) builder.counterMap).values().iterator();
        while (values.hasNext()) {
            Object value = values.next();
            if (!(value instanceof CacheEntry) || ((CacheEntry<?>) value).getGroupType() == filter.getGroupType()) {
                values.remove();
            }
        }
        builder.addCounters(filter).withListener(this);
        if (!where.isEmpty()) {
            builder.byLocalisation(where);
        }
        task = builder.execute();
    }

    /** Stops listening to the running count, which then changes nothing on this row. */
    public void detach() {
        if (task != null) {
            task.removeListener(this);
            task = null;
            release();
        }
    }

    @Override
    public void onStart(CounterTask task, String name) {
    }

    @Override
    public void onFinish(CounterTask finished, String name, Integer count) {
        if (finished != task || count == null) {
            return;
        }
        task = null;
        Integer last = LAST_COUNTS.put(name, count);
        counterView.setVisibility(View.VISIBLE);
        counterView.setFilteredCount(count);
        if (last != null && !last.equals(count)) {
            onStateChanged();
            onDataChanged();
            notifyAdapterChanged();
        }
    }

    /** Called when the row's count changed since it was last shown. */
    public void onStateChanged() {
    }

    /** Called when the row's count changed since it was last shown. */
    public void onDataChanged() {
    }

    /** Called when the row's count changed since it was last shown: the adapter redraws. */
    public void notifyAdapterChanged() {
    }

    /** Called when the row lets go of a count that was still running. */
    public void release() {
    }
}
