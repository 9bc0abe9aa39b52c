package app.core;

import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * The task list's filter on the project phases (none picked: any phase).
 */
public class TaskPhaseFilter extends PhaseFilter<Task> {

    public TaskPhaseFilter(String label) {
        this(label, new ArrayList<>());
    }

    public TaskPhaseFilter(String label, List<Phase> phases) {
        super(Task.class, 0, label, phases, Phase.UNDEFINED);
    }
}
