package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * Section title of the scoring form.
 */
public class ScoringSectionTitleItem extends ScoringItem<Void> {

    private final int title;

    public ScoringSectionTitleItem(ScoringConsumption consumption, int title) {
        super(consumption);
        this.title = title;
    }

    /**
     * String resource of the title.
     */
    public int getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return 9;
    }
}
