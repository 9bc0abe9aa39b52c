/*
 * A dialog that edits the attendees of one visit. The constructor loads the project's undeleted
 * attendees sorted by first and then last name, shows them as multiple-choice rows in that same
 * order, and ticks those that have a live visit attendee. On save, each row index is walked
 * against the attendee at the same index, and the resulting changes are written in one realm
 * transaction.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;

import java.util.ArrayList;
import java.util.List;

import io.realm.Sort;

/**
 * Chooses who is on a visit's attendance sheet: every attendee of the project, ticked when the
 * visit lists them. Saving adds a visit attendee for each newly ticked one, marks deleted those
 * no longer ticked, and syncs the visit attendees.
 */
public class Evaluator extends BaseDialog {
    public static final String TAG = "Evaluator";

    public final ProjectContext projectContext;
    public final RealmStore repository;
    public final VisitEntity visit;
    /**
     * Index i here is row i of the list view, so this list must keep the order the adapter was
     * built from.
     */
    public final List<Attendee> attendees = new ArrayList<>();
    public ListView listView;

    public Evaluator(Context context, ProjectContext projectContext, RealmStore repository, VisitEntity visit) {
        super(context);
        this.projectContext = projectContext;
        this.repository = repository;
        this.visit = visit;

        // The query results are copied into a plain list, so indexes stay fixed while the dialog
        // is open.
        attendees.addAll(repository.where(Attendee.class).equalTo("deleted", false)
                .sort("firstName", Sort.ASCENDING, "lastName", Sort.ASCENDING).findAll());
        List<String> names = new ArrayList<>();
        for (Attendee attendee : attendees) {
            // Missing names count as empty: first "Ana" with a null last name shows as "Ana" after
            // the trim.
            String first = attendee.getFirstName() == null ? "" : attendee.getFirstName();
            String last = attendee.getLastName() == null ? "" : attendee.getLastName();
            names.add((first + " " + last).trim());
        }
        // listView is assigned by onViewCreated, which this constructor relies on having run
        // during super(context). The field has no initializer, so that earlier assignment is kept.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < attendees.size(); i++) {
            listView.setItemChecked(i, findVisitAttendee(attendees.get(i)) != null);
        }
        if (menuToolbar != null) {
            menuToolbar.setTitle(R.string.visit_attendees_edit_title);
            menuToolbar.inflateMenu(R.menu.menu_save);
            menuToolbar.setOnMenuItemClickListener(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_visit_attendees_editor;
    }

    @Override
    public void onViewCreated(View view, LayoutInflater inflater) {
        listView = view.findViewById(R.id.attendeesList);
        // Multiple-choice mode is what lets setItemChecked and isItemChecked hold a tick on
        // several rows at once.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
            return true;
        }
        return false;
    }

    /** The undeleted visit attendee that stands for the attendee, or null. */
    public VisitAttendee findVisitAttendee(Attendee attendee) {
        // Deleted visit attendees are skipped, so an attendee unticked earlier and ticked again
        // gets a new visit attendee rather than having the old one restored.
        return visit.getAttendees().where().equalTo("deleted", false)
                .equalTo("attendee.uniqueId", attendee.getUniqueId()).findFirst();
    }

    public void save() {
        repository.beginTransaction();
        try {
            long now = System.currentTimeMillis();
            for (int i = 0; i < attendees.size(); i++) {
                Attendee attendee = attendees.get(i);
                VisitAttendee visitAttendee = findVisitAttendee(attendee);
                boolean checked = listView.isItemChecked(i);
                // Only rows whose tick differs from the stored state are written; unchanged rows
                // keep their update dates.
                if (checked && visitAttendee == null) {
                    visitAttendee = repository.createUniqueObject(VisitAttendee.class);
                    visitAttendee.setAttendee(attendee);
                    visitAttendee.setVisit(visit);
                    visitAttendee.setStatus(VisitAttendee.Status.PRESENT);
                    visitAttendee.setInDiffusionList(true);
                    visitAttendee.setUpdateDate(now);
                } else if (!checked && visitAttendee != null) {
                    visitAttendee.setDeleted(true);
                    visitAttendee.setUpdateDate(now);
                }
            }
            visit.setUpdateDate(now);
            // If any step throws, the transaction is cancelled, which drops every change of this
            // save, and the dialog stays open.
            repository.syncObjects(projectContext, VisitAttendee.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Unable to save the visit attendees", e);
            repository.cancelTransaction();
            return;
        }
        // The dialog closes only after a save that threw nothing.
        dismiss();
    }
}
