package app.core;

/**
 * A filter that callers name by its kind ({@link CacheKind}) and keep by {@link Key} (the
 * author, delayed-task, form and localisation groups, the SWP date filters): a {@link GroupFilter}
 * whose kind some subclasses give as their category. The kinds are {@link GroupFilter.GroupType}'s.
 *
 * @param <T> the entity class filtered
 */
public abstract class CacheEntry<T> extends GroupFilter<T> {

    /**
     * The kind of a filter: the values are {@link GroupFilter.GroupType}'s.
     */
    public interface CacheKind {
        GroupFilter.GroupType AUTHOR = GroupFilter.GroupType.AUTHOR;
        GroupFilter.GroupType DATE = GroupFilter.GroupType.DATE;
        GroupFilter.GroupType PHASE = GroupFilter.GroupType.PHASE;
        GroupFilter.GroupType SECTOR_ZONES = GroupFilter.GroupType.SECTOR_ZONES;
        GroupFilter.GroupType STATE = GroupFilter.GroupType.STATE;
        GroupFilter.GroupType FORM_TEMPLATE = GroupFilter.GroupType.FORM_TEMPLATE;
        GroupFilter.GroupType LOCALISATION = GroupFilter.GroupType.LOCALISATION;
        GroupFilter.GroupType SWP_SCORING = GroupFilter.GroupType.SWP_SCORING;
        GroupFilter.GroupType SWP_PLANNING = GroupFilter.GroupType.SWP_PLANNING;
        GroupFilter.GroupType SWP_ELEMENT_TYPE = GroupFilter.GroupType.SWP_ELEMENT_TYPE;
        GroupFilter.GroupType SWP_TEAM = GroupFilter.GroupType.SWP_TEAM;
        GroupFilter.GroupType TASK_CATEGORY = GroupFilter.GroupType.TASK_CATEGORY;
        GroupFilter.GroupType TASK_DELAYED = GroupFilter.GroupType.TASK_DELAYED;
    }

    /**
     * Identifies a filter among a request's criteria: its kind and label.
     */
    public static final class Key {
        public final GroupFilter.GroupType kind;
        public final String label;

        public Key(GroupFilter.GroupType kind, String label) {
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
    public GroupFilter.GroupType getGroupType() {
        Object category = getCategory();
        return category instanceof GroupFilter.GroupType ? (GroupFilter.GroupType) category : null;
    }

    public GroupFilter.GroupType getKind() {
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
