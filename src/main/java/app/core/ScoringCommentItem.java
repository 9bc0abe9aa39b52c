/*
 * The typed text stays in the row until apply copies it into the consumption. getComment reads the
 * stored comment, not the typed one.
 */
package app.core;

import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;

/**
 * Free remarks on the day.
 */
public class ScoringCommentItem extends ScoringItem<String> {

    public ScoringCommentItem(ScoringConsumption consumption) {
        super(consumption);
    }

    public String getComment() {
        return consumption.getComment();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public int getViewType() {
        return 8;
    }

    @Override
    public boolean apply() {
        // An empty string is not null, so clearing the text does store an empty comment.
        if (input == null || input.equals(consumption.getComment())) {
            return false;
        }
        consumption.setComment(input);
        return true;
    }
}
