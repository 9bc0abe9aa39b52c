/*
 * Manages field-visit attendees stored in a Realm repository. onCreate copies author groups into
 * attendee groups and authors into attendees, then builds a read-only adapter over live queries of
 * non-deleted groups and attendees. While resumed, it watches both queries and refreshes the
 * adapter and options menu whenever either changes. Deleting is two-phase. Highlighted attendees
 * are marked deleted and kept in selectedAttendees while an undo snackbar shows. The deletion is
 * committed with new update dates if the bar is swiped away, times out or is pushed out by another
 * snackbar, and reversed if Undo is pressed. Tapping an attendee or a FabClickEvent opens the
 * editor dialog.
 */
package com.bravibex.zalrato.ui.fragments.fieldvisit;

import androidx.appcompat.view.ActionMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;
import io.realm.Sort;
import com.google.common.eventbus.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.ui.ABaseActivity;
import com.bravibex.zalrato.ui.FieldVisitActivity;

import app.core.AttendeeAdapter;
import app.core.AttendeeEditorDialog;
import app.core.AttendeeEntityWrapper;
import app.core.Analytics;
import app.core.FieldVisitFragment;
import app.core.LogUtil;
import app.core.MenuTinter;
import io.reactivex.functions.Predicate;
import app.core.RecyclerBaseAdapter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AttendeesManageFragment extends FieldVisitFragment {

    public AttendeeAdapter attendeeAdapter;

    public RealmResults<AttendeeGroup> groupResults;

    public RealmResults<Attendee> attendeeResults;

    /**
     * Created in onResume and disposed in onPause, so changes are observed only while the fragment
     * is resumed.
     */
    public Disposable loadSubscription;

    public Snackbar undoSnackbar;

    /**
     * One callback instance is reused each time selection mode starts.
     */
    public final ActionMode.Callback actionModeCallback = new ActionModeCallback();

    /**
     * Attendees deleted but not yet committed; shared by the snackbar, undo and commit paths, and
     * cleared by whichever of undo or commit runs first.
     */
    public final List<Attendee> selectedAttendees = new ArrayList<>();

    public static void deleteCheckedStatic(AttendeesManageFragment fragment) {
        fragment.deleteCheckedAttendees();
    }

    public static void commitPendingDeletes(AttendeesManageFragment fragment) {
        fragment.softDeleteSelected();
    }

    /**
     * combineLatest combiner that discards the attendees result, so a change to either query emits
     * the groups result.
     */
    public static RealmResults firstOf(RealmResults first, RealmResults second) {
        return first;
    }

    /**
     * The argument is ignored and the groupResults field is used. Selection mode ends when no
     * attendees remain, and the menu is invalidated because the edit item depends on the item
     * count.
     */
    private void onGroupsLoaded(RealmResults results) {
        if (isInSelectionMode() && attendeeResults.size() == 0) {
            finishActionMode();
        }

        if (isAdded()) {
            getActivity().invalidateOptionsMenu();
        }

        attendeeAdapter.setAttendeeGroups(groupResults);
    }

    private void onUndoClicked(View view) {
        undoDeleteAttendees();
    }

    public void openAttendeeEditor(Attendee attendee) {
        final ABaseActivity activity = (ABaseActivity) getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.showDialogFragment(new AttendeeEditorDialog(
                    activity,
                    this.documentIntents,
                    this.repository,
                    attendee,
                    false,
                    this.eventBus
            ));
        }
    }

    /**
     * If a snackbar is already showing, it is dismissed manually, which skips the commit, and the
     * new attendees are added to the pending ones. Deleting 2 and then 3 while the bar is up gives
     * one message for 5. Otherwise the pending list is reset first.
     */
    public final void showUndoDeleteSnackbar(List<Attendee> attendees) {
        if (attendees.size() == 0) {
            return;
        }

        if (undoSnackbar != null && undoSnackbar.isShown()) {
            undoSnackbar.dismiss();
        } else {
            selectedAttendees.clear();
        }

        selectedAttendees.addAll(attendees);

        final String message = getResources().getQuantityString(
                R.plurals.attendee_deleted_message,
                selectedAttendees.size(),
                selectedAttendees.size()
        );

        undoSnackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Deletions are committed unless the bar was dismissed manually or by its undo action
                if (event != 3 && event != 1) {
                    commitPendingDeletes(AttendeesManageFragment.this);
                }

                // Removed after the first dismissal so this snackbar cannot commit twice.
                transientBottomBar.removeCallback(this);
            }
        }).setAction(R.string.action_undo, AttendeesManageFragment.this::onUndoClicked);
        undoSnackbar.show();
    }

    public boolean isInSelectionMode() {
        return this.isActionModeActive();
    }

    public void enterSelectionMode() {
        if (isInSelectionMode()) {
            return;
        }

        startActionMode(actionModeCallback);
    }

    public void exitSelectionMode() {
        if (!isInSelectionMode()) {
            return;
        }

        attendeeAdapter.clearHighlights();
        finishActionMode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Groups are imported before authors because importAuthorsAsAttendees links each new
        // attendee to an existing attendee group by name.
        setHasOptionsMenu(true);

        importAuthorGroups();
        importAuthorsAsAttendees();

        groupResults = this.repository.where(AttendeeGroup.class)
                .equalTo("deleted", false)
                    .sort(
                        "name",
                        Sort.ASCENDING
            )
                .findAll();

        attendeeResults = this.repository.where(Attendee.class)
                .equalTo("deleted", false)
                .findAll();

        attendeeAdapter = new AttendeeAdapter(groupResults);
        attendeeAdapter.setReadOnly(true);
        // In selection mode a tap toggles the highlight; otherwise only non-group rows open the
        // editor. A long press on an attendee highlights it and starts selection mode, while a
        // long press on a group or during selection returns false and leaves the event unhandled.
        attendeeAdapter.setItemListener(new RecyclerBaseAdapter.ItemListener<AttendeeAdapter>() {
            @Override
            public void onItemClick(AttendeeAdapter adapter, int position) {
                final AttendeeEntityWrapper wrapper = adapter.getItem(position);
                if (AttendeesManageFragment.this.isInSelectionMode()) {
                    adapter.toggleHighlight(position);
                } else if (!wrapper.isGroup()) {
                    AttendeesManageFragment.this.openAttendeeEditor(wrapper.getAttendee());
                }
            }

            @Override
            public boolean onItemLongClick(AttendeeAdapter adapter, int position) {
                if (AttendeesManageFragment.this.isInSelectionMode() || adapter.getItem(position).isGroup()) {
                    return false;
                }
                adapter.toggleHighlight(position);
                AttendeesManageFragment.this.enterSelectionMode();
                return true;
            }
        });

        Analytics.getInstance().trackScreen(getActivity(), "minutes_attendees");
    }

    /**
     * Snapshots and clears the pending list before writing, so a later snackbar dismissal finds
     * nothing to commit. Restored attendees get the current time as their update date.
     */
    public final void undoDeleteAttendees() {
        if (selectedAttendees.size() == 0) {
            return;
        }

        final List<Attendee> attendees = new ArrayList<>(selectedAttendees);
        selectedAttendees.clear();

        final Date now = new Date();
        this.repository.beginTransaction();
        try {
            for (Attendee attendee : attendees) {
                attendee.setDeleted(false);
                attendee.setUpdateDate(now.getTime());
            }

            this.repository.syncObjects(this.documentIntents, Attendee.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(
                getClass().getSimpleName(),
                "Unable to undelete attendees; count=" + attendees.size(),
                e
            );
            this.repository.cancelTransaction();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The edit item appears only when the adapter has items and the session permits editing.
        if (attendeeAdapter.getItemCount() > 0 && this.documentIntents.getSession().getPermissions().canEdit()) {
            inflater.inflate(R.menu.menu_edit_bis, menu);
            MenuTinter.tint(getContext(), menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_visit_manage_attendee, container, false);

        final RecyclerView attendeesList = view.findViewById(R.id.fieldVisitAttendeesListManager);
        attendeesList.setHasFixedSize(true);
        attendeesList.setAdapter(attendeeAdapter);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the edit item is handled here; it starts selection mode.
        if (item.getItemId() != R.id.action_edit) {
            return super.onOptionsItemSelected(item);
        }

        enterSelectionMode();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Queries from a closed Realm are invalid and cannot be observed, so nothing is subscribed
        // in that case.
        if (this.groupResults.isValid() && this.attendeeResults.isValid()) {
            // Emissions are held back until each query has loaded, so the adapter never receives
            // half-loaded results.
            Predicate<RealmResults> isLoaded = RealmResults::isLoaded;

            Observable<RealmResults<AttendeeGroup>> groups = this.groupResults
                    .asFlowable().toObservable()
                    .filter(isLoaded);

            Observable<RealmResults<Attendee>> attendees = this.attendeeResults
                    .asFlowable().toObservable()
                    .filter(isLoaded);

            loadSubscription = Observable.combineLatest(groups, attendees, AttendeesManageFragment::firstOf)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onGroupsLoaded);
        }
    }

    @Override
    public boolean allowsDocumentActions() {
        return true;
    }

    @Override
    public boolean requiresVisit() {
        return false;
    }

    /**
     * Opens the editor with null in place of an existing attendee.
     */
    public void addAttendee() {
        openAttendeeEditor(null);
    }

    @Subscribe
    public void onAddAttendee(FieldVisitActivity.FabClickEvent event) {
        this.addAttendee();
    }

    /**
     * Writes deleted=true with the current time as update date and syncs the Attendee class. The
     * list is snapshotted and cleared so a second call does nothing.
     */
    public final void softDeleteSelected() {
        if (selectedAttendees.size() == 0) {
            return;
        }

        this.repository.beginTransaction();
        try {
            final Date now = new Date();
            final List<Attendee> combine = new ArrayList<>(selectedAttendees);
            selectedAttendees.clear();

            for (Attendee attendee : combine) {
                attendee.setDeleted(true);
                attendee.setUpdateDate(now.getTime());
            }

            this.repository.syncObjects(this.documentIntents, Attendee.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(
                FieldVisitActivity.class.getSimpleName(),
                "Failed to delete attendee",
                e
            );
            this.repository.cancelTransaction();
        }

    }

    /**
     * Highlights are read here, which is why the delete action calls this before exitSelectionMode
     * clears them.
     */
    public final void deleteCheckedAttendees() {
        final List<Attendee> attendees = attendeeAdapter.getHighlightedAttendees();

        if (attendees.size() > 0) {
            markAttendeesDeleted(attendees);
            showUndoDeleteSnackbar(attendees);
        }
    }

    /**
     * Hides attendees at once but sets the update date to each attendee's sync date; the current
     * time is written only when softDeleteSelected commits.
     */
    public final void markAttendeesDeleted(List<Attendee> attendees) {
        if (attendees.size() == 0) {
            return;
        }

        this.repository.beginTransaction();
        try {
            for (Attendee attendee : attendees) {
                attendee.setDeleted(true);
                attendee.setUpdateDate(attendee.getSyncDate());
            }

            this.repository.commitTransaction();
        } catch (Exception e) {
            LogUtil.errorWithThrowable(
                    getClass().getSimpleName(),
                    "Unable to delete attendees; count=" + attendees.size(),
                    e
            );
            this.repository.cancelTransaction();
        }
    }

    /**
     * Authors are skipped if their email matches an attendee that existed before the loop, if they
     * have no group, or if their first group's name has no attendee group. Emails are not added to
     * the set during the loop, so two authors with one email both become attendees. A name with
     * exactly two space-separated parts is split, so "Ana Lima" gives Ana and Lima. Any other name
     * becomes the first name in full with an empty last name.
     */
    public final void importAuthorsAsAttendees() {
        List<AttendeeGroup> groups = this.repository.where(AttendeeGroup.class)
                .equalTo("deleted", false)
                .findAll();
        // If two groups share a name, the later one in the results wins.
        Map<String, AttendeeGroup> groupMap = new HashMap<>(groups.size());
        for (AttendeeGroup group : groups) {
            groupMap.put(group.getName(), group);
        }

        final List<Attendee> attendees = this.repository.where(Attendee.class)
                .equalTo("deleted", false)
                .findAll();
        Set<String> attendeesEmail = new HashSet<>(attendees.size());
        for (Attendee attendee : attendees) {
            attendeesEmail.add(attendee.getEmail());
        }

        List<Author> authors = this.repository.where(Author.class)
                .equalTo("deleted", false)
                .findAll();

        this.repository.beginTransaction();
        try {
            for (Author author : authors) {
                if (attendeesEmail.contains(author.getEmail())) {
                    continue;
                }

                if (author.getGroups().size() == 0) {
                    continue;
                }

                final Group group = (Group) author.getGroups().get(0);
                final AttendeeGroup fetchedGroup = groupMap.get(group.getName());

                if (fetchedGroup == null) {
                    continue;
                }

                final Attendee attendee = this.repository.createObjectWithKey(Attendee.class, UUID.randomUUID().toString());

                final String[] nameSplit = author.getName().split(" ");
                if (nameSplit.length == 2) {
                    attendee.setFirstName(nameSplit[0]);
                    attendee.setLastName(nameSplit[1]);
                } else {
                    attendee.setFirstName(author.getName());
                    attendee.setLastName("");
                }

                attendee.setEmail(author.getEmail());
                attendee.setPhoto(author.getPhoto());
                attendee.setGroup(fetchedGroup);
            }

            this.repository.commitTransaction();
        } catch (Exception e) {
            LogUtil.errorWithThrowable("AttendeesManageFragment", "Error while importing authors as attendees", e);
            this.repository.cancelTransaction();
        }
    }

    /**
     * Creates an attendee group for each author group name with no attendee group yet. Names are
     * checked only against groups present before the loop.
     */
    public final void importAuthorGroups() {
        List<AttendeeGroup> attendeeGroups = this.repository.where(AttendeeGroup.class)
                .equalTo("deleted", false)
                .findAll();
        Set<String> groupsNames = new HashSet<>(attendeeGroups.size());
        for (AttendeeGroup group : attendeeGroups) {
            groupsNames.add(group.getName());
        }

        List<Group> authorsGroups = this.repository.where(Group.class)
                .equalTo("deleted", false)
                .findAll();

        this.repository.beginTransaction();
        try {
            for (Group group : authorsGroups) {
                if (groupsNames.contains(group.getName())) {
                    continue;
                }

                this.repository.createObject(AttendeeGroup.class).setName(group.getName());
            }

            this.repository.commitTransaction();
        } catch (Exception e) {
            LogUtil.errorWithThrowable("AttendeesManageFragment", "Error while importing author groups as attendee groups", e);
            this.repository.cancelTransaction();
        }
    }

    /**
     * Deleting runs deleteCheckedStatic before exitSelectionMode, so the highlighted attendees are
     * collected before the highlights are cleared.
     */
    public class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(final ActionMode mode, Menu menu) {
            mode.setTitle(R.string.visit_attendees_edit_title);
            mode.getMenuInflater().inflate(R.menu.menu_delete_white, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false leaves the menu built in onCreateActionMode unchanged.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_delete) {
                AttendeesManageFragment.deleteCheckedStatic(AttendeesManageFragment.this);
                AttendeesManageFragment.this.exitSelectionMode();
                return true;
            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Ending the mode by any route clears the highlights; exitSelectionMode does nothing
            // if selection mode is already off.
            exitSelectionMode();
        }
    }
}
