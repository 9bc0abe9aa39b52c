package app.core;

import java.util.Date;

/**
 * A group and filter of entities by a date between a start and an end (either may be open). The
 * date type tells which date of the entity (for forms 0 created, 1 updated).
 *
 * @param <T> the entity class filtered
 */
public class DateGroup<T> extends CacheEntry<T> {

    public final Date startDate;
    public final Date endDate;
    protected long id;

    public DateGroup(Class<T> entityClass, String label, int dateType, Date startDate, Date endDate) {
        super(entityClass, dateType, label);
        this.startDate = startDate;
        this.endDate = endDate;
        this.id = startDate == null ? 0L : startDate.getTime();
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getName() {
        return label;
    }

    /**
     * The kind of date filtered: DATE, or the task's planned start or end date.
     */
    public GroupType getFilterType() {
        return getGroupType();
    }

    public int getDateType() {
        return position;
    }

    public Class<T> getEntityType() {
        return entityClass;
    }

    /**
     * The start in milliseconds, 0 for an open start.
     */
    public long getTimestamp() {
        return startDate == null ? 0L : startDate.getTime();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.DATE;
    }
}
