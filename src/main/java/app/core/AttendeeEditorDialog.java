/*
 * Edits or creates a single Attendee through a form whose views onViewCreated looks up. The
 * constructor body reads those views, so it needs onViewCreated to have run during super(context).
 * The group and company fields hold the current picks: the constructor seeds them from the
 * attendee, and the two picker dialogs replace them when dismissed with a choice. save then copies
 * the form and picks into the realm object inside a transaction and syncs Attendee objects. On a
 * failure it cancels the transaction and keeps the dialog open.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.google.common.eventbus.EventBus;

import java.util.UUID;

import io.realm.Sort;

/**
 * Shows an attendee of the project (name, e-mail, phone) for editing, or an empty form that
 * creates one. Read-only, it only shows the attendee. A name (first or last) is required. A new
 * attendee is saved in the project realm, synced, and announced on the bus as a
 * CreateAttendeeManuallyEvent. Its group is picked in an AttendeeGroupDialog; without a pick it goes
 * into the first group by name.
 */
public class AttendeeEditorDialog extends BaseDialog {
    /**
     * Log tag for save failures.
     */
    public static final String TAG = "AttendeeEditorDialog";

    public final ProjectContext projectContext;
    public final RealmStore repository;
    /**
     * Null means a new attendee; this also picks the toolbar title and decides whether save posts
     * an event.
     */
    public final Attendee attendee;
    public final boolean readOnly;
    /**
     * May be null, in which case creation is not announced.
     */
    public final EventBus eventBus;

    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText emailInput;
    public EditText phoneInput;
    public TextView groupView;
    /**
     * The current pick. save fills it with a fallback group when it is still null.
     */
    public AttendeeGroup group;
    public TextView companyView;
    /**
     * May stay null; save writes it as it is.
     */
    public LibraryItem company;

    public AttendeeEditorDialog(Context context, ProjectContext projectContext, RealmStore repository, Attendee attendee, boolean readOnly, EventBus eventBus) {
        super(context);
        this.projectContext = projectContext;
        this.repository = repository;
        this.attendee = attendee;
        this.readOnly = readOnly;
        this.eventBus = eventBus;

        if (attendee != null) {
            firstNameInput.setText(attendee.getFirstName());
            lastNameInput.setText(attendee.getLastName());
            emailInput.setText(attendee.getEmail());
            phoneInput.setText(attendee.getPhoneNumber());
            group = attendee.getGroup();
            company = attendee.getCompany();
            // A missing company clears the text instead of leaving it stale.
            companyView.setText(company != null ? company.getName() : null);
        }
        bindGroup();
        // Read-only disables both pickers and every input, and no save menu is inflated, so save
        // cannot be reached from the toolbar.
        groupView.setEnabled(!readOnly);
        groupView.setOnClickListener(v -> openGroupPicker());
        companyView.setEnabled(!readOnly);
        companyView.setOnClickListener(v -> openCompanyPicker());
        for (EditText input : new EditText[]{firstNameInput, lastNameInput, emailInput, phoneInput}) {
            input.setEnabled(!readOnly);
        }
        if (menuToolbar != null) {
            // A null attendee gives the new-attendee title.
            menuToolbar.setTitle(attendee == null ? R.string.visit_attendee_new_title : R.string.visit_attendee_title);
            if (!readOnly) {
                menuToolbar.inflateMenu(R.menu.menu_save);
                menuToolbar.setOnMenuItemClickListener(this);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_attendee_editor;
    }

    @Override
    public void onViewCreated(View view, android.view.LayoutInflater inflater) {
        firstNameInput = view.findViewById(R.id.attendeeFirstName);
        lastNameInput = view.findViewById(R.id.attendeeLastName);
        emailInput = view.findViewById(R.id.attendeeEmail);
        phoneInput = view.findViewById(R.id.attendeePhone);
        groupView = view.findViewById(R.id.attendeeGroup);
        companyView = view.findViewById(R.id.attendeeCompany);
    }

    /** The attendee's company (a library company), which the server requires of an attendee. */
    public void openCompanyPicker() {
        CompanyPickerDialog picker = new CompanyPickerDialog(context, projectContext, false);
        picker.setOnDismissListener(d -> {
            // Dismissing without a choice keeps the previous company.
            if (picker.getSelectedItem() != null) {
                company = picker.getSelectedItem();
                companyView.setText(company.getName());
            }
        });
        picker.show();
    }

    public void bindGroup() {
        groupView.setText(group != null ? group.getName() : context.getString(R.string.visit_attendee_group_none));
    }

    /** The picked (or newly created) group replaces the current one; closing without a pick keeps it. */
    public void openGroupPicker() {
        AttendeeGroupDialog picker = new AttendeeGroupDialog(context, projectContext, repository, null);
        picker.setOnDismissListener(d -> {
            // A null selection leaves the current group and its label unchanged.
            if (picker.getSelectedGroup() != null) {
                group = picker.getSelectedGroup();
                bindGroup();
            }
        });
        picker.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Other menu items return false so they can be handled elsewhere.
        if (item.getItemId() == R.id.action_save) {
            save();
            return true;
        }
        return false;
    }

    /** False, with the error on the first name, when both names are blank. */
    public boolean save() {
        String firstName = firstNameInput.getText().toString().trim();
        String lastName = lastNameInput.getText().toString().trim();
        // One name is enough: "  Ann " and blank last gives first name "Ann" and last name "".
        if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
            // The error goes on the first name even when only the last name input is focused.
            firstNameInput.setError(context.getString(R.string.edit_error));
            return false;
        }
        Attendee saved = attendee;
        repository.beginTransaction();
        try {
            if (saved == null) {
                // A new attendee gets a random UUID string as its key.
                saved = repository.createObjectWithKey(Attendee.class, UUID.randomUUID().toString());
            }
            saved.setFirstName(firstName);
            saved.setLastName(lastName);
            saved.setEmail(emailInput.getText().toString().trim());
            saved.setPhoneNumber(phoneInput.getText().toString().trim());
            if (group == null) {
                // With no pick, the first undeleted group by name is used, and it is kept in the
                // field. When no such group exists this is null and the attendee is saved without
                // one.
                group = repository.where(AttendeeGroup.class).equalTo("deleted", false).sort("name", Sort.ASCENDING).findFirst();
            }
            saved.setGroup(group);
            saved.setCompany(company);
            // Milliseconds since the epoch.
            saved.setUpdateDate(System.currentTimeMillis());
            repository.syncObjects(projectContext, Attendee.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Unable to save attendee", e);
            repository.cancelTransaction();
            return false;
        }
        // Posted outside the try, only for newly created attendees, so a failed save never posts.
        if (attendee == null && eventBus != null) {
            eventBus.post(new CreateAttendeeManuallyEvent(saved));
        }
        // The dialog closes only after a successful save.
        dismiss();
        return true;
    }
}
