/*
 * Shows a searchable, checkable list of projects in a dialog and keeps the user's selection. The
 * dialog copies the initial selection into its own list and hands that same list to
 * ProjectAdapter, so an item click that toggles membership shows up in every row's checkbox on the
 * next rebind. A text watcher sends each search edit to the adapter's filter, which rebuilds the
 * visible list from the source projects. CellHolder binds one recycled row and loads the project
 * image only when its id differs from the last one shown in that row, while the done menu item
 * stays disabled as long as nothing is selected.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;

import java.util.ArrayList;
import java.util.List;

public class ProjectSelectionDialog extends BaseDialog implements AdapterView.OnItemClickListener {
    /**
     * The adapter used to display the projects.
     */
    public final ListView listView;
    public final ProjectAdapter adapter;
    /**
     * The dialog owns this list and shares it by reference with the adapter as its allProjects
     * list; the caller's list is only copied from.
     */
    public final List<Project> selectedProjects = new ArrayList<>();
    /**
     * Null until setupToolbar inflates the menu, which is why updateMenuItem checks it first.
     */
    public MenuItem doneMenuItem;
    /**
     * Set by any item click and reset to false each time the dialog is shown, so it reports only
     * changes made during the current showing.
     */
    public boolean selectionChanged = false;

    public ProjectSelectionDialog(Context context, boolean enableSearch, List<Project> selectedProjects,
                                  List<Project> projects) {
        super(context);
        // A null initial selection leaves the list empty, so the done item starts disabled.
        if(selectedProjects != null) {
            this.selectedProjects.addAll(selectedProjects);
        }
        // The caller's projects become the source list, and the selected list is passed by
        // reference so checkboxes follow later toggles.
        this.adapter = new ProjectAdapter(projects, this.selectedProjects);

        // Set up the list view.
        this.listView = dialogView.findViewById(R.id.listView);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);

        // Set up the search field.
        TextView searchInput = this.dialogView.findViewById(R.id.searchInput);
        if(enableSearch) {
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override public void afterTextChanged(Editable s) { }
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke starts a new filter pass over the full source list, not over
                    // the previous result.
                    adapter.getFilter().filter(s);
                }
            });
        } else {
            searchInput.setVisibility(View.GONE);
        }

        // Set the dialog header to the selected set.
        setDialogTitle(R.string.projects_select_title);
        // The count is passed twice, once to pick the plural form and once as the format argument;
        // in English, 3 selected picks the plural form and shows 3.
        setDialogSubtitle(context.getResources().getQuantityString(R.plurals.project_group_view_subtitle, this.selectedProjects.size(), this.selectedProjects.size()));
        refreshToolbar();
    }

    /**
     * Returns the selected projects.
     * @return The list of selected projects.
     */
    public List<Project> getSelectedProjects() {
        // Returns the live list, not a copy; it is the same list the adapter reads for checkbox
        // state.
        return this.selectedProjects;
    }

    /**
     * Returns a value indicating whether selection has changed.
     * @return True if selection has changed, false otherwise.
     */
    public boolean isSelectionChanged() {
        return this.selectionChanged;
    }

    /**
     * Sets the storage location used when loading the project images.
     * @param value The storage location.
     */
    public void setSortOrder(StorageManager.StorageLocation value) {
        // Takes effect for images loaded by later binds; a row whose image id is unchanged is not
        // reloaded.
        this.adapter.setSortOrder(value);
    }

    /*
     ************************************************************************************************
     * BaseDialog
     ************************************************************************************************
     */
    @Override
    public void onDialogShow() {
        // Cleared before the superclass shows the dialog, so edits from an earlier showing don't
        // count.
        selectionChanged = false;
        super.onDialogShow();
    }
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_projects_selection;
    }
    @Override
    public void setupToolbar(Toolbar toolbar) {
        dialogToolbar.inflateMenu(R.menu.menu_done);
        doneMenuItem = dialogToolbar.getMenu().findItem(R.id.action_done);
        updateMenuItem();
    }
    public final void updateMenuItem() {
        if(doneMenuItem != null) {
            // Enabled only while at least one project is selected.
            doneMenuItem.setEnabled(this.selectedProjects.size() > 0);
            if(doneMenuItem.getIcon() != null) {
                // The icon is swapped for a mutated copy of its drawable, so the color filter
                // below changes only this icon and not other drawables that share the same
                // constant state.
                doneMenuItem.setIcon(doneMenuItem.getIcon().getConstantState().newDrawable().mutate());
                if (doneMenuItem.isEnabled()) {
                    doneMenuItem.getIcon().clearColorFilter();
                } else {
                    // The disabled state is shown by tinting the icon gray with SRC_IN, which
                    // keeps the icon's shape and replaces its color.
                    doneMenuItem.getIcon().setColorFilter(dialogContext.getResources().getColor(R.color.fCAD_warm_gray), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(item.getItemId() == R.id.action_done) {
            // Done calls complete and consumes the click; returning false leaves any other item to
            // other handlers.
            complete();
            return true;
        }
        return false;
    }

    /*
     ************************************************************************************************
     * AdapterView.OnItemClickListener
     ************************************************************************************************
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Project selection = (Project) parent.getItemAtPosition(position);
        // Toggles membership: remove returns false when the project wasn't selected, so it is
        // added instead. The toggle depends on Project equality.
        if(!this.selectedProjects.remove(selection)) {
            this.selectedProjects.add(selection);
        }
        selectionChanged = true;
        // Rebinds the visible rows so their checkboxes reflect the changed shared list.
        adapter.notifyDataSetChanged();
        setDialogSubtitle(dialogContext.getResources().getQuantityString(R.plurals.project_group_view_subtitle, this.selectedProjects.size(), this.selectedProjects.size()));
        refreshToolbar();
    }

    /*
     ************************************************************************************************
     * ProjectAdapter
     ************************************************************************************************
     */
    public static class ProjectAdapter extends BaseAdapter implements Filterable {
        /**
         * The adapter data.
         */
        public final List<Project> filteredProjects;
        /**
         * The full, unfiltered list that every search starts from.
         */
        public final List<Project> sourceProjects;
        /**
         * Receives the dialog's selected-project list; bind checks membership in it to set each
         * row's checkbox.
         */
        public final List<Project> allProjects;

        /**
         * The default project background image.
         */
        public Bitmap background;

        /**
         * The storage location used when loading the project images.
         */
        public StorageManager.StorageLocation sortOrder;

        /**
         * Default constructor.
         */
        public ProjectAdapter(List<Project> sourceProjects, List<Project> allProjects) {
            this.sourceProjects = sourceProjects;
            this.allProjects = allProjects;
            // Starts unfiltered with a copy of the source list, so filtering can clear it without
            // touching the source.
            filteredProjects = new ArrayList<>(this.sourceProjects);
            sortOrder = StorageManager.StorageLocation.PROJECT;
        }

        public void setSortOrder(StorageManager.StorageLocation value) {
            sortOrder = value;
        }

        /*
         ********************************************************************************************
         * Filterable
         ********************************************************************************************
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // No work is done in the filtering step and its null result is ignored; all
                    // matching happens in publishResults, on the UI thread.
                    return null;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    filteredProjects.clear();
                    List<Project> tmp = new ArrayList<>();
                    // An empty query restores every source project. Otherwise a project is kept
                    // when StringUtils3.containsSequence accepts its id as text, its name or its
                    // description, tested in that order; for the query "12", a project with id 312
                    // is tested as the string "312". The else chain adds each project at most
                    // once.
                    if(constraint.length() > 0) {
                        for(Project project : sourceProjects) {
                            if(StringUtils3.containsSequence(String.valueOf(project.getId()), constraint)) {
                                tmp.add(project);
                            } else if(StringUtils3.containsSequence(project.getName(), constraint)) {
                                tmp.add(project);
                            } else if(StringUtils3.containsSequence(project.getDescription(), constraint)) {
                                tmp.add(project);
                            }
                        }
                    } else {
                        tmp = sourceProjects;
                    }
                    // Copies into the cleared list rather than replacing it, because
                    // filteredProjects is final and getCount and getItem read it.
                    filteredProjects.addAll(tmp);
                    notifyDataSetChanged();
                }
            };
        }

        /*
         ********************************************************************************************
         * BaseAdapter
         ********************************************************************************************
         */
        @Override
        public int getCount() {
            return filteredProjects.size();
        }
        @Override
        public Object getItem(int position) {
            return filteredProjects.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Ids are positions in the filtered list, so they change whenever the filter changes.
            return position;
        }
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Recycled rows reuse the CellHolder stored in their tag; only new rows inflate a
            // layout and look up their views.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.project_list_cell, parent, false);
                view.setTag(new CellHolder(view));
            }

            CellHolder holder = (CellHolder) view.getTag();
            // The default background is decoded once, sized to the first holder's measured image
            // view, and reused as the placeholder for every row.
            if (background == null) {
                background = AvatarUtils.decodeScaledBitmap(parent.getResources(), R.raw.project_background_default, holder.imageView.getMeasuredWidth(), holder.imageView.getMeasuredHeight());
            }

            // The project must be set before bind, which reads it.
            holder.project = filteredProjects.get(position);
            holder.bind();

            return view;
        }

        /*
         ********************************************************************************************
         * CellHolder
         ********************************************************************************************
         */
        public class CellHolder implements ImageTask.Callback {
            /**
             * The project view controls.
             */
            public final TextView nameView;
            public final TextView descriptionView;
            public final PhotoImageView imageView;
            public final TextView stateLabel;
            public final CheckBox checkBox;

            /**
             * The current project summary.
             */
            public Project project;

            /**
             * The last image rendered by this view.
             */
            public String lastImageId;

            /**
             * Constructor.
             *
             * @param view Project cell view.
             */
            public CellHolder(View view) {
                /**
                 * Find the project view controls.
                 */
                nameView = view.findViewById(R.id.projectCellName);
                descriptionView = view.findViewById(R.id.projectCellDescription);
                imageView = view.findViewById(R.id.projectCellImage);
                stateLabel = view.findViewById(R.id.projectStateLabel);
                checkBox = view.findViewById(R.id.checkmark);
                // Measures the image view with exact specs taken from its layout params, so
                // getMeasuredWidth and getMeasuredHeight return sizes for bitmap decoding before
                // the row is laid out.
                imageView.measure(View.MeasureSpec.makeMeasureSpec(imageView.getLayoutParams().width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(imageView.getLayoutParams().height, View.MeasureSpec.EXACTLY));
            }

            /**
             * Binds this cell to the project model.
             */
            public void bind() {
                try {
                    // Toggle state.
                    if (project.isDemo()) {
                        stateLabel.setText(R.string.project_demo_label);
                        stateLabel.setVisibility(View.VISIBLE);
                    } else if (!project.isStandalone()) {
                        stateLabel.setText(R.string.project_pro_label);
                        stateLabel.setVisibility(View.VISIBLE);
                    } else {
                        stateLabel.setVisibility(View.GONE);
                    }

                    // Toggle selected state.
                    checkBox.setChecked(allProjects.contains(project));

                    // Update the GUI with the project model.
                    String name = project.getName();
                    nameView.setText(name);
                    descriptionView.setText(project.getDescription());

                    // Load the project image.
                    ImageResource imageResource = project.getImage();
                    String currentImageId = imageResource == null ? "" : imageResource.getUniqueId();
                    // Skips reloading when the row last showed the same image id. lastImageId
                    // starts null while a missing image maps to "", so a new holder always loads
                    // on its first bind.
                    if (!TextUtils.equals(currentImageId, lastImageId)) {
                        // With no image, or with neither a URL nor a filename, the raw default
                        // background is loaded at the measured size.
                        if (imageResource == null || (TextUtils.isEmpty(imageResource.getUrl()) && TextUtils.isEmpty(imageResource.getFilename()))) {
                            new ImageLoader.Builder(R.raw.project_background_default)
                                    .into(imageView)
                                    .resize(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
                                    .callback(this)
                                    .load();
                        } else {
                            // Otherwise the image is requested from the project's directory for
                            // the current sortOrder, with its filename and URL, at twice the
                            // measured size (a 100x80 view asks for 200x160), and the default
                            // background is shown as a placeholder.
                            new ImageLoader.Builder(StorageManager.getDirectoryFor(project, sortOrder), imageResource.getFilename())
                                    .url(imageResource.getUrl())
                                    .into(imageView)
                                    .resize(imageView.getMeasuredWidth() * 2, imageView.getMeasuredHeight() * 2)
                                    .placeholder(background)
                                    .callback(this)
                                    .load();
                        }
                    }

                    // Remember the current image id;
                    lastImageId = imageResource == null ? "" : imageResource.getUniqueId();
                } catch (Exception ex) {
                    // Any failure while binding is logged with an empty message and leaves the row
                    // partly updated.
                    LogUtil.errorWithThrowable(CellHolder.class.getSimpleName(), "", ex);
                }
            }

            /*
             ********************************************************************************************
             * ImageTask.Callback
             ********************************************************************************************
             */
            @Override
            public void onImageLoaded(ImageTask task, PhotoImageView view) { }

            /**
             * Image results need no handling here; both callbacks are empty.
             */
            @Override
            public void onImageError(ImageTask task, Exception e) { }
        }
    }
}
