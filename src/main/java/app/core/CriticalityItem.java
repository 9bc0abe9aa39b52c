package app.core;

/**
 * Filters issues by criticality: choice 0 is critical, 1 is not. Without a choice it stands for
 * the criterion itself, as listed in the filter options, and selects critical issues.
 */
public class CriticalityItem extends ChoiceFilter {

    public CriticalityItem(String label) {
        this(label, 0);
    }

    public CriticalityItem(String label, int choice) {
        super(label, choice);
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.CRITICITY;
    }
}
