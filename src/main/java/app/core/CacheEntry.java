package app.core;

/**
 * A filter that callers name by its kind ({@link CacheKind}) and keep by {@link Key} (the
 * author, delayed-task, form and localisation groups, the SWP date filters): a {@link Filter2}
 * whose kind some subclasses give as their category. The kinds are {@link Filter2.GroupType}'s.
 *
 * @param <T> the entity class filtered
 */
public abstract class CacheEntry<T> extends Filter2<T> {

    /**
     * The kind of a filter: the values are {@link Filter2.GroupType}'s.
     */
    public interface CacheKind {
        Filter2.GroupType AUTHOR = Filter2.GroupType.AUTHOR;
        Filter2.GroupType DATE = Filter2.GroupType.DATE;
        Filter2.GroupType PHASE = Filter2.GroupType.PHASE;
        Filter2.GroupType SECTOR_ZONES = Filter2.GroupType.SECTOR_ZONES;
        Filter2.GroupType STATE = Filter2.GroupType.STATE;
        Filter2.GroupType FORM_TEMPLATE = Filter2.GroupType.FORM_TEMPLATE;
        Filter2.GroupType LOCALISATION = Filter2.GroupType.LOCALISATION;
        Filter2.GroupType SWP_SCORING = Filter2.GroupType.SWP_SCORING;
        Filter2.GroupType SWP_PLANNING = Filter2.GroupType.SWP_PLANNING;
        Filter2.GroupType SWP_ELEMENT_TYPE = Filter2.GroupType.SWP_ELEMENT_TYPE;
        Filter2.GroupType SWP_TEAM = Filter2.GroupType.SWP_TEAM;
        Filter2.GroupType TASK_CATEGORY = Filter2.GroupType.TASK_CATEGORY;
        Filter2.GroupType TASK_DELAYED = Filter2.GroupType.TASK_DELAYED;
    }

    /**
     * Identifies a filter among a request's criteria: its kind and label.
     */
    public static final class Key {
        public final Filter2.GroupType kind;
        public final String label;

        public Key(Filter2.GroupType kind, String label) {
            this.kind = kind;
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).kind == kind && java.util.Objects.equals(((Key) o).label, label);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(kind, label);
        }
    }

    public CacheEntry(Class<T> entityClass, String label) {
        super(entityClass, label);
    }

    public CacheEntry(Class<T> entityClass, int position, String label) {
        super(entityClass, position, label);
    }

    /**
     * The kind as the subclasses that name it so give it (a {@link CacheKind}); null when they give
     * the group type. A task category group gives its task category under this name.
     */
    public Object getCategory() {
        return null;
    }

    @Override
    public Filter2.GroupType getGroupType() {
        Object category = getCategory();
        return category instanceof Filter2.GroupType ? (Filter2.GroupType) category : null;
    }

    public Filter2.GroupType getKind() {
        return getGroupType();
    }

    public Key getKey() {
        return new Key(getGroupType(), getLabel());
    }

    /** This filter's part of a count request's cache key. */
    public String getQueryFragment() {
        return "&" + getGroupType() + "=" + getLabel();
    }

    public String getTitle() {
        return getLabel();
    }

    public void setBackgroundColor(int color) {
        setColor(color);
    }

    public void setSortKey(long sortKey) {
        setSortKey((int) sortKey);
    }
}
