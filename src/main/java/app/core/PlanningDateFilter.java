package app.core;

import com.bravibex.zalrato.modules.swp.model.WorkElement;

import java.util.Date;

/**
 * The SWP planning day as a filter of the work elements: the lists and counts keep the elements of
 * that day.
 */
public class PlanningDateFilter extends CacheEntry<WorkElement> {

    private final Date date;

    public PlanningDateFilter(String label, Date date) {
        super(WorkElement.class, label);
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.SWP_PLANNING;
    }
}
