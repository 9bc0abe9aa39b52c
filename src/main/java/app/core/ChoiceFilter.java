package app.core;

import com.bravibex.zalrato.core.model.Issue;

/**
 * An issue filter on one choice out of a fixed list (criticality, issue type). The choice is the
 * value matched against the issue field.
 */
public abstract class ChoiceFilter extends CacheEntry<Issue> {

    protected final int choice;

    public ChoiceFilter(String label, int choice) {
        super(Issue.class, label);
        this.choice = choice;
    }

    public int getChoice() {
        return choice;
    }
}
