/*
 * Dialog with two flipper pages for project groups. Page 0 lists existing groups to pick one. Page
 * 1 is a form that creates or edits a group's name, description and projects. The select
 * constructor starts on page 0 and the edit constructor on page 1. The project field's click and
 * dismiss listeners read and write this dialog's selection through its static accessors. Done
 * either completes a pick or saves the form in one Realm transaction, then goes back.
 */
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ProjectGroupDialog extends BaseDialog implements AdapterView.OnItemClickListener,FormListener {
	public final ListView listView;
	public final PageFlipper flipper;
	public final ViewGroup formContainer;
	public final Form formDefinition;
	public final PhotoImageView projectImage;
	public final RealmStore realm;
	/**
	 * Set in setupToolbar and null before that, a case updateDoneMenuItem tolerates.
	 */
	public MenuItem doneMenuItem;
	/**
	 * setupForm replaces it each time page 1 is prepared; in select mode it stays null until the
	 * header is clicked.
	 */
	public FormController form;
	public ProjectGroupAdapter adapter;
	/**
	 * The start page, 0 in select mode and 1 in edit mode; open shows it, and goBack never steps
	 * below it.
	 */
	public int mode;
	/**
	 * Order value given to a newly created group on save; setIndex can change it.
	 */
	public int index = -2;
	/**
	 * Group picked from the list; Done on page 0 is enabled only while this is non-null.
	 */
	public ProjectGroup selectedGroup = null;
	/**
	 * Group whose fields the form edits, or null when a new group is being created.
	 */
	public ProjectGroup editedGroup;

	/**
	 * Projects to assign on save; the picker's dismiss listener replaces the whole list, and a
	 * save sets it to null.
	 */
	public RealmList<Project> selectedProjects;
	public Project currentProject;

	/**
	 * Shared setup that both public constructors run before they choose a mode.
	 */
	public ProjectGroupDialog(Context context, RealmStore realm) {
		super(context);

		this.realm = realm;

		this.flipper = new PageFlipper((ViewFlipper) rootView.findViewById(R.id.viewFlipper));

		this.listView = (ListView) rootView.findViewById(R.id.listView);
		this.flipper.setAnimationEnabled(true);

		// Inflated against the list only for layout params. It is added as a non-selectable
		// header, so clicks reach this listener instead of onItemClick.
		final View header = LayoutInflater.from(context).inflate(R.layout.dialog_project_groups_header, this.listView, false);
		header.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The form is rebuilt before the page flips, so the page listener reads a fresh,
				// non-null form.
				rebuildForm(ProjectGroupDialog.this);
				getFlipper(ProjectGroupDialog.this).showPage(1);
			}
		});
		this.listView.addHeaderView(header, null, false);

		this.flipper.setPageListener(new PageFlipper.PageListener() {
			@Override
			public void onPageChanged(int page) {
				ProjectGroupDialog.this.refreshToolbar();
				if (page == 0) {
					ProjectGroupDialog.this.setTitleResource(R.string.project_group_select_title);
					setDoneEnabled(ProjectGroupDialog.this, (ProjectGroupDialog.getSelectedGroup(ProjectGroupDialog.this) != null));
				} else if (page == 1) {
					if (ProjectGroupDialog.getEditedGroup(ProjectGroupDialog.this) != null) {
						ProjectGroupDialog.this.setTitleResource(R.string.project_group_edit_title);
					} else {
						ProjectGroupDialog.this.setTitleResource(R.string.project_group_create_title);
					}
					// On page 1, Done follows the result of applyToSections(true) on the current
					// form.
					setDoneEnabled(ProjectGroupDialog.this, ProjectGroupDialog.getForm(ProjectGroupDialog.this).applyToSections(true));
				}
			}
		});

		this.formContainer = (ViewGroup) rootView.findViewById(R.id.form_container);

		final FormFactory formFactory = new FormFactory(this.context);
		this.formDefinition = formFactory.projectGroupForm();

		this.projectImage = (PhotoImageView) rootView.findViewById(R.id.projects_display);

		final ViewGroup.LayoutParams layoutParams = projectImage.getLayoutParams();
		final int height = projectImage.getLayoutParams().height;
		// Width follows the project image ratio from the layout height; for example, a ratio of
		// 1.5 with height 200 gives width 300.
		final int width = (int) (ImageResource.ImageTarget.PROJECT_IMG.getRatio() * height);

		layoutParams.height = height;
		layoutParams.width = width;

		projectImage.setLayoutParams(layoutParams);
		// Measuring with exact specs makes the measured size available to loadGroupImage before
		// any layout pass.
		projectImage.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
	}

	/**
	 * These static accessors let the anonymous and picker listeners read and change this dialog's
	 * state.
	 */
	public static void rebuildForm(@NonNull final ProjectGroupDialog host) {
		host.setupForm();
	}

	public static PageFlipper getFlipper(ProjectGroupDialog dialog) {
		return dialog.flipper;
	}

	public static ProjectGroup getSelectedGroup(ProjectGroupDialog dialog) {
		return dialog.selectedGroup;
	}

	public static void setDoneEnabled(ProjectGroupDialog dialog, boolean enabled) {
		dialog.updateDoneMenuItem(enabled);
	}

	public static ProjectGroup getEditedGroup(ProjectGroupDialog dialog) {
		return dialog.editedGroup;
	}

	public static FormController getForm(ProjectGroupDialog dialog) {
		return dialog.form;
	}

	public static RealmList<Project> getSelectedProjects(ProjectGroupDialog dialog) {
		return dialog.selectedProjects;
	}

	public static RealmList<Project> setSelectedProjects(ProjectGroupDialog dialog, RealmList<Project> selectedProjects) {
		dialog.selectedProjects = selectedProjects;
		return selectedProjects;
	}

	public static RealmStore getRealm(ProjectGroupDialog dialog) {
		return dialog.realm;
	}

	public static void updateProjectImage(ProjectGroupDialog dialog, ImageResource image, List list) {
		dialog.loadGroupImage(image, list);
	}

	/**
	 * Does nothing until the toolbar supplies the item. A disabled item's icon is tinted warm
	 * gray, and an enabled one has its filter cleared.
	 */
	public final void updateDoneMenuItem(final boolean enabled) {
		if (doneMenuItem != null) {
			doneMenuItem.setEnabled(enabled);

			if (doneMenuItem.getIcon() != null) {
				if (doneMenuItem.isEnabled()) {
					doneMenuItem.getIcon().clearColorFilter();
				} else {
					doneMenuItem.getIcon().setColorFilter(context.getResources().getColor(R.color.fCAD_warm_gray), PorterDuff.Mode.SRC_IN);
				}
			}
		}
	}

	@Override
	public int getLayoutResource() {
		return R.layout.dialog_project_groups;
	}

	@Override
	public void setupToolbar(Toolbar toolbar) {
		dialogToolbar.inflateMenu(R.menu.menu_done);
		doneMenuItem = dialogToolbar.getMenu().findItem(R.id.action_done);
		if (doneMenuItem.getIcon() != null) {
			// A mutated copy of the icon keeps the color filter from spreading to other users of
			// the same drawable.
			doneMenuItem.setIcon(doneMenuItem.getIcon().getConstantState().newDrawable().mutate());
		}

		final Menu menu = toolbar.getMenu();
		MenuTinter.tint(menu, ContextCompat.getColor(context, R.color.primary_tint));
	}

	@Override
	public void open() {
		super.open();
		getFlipper(this).setPage(mode, false);
	}

	public ProjectGroupDialog(Context context, RealmStore realm, List<ProjectGroup> groups, Project project) {
		//select mode
		this(context, realm);

		this.adapter = new ProjectGroupAdapter(groups);
		this.listView.setAdapter(this.adapter);
		this.listView.setOnItemClickListener(this);

		this.currentProject = project;
		// The selection starts with the given project, so a group created from the header includes
		// it.
		this.selectedProjects = setSelectedProjects(this, new RealmList<Project>());

		if (project != null) {
			this.selectedProjects.add(project);
		}

		mode = 0;
	}

	public ProjectGroupDialog(Context context, RealmStore realm, ProjectGroup group, List<Project> projects) {
		//edit mode
		this(context, realm);

		this.editedGroup = group;
		this.selectedProjects = setSelectedProjects(this, new RealmList<Project>());

		if (editedGroup != null) {
			// Preselects the group's projects that are neither hidden nor locally deleted.
			final RealmResults<Project> results = editedGroup.getProjects().where().equalTo("hidden", false).equalTo("isLocallyDeleted", false).findAll();
			this.selectedProjects.addAll(results);
		}

		if (projects != null) {
			for (Project project : projects) {
				if (!this.selectedProjects.contains(project)) {
					this.selectedProjects.add(project);
				}
			}
		}

		// The form is built at once because edit mode opens directly on page 1.
		this.setupForm();
		mode = 1;
	}

	public ProjectGroup getGroup() {
		return this.selectedGroup;
	}

	public final void setupForm() {
		// Each call creates a new controller and swaps its view into the container, dropping any
		// earlier form.
		this.form = new FormController(context, this, this.formDefinition, null);
		this.formContainer.removeAllViews();
		this.formContainer.addView(this.form.createView(context));

		if (this.editedGroup != null) {
			this.form.findItemByName("name").setValue(FieldValue.of(editedGroup.getName()));
			this.form.findItemByName("description").setValue(FieldValue.of(editedGroup.getDescription()));
		}

		int size = 0;
		if (this.selectedProjects != null && this.selectedProjects.size() > 0) {
			size = selectedProjects.size();
		}

		loadGroupImage(null, this.selectedProjects);

		final ProjectSpinner picker = (ProjectSpinner) this.form.findItemByName("projects");
		picker.addValidator(new FormFieldItem.Validator() {
			@Override
			public String validate(FormFieldItem formField) {
				// Requires at least two projects while a selection exists: one selected project
				// returns the minimum-count error, and a null selection passes.
				if (getSelectedProjects(ProjectGroupDialog.this) != null && getSelectedProjects(ProjectGroupDialog.this).size() < 2) {
					return ProjectGroupDialog.this.context.getString(R.string.project_group_choose_projects_minimum_error);
				}
				return null;
			}
		});

		picker.setPickerClickListener(new ProjectPickerClickListener(this, picker));

		if (size > 0) {
			picker.setValue(FieldValue.of(context.getResources().getQuantityString(R.plurals.project_group_view_subtitle, size, size)));
		}
	}

	public final void loadGroupImage(ImageResource image, List<Project> projects) {
		String id;
		File file;
		// Without an image resource, the preview goes to a cache file under a random UUID.
		// Otherwise, the resource's id and its file in the default directory are used.
		if (image == null) {
			id = UUID.randomUUID().toString();
			file = new File(StorageManager.getCacheDirectory(), id);
		} else {
			id = image.getUniqueId();
			file = new File(StorageManager.getDefaultDirectory(), image.getFilename());
		}

		ImageLoader.loadProjectsImage(projects, 0, file, this.projectImage,
				this.projectImage.getMeasuredWidth(), this.projectImage.getMeasuredHeight(),
				id, StorageManager.StorageLocation.PROJECT, true, null);
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list view's getItemAtPosition accounts for the header, so it returns the tapped
		// group.
		selectedGroup = (ProjectGroup) parent.getItemAtPosition(position);
		this.complete();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() == R.id.action_done) {
			if (this.flipper.getCurrentPage() == 0) {
				this.complete();
			} else if (this.flipper.getCurrentPage() == 1) {
				// The whole save runs in one transaction, which is cancelled if any step throws.
				this.realm.beginTransaction();
				try {
					ProjectGroup group;
					if (editedGroup == null) {
						// Only a new group takes the stored index; an edited group keeps its own.
						group = realm.createUniqueObject(ProjectGroup.class);
						group.setIndex(index);
					} else {
						group = editedGroup;
					}

					group.setName(form.findItemByName("name").getValue().getStringValue());
					group.setDescription(form.findItemByName("description").getValue().getStringValue());

					if (selectedProjects != null) {
						// Every selected project is pointed at the group, and the group's project
						// list is replaced by the selection.
						for (Project project : selectedProjects) {
							project.setGroup(group);
						}
						group.setProjects(selectedProjects);
					}

					// Each save creates a new image resource whose filename is the group's unique
					// id with a jpg extension.
					ImageResource image = realm.createUniqueObject(ImageResource.class);
					image.setFilename(group.getUniqueId() + ".jpg");

					group.setImage(image);

					realm.commitTransaction();

				} catch (Exception e) {
					LogUtil.errorWithThrowable(ProjectGroupDialog.class.getSimpleName(), "Creating project group", e);
					realm.cancelTransaction();
				}

				// Both are cleared whether the save succeeded or not, so a later header click
				// opens a blank create form.
				editedGroup = null;
				selectedProjects = null;
			}

			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}

			// Done always ends by going back, after the list is refreshed in select mode.
			this.goBack();
			return true;
		}

		return false;
	}

	@Override
	public void beforeTextChanged(FormFieldItem field, CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(FormFieldItem field, CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(FormFieldItem field, Editable e) {
		updateDoneMenuItem(form.applyToSections(false));
	}

	@Override
	public void onFocusChanged(FormFieldItem field, boolean hasFocus) {

	}

	@Override
	public void onItemFocusChanged(FormFieldItem field, boolean hasFocus) {
		updateDoneMenuItem(form.applyToSections(false));

		// Focus changes on the projects field validate it, so the minimum-count error shows.
		if (TextUtils.equals(field.getName(), "projects")) {
			field.validate();
		}
	}

	@Override
	public void goBack() {
		// Steps back one page only when past the start page and the current project is absent or
		// has no group. After a save in select mode that includes the current project, that
		// project has a group, so the base goBack runs instead.
		if (this.flipper.getCurrentPage() > mode) {
			if (currentProject == null || currentProject.getGroup() == null) {
				this.flipper.showPage(this.flipper.getCurrentPage() - 1);
			} else {
				super.goBack();
			}
		} else {
			super.goBack();
		}
	}

	public static class ProjectGroupAdapter extends BaseAdapter {
		public final List<ProjectGroup> groups;

		public ProjectGroupAdapter(List<ProjectGroup> groups) {
			this.groups = groups;
		}

		@Override
		public int getCount() {
			return (this.groups == null ? 0 : this.groups.size());
		}

		@Override
		public Object getItem(int position) {
			return (this.groups == null ? null : this.groups.get(position));
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_group_list_cell, parent, false);
				convertView.setTag(new ProjectCellHolder(convertView));
			}
			ProjectCellHolder holder = (ProjectCellHolder) convertView.getTag();

			holder.group = this.groups.get(position);
			holder.bind();

			return convertView;
		}

		public static class ProjectCellHolder implements ImageTask.Callback {
			public final TextView nameView;
			public final TextView descriptionView;
			public final PhotoImageView imageView;
			/**
			 * Id of the image last requested for this row, so rebinding the same image starts no
			 * new load.
			 */
			public String lastImageId;

			public ProjectGroup group;

			public ProjectCellHolder(View view) {
				this.nameView = (TextView) view.findViewById(R.id.projectCellName);
				this.descriptionView = (TextView) view.findViewById(R.id.projectCellDescription);
				this.imageView = (PhotoImageView) view.findViewById(R.id.projectCellImage);
				// Measured at the layout's exact size so the loader gets real dimensions before
				// layout.
				this.imageView.measure(
						View.MeasureSpec.makeMeasureSpec(this.imageView.getLayoutParams().width, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(this.imageView.getLayoutParams().height, View.MeasureSpec.EXACTLY));
			}

			public void bind() {
				// A group that is no longer valid in Realm is skipped, and the row keeps its
				// previous contents.
				if (this.group.isValid()) {
					this.nameView.setText(group.getName());

					final int projectCount = (int) group.getProjects().where().equalTo("hidden", false).equalTo("isLocallyDeleted", false).count();
					final StringBuilder description = new StringBuilder(group.getDescription());

					// The separator is added only when the description is non-empty, so an empty
					// one shows just the count.
					if (description.length() > 0) {
						description.append(" - ");
					}

					description.append(this.descriptionView.getResources().getQuantityString(R.plurals.project_group_view_subtitle, projectCount, projectCount));
					this.descriptionView.setText(description);

					final ImageResource image = group.getImage();
					if (image != null && !TextUtils.equals(image.getUniqueId(), this.lastImageId)) {
						this.lastImageId = group.getImage().getUniqueId();

						final File file = new File(StorageManager.getDefaultDirectory(), image.getFilename());

						ImageLoader.loadGroupImage(this.group, 0, file, this.imageView,
								this.imageView.getMeasuredWidth(), this.imageView.getMeasuredHeight(),
								this.lastImageId, true, this);
					}
				}
			}

			@Override
			public void onImageError(ImageTask task, Exception e) {
			}

			@Override
			public void onImageLoaded(ImageTask task, PhotoImageView view) {
			}
		}
	}
}
