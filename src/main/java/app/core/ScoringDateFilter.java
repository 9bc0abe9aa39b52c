package app.core;

import com.bravibex.zalrato.modules.swp.model.WorkElement;

import java.util.Date;

/**
 * The SWP scoring day as a filter of the work elements: the counts and lists keep to that day.
 */
public class ScoringDateFilter extends CacheEntry<WorkElement> {
    private final Date date;

    public ScoringDateFilter(String label, Date date) {
        super(WorkElement.class, label);
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.SWP_SCORING;
    }

    @Override
    public String getQueryFragment() {
        return "&" + getGroupType() + "=" + (date == null ? "" : date.getTime());
    }
}
