package app.core;

import com.bravibex.zalrato.core.model.project.FormsSettings;
import com.bravibex.zalrato.core.model.project.IssuesSettings;
import com.bravibex.zalrato.core.model.project.SwpSettings;
import com.bravibex.zalrato.core.model.project.TasksSettings;
import com.google.common.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Builds the workflows a project's configuration turns on: none for a module without settings,
 * else the one its settings name. A project gets the same instance back for the same module and
 * kind, so a workflow the session already shows survives a reconfiguration.
 */
public final class WorkflowFactory {

    private static final Map<ProjectContext, Map<String, Object>> INSTANCES = new WeakHashMap<>();

    private WorkflowFactory() {
    }

    private interface Creator<W> {
        W create();
    }

    @SuppressWarnings("unchecked")
    private static synchronized <W> W cached(ProjectContext context, String key, Creator<W> creator) {
        Map<String, Object> workflows = INSTANCES.get(context);
        if (workflows == null) {
            workflows = new HashMap<>();
            INSTANCES.put(context, workflows);
        }
        Object workflow = workflows.get(key);
        if (workflow == null) {
            workflow = creator.create();
            workflows.put(key, workflow);
        }
        return (W) workflow;
    }

    public static IssueFilter createIssueWorkflow(ProjectContext context, IssuesSettings settings, EventBus eventBus) {
        if (settings == null) {
            return null;
        }
        return cached(context, "issues:" + settings.getWorkflowEnum(), () -> new IssueFilter(context, eventBus));
    }

    public static FormWorkflow createFormWorkflow(ProjectContext context, FormsSettings settings, EventBus eventBus) {
        if (settings == null) {
            return null;
        }
        return cached(context, "forms:" + settings.getWorkflowEnum(), () -> new LayerWorkflow(context));
    }

    public static TaskWorkflow createTaskWorkflow(ProjectContext context, TasksSettings settings, EventBus eventBus) {
        if (settings == null) {
            return null;
        }
        // A project whose tasks run along a line (the Railway workflow) also shows them on the schedule.
        return cached(context, "tasks:" + settings.getWorkflowEnum(), () -> settings.getWorkflowEnum() == TasksSettings.TaskWorkflow.Railway
                ? new RailwayTaskWorkflow(context, eventBus) : new TaskListManager(context, eventBus));
    }

    public static SwpWorkflow createSwpWorkflow(ProjectContext context, SwpSettings settings, EventBus eventBus) {
        if (settings == null) {
            return null;
        }
        return cached(context, "swp:" + settings.getWorkflowEnum(), () -> new StructuralWorkProvider(context, eventBus));
    }
}
