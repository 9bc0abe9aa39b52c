/*
 * Maps the grid's actions to ProjectEvents and answers its sync questions. Both action entry
 * points run dispatch, which splits the entity into a project or a group, gets the event type from
 * the action id through typeFor, and posts only when a type is found. The progress queries read
 * the FCManager singleton's sync handler on every call, so nothing is cached here.
 */
package app.core;

import android.content.Context;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.google.common.eventbus.EventBus;

/**
 * Turns the grid's actions (cell taps, the download button, the cells' menus, drops) into
 * ProjectEvents on the home screen's bus, and answers the grid from the sync engine's state.
 */
public class ProjectNavigator implements ProjectChecker {
    public final Context context;
    public final EventBus eventBus;

    public ProjectNavigator(Context context, EventBus eventBus) {
        this.context = context;
        this.eventBus = eventBus;
    }

    /**
     * An entity that is neither a Project nor a ProjectGroup, such as null, posts with both fields
     * null; an unknown action id posts nothing.
     */
    public void dispatch(Object entity, int actionId) {
        Project project = entity instanceof Project ? (Project) entity : null;
        ProjectGroup group = entity instanceof ProjectGroup ? (ProjectGroup) entity : null;
        ProjectEvent.Type type = typeFor(actionId);
        if (type != null) {
            eventBus.post(new ProjectEvent(type, project, group));
        }
    }

    /**
     * Open and delete each map a project id and a group id to one type, so the event's project or
     * group field tells them apart. For example, action_project_group_delete with a group gives
     * DELETE with the group set and the project null.
     */
    public static ProjectEvent.Type typeFor(int actionId) {
        if (actionId == R.id.action_project_open || actionId == R.id.action_project_group_open) {
            return ProjectEvent.Type.OPEN;
        } else if (actionId == R.id.action_project_download) {
            return ProjectEvent.Type.DOWNLOAD;
        } else if (actionId == R.id.action_add_a_project) {
            return ProjectEvent.Type.ADD_A_PROJECT;
        } else if (actionId == R.id.action_project_delete || actionId == R.id.action_project_group_delete) {
            return ProjectEvent.Type.DELETE;
        } else if (actionId == R.id.action_project_delete_locally) {
            return ProjectEvent.Type.DELETE_LOCALLY;
        } else if (actionId == R.id.action_project_add_to_group) {
            return ProjectEvent.Type.ADD_TO_GROUP;
        } else if (actionId == R.id.action_project_remove_from_group) {
            return ProjectEvent.Type.REMOVE_FROM_GROUP;
        } else if (actionId == R.id.action_project_group_edit) {
            return ProjectEvent.Type.EDIT;
        }
        return null;
    }

    @Override
    public int getProgress(String uid) {
        SyncHandler syncHandler = FCManager.getInstance().getSyncHandler();
        // A project that isn't syncing reports 0, whatever its task last reported.
        return syncHandler.isSyncing(uid) ? syncHandler.getTaskProgress(uid) : 0;
    }

    @Override
    public boolean isInProgress(String uid) {
        return FCManager.getInstance().getSyncHandler().isSyncing(uid);
    }

    @Override
    public boolean isVisible(String uid) {
        return isInProgress(uid);
    }

    @Override
    public boolean handleAction(Object entity, int actionId) {
        // typeFor runs twice, once inside dispatch and once here, and gives the same answer for
        // the same id both times.
        dispatch(entity, actionId);
        return typeFor(actionId) != null;
    }

    @Override
    public boolean onProjectAction(Object entity, int actionId) {
        return handleAction(entity, actionId);
    }
}
