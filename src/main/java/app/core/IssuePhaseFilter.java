package app.core;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Phase;

import java.util.ArrayList;
import java.util.List;

/**
 * The issue list's filter on the project phases (none picked: any phase).
 */
public class IssuePhaseFilter extends PhaseFilter<Issue> {

    public IssuePhaseFilter(String label) {
        this(label, new ArrayList<>());
    }

    public IssuePhaseFilter(String label, List<Phase> phases) {
        super(Issue.class, 0, label, phases, Phase.UNDEFINED);
    }
}
