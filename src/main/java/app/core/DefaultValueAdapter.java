package app.core;

import java.util.List;

/**
 * The rows of the task burst-mode dialog (category, company, planned start and end): a
 * {@link FilterAdapter} whose cleared values are filters callers keep by kind.
 */
public class DefaultValueAdapter extends FilterAdapter {

    /**
     * Told when a value is cleared.
     */
    public interface ItemRemoveListener {
        void onItemRemoved(CacheEntry item);
    }

    public DefaultValueAdapter(List<? extends GroupFilter> kinds, int projectPhase) {
        super(kinds, projectPhase);
    }

    public void setListener(ItemRemoveListener listener) {
        super.setListener(listener == null ? null : filter -> listener.onItemRemoved((CacheEntry) filter));
    }
}
