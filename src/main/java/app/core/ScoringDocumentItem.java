package app.core;

import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * A photo or PDF attached to the consumption. The dialog keeps the attached resources and writes
 * them back on save, so the row itself changes nothing.
 */
public class ScoringDocumentItem extends ScoringItem<Void> {

    private final MediaResource document;

    public ScoringDocumentItem(ScoringConsumption consumption, MediaResource document) {
        super(consumption);
        this.document = document;
    }

    public MediaResource getDocument() {
        return document;
    }

    @Override
    public int getViewType() {
        return 13;
    }
}
