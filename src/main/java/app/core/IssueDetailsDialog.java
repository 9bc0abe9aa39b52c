/*
 * Dialog that shows one issue's activity flow. The constructor finds the flow view in the dialog
 * layout, gives it to a controller that can close the dialog, and logs a screen view. bind passes
 * an issue and any pending comment to that controller. The lifecycle is paired: onResume starts
 * the controller unless the flow view reports paused, and onPause stops it only when the view is
 * paused and the dialog is not closing.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.SavedFlowComment;
import com.bravibex.zalrato.ui.views.issue.IssueDetailsView;
import com.google.common.eventbus.EventBus;

public class IssueDetailsDialog extends BaseDialog {

    public final IssueDetailsView flowView;

    public final IssueFlowController presenter;

    /**
     * context must be an Activity, because the analytics call below casts it.
     */
    public IssueDetailsDialog(final Context context, final ProjectContext projectContext,
            final RealmStore database, final EventBus dataRepository) {
        super(context);

        this.flowView = this.rootView.findViewById(R.id.activityFlow);
        // The controller gets close as its callback, and clicks on the content view also close the
        // dialog through onViewClicked.
        this.presenter = new IssueFlowController(this.flowView, this::close);

        this.presenter.setup(projectContext, database, dataRepository);
        this.presenter.setOnClickListener(this.contentView, this::onViewClicked);

        // Analytics
        Analytics.getInstance().logScreen((Activity) context, "issues_detail");
    }

    private void onViewClicked(final View view){
        close();
    }

    public IssueDetailsView getFlowView() {
        return this.flowView;
    }

    public SavedFlowComment getSavedComment(){
        return this.flowView.getSavedComment();
    }

    public boolean isFlowViewReady(){
        return this.flowView != null && this.flowView.isPaused();
    }

    public void bind(final Issue issue, final SavedFlowComment pendingComment) {
        this.presenter.bind(issue, pendingComment);
    }

    @Override
    public void setupToolbar(final Toolbar toolbar) {}

    @Override
    public boolean onMenuItemClick(final MenuItem item) { return false; }

    @Override
    public int getLayoutResId(){
        return R.layout.dialog_activity_flow;
    }

    @Override
    public void onPause() {
        // The stop is skipped while closing, but the keyboard hide and composer reset below run in
        // every case.
        if(this.isFlowViewReady() && !super.isClosing()){
            this.presenter.stop();
        }
        this.flowView.hideKeyboard();
        this.flowView.resetComposer(true);

        super.onPause();
    }

    @Override
    public void onResume() {
        // The base resume runs first, so the dialog is resumed before the controller starts.
        super.onResume();

        if(!this.isFlowViewReady()){
            this.presenter.start();
        }
    }
}
