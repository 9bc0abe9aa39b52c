package app.core;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * This class checks if the current user has Project Related Rights
 *
 */

public class ProjectAccessChecker {
	public final ProjectContext session;
	public final ProjectController user;

	public ProjectAccessChecker(@NotNull ProjectContext session, @NotNull ProjectController user) {
		this.session = session;
		this.user = user;
	}

	/**
	 * Access is granted by any one of these: CREATE; CREATE with SOLVE; CREATE with CLOSE; or the
	 * project manager or admin permission.
	 */
	public boolean hasProjectAccess() {

		Collection<String> rights = AccessControl.getAuthorRights(user.getAuthor());

		final boolean hasCreateProjectRight =  rights.contains(Workflow.WorkflowRight.CREATE.key);
		final boolean hasArchiveRight =  rights.contains(Workflow.WorkflowRight.CREATE.key) && rights.contains(Workflow.WorkflowRight.SOLVE.key);
		final boolean hasDeleteFileRight =  rights.contains(Workflow.WorkflowRight.CREATE.key) && rights.contains(Workflow.WorkflowRight.CLOSE.key);
		final boolean hasManageProjectsRight =  rights.contains(AccessControl.Permission.PROJECT_MANAGER.actionName) || rights.contains(AccessControl.Permission.ADMIN.actionName);
		return hasManageProjectsRight || hasDeleteFileRight || hasCreateProjectRight || hasArchiveRight;
	}

	/**
	 * This returns exactly the same result as hasProjectAccess and makes no separate check.
	 */
	public boolean canManageProjects() {
		return hasProjectAccess();
	}

	/**
	 * The field visits' rights (create, edit, share) rest on the same project access.
	 */
	public boolean canEdit() {
		return hasProjectAccess();
	}

	public boolean canCreate() {
		return hasProjectAccess();
	}

	// The remarks screens ask whether the visit is editable, the overview whether its agenda is.
	public boolean isEditable() {
		return canEdit();
	}

	public boolean canEditAgenda() {
		return canEdit();
	}

	/**
	 * Whether the visit menu offers the meeting report (the visit menu's allowMeetingReport).
	 */
	public boolean getPermissions() {
		return canEdit();
	}
}
