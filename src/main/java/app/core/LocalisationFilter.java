package app.core;

import com.bravibex.zalrato.core.model.tasks.Task;

/**
 * The task list's filter on sectors and zones: the unique ids of the localisations whose tasks it
 * lets through (none: any).
 */
public class LocalisationFilter extends Filter2<Task> {

    public final String[] strings;

    public LocalisationFilter(String label, String[] ids) {
        super(Task.class, label);
        this.strings = ids == null ? new String[0] : ids;
    }

    /**
     * A filter on one localisation and what lies under it.
     */
    public LocalisationFilter(String id) {
        this("", new String[]{id});
    }

    public String[] getUniqueId() {
        return strings;
    }

    public String[] getStrings() {
        return strings;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.SECTOR_ZONES;
    }
}
