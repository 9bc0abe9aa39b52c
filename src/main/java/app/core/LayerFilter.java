package app.core;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;

/**
 * The group of the issues of one layer (zone), as the list sorted by zone shows it.
 */
public class LayerFilter extends CacheEntry<Issue> {

    protected final Layer layer;

    public LayerFilter(String label, Layer layer) {
        super(Issue.class, label);
        this.layer = layer;
    }

    public Layer getLayer() {
        return layer;
    }

    @Override
    public GroupType getGroupType() {
        return GroupType.SECTOR_ZONES;
    }
}
