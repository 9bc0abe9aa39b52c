/*
 * Handles clicks on the project field of a ProjectGroupDialog. It queries projects that are
 * neither hidden nor locally deleted and are ungrouped or belong to the group being edited. It
 * opens a ProjectSelectionDialog with those results and the dialog's current selection. The
 * dismiss listener it attaches receives this listener and writes the chosen projects back.
 */
package app.core;

import io.realm.RealmResults;
import io.realm.Sort;

import android.view.View;

import com.bravibex.zalrato.core.model.Project;

import io.realm.RealmQuery;

public class ProjectPickerClickListener implements View.OnClickListener {

	public final ProjectSpinner picker;
	public final ProjectGroupDialog dialog;

	public ProjectPickerClickListener(ProjectGroupDialog dialog, ProjectSpinner picker) {
		this.dialog = dialog;
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		final RealmQuery<Project> query = ProjectGroupDialog.getRealm(this.dialog).where(Project.class).equalTo("hidden", false).equalTo("isLocallyDeleted", false);

		if (ProjectGroupDialog.getEditedGroup(this.dialog) != null) {
			//If project group is not null we need everything that has a null project group and
			//anything that points back to this one.
			query.beginGroup().isNull("group").or().equalTo("group.uniqueId", ProjectGroupDialog.getEditedGroup(this.dialog).getUniqueId()).endGroup();
		} else {
			// When a new group is being created, only projects with no group are offered.
			query.isNull("group");
		}

		// Sorting by id breaks ties between projects with the same index.
		final RealmResults<Project> results =
				query.sort("index", Sort.ASCENDING, "id", Sort.ASCENDING)
						.findAll();

		final ProjectSelectionDialog selection = new ProjectSelectionDialog(dialog.context, true,
				ProjectGroupDialog.getSelectedProjects(this.dialog),
				results
		);
		selection.setDismissListener(new ProjectPickerDismissListener(this, selection));
		selection.open();
	}
}
