/*
 * Runs when the project selection dialog closes. It copies the chosen projects into a new
 * RealmList that replaces the dialog's selection. Next, the picker shows a count-based plural
 * string, or it is cleared and validated when nothing was chosen. Finally, the group preview image
 * is rebuilt from the new selection.
 */
package app.core;

import io.realm.RealmList;

import android.content.DialogInterface;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Project;

public class ProjectPickerDismissListener implements DialogInterface.OnDismissListener{
	public final ProjectPickerClickListener clickListener;
	public final ProjectSelectionDialog selection;

	public ProjectPickerDismissListener(ProjectPickerClickListener clickListener, ProjectSelectionDialog selection) {
		this.clickListener = clickListener;
		this.selection = selection;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		ProjectGroupDialog.setSelectedProjects(clickListener.dialog, new RealmList<Project>());
		ProjectGroupDialog.getSelectedProjects(clickListener.dialog).addAll(selection.getSelectedProjects());

		if(ProjectGroupDialog.getSelectedProjects(clickListener.dialog).size() > 0) {
			clickListener.picker.setValue(FieldValue.of(clickListener.dialog.context.getResources().getQuantityString(R.plurals.project_group_view_subtitle, ProjectGroupDialog.getSelectedProjects(clickListener.dialog).size(), ProjectGroupDialog.getSelectedProjects(clickListener.dialog).size())));
		}else {
			// Validating the emptied field lets the dialog's minimum-count validator show its
			// error right away.
			clickListener.picker.clearValue();
			clickListener.picker.validate();
		}

		ProjectGroupDialog.updateProjectImage(clickListener.dialog, null, ProjectGroupDialog.getSelectedProjects(clickListener.dialog));
	}
}
