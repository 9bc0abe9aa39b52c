/*
 * Fragment that lists a field visit's attendees not flagged deleted, sorted by group name, then
 * first name, then last name, and lets users with edit permission change a status, swipe a row to
 * delete it or open an editor dialog. onCreate builds the adapter and the Realm query. onResume
 * subscribes through RxJava to both the visit and that query, and each combined emission pushes a
 * re-sorted list into the adapter on the main thread. onPause disposes of that subscription.
 * Status changes and deletions open a repository transaction and end with syncObjects.
 */
package app.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.ui.ABaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles the creation and interaction of a field visit attendees
 */
public class VisitAttendanceSheetFragment extends FieldVisitFragment implements AttendanceSheetAdapter.AttendeeStatusListener {
    public static final String TAG = VisitAttendanceSheetFragment.class.getSimpleName();
    public AttendanceSheetAdapter adapter;
    /**
     * Live query of the visit's attendees not flagged deleted, built in onCreate and re-sorted on
     * every update.
     */
    public RealmResults<VisitAttendee> attendees;
/**
 * Set in onResume only when the visit and the query are valid and disposed in onPause; it stays
 * null otherwise.
 */
public Disposable subscription;

    /**
     * Static bridge the swipe callback uses to delete through this fragment.
     */
    public static void callDeleteAttendee(VisitAttendanceSheetFragment fragment, int position) {
        fragment.deleteAttendeeAt(position);
    }

    public static AttendanceSheetAdapter getAdapter(VisitAttendanceSheetFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Pushes a freshly sorted copy of attendees to the adapter, but skips this once the visit is
     * invalid or marked deleted.
     */
    private void updateAttendees(RealmResults queryResult){
        //confirm visit is valid
        if(visit.isValid() && !visit.isDeleted()){
            adapter.setAttendees(this.sortAttendees(attendees));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        //setup adapter
        adapter = new AttendanceSheetAdapter(null, this);
        // Adapter editing needs preferences to be present and to grant edit permission; with no
        // preferences the sheet is read-only.
        adapter.setEditable(preferences != null && preferences.getPermissions().canEdit());
        //initialize the query
        attendees = visit.getAttendees()
                .where()
                .equalTo("deleted", Boolean.FALSE)
                .findAll();
        Analytics.getInstance().logScreen(getActivity(), "minutes_attendance_sheet");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Editors get the edit action; for everyone else clear() removes every item already in the
        // menu, including any that super added.
        if (preferences != null && preferences.getPermissions().canEdit()) {
            inflater.inflate(R.menu.menu_edit_text, menu);
        } else {
            menu.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_visit_attendance_sheet, container, false);
        RecyclerView list = (RecyclerView) rootView.findViewById(R.id.fieldVisitAttendanceSheetList);
        list.setHasFixedSize(false);
        // A change duration of zero shows row changes with no animated transition.
        list.getItemAnimator().setChangeDuration(0L);
        list.setAdapter(adapter);
        // This check reads the session from documentIntents, while the menu and adapter read
        // preferences.
        if(documentIntents.getSession().getPermissions().canEdit()){
            this.enableSwipeToDelete(list);
        }
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            int itemID = item.getItemId();

            if (itemID == R.id.action_edit) {
                showEditor();
                return true;
            }

            return super.onOptionsItemSelected(item);
        }

    @Override
    public void onPause(){
        super.onPause();
        // subscription is still null if onResume skipped subscribing.
        if(subscription != null){
            subscription.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe to changes in the visit and its attendees
        if(visit.isValid() && !visit.isDeleted() && attendees.isValid()){
            // combineLatest emits once both sources have emitted, then again on each change of
            // either; the filter holds back query results that are not yet loaded,
            // SetterAction.INSTANCE combines the pair, and observeOn delivers to the main thread
            // for the adapter.
            subscription = Flowable.combineLatest(
                    visit.asFlowable(),
                    attendees.asFlowable().filter(RealmResults::isLoaded),
                    SetterAction.INSTANCE
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(updatedTypes->{
                updateAttendees(updatedTypes);
            });
        }
    }

    @Override
    public boolean allowsDocumentActions() {
        return true;
    }

    @Override
    public void changeAttendeeStatus(VisitAttendee attendee, VisitAttendee.Status status) {
        // Invalid attendees and unchanged statuses are ignored, so no transaction is opened for
        // them.
        if(attendee.isValid()){
            if(attendee.getStatus() != status.getValue()) {
                repository.beginTransaction();
                // On any throwable the error is logged and the transaction is cancelled.
                try {
                    attendee.setStatus(status);
                    attendee.setUpdateDate(System.currentTimeMillis());
                    repository.syncObjects(documentIntents, VisitAttendee.class);
                }
                catch (Throwable e) {
                    LogUtil.errorWithThrowable(TAG, "Unable to change visit attendee status", e);
                    repository.cancelTransaction();
                }
            }
        }
    }

    public final void deleteAttendeeAt(int location){
        // The attendee is fetched again by unique id through the repository; if none is found the
        // database is left untouched.
        String attendeeID = adapter.getItem(location).attendee.getUniqueId();
        VisitAttendee attendee = repository.where(VisitAttendee.class)
                .equalTo("uniqueId", attendeeID).findFirst();
        if(attendee != null){
            repository.beginTransaction();
            attendee.delete(documentIntents);
            repository.syncObjects(documentIntents, VisitAttendee.class);
        }
    }

    public final void enableSwipeToDelete(RecyclerView recyclerView){
        SwipeToDeleteCallback swipeToDeleteCallback =
                new SwipeToDeleteCallback(this.requireContext()) {
                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                        // The record is deleted first, then the adapter row at the same position
                        // is removed.
                        int position = viewHolder.getAdapterPosition();
                        callDeleteAttendee(VisitAttendanceSheetFragment.this, position);
                        VisitAttendanceSheetFragment.getAdapter(VisitAttendanceSheetFragment.this).removeItem(position);
                    }
                };
        ItemTouchHelper swipeTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        swipeTouchHelper.attachToRecyclerView(recyclerView);
    }

    public void showEditor() {
        ABaseActivity activity = (ABaseActivity) getActivity();
        if (activity != null && !activity.isFinishing()) {
            Evaluator evaluator = new Evaluator(activity, documentIntents, repository, visit);
            activity.showDialogFragment(evaluator);
        }

    }

    /**
     * Sorts a copy and leaves the input list unchanged; each key uses String.compareTo, which is
     * case-sensitive, so "Bob" sorts before "alice".
     */
    public final List<VisitAttendee> sortAttendees(List<VisitAttendee> items) {
        ArrayList<VisitAttendee> tempItems = new ArrayList<>(items);
        Collections.sort(tempItems, (item1, item2) -> {
            Attendee attendee1 = item1.getAttendee();
            Attendee attendee2 = item2.getAttendee();

            int compare = attendee1.getGroup().getName().compareTo(attendee2.getGroup().getName());
            if (compare == 0) {
                compare = attendee1.getFirstName().compareTo(attendee2.getFirstName());
                if (compare == 0) {
                    compare = attendee1.getLastName().compareTo(attendee2.getLastName());
                }
            }

            return compare;
        });
        return tempItems;
    }

    /**
     * Returns results unchanged whatever document is.
     */
    public static RealmResults selectResults(Object document, RealmResults results) {
        return results;
    }
}
