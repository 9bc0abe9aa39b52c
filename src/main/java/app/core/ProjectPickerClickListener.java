package app.core;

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
		// The selection dialog gets the dialog's current selection as preselected entries and
		// these results as the choices.
		final RealmQuery<Project> query = ProjectGroupDialog.getRealm(this.dialog).where(Project.class).q("hidden", false).q("isLocallyDeleted", false);

		if (ProjectGroupDialog.getEditedGroup(this.dialog) != null) {
			//If project group is not null we need everything that has a null project group and
			//anything that points back to this one.
			query.d().M("group").b0().t("group.uniqueId", ProjectGroupDialog.getEditedGroup(this.dialog).getUniqueId()).o();
		} else {
			query.M("group");
		}

		final RealmResults<Project> results =
				query.d0("index", SortOrder2.ASCENDING, "id", SortOrder2.ASCENDING)
						.w();

		final ProjectSelectionDialog selection = new ProjectSelectionDialog(dialog.context, true,
				ProjectGroupDialog.getSelectedProjects(this.dialog),
				results
		);
		// On dismiss, the listener copies the user's choice back into the group dialog and
		// refreshes the picker and preview.
		selection.setDismissListener(new ProjectPickerDismissListener(this, selection));
		selection.open();
	}
}
