/*
 * Shows projects in a dialog by configuring the activity's existing projects fragment rather than
 * creating one, and keeps its cells current by listening to sync events. The constructor registers
 * this object on the sync handler's event bus, and onDismissed unregisters it and removes the
 * fragment, so every instance must be dismissed to stop receiving events. Bus events arrive on
 * whatever thread posts them, so each handler posts its work to the main-thread handler before
 * touching the adapter. Dragging items rewrites the stored index of every project in one store
 * transaction, and clicking an idle project asks the listener to open it.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.exceptions.ServerException;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.synchronization.messages.SyncFailedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncFinishedMessage;
import com.bravibex.zalrato.core.synchronization.messages.SyncProgressMessage;
import com.bravibex.zalrato.ui.ABaseActivity;
import com.bravibex.zalrato.ui.fragments.ProjectsGridFragment;

import app.core.BaseDialog;
import app.core.FCManager;
import app.core.LogUtil;
import app.core.ProjectAdapter;
import app.core.ProjectChecker;
import app.core.RealmStore;
import app.core.AppToast;

import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ProjectsGridDialog extends BaseDialog {
    public final ProjectChecker listener;
    /**
     * Bound to the main looper so bus callbacks can hand adapter updates and toasts to the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When true, a click that is allowed to open a project also dismisses the dialog.
     */
    public final boolean closeOnOpen;
    public final ProjectsGridFragment fragment;
    /**
     * Read by updateSubtitle for the count, so it must be non-null by the time the constructor
     * reaches that call.
     */
    public List<Project> projects;

    public ProjectsGridDialog(ABaseActivity activity,
                       ProjectChecker listener,
                       List<Project> projects,
                       boolean closeOnOpen) {
        super(activity);

        // Paired with the unregister call in onDismissed. The annotated onEvent and onSyncFailedMessage
        // methods below are the handlers this object exposes.
        FCManager.getInstance().getSyncHandler().getEventBus().register(this);

        this.closeOnOpen = closeOnOpen;
        this.projects = projects;
        this.listener = listener;

        // The fragment is looked up by id in the activity's layout, so that layout must contain
        // projectsFragment or the calls below fail.
        fragment = ((ProjectsGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.projectsFragment));
        fragment.setProjectSorter(listener);
        fragment.applyCellMargins();

        fragment.setItemClickListener(this::onProjectClicked);
        fragment.setProjects(this.projects);
        fragment.setAdapterListener(new ProjectAdapter.OnItemMovedListener() {
            @Override
            public void onItemMoved(ProjectAdapter adapter, int fromPosition, int toPosition, boolean justUpdateElevation) {
                // An elevation-only callback changes nothing that is persisted, so the store is
                // left untouched.
                if (!justUpdateElevation) {
                    RealmStore realm = FCManager.getInstance().getRealmContext().getRealm();
                    realm.beginTransaction();
                    try {
                        // Every item is renumbered to its current adapter position, not only the
                        // moved ones, so stored indexes always run 0..n-1 in display order; moving
                        // the item at position 2 to 0 in a list of three rewrites all three
                        // indexes.
                        for (int i = 0; i < adapter.getItemCount(); ++i) {
                            adapter.getItem(i).getEntity().setIndex(i);
                        }
                        realm.commitTransaction();
                    } catch (Exception e) {
                        // Any failure while writing indexes is logged, then c() runs, so the
                        // loop's partial writes are rolled back rather than committed.
                        LogUtil.errorWithThrowable(getClass().getSimpleName(), "Unable to reorder projects", e);
                        realm.cancelTransaction();
                    } finally {
                        // The store is closed after either the commit or the cancel.
                        realm.close();
                    }
                }
            }
        });
        updateSubtitle();
    }

    private void onProjectClicked(ProjectAdapter adapter, int position) {
        // Stays true for any view type other than 0, so clicking such a cell still dismisses the
        // dialog when closeOnOpen is set.
        boolean canCloseDialog = true;

        switch (adapter.getItemViewType(position)) {
            // view type 0 holds a project
            case 0:
                ProjectAdapter.ProjectItem projectItem = adapter.getItem(position);
                // A project that is currently syncing is not opened, and the dialog stays open.
                if (!(FCManager.getInstance().getSyncHandler().isSyncing(projectItem.project.getUniqueId()))) {
                    listener.onProjectAction(projectItem.project, R.id.action_project_open);
                } else {
                    canCloseDialog = false;
                }
                break;
        }

        if (canCloseDialog && closeOnOpen) {
            dismiss();
        }
    }

    private void updateAfterSyncFinished(SyncFinishedMessage m) {
        if (fragment != null) {
            ProjectAdapter adapter = fragment.getAdapter();
            // The project carried by the message is mapped to its adapter position, and only that
            // cell is redrawn.
            adapter.notifyItemChanged(adapter.indexOf(m.message));
        }
    }

    private void updateAfterSyncFailed(SyncFailedMessage m) {
        if (fragment != null) {
            ProjectAdapter adapter = fragment.getAdapter();
            adapter.notifyItemChanged(adapter.indexOf(m.message));
        }
    }

    private void updateAfterSyncProgress(SyncProgressMessage m) {
        if (fragment != null) {
            ProjectAdapter adapter = fragment.getAdapter();
            adapter.notifyItemChanged(adapter.indexOf(m.message));
        }
    }

    private void showLockedSyncWarning() {
        AppToast.make(context,
                context.getString(R.string.form_locked_synchronization_warning),
                AppToast.ToastType.REAL_ERROR).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_projects;
    }

    public void setProjects(List<Project> projects) {
        // Copied into a new list, so later changes the caller makes to its own list do not reach
        // the dialog or the fragment.
        this.projects = new ArrayList<>(projects);

        if (fragment != null) {
            fragment.setProjects(this.projects);
        }
        updateSubtitle();

        Bundle bundle = new Bundle();
        // The new count is logged with each list replacement.
        bundle.putInt("count", this.projects.size());
        FCManager.getAnalytics().logEvent("home_group_view", bundle);
    }

    public final void updateSubtitle() {
        // The count both picks the plural form and fills the format argument, so 1 and 5 projects
        // get different wording.
        menuToolbar.setSubtitle(context.getResources().getQuantityString(R.plurals.project_group_view_subtitle, projects.size(),
                projects.size()));
    }

    @Override
    public void onDismissed() {
        try {
            // Unregistering first keeps further sync events from posting updates for a fragment
            // that is about to be removed.
            FCManager.getInstance().getSyncHandler().getEventBus().unregister(this);
        } catch (Exception e) {
        }
        super.onDismissed();

        ABaseActivity activity = (ABaseActivity) this.context;
        // Removal is skipped while the activity finishes; otherwise commitAllowingStateLoss lets
        // it go through even after state has been saved.
        if (!activity.isFinishing()) {
            activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(SyncFinishedMessage m) {
        handler.post(() -> updateAfterSyncFinished(m));
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSyncFailedMessage(SyncFailedMessage event) {
        // Each SyncFailedMessage reaches both this method and onEvent(SyncFailedMessage) below;
        // this one only shows a toast, and only for server errors that report a locked form.
        if (event.cause instanceof ServerException) {
            ServerException serverException = (ServerException) event.cause;
            if(serverException.isFormLocked()) {
                handler.post(() -> showLockedSyncWarning());
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(SyncFailedMessage m) {
        handler.post(() -> updateAfterSyncFailed(m));
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(SyncProgressMessage m) {
        handler.post(() -> updateAfterSyncProgress(m));
    }

    /**
     * No toolbar setup is needed for this dialog.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Menu clicks are never consumed here.
        return false;
    }
}
