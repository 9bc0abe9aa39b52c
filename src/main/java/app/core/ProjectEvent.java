package app.core;

import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;

/**
 * An action on the project grid, posted by ProjectNavigator for MainActivity: the project or the
 * group it concerns (or neither, for the add-a-project tile) and what to do.
 */
public class ProjectEvent {

    public enum Type {
        OPEN,
        DOWNLOAD,
        ADD,
        EDIT,
        DELETE,
        DELETE_LOCALLY,
        ADD_TO_GROUP,
        REMOVE_FROM_GROUP,
        REFRESH,
        CLEAR,
        ADD_A_PROJECT
    }

    public final Type type;
    public final Project project;
    public final ProjectGroup group;

    public ProjectEvent(Type type, Project project, ProjectGroup group) {
        this.type = type;
        this.project = project;
        this.group = group;
    }
}
