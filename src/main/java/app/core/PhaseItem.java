package app.core;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Phase;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The phase row of the issue burst-mode dialog: the phase new issues take.
 */
public class PhaseItem extends PhaseFilter<Issue> {

    public PhaseItem(String label) {
        super(Issue.class, 0, label, new ArrayList<>(), Phase.UNDEFINED);
    }

    public PhaseItem(String label, Phase phase) {
        super(Issue.class, 0, label, phase == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(phase)),
                phase == null ? Phase.UNDEFINED : phase);
    }
}
