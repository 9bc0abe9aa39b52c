package app.core;

import java.util.Comparator;

/**
 * A filter on a list of entities, which is also the group the filtered entities are shown under
 * (a phase, a company, a sector or zone, a state, a date bucket ...). It knows the entity class it
 * applies to, its kind, its label and how its group header looks.
 *
 * @param <T> the entity class filtered
 */
public abstract class GroupFilter<T> {

    /**
     * Kinds of filters, one a criterion the lists group or filter by.
     */
    public enum GroupType implements CacheEntry.CacheKind {
        AUTHOR, COMPANY_ITEM, CRITICITY, DATE, FORM_TEMPLATE, ISSUE_TYPE, LIBRARY_ITEM, LOCALISATION, PHASE, SECTOR_ZONES, STATE,
        SWP_ELEMENT_TYPE, SWP_TEAM, SWP_SCORING, SWP_PLANNING, TASK_CATEGORY, TASK_START_DATE, TASK_END_DATE, TASK_STUCK, TASK_DELAYED
    }

    /**
     * Group order: sort key first, then label ignoring case.
     */
    public static final Comparator<GroupFilter<?>> COMPARATOR = (lhs, rhs) -> {
        int byKey = Integer.compare(lhs.getSortKey(), rhs.getSortKey());
        if (byKey != 0) {
            return byKey;
        }
        String l = lhs.getLabel() == null ? "" : lhs.getLabel();
        String r = rhs.getLabel() == null ? "" : rhs.getLabel();
        return l.compareToIgnoreCase(r);
    };

    protected final Class<T> entityClass;
    protected final int position;
    protected String label;
    protected int icon;
    protected int color;
    protected int accentColor;
    protected int textColor;
    protected int sortKey;

    public GroupFilter(Class<T> entityClass, String label) {
        this(entityClass, 0, label);
    }

    public GroupFilter(Class<T> entityClass, int position, String label) {
        this.entityClass = entityClass;
        this.position = position;
        this.label = label;
    }

    /**
     * The criterion this filter stands for.
     */
    public abstract GroupType getGroupType();

    /**
     * The criterion, as the default-value dialogs read it.
     */
    public GroupType getType() {
        return getGroupType();
    }

    public Class<T> getItemClass() {
        return entityClass;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    public boolean appliesTo(Class<?> aClass) {
        return entityClass == aClass;
    }

    public int getPosition() {
        return position;
    }

    /** The order the filters are applied in, highest first. */
    public int getOrder() {
        return position;
    }

    // The kind, label and entity class under the names the filter screens use.

    public GroupType getFilterType() {
        return getGroupType();
    }

    public String getLabel() {
        return label;
    }

    /**
     * The label, as the group headers show it.
     */
    public String getName() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public int getBackgroundColor() {
        return color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getSortKey() {
        return sortKey;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{ type=" + getGroupType() + ", entity=" + (entityClass == null ? null : entityClass.getSimpleName())
                + ", label=" + label + "}";
    }
}
