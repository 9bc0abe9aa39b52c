package app.core;

/**
 * Posted when the user picks how the list is sorted: the lists sort their entities again with
 * the option.
 */
public class SorterEvent {

    public final SortOption sortOption;

    public SorterEvent(SortOption sortOption) {
        this.sortOption = sortOption;
    }

    public SortOption getSortOption() {
        return sortOption;
    }
}
