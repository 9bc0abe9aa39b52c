package app.core;

import java.util.Date;

/**
 * A filter on a date range, which is also the group of the entities whose date falls in it.
 * Groups are ordered by their start; a group without a start (no date) has timestamp -1.
 *
 * @param <T> the entity class filtered
 */
public abstract class DateGroup<T> extends Filter2<T> {

    protected final Date startDate;
    protected final Date endDate;

    public DateGroup(Class<T> entityClass, String label, int position, Date startDate, Date endDate) {
        super(entityClass, position, label);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Class<T> getEntityType() {
        return entityClass;
    }

    public long getTimestamp() {
        return startDate == null ? -1L : startDate.getTime();
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.DATE;
    }
}
