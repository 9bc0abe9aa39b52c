package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * "Add a document" row: a click opens the photo/PDF picker.
 */
public class ScoringAddDocumentElement extends ScoringItem<Void> {

    public ScoringAddDocumentElement(ScoringConsumption consumption) {
        super(consumption);
    }

    @Override
    public int getViewType() {
        return 10;
    }
}
