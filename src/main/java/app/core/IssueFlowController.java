package app.core;

import android.view.View;

import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.SavedFlowComment;
import com.bravibex.zalrato.ui.views.issue.IssueDetailsView;
import com.google.common.eventbus.EventBus;

import io.realm.Sort;

/**
 * Drives an IssueDetailsView, inline on the map or in its dialog: hands it the project, store and
 * bus, binds an issue with its activities oldest first, and starts or stops it (a stopped view
 * hears no events).
 */
public class IssueFlowController {
    public final IssueDetailsView view;
    public final Runnable onClose;

    public IssueFlowController(IssueDetailsView view, Runnable onClose) {
        this.view = view;
        this.onClose = onClose;
    }

    public void attach(ProjectContext host, RealmStore dataStore, EventBus eventBus) {
        view.setDependencies(host, dataStore, eventBus);
    }

    public void setup(ProjectContext host, RealmStore dataStore, EventBus eventBus) {
        attach(host, dataStore, eventBus);
    }

    /**
     * The close listener answers the view's navigation button; without one, onClose does.
     */
    public void setListeners(View.OnClickListener clickListener, View.OnClickListener closeListener) {
        if (clickListener != null) {
            view.setOnClickListener(clickListener);
        }
        view.setOnNavigationClickListener(closeListener != null ? closeListener : v -> onClose.run());
    }

    public void setOnClickListener(View target, View.OnClickListener listener) {
        target.setOnClickListener(listener);
    }

    public void bind(Issue issue, SavedFlowComment savedComment) {
        view.setIssue(issue,
                issue == null ? null : issue.getActivities().where().sort("createdAt", Sort.ASCENDING).findAll(),
                savedComment);
        // The toolbar actions and the workflow buttons follow the bound issue's state and rights.
        view.refreshWorkflowMenu();
    }

    public IssueDetailsView getView() {
        return view;
    }

    public boolean isShowing() {
        return !view.isPaused();
    }

    public void start() {
        view.onResume();
    }

    public void stop() {
        view.onPause();
    }

    public void close() {
        view.hideKeyboard();
        if (isShowing()) {
            stop();
        }
    }
}
