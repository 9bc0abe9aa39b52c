package app.core;

import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.ui.views.task.TaskDetailsView;

/**
 * Drives the task details view of the task dialog: its task, its subscription while the dialog
 * shows (the editor is visible while subscribed) and its toolbar actions.
 */
public class ButtonsController {

    public final TaskDetailsView detailsView;
    public final Runnable closeAction;

    public ButtonsController(TaskDetailsView detailsView, Runnable closeAction) {
        this.detailsView = detailsView;
        this.closeAction = closeAction;
    }

    public boolean isEditorVisible() {
        return detailsView.isSubscribed();
    }

    public void bindTask(Task task) {
        detailsView.setTask(task);
    }

    public void showButtons() {
        detailsView.subscribe();
    }

    public void hideButtons() {
        detailsView.unsubscribe();
    }

    public void showDetails() {
        detailsView.refresh();
    }

    public void updateButtons() {
        detailsView.updateToolbar();
    }

    public void refreshButtons() {
        detailsView.refreshHeader();
    }
}
