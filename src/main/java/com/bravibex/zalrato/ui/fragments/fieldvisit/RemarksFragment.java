/*
 * Shows a visit section's remarks in a reorderable list and lets the user open, add, reorder and
 * delete them, writing each change to the repository. Deletion runs in stages: selected remarks
 * are flagged deleted at once and held in deletedRemarks while an undo snackbar shows. They are
 * then either restored by undo, or, when the snackbar goes away any other way, stamped with new
 * update times along with their section and visit and synced. Selection runs inside an action mode
 * whose callback deletes and then leaves selection. Between onResume and onPause, a combined Realm
 * subscription refreshes the adapter and menu whenever the remarks or the section change.
 */
package com.bravibex.zalrato.ui.fragments.fieldvisit;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.ItemTouchHelper;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;
import io.realm.Sort;
import com.google.common.eventbus.Subscribe;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.ui.ABaseActivity;
import com.bravibex.zalrato.ui.FieldVisitActivity;
import com.bravibex.zalrato.ui.dialogs.VisitRemarkEditDialog;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.FieldVisitFragment;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.ProjectContext;
import app.core.RecyclerBaseAdapter;
import app.core.RemarkAdapter;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RemarksFragment extends FieldVisitFragment {
    public RecyclerView recyclerView;
    public RemarkAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    public Snackbar snackbar;
    /**
     * Created in onResume and disposed in onPause, so a fresh subscription exists for each resumed
     * period; it stays null if onResume left early before any subscription.
     */
    public Disposable disposable;
    /**
     * Filled by loadVisitFromArgs, which throws rather than leave it null; onCreate and every
     * later step dereference it.
     */
    public VisitSection section;
    /**
     * Live result set sorted by index; the same instance is handed to the adapter and checked for
     * emptiness on each change.
     */
    public RealmResults<VisitRemark> remarks;
    /**
     * Passed on unchanged to the adapter and to every edit dialog this fragment opens.
     */
    public EventBus remarkEditHelper;
    public ProjectContext session;

    public RemarksFragment(EventBus remarkEditHelper, ProjectContext session) {
        super();
        this.remarkEditHelper = remarkEditHelper;
        this.session = session;
    }

    /**
     * One callback instance, reused each time startActionMode opens the selection mode.
     */
    public final ActionMode.Callback actionModeCallback = new ActionModeCallback();
    public class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.setTitle(R.string.visit_remarks_edit_title);
            mode.getMenuInflater().inflate(R.menu.menu_delete_white, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu built in onCreateActionMode needs no
            // update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Deletion flags the selected remarks and shows the undo snackbar before the mode is
            // left, because leaving the mode clears the adapter's selection that
            // deleteSelectedRemarks reads.
            if (item.getItemId() == R.id.action_delete) {
                deleteSelectedRemarks();

                Analytics.getInstance().track("remarks_delete", AnalyticsScreen.MeetingMinutes.getName());

                exitSelectionMode();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends, including the back key or the done button, so the
            // adapter's selection is cleared along with it.
            exitSelectionMode();
        }
    }

    /**
     * Remarks already flagged deleted but still undoable; filled by showDeletedSnackbar and
     * emptied by either undeleteRemarks or deleteRemarksInSection.
     */
    public final List<VisitRemark> deletedRemarks = new ArrayList<>();
    private Snackbar.Callback snackbarCallback = new Snackbar.Callback() {
        @Override
        public void onDismissed(Snackbar snackbar, int event) {
            switch (event) {
                case DISMISS_EVENT_ACTION:
                    // Undo clicked, do nothing
                    break;
                case DISMISS_EVENT_MANUAL:
                    // Interrupted*, do nothing
                    break;
                // Every other dismissal, such as timeout or swipe, makes the pending deletions
                // final.
                default:
                    // Timeout/swipe - commit changes permanently
                    deleteRemarksInSection();
                    break;
            }

            // * manual dismissal only occurs when new items have been deleted;
            // the pending items are then carried over to the new snackbar
            snackbar.removeCallback(this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Needs section already set by loadVisitFromArgs; load() makes sure the results are loaded
        // before the adapter receives them.
        remarks = section.getRemarks(false).where().sort("index", Sort.ASCENDING).findAll();
        remarks.load();
        adapter = new RemarkAdapter(
                remarks,
                session,
                remarkEditHelper);
        adapter.setItemListener(new RecyclerBaseAdapter.ItemListener<RemarkAdapter>() {
            @Override
            public void onItemClick(RemarkAdapter adapter, int position) {
                final RemarkAdapter.RemarkItem item = adapter.getItem(position);
                // Outside selection mode a tap opens the remark for editing; inside it, the tap
                // only toggles that row's selection.
                if (!isSelectionMode()) {
                    showRemarkEditDialog(item.remark);
                    Analytics.getInstance().track("remarks_open", AnalyticsScreen.MeetingMinutes.getName());

                } else {
                    adapter.toggleSelection(position);
                }
            }

            @Override
            public boolean onItemLongClick(RemarkAdapter adapter, int position) {
                // Only users with edit permission can enter selection by long press; true is
                // returned either way, so the long press is always consumed.
                if (!isSelectionMode() && RemarksFragment.this.session.getSettings().getPermissions().isEditable()) {
                    adapter.toggleSelection(position);
                    startActionMode();
                }
                return true;
            }
        });

        Analytics.getInstance().screen(getActivity(), "minutes_remarks");
    }

    public final void showNewRemarkDialog() {
        // Passes null so the dialog is given no existing remark to edit.
        showRemarkEditDialog(null);
    }

    public final void showRemarkEditDialog(VisitRemark remark) {

        // Without edit permission, or with no live activity, nothing is shown, so no dialog is
        // attached to a finishing activity.
        if (session.getSettings().getPermissions().isEditable()) {
            final ABaseActivity activity = (ABaseActivity) getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.showDialogFragment(
                        new VisitRemarkEditDialog(activity, repository, section, remark, remarkEditHelper, session)
                );
            }
        }
    }

    /**
     * Final step of a deletion: one Date stamps every remark, the section and the visit with the
     * same time, and the whole batch then goes through syncObjects.
     */
    public final void deleteRemarksInSection() {
        if (deletedRemarks.size() == 0) {
            return; // No deleted items
        }

        repository.beginTransaction();
        try {
            final Date date = new Date();
            // The pending list is copied and emptied before any write, so the loop works on a
            // snapshot.
            final List<VisitRemark> remarks = new ArrayList<>(deletedRemarks);
            deletedRemarks.clear();

            for (VisitRemark remark : remarks) {
                remark.setDeleted(true);
                remark.setUpdateDate(date.getTime());
                remark.setUpdatedAt(date);
            }

            // Update parents
            section.setUpdateDate(date.getTime());
            section.setUpdatedAt(date);

            // Parents are stamped so the section and the visit also carry the time of the
            // deletion.
            VisitEntity entity = section.getVisit();
            entity.setUpdateDate(date.getTime());
            entity.setUpdatedAt(date);

            repository.syncObjects(session, VisitEntity.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(
                    FieldVisitActivity.class.getSimpleName(),
                    "Failed to delete remarks",
                    e);
            repository.cancelTransaction(); // Cancel transaction
        }
    }

    /**
     * Combiner for combineLatest: it ignores the remarks argument and returns the section, so a
     * change on either source emits the section downstream.
     */
    public static Object passThrough(RealmResults successRemarks, Object visitSection) {
        return visitSection;
    }

    @Override
    public boolean allowsDocumentActions() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visit_remarks, container, false);
        recyclerView = view.findViewById(R.id.field_visit_remarks_list);

        // The row count changes as remarks are added or removed, so the list is not declared
        // fixed-size.
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);

        // The adapter supplies the swipe/drag rules; the helper attached here is the one
        // onDragStart uses to start a drag.
        ItemTouchHelper.Callback callback = adapter.getItemTouchCallback();
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter.setListener(new RemarkAdapter.RemarkListener() {
            @Override
            public void onDragStart(RecyclerView.ViewHolder holder) {
                itemTouchHelper.startDrag(holder);
            }

            @Override
            public void onItemMoved(int from, int to) {
                // Dropping an item back where it started writes nothing and tracks nothing.
                if (from == to) {
                    return;
                }

                Analytics.getInstance().track("remarks_move", AnalyticsScreen.MeetingMinutes.getName());

                final Date date = new Date();
                final Author user = preferences.getAuthor();
                repository.beginTransaction();
                try {
                    // Only positions between the two ends can have shifted; e.g. moving from 1 to
                    // 4 checks positions 1 to 4, and each remark there whose stored index differs
                    // from its current adapter position gets that position as its index.
                    final int min = Math.min(from, to);
                    final int max = Math.max(from, to);
                    boolean modified = false;
                    for (int p = min; p <= max; p++) {
                        final VisitRemark remark = adapter.getItem(p).remark;
                        if (remark.getIndex() != p) {
                            modified = true;
                            remark.setIndex(p);
                            remark.setUpdatedAt(date);
                            remark.setUpdatedBy(user);
                            remark.setUpdateDate(date.getTime());
                        }
                    }
                    // The section and visit are stamped only if some index really changed, but the
                    // sync below runs in both cases.
                    if (modified) {
                        section.setUpdateDate(date.getTime());
                        section.setUpdatedAt(date);

                        VisitEntity report = section.getVisit();
                        report.setUpdateDate(date.getTime());
                        report.setUpdatedAt(date);
                    }

                    repository.syncObjects(session, VisitEntity.class);
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(
                            RemarksFragment.class.getSimpleName(),
                            "Unable to move items",
                            e);
                    repository.cancelTransaction();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the section was removed while paused, the screen is closed and no subscription is
        // made.
        if (!section.isValid() || section.isDeleted()) {
            if (isAdded()) {
                getActivity().onBackPressed();
            }
            return;
        }
        // combineLatest emits once both sources have emitted, then on each change of either; the
        // filter holds back results that are not loaded yet.
        disposable = Flowable.combineLatest(
                remarks.asFlowable()
                        .filter(RealmResults::isLoaded),
                section.asFlowable(),
                RemarksFragment::passThrough)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visit -> onRemarksChanged(visit));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void onRemarksChanged(Object visit) {
        // Checked again on each emission, since the section can be deleted or invalidated while
        // the subscription runs.
        if (!this.section.isValid() || section.isDeleted()) {
            if (isAdded()) {
                getActivity().onBackPressed();
            }
            return;
        }
        if (isAdded()) {
            getActivity().invalidateOptionsMenu();
        }
        // With no remarks left there is nothing to select, so an open selection mode is closed.
        if (remarks.size() == 0) {
            exitSelectionMode();
        }
        adapter.setRemarks(remarks);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The edit action appears only when there are remarks and the user may edit;
        // onRemarksChanged invalidates the menu so this check reruns as the count changes.
        if (adapter.getItemCount() > 0 && session.getSettings().getPermissions().isEditable()) {
            inflater.inflate(R.menu.menu_edit_bis, menu);
        }
        MenuTinter.tint(getContext(), menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            startActionMode();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void loadVisitFromArgs(Bundle args) {
        super.loadVisitFromArgs(args);
        // Looks the section up by uniqueId; if the key is absent or matches nothing, the null
        // check below throws.
        if (args.containsKey("section_uuid")) {
            section = repository.where(VisitSection.class)
                    .equalTo("uniqueId", args.getString("section_uuid"))
                    .findFirst();
        }
        if (section == null) {
            throw new IllegalArgumentException("No section provided! (or invalid uuid)");
        }
    }

    @Subscribe
    public void onAddRemark(FieldVisitActivity.FabClickEvent e) {
        showNewRemarkDialog();

        Analytics.getInstance().track("remarks_add", AnalyticsScreen.MeetingMinutes.getName());
    }

    public final void deleteSelectedRemarks() {
        final List<VisitRemark> remarks = adapter.getSelectedRemarks();
        // An empty selection changes nothing and shows no snackbar.
        if (remarks.size() > 0) {
            markRemarksDeleted(remarks);
            showDeletedSnackbar(remarks);
        }
    }

    /**
     * First, immediate stage of a deletion: flags the remarks and commits right away, without
     * stamping the section or visit; those stamps wait for deleteRemarksInSection.
     */
    public final void markRemarksDeleted(List<VisitRemark> remarks) {
        if (remarks.size() == 0) {
            return;
        }
        repository.beginTransaction();
        try {
            for (VisitRemark remark : remarks) {
                remark.setDeleted(true);
                remark.setUpdateDate(remark.getSyncDate());
            }

            repository.commitTransaction();
        } catch (Exception e) {
            LogUtil.errorWithThrowable(getClass().getSimpleName(),
                    "Unable to delete remarks; count=" + remarks.size(), e);
            repository.cancelTransaction();
        }
    }

    public final void showDeletedSnackbar(List<VisitRemark> remarks) {
        final int count = remarks.size();
        if (count == 0) {
            return; // No remarks were selected (should not occur)
        }
        // Example: with 2 remarks pending and the snackbar shown, deleting 3 more dismisses it as
        // a manual dismissal, which the callback ignores, keeps the 2 and adds the 3, so the new
        // snackbar offers undo for 5. With no snackbar shown, leftovers are cleared first.
        if (this.snackbar != null && this.snackbar.isShown()) {
            this.snackbar.dismiss();
        } else {
            deletedRemarks.clear();
        }
        deletedRemarks.addAll(remarks);

        final Resources resources = getResources();
        // The pending count is passed both as the plural quantity and as the format argument of
        // the message.
        snackbar = Snackbar.make(
                getView(),
                resources.getQuantityString(
                        R.plurals.remark_deleted_message,
                        deletedRemarks.size(),
                        deletedRemarks.size()),
                Snackbar.LENGTH_LONG)
                .addCallback(snackbarCallback)
                .setAction(R.string.action_undo, t -> onUndoClicked(t));

        snackbar.show();

    }

    private void onUndoClicked(View v) {
        undeleteRemarks();
    }

    /**
     * Restores every pending remark: the list is copied and emptied first, each remark is
     * unflagged and its update date reset from its updatedAt time, then VisitRemark objects are
     * synced.
     */
    public final void undeleteRemarks() {
        if (deletedRemarks.size() == 0) {
            return; // Nothing to undelete
        }
        final List<VisitRemark> remarks = new ArrayList<>(deletedRemarks);
        deletedRemarks.clear();
        repository.beginTransaction();
        try {
            for (VisitRemark remark : remarks) {
                remark.setDeleted(false);
                remark.setUpdateDate(remark.getUpdatedAt().getTime());
            }
            // Rollback deleted state of items
            repository.syncObjects(session, VisitRemark.class);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(getClass().getSimpleName(),
                    "Unable to undelete remarks; count=" + remarks.size(), e);
            repository.cancelTransaction(); // Cancel transaction
        }
    }

    public void startActionMode() {
        // Returns early so a second action mode is never stacked on an open one.
        if (isSelectionMode()) {
            return; // Already in selection mode
        }
        showActionMode(this.actionModeCallback);

        // Reorder mode is switched on only after the action mode is shown.
        adapter.enterReorderMode();
    }

    public void exitSelectionMode() {
        if (!isSelectionMode()) {
            return; // Not in selection mode
        }
       // Selection is cleared before the action mode is finished.
       adapter.clearSelection();

        finishActionMode();
    }

    public boolean isSelectionMode() {
        return hasProgressDialog();
    }
}
