/*
 * Dialog for picking an attendee group from a live, name-sorted list of non-deleted groups, or for
 * creating or renaming one by typing a name. The constructor runs the Realm query once and wires
 * the name field. onStart subscribes to that query, and to the edited group when there is one,
 * delivering results on the main thread to onGroupsChanged and onGroupLoaded; onStop disposes both
 * subscriptions. A list tap or the toolbar add action stores the result in selectedGroup and
 * dismisses, so callers read getSelectedGroup after dismissal; it stays null unless one of those
 * paths ran.
 */
package app.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.Case;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

public class AttendeeGroupDialog extends BaseDialog {
    /**
     * Log tag for failures in createDefaultGroups; saveGroup logs under the class's simple name
     * instead.
     */
    public static final String TAG = "zo3";

    public final ProjectContext realm;
    public final RealmStore repository;
    /**
     * Both start as empty composite disposables so onStop can dispose them even when onStart never
     * subscribed, as happens when the initial group is already invalid.
     */
    public Disposable groupSubscription = new CompositeDisposable();
    public Disposable listSubscription = new CompositeDisposable();

    public MenuItem addMenuItem;
    public final EditText nameField;
    public final RecyclerView groupList;

    /**
     * Group being edited, or null when the dialog creates a new one; it decides the title,
     * prefills the name and is the object saveGroup renames.
     */
    public AttendeeGroup initialGroup;
    /**
     * Result read by callers after dismissal; set only by a list tap or a successful save.
     */
    public AttendeeGroup selectedGroup;
    /**
     * Live query of non-deleted groups sorted by name ascending; onStart observes it, so later
     * writes keep refreshing the list.
     */
    public final RealmResults<AttendeeGroup> groupResults;


    public AttendeeGroupDialog(Context context, ProjectContext realm, RealmStore repository,
                               AttendeeGroup attendeeGroup) {
        super(context);
        setCancelable(true);

        this.realm = realm;
        this.repository = repository;
        this.initialGroup = attendeeGroup;
        this.groupResults = repository.where(AttendeeGroup.class)
                .equalTo("deleted", Boolean.valueOf(false))
                .sort("name", Sort.ASCENDING)
                .findAll();

        nameField = rootView.findViewById(R.id.attendeeGroupName);
        // All three callbacks re-evaluate the add action; beforeTextChanged sees the text before
        // the edit, but the later callbacks see the new text, so the final state follows the
        // current text.
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                updateSaveEnabled(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSaveEnabled(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveEnabled(s);
            }
        });

        groupList = rootView.findViewById(R.id.recyclerView);
        // The RecyclerView's own size is declared independent of its contents, so list changes do
        // not relayout the view itself.
        groupList.setHasFixedSize(true);

        // Binding runs before initToolbar; the prefilled text reaches updateSaveEnabled, which
        // does nothing while addMenuItem is unset.
        bindGroupName(initialGroup);
        initToolbar();
    }

    public AttendeeGroup getSelectedGroup() {
        return selectedGroup;
    }

    /**
     * Seeds two groups, named from the stakeholders and companies string resources, in one
     * transaction; on any exception the transaction is cancelled, so neither group is kept, and
     * the error is only logged.
     */
    public final void createDefaultGroups() {
        repository.beginTransaction();
        try {
            AttendeeGroup defaultGroup = repository.createUniqueObject(AttendeeGroup.class);
            defaultGroup.setName(context.getString(R.string.attendee_group_default_name_stakeholders));
            defaultGroup = repository.createUniqueObject(AttendeeGroup.class);
            defaultGroup.setName(context.getString(R.string.attendee_group_default_name_companies));
            repository.commitTransaction();
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Error while creating default groups", e);
            repository.cancelTransaction();
        }
    }

    /**
     * A null group means create mode with the generic title and an empty field; otherwise the edit
     * title and the group's current name are shown.
     */
    public final void bindGroupName(AttendeeGroup attendeeGroup) {
        if (attendeeGroup == null) {
            setTitle(R.string.attendee_group);
        } else {
            setTitle(R.string.visit_attendee_group_edit_title);
        }

        nameField.setText(attendeeGroup != null ? attendeeGroup.getName() : null);
    }

    /**
     * Reads the tapped row's group from the adapter and closes the dialog with it as the result,
     * without saving anything.
     */
    private void onGroupSelected(RecyclerBaseAdapter adapter, int position) {
        selectedGroup = ((AttendeeGroup) adapter.getItem(position));
        dismiss();
    }

    /**
     * Runs on each emission for the edited group: while it is valid and not deleted, title and
     * field are rebound from initialGroup, which replaces any text typed so far; once it is
     * invalidated or deleted the dialog closes.
     */
    private void onGroupLoaded(AttendeeGroup attendeeGroup) {
        if (attendeeGroup.isValid() && !attendeeGroup.isDeleted()) {
            bindGroupName(initialGroup);
        } else {
            dismiss();
        }
    }

    /**
     * An empty result seeds the default groups; the list passed to this call stays empty, and the
     * new groups arrive through the observed query.
     */
    public final void onGroupsChanged(List<AttendeeGroup> groups) {
        if (groups.size() == 0) {
            createDefaultGroups();
        }

        // The adapter is created on the first delivery with the row-click handler and reused
        // afterwards, only receiving the new list.
        if (groupList.getAdapter() != null) {
            ((AttendeeGroupPickAdapter) groupList.getAdapter()).setGroups(groups);
        } else {
            RecyclerBaseAdapter adapter = new AttendeeGroupPickAdapter(groups);
            adapter.setOnItemClickListener((baseAdapter, position) -> onGroupSelected((RecyclerBaseAdapter) baseAdapter, position));
            groupList.setAdapter(adapter);
        }
    }

    /**
     * Enables the add action for any non-empty input; whitespace counts here, although saveGroup
     * trims it and rejects an all-blank name.
     */
    public final void updateSaveEnabled(CharSequence input) {
        if (addMenuItem != null) {
            addMenuItem.setEnabled(input.length() != 0);
        }
    }

    /**
     * Returns the group to select, or null after setting an error on the field. Example: "  Staff
     * " trims to "Staff"; a non-deleted group named "staff" in any letter case is returned only
     * when it is the group being edited, otherwise a duplicate error is shown.
     */
    public final AttendeeGroup saveGroup() {
        String newName = nameField.getText().toString().trim();
        if (newName.length() == 0) {
            nameField.setError(context.getResources().getString(R.string.form_error_value_required));
            return null;
        } else {
            AttendeeGroup existingGroup = repository.where(AttendeeGroup.class)
                    .equalTo("deleted", Boolean.valueOf(false))
                    .equalTo("name", newName, Case.INSENSITIVE)
                    .findFirst();
            if (existingGroup != null) {
                // A group with this name may only be reused when it is the one being edited
                if (Objects.equal(initialGroup, existingGroup)) {
                    return existingGroup;
                }
                nameField.setError(context.getString(R.string.attendee_groups_group_already_exist_message));
                return null;
            } else {
                repository.beginTransaction();
                try {
                    // In edit mode the existing object is renamed in place; only in create mode is
                    // a new group made.
                    AttendeeGroup group = initialGroup;
                    if (group == null) {
                        group = repository.createUniqueObject(AttendeeGroup.class);
                    }

                    group.setName(newName);
                    group.setUpdateDate(System.currentTimeMillis());
                    // Sync runs inside the transaction opened above; on an exception the
                    // transaction is cancelled, discarding the new or renamed group, and null is
                    // returned.
                    repository.syncObjects(realm, AttendeeGroup.class);
                    return group;
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(AttendeeGroupDialog.class.getSimpleName(),
                            "Error while saving AttendeeGroup", e);
                    repository.cancelTransaction();
                    return null;
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposing stops both Realm observers, so no callback reaches this dialog after it stops.
        if (groupSubscription != null) {
            groupSubscription.dispose();
        }

        if (listSubscription != null) {
            listSubscription.dispose();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other menu item is reported as unhandled.
        if (item.getItemId() != R.id.action_add) {
            return false;
        }
        // A failed save keeps the dialog open with the error shown on the field.
        AttendeeGroup group = saveGroup();
        if (group != null) {
            selectedGroup = group;
            dismiss();
        }
        return true;
    }

    @Override
    public void onStart() {
        // When the edited group is already invalid or deleted, neither super.onStart nor the
        // subscriptions run.
        if (initialGroup == null || initialGroup.isValid() && !initialGroup.isDeleted()) {
            super.onStart();

            if (initialGroup != null) {
                // Changes to the edited group are observed on the main thread, so a deletion
                // elsewhere closes the dialog through onGroupLoaded.
                groupSubscription = RealmObject.asFlowable(initialGroup)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(managedGroup -> onGroupLoaded((AttendeeGroup) managedGroup));
            }

            // Only loaded results pass, so the list and the empty check in onGroupsChanged never
            // act on a query still running.
            listSubscription = groupResults.asFlowable()
                    .filter(RealmResults::isLoaded)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> onGroupsChanged(list));
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The add action starts disabled until the name field holds text; later edits toggle it
        // through updateSaveEnabled.
        toolbar.inflateMenu(R.menu.menu_add_text);
        addMenuItem = toolbar.getMenu().findItem(R.id.action_add);
        addMenuItem.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_visit_edit_attendee_group;
    }
}
