package app.core;

/**
 * The sort the toolbar's sort menu chose, as the lists' {@link SorterEvent}.
 */
public class SortChangedEvent extends SorterEvent {
    public SortChangedEvent(SortOption sortOption) {
        super(sortOption);
    }
}
