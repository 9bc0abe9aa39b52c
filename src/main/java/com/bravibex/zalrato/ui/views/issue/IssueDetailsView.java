/*
 * Android view that shows one issue's activity feed with a comment composer, a row of action
 * buttons and the workflow buttons. The owner calls setDependencies, then setIssue, which binds a
 * SavedFlowComment keyed by the issue's unique id; the text watcher, bindComposer and
 * submitComment all read and write that one draft object. Store writes run inside RealmStore
 * transactions that change issue or activity objects, call syncObjects and cancel on exception,
 * and changes other screens must see are posted on the EventBus as IssueActivityEvent or
 * ChangeEvent. Results sent back over the bus, such as images, dates, permission and configuration
 * changes, arrive through the @Subscribe methods; the view registers them in onResume and
 * unregisters them in onPause. Action buttons are laid out by available width, and the ones that
 * do not fit move into an overflow popup.
 */
package com.bravibex.zalrato.ui.views.issue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrato.image.PhotoImageView;
import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.DisputeState;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.SavedFlowComment;
import com.bravibex.zalrato.ui.delegates.IssueDelegate;
import com.bravibex.zalrato.ui.dialogs.ActivitiesImagePagerDialog;
import com.bravibex.zalrato.ui.dialogs.CalendarViewDialog;
import com.bravibex.zalrato.ui.views.GenericMarkerView;
import com.bravibex.zalrato.ui.views.issue.mapextract.MapExtractDialog;

import app.core.ActivityAdapter;
import app.core.IssueActivityEvent;
import app.core.ActivityImageAddedEvent;
import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.ChangeEvent;
import app.core.ChangeLayerDialog;
import app.core.CommentTextEvent;
import app.core.ConfigChange;
import app.core.RealmStore;
import app.core.DeviceInfo;
import app.core.FileUriUtils;
import app.core.FontUtils;
import app.core.ImageEntry;
import app.core.ImageLoader;
import app.core.ImageResourceSpec;
import app.core.IssueFilter;
import app.core.LibraryBrowser;
import app.core.Locator;
import app.core.LogUtil;
import app.core.PermissionResultEvent;
import app.core.ProjectContext;
import app.core.ProjectController;
import app.core.RecentCommentsDialog;
import app.core.RecyclerBaseAdapter;
import app.core.SharingUtils;
import app.core.SimpleTextWatcher;
import app.core.Workflow;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import com.google.common.eventbus.Subscribe;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import com.google.common.eventbus.EventBus;

/**
 * The view is its own click listener for every action button. It is also the adapter's item
 * listener for taps and long presses on activities, and the adapter's tag listener, which only
 * queues tag changes in pendingEdits.
 */
public class IssueDetailsView extends FrameLayout implements View.OnClickListener, RecyclerBaseAdapter.ItemListener<ActivityAdapter>,
        ActivityAdapter.OnActivityClickListener {
    public static final String TAG = IssueDetailsView.class.getSimpleName();

    /**
     * host, dataStore and eventBus are set only through setDependencies, and most methods use them
     * without null checks. Only onPause, onResume and updateWorkflowButtons test eventBus for
     * null.
     */
    public ProjectContext host;
    public RealmStore dataStore;
    public EventBus eventBus;

    /**
     * Its text is mirrored into savedComment by the watcher set up in initView, so setText calls
     * anywhere in this class also update the draft.
     */
    public EditText commentInput;
    public RecyclerView activitiesList;
    public ActivityAdapter activitiesAdapter;
    public View inputLayout;
    public View workflowActionsLayout;
    /**
     * Thumbnail of the draft's image. It is hidden whenever savedComment has no image and shown
     * again by bindComposer or onActivityFlowImageLoaded.
     */
    public PhotoImageView imagePlaceholder;
    public View removeImageButton;
    public View sendButton;
    public IssueView issueView;
    /**
     * Tappable containers for the four workflow actions. They share one listener that dispatches
     * on the view id in onWorkflowAction.
     */
    public View acceptLayout, refuseLayout, contestLayout, reopenLayout;
    public TextView acceptLabel, refuseLabel;
    public TextView libraryItemLabel;
    public TextView punchListLabel;
    public TextView phaseLabel;
    public TextView criticalLabel;
    public ImageView criticalIcon;

    public Toolbar toolbar;
    public View toolbarContainer;
    /**
     * Non-null only while the overflow list is open, because onClick dismisses it and clears the
     * reference before handling any action.
     */
    public PopupWindow overflowPopup;
    public ToolbarMenuHandler toolbarMenuHandler;

    // Actions
    public int actionsHeight;
    public ViewGroup actionsContainer;
    public View overflowButton;
    public ListAdapter overflowAdapter;
    /**
     * Every action button except the overflow button, in the order the layout declares them. The
     * list is filled once in initView, and each view's enabled flag decides whether
     * layoutActionViews places it at all.
     */
    public final List<View> actionViews = new ArrayList<View>();
    /**
     * Enabled actions that did not fit on the bar during the last layout. overflowAdapter wraps
     * this same list instance, so clearing and refilling it changes what the popup shows.
     */
    public final List<View> overflowViews = new ArrayList<View>();

    /**
     * Sent as the first argument of every ImageResourceSpec posted here and passed to
     * MapExtractDialog.
     */
    public String uniqueId;
    /**
     * When false, tapping an activity that has an image opens nothing.
     */
    public boolean showImageFlowEnabled = true;
    /**
     * Can be null after setIssue(null). refreshHeader, updateCriticalState and updatePhaseLabel
     * dereference it directly, and setIssue calls them only for a non-null issue.
     */
    public Issue issue;
    /**
     * Never null: initView creates an empty one and setIssue always assigns an instance. The owner
     * can read it back with getSavedComment and pass it into setIssue again to keep a draft for
     * the same issue.
     */
    public SavedFlowComment savedComment;
    /**
     * Starts true and is flipped by onPause and onResume. onActivityFlowImageLoaded reads it to
     * decide whether an earlier unstored image file is deleted.
     */
    public boolean resumed = true;
    /**
     * When true, refreshWorkflowMenu keeps the 3D capture action disabled.
     */
    public boolean limitedMode = false;

    /**
     * Also called directly by onActivityFlowImageLoaded, with this view as the argument, to close
     * the screen after an image is posted.
     */
    public View.OnClickListener navigationClickListener;

    /**
     * Tag changes picked in the list, keyed by activity; a second pick for the same activity
     * overwrites the first. Only savePendingEdits writes them to the store.
     */
    public Map<FCActivity,Integer> pendingEdits = new HashMap<FCActivity,Integer>();

    /**
     * Activity whose image is to be saved once storage permission is granted.
     * onPermissionResultEvent clears it whatever the result.
     */
    public FCActivity pendingPermissionActivity = null;
    public MapExtractDialog mapExtractDialog;

    /**
     * All constructors funnel through the three-argument one into initView, so every instance is
     * fully wired after construction.
     */
    public IssueDetailsView(Context context) {
        this(context, null);
    }

    public IssueDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IssueDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Inflates the layout into this view, looks up the child views and attaches listeners. Other
     * methods use the fields set here without null checks.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_activity_flow, this, true);

        // Random ID for comment field, so that we can listen to image events
        uniqueId = UUID.randomUUID().toString();

        activitiesList = (RecyclerView) this.findViewById(R.id.activities_list);

        // false tells the RecyclerView that its own size may change when the adapter's contents
        // change.
        activitiesList.setHasFixedSize(false);

        // Created without data; setIssue supplies the activities later through updateData.
        activitiesAdapter = new ActivityAdapter(null, null);
        activitiesAdapter.setItemListener(this);
        activitiesAdapter.setListener(this);
        activitiesList.setAdapter(activitiesAdapter);

        inputLayout = this.findViewById(R.id.activities_inputLayout);
        workflowActionsLayout = this.findViewById(R.id.workflowActionsLayout);

        toolbarMenuHandler = new ToolbarMenuHandler(this);
        toolbarContainer = findViewById(R.id.toolbarContainer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // navigationClickListener is still null at this point. setOnNavigationClickListener
        // installs the real listener later on whichever toolbar is current.
        toolbar.setNavigationOnClickListener(navigationClickListener);

        // Callbacks
        sendButton = this.findViewById(R.id.activities_inputButton);
        // Stays disabled until the draft has content.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener((view) -> { onSendClicked(view); });
        commentInput = (EditText) this.findViewById(R.id.activities_inputTextView);

        // The text is trimmed before it is stored, so leading and trailing spaces never reach the
        // draft and whitespace-only input is stored as an empty string.
        commentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                savedComment.comment(s.toString().trim());
                sendButton.setEnabled(savedComment.hasContent());
            }
        });

        commentInput.setOnEditorActionListener((view, actionId, event) -> {
            return onCommentEditorAction(view, actionId, event);
        });
        imagePlaceholder =(PhotoImageView) this.findViewById(R.id.imagePlaceholder);
        // Measured once without constraints, so the placeholder has measured dimensions before its
        // first layout pass.
        imagePlaceholder.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        imagePlaceholder.setVisibility(View.GONE);
        imagePlaceholder.setOnClickListener((view) -> { onImageClicked(view); });
        // The remove button is a child of the placeholder, so it is looked up inside it and hides
        // along with it.
        removeImageButton = imagePlaceholder.findViewById(R.id.actionRemove);
        removeImageButton.setOnClickListener((view) -> { onRemoveImage(view); });

        // Workflow
        View.OnClickListener workflowClickListener = (view) -> { onWorkflowAction(view); };

        acceptLayout = this.findViewById(R.id.workflowActionAcceptLayout);
        acceptLayout.setOnClickListener(workflowClickListener);
        acceptLabel = (TextView) this.findViewById(R.id.workflowActionAcceptLabel);

        refuseLayout = this.findViewById(R.id.workflowActionRefuseLayout);
        refuseLayout.setOnClickListener(workflowClickListener);
        refuseLabel = (TextView) this.findViewById(R.id.workflowActionRefuseLabel);

        contestLayout = this.findViewById(R.id.workflowActionContestLayout);
        contestLayout.setOnClickListener(workflowClickListener);

        reopenLayout = this.findViewById(R.id.workflowActionReopenLayout);
        reopenLayout.setOnClickListener(workflowClickListener);

        // Actions container & views
        actionsHeight = this.getResources().getDimensionPixelSize(R.dimen.activityflow_actionsHeight);
        actionsContainer = (ViewGroup) this.findViewById(R.id.activity_actions_container);

        // Each child of the container gets this view as its click listener. The overflow button is
        // kept apart and the rest go into actionViews in layout order. The container is then
        // emptied, so that layoutActionViews can re-add only what fits.
        for (int i=0; i<actionsContainer.getChildCount(); i++) {
            View actionView = actionsContainer.getChildAt(i);
            actionView.setOnClickListener(this);
            if (actionView.getId() == R.id.activity_actions_overflow_button) {
                overflowButton = actionView;
            } else {
                actionViews.add(actionView);
            }
        }
        actionsContainer.removeAllViews();

        // Actions that cannot be enabled on current OS / device
        if (!DeviceInfo.hasCamera(this.getContext())) {
            // layoutActionViews never places disabled actions, so on a device without a camera the
            // photo action does not appear at all.
            this.setActionEnabled(R.id.activity_photo, false);
        }
        // Built over overflowViews itself, so each later layout pass changes the popup's rows
        // without a new adapter.
        overflowAdapter = new ActionViewAdapter(overflowViews);

        // Create a SavedFlowComment object since issue may be null here
        savedComment = new SavedFlowComment("");

        // Issue Views
        issueView = (IssueView) this.findViewById(R.id.index);
        // The index badge starts with no flags until an issue is bound.
        issueView.setCritical(false);
        issueView.setRefused(false);
        issueView.setContested(false);
        libraryItemLabel = (TextView) this.findViewById(R.id.libraryItem);
        punchListLabel = (TextView) this.findViewById(R.id.punchList);
        phaseLabel = (TextView) this.findViewById(R.id.phase);

        // Issue manipulation
        this.findViewById(R.id.dots).setOnClickListener((view) -> { onOptionsClicked(view); });

        criticalIcon = (ImageView) findViewById(R.id.ivIsCritical);
        criticalLabel = (TextView) findViewById(R.id.tvIsCritical);

    }

    /**
     * The third argument becomes the bus used for every post and registration. This must come
     * before setIssue, which hands host to the adapter and to SavedFlowComment.release.
     */
    public void setDependencies(ProjectContext host, RealmStore dataStore, EventBus dataRepository) {
        this.host = host;
        this.dataStore = dataStore;
        this.eventBus = dataRepository;
    }

    /**
     * First leaves any edit mode when the issue changes, then decides which draft to keep.
     * Example: the caller passes a shared comment whose unique id belongs to the previous issue.
     * The ids differ, so that comment is released and replaced by a fresh one keyed to the new
     * issue. A shared comment with the matching id is kept as the draft.
     */
    public void setIssue(Issue newIssue, RealmResults<FCActivity> newActivities,
                         SavedFlowComment sharedComment) {
        // Reset the composer when the issue changes
        try {
            if (newIssue != null) {
                // The composer resets when there was no issue, when the old object is no longer
                // valid, or when the new issue differs. Because isValid is checked first, equals
                // only runs on an old issue that is still valid.
                if (this.issue == null || !this.issue.isValid() || !newIssue.equals(this.issue)) {
                    this.resetComposer(false);
                }
            } else {
                this.resetComposer(false);
            }
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Set issue to activity flow", e);
            this.resetComposer(false);
        }

        // The key for matching an Issue and the SavedComment
        String id = "";
        if (newIssue != null) {
            id = newIssue.getUniqueId();
        }

        // Reuse the shared comment only if it belongs to the same issue
        if (sharedComment == null) {
            sharedComment = new SavedFlowComment(id);
        } else if (!sharedComment.getUniqueId().equals(id)) {
            // The comment belongs to another issue: throw it away
            sharedComment.release(host);
            sharedComment = new SavedFlowComment(id);
        }

        // The composer fields are not rebound here; refreshWorkflowMenu calls bindComposer to show
        // this draft.
        savedComment = sharedComment;
        this.issue = newIssue;

        this.activitiesAdapter.updateData(host, newActivities);

        // The header refreshes dereference issue, so they are skipped when it is null.
        if (this.issue != null) {
            this.refreshHeader();
            this.updatePhaseLabel();
            this.updateCriticalState();
        }
    }

    /**
     * Switches to a toolbar owned by the caller: the built-in container is hidden and menu clicks
     * go to toolbarMenuHandler. The navigation listener is applied by
     * setOnNavigationClickListener, which targets whichever toolbar is current when it runs.
     */
    public void setToolbar(Toolbar toolbar) {
        this.toolbarContainer.setVisibility(View.GONE);
        this.toolbar = toolbar;
        this.toolbar.setOnMenuItemClickListener(toolbarMenuHandler);
    }

    public void setOnNavigationClickListener(View.OnClickListener navigationClickListener) {
        this.navigationClickListener = navigationClickListener;
        if (this.toolbar != null) {
            this.toolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }

    /**
     * Lets the owner keep the draft and hand it back to setIssue for the same issue.
     */
    public SavedFlowComment getSavedComment() {
        return savedComment;
    }

    /**
     * The scroll is posted so it runs after pending adapter updates are laid out. An empty list
     * posts nothing, which also avoids scrolling to position -1.
     */
    public void scrollListToBottom() {
        if (activitiesAdapter.getItemCount() > 0) {
            activitiesList.post(() -> { scrollToLastActivity(); });
        }
    }

    private void scrollToLastActivity() {
        activitiesList.scrollToPosition(activitiesAdapter.getItemCount() - 1);
    }

    /**
     * Queued tag edits are stored before the full redraw, so the redrawn rows show the stored
     * tags. The list then scrolls to the newest activity.
     */
    public void refreshAfterChange() {
        savePendingEdits();
        activitiesAdapter.notifyDataSetChanged();
        this.scrollListToBottom();

        // Show/hide the clear picture action
        if (savedComment != null && savedComment.image() != null) {
            removeImageButton.setVisibility(savedComment.image().isSynced() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Stores the pending activity tag changes.
     */
    public final void savePendingEdits() {
        // All queued tags are written in one transaction, and activities that are no longer valid
        // are skipped. The map is cleared on success and on failure alike, so after a failed save
        // the queued tags are dropped, not retried.
        if (!pendingEdits.isEmpty()) {
            dataStore.beginTransaction();
            try {
                for (Map.Entry<FCActivity, Integer> entry : pendingEdits.entrySet()) {
                    FCActivity activity = entry.getKey();
                    if (activity.isValid()) {
                        activity.setTag(entry.getValue().intValue());
                        activity.setUpdateDate(System.currentTimeMillis());
                    }
                }
                dataStore.syncObjects(host, FCActivity.class);
                pendingEdits.clear();
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Failed to edit post activity", e);
                pendingEdits.clear();
                dataStore.cancelTransaction();
            }
        }
    }

    /**
     * Refreshes the toolbar menu, the available actions, the workflow buttons and the header
     * for the current issue.
     */
    public void refreshWorkflowMenu() {
        // Empties the current toolbar's menu before the rest of the refresh.
        this.toolbar.getMenu().clear();
        // Refresh menu actions
        ProjectController listener = host.getController();
        IssueFilter workflow = listener.getIssueWorkflow();

        // Users who may edit the issue get the composer and the action bar. For everyone else the
        // keyboard is closed and the composer hidden. The enabled flags are recomputed before
        // layoutActionViews because it only places enabled actions.
        if (listener.getLocator().canEditIssue(issue)) {

            // The plan action needs a valid blueprint because onClick opens MapExtractDialog with
            // the blueprint's file name.
            this.setActionEnabled(R.id.activity_plan, issue != null && issue.isValid()
                    && issue.getLayer() != null && issue.getLayer().hasValidBlueprint(host));
            this.setActionEnabled(R.id.activity_addDate, workflow.canAddLimitDate(listener.getAuthor()));
            this.setActionEnabled(R.id.activity_comments_history, issue != null
                    && issue.hasRecentComments());
            // Disabled in limitedMode, and also when the issue's layer holds no models.
            this.setActionEnabled(R.id.activity_3D_capture, issue != null && !limitedMode &&
                    issue.isValid() && listener.hasModelsInLayer(issue.getLayer()));

            ((View) commentInput.getParent()).setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.VISIBLE);
            // Width 0 makes layoutActionViews use the current width, and it does nothing if the
            // view has no width yet; onSizeChanged lays the bar out again once a width is known.
            layoutActionViews(0);
        } else {
            hideKeyboard();
            ((View) commentInput.getParent()).setVisibility(View.GONE);
            inputLayout.setVisibility(View.GONE);
        }

        // These steps run for every user, so the workflow buttons, flags and labels refresh even
        // when the composer is hidden.
        updateWorkflowButtons(workflow);
        updateCriticalState();
        updatePhaseLabel();

        refreshHeader();
        // Rebinds the composer from savedComment, which setIssue may have replaced.
        bindComposer();
    }

    /**
     * Focus is cleared first, then the keyboard is hidden using the field's window token.
     * getSystemService may return null, hence the check.
     */
    public void hideKeyboard() {
        commentInput.clearFocus();
        // Immediately hide keyboard
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
        }
    }

    /**
     * Either updates the activity being edited or appends a new post activity to the issue, then
     * clears the draft, resets the composer and closes the keyboard. The draft is cleared after
     * either branch, including when the transaction was cancelled.
     */
    public void submitComment() {
        Analytics.getInstance().logEvent("add_comment", AnalyticsScreen.Issues.getScreenName());

        FCActivity activity;

        if (savedComment.isEditedComment()) {
            activity = savedComment.editedComment();
            // removeActivity opens its own transaction and rolls back issue fields when needed, so
            // this branch opens none.
            if (!savedComment.hasContent()) {
                // Removed and empty, so remove completely
                removeActivity(activity, savedComment.editedCommentPosition());
            } else {
                dataStore.beginTransaction();
                try {
                    activity.setComment(savedComment.comment());
                    // There are three image cases. With no draft image, the old image is deleted.
                    // With a draft image that differs, the old image is deleted and a copy of the
                    // new one is stored. With an equal image, nothing changes. Example: editing
                    // only the text keeps the same image, Objects.equal is true and no file is
                    // touched.
                    if (savedComment.image() == null) {
                        if (activity.getImage() != null) {
                            activity.getImage().delete(host);
                        }
                    } else if (!Objects.equal(savedComment.image(), activity.getImage())) {
                        if (activity.getImage() != null) {
                            activity.getImage().delete(host);
                        }
                        activity.setImage(dataStore.copyToRealm(savedComment.image()));
                    }
                    activity.setUpdateDate(System.currentTimeMillis());
                    // Activities of a non-zero type also bump the issue's update date.
                    if (activity.getType() != 0) {
                        activity.getIssue().setUpdateDate(System.currentTimeMillis());
                    }
                    dataStore.syncObjects(host, FCActivity.class);
                    eventBus.post(new IssueActivityEvent(activity, 0, IssueActivityEvent.Action.EDIT));
                    activitiesAdapter.notifyItemChanged(savedComment.editedCommentPosition());
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, "Failed to edit post activity", e);
                    dataStore.cancelTransaction();
                }
            }
        } else {
            dataStore.beginTransaction();
            try {
                // The new activity is built from an object created inside the transaction, with
                // the current author and time. A null draft image stays null and is not copied
                // into Realm.
                activity = FCActivity.Factory.buildPostActivity(dataStore.createUniqueObject(FCActivity.class), new Date(),
                        host.getController().getAuthor(), issue, savedComment.comment(),
                        savedComment.image() == null ? null : dataStore.copyToRealm(savedComment.image()));
                issue.getActivities().add(activity);
                // For a non-zero type the issue's update date changes, so Issue objects are
                // synced; otherwise only FCActivity objects are.
                if (activity.getType() != 0) {
                    issue.setUpdateDate(System.currentTimeMillis());
                    dataStore.syncObjects(host, Issue.class);
                } else {
                    dataStore.syncObjects(host, FCActivity.class);
                }

                // The new activity starts with tag 0 in the adapter. The insert is reported at the
                // adapter's last position.
                this.activitiesAdapter.putTag(activity.getUniqueId(), 0);
                eventBus.post(new IssueActivityEvent(activity, 0, IssueActivityEvent.Action.ADD));
                this.activitiesAdapter.notifyItemInserted(activitiesAdapter.getItemCount() - 1);
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "Failed to add post activity", e);
                dataStore.cancelTransaction();
            }
        }
        // Clearing the draft before resetComposer means bindComposer then empties the field and
        // hides the thumbnail.
        savedComment.clear();
        resetComposer(false);
        hideKeyboard();
    }

    /**
     * Sets the state of the comment composer field based off the composer model.
     */
    public final void bindComposer() {
        // Setting the text fires the watcher, which writes the same trimmed value back into
        // savedComment. The cursor then moves to the end so further typing appends to the restored
        // draft.
        commentInput.setText(savedComment.comment());
        commentInput.setSelection(commentInput.length());
        sendButton.setEnabled(savedComment.hasContent());

        ImageResource image = savedComment.image();
        if (image != null) {

            imagePlaceholder.setVisibility(View.VISIBLE);
            // An image that is already synced cannot be removed from the draft, so its remove
            // button stays hidden.
            removeImageButton.setVisibility(savedComment.image().isSynced() ? View.GONE : View.VISIBLE);

            // The image is loaded by URL together with its file name under host's files directory.
            ImageLoader.load(savedComment.image().getUrl(), host.getFilesDir().getAbsolutePath(),
                    savedComment.image().getFilename(), imagePlaceholder);
        } else {
            // There is no image thumbnail
            imagePlaceholder.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves edit mode by releasing the edited-comment link, then rebinds the fields. Outside edit
     * mode the draft is left as it is and only the fields are rebound.
     */
    public void resetComposer(boolean keepPicture) {

        if (savedComment.isEditedComment()) {
            savedComment.release(host);
        }

        bindComposer();
    }

    @Override
    public void onItemClick(ActivityAdapter target, int position) {
        if (this.showImageFlowEnabled) {
            FCActivity item = target.getItem(position);
            if (item != null) {
                if (item.getImage() != null) {
                    // The pager covers only the issue's activities that have an image, and it
                    // starts at the tapped one. indexOf gives -1 if the tapped item is not in that
                    // list.
                    List<FCActivity> activitiesWithImages =
                            new ArrayList<>(issue.getActivities().where().isNotNull("image").findAll());
                    int activityIndex = activitiesWithImages.indexOf(item);
                    new ActivitiesImagePagerDialog(getContext(), host, eventBus, activitiesWithImages,
                            activityIndex).show();
                }
            }
        }
    }

    /**
     * Builds a context menu from up to three menu resources. The Locator's delete permission comes
     * first, and type rules then narrow it: a type 1 activity is deletable only if it is the
     * newest type 1 activity of the issue, and type 3 never is. Example: with three type 1
     * activities, only the latest offers delete. With no entries at all it returns false, so the
     * long press is not consumed.
     */
    @Override
    public boolean onItemLongClick(ActivityAdapter target, final int position) {
        FCActivity item = target.getItem(position);
        boolean canRemoveActivity = host.getController().getLocator().canDeleteActivity(item);
        if (canRemoveActivity) {
            // Read only activities
            switch (item.getType()) {
                case 1:
                    try {
                        // If this query throws, the empty catch leaves canRemoveActivity at the
                        // Locator's answer.
                        canRemoveActivity = item.equals(issue.getActivities().where().equalTo("type",
                                1).sort("createdAt", Sort.DESCENDING).findFirst());
                    } catch (Exception e) {
                    }
                    break;
                case 3:
                    canRemoveActivity = false;
                    break;
                default:
                    break;
            }
        }
        boolean canEditActivity = host.getController().getLocator().canEditActivity(item);

        // The popup is anchored to the long-pressed row's view.
        final PopupMenu popupMenu = new PopupMenu(getContext(), activitiesList.findViewHolderForAdapterPosition(position).itemView);
        if (canRemoveActivity) {
            popupMenu.getMenuInflater().inflate(R.menu.menu_delete_activity, popupMenu.getMenu());
        }
        if (canEditActivity) {
            popupMenu.getMenuInflater().inflate(R.menu.menu_edit, popupMenu.getMenu());
        }

        // Only type 0 activities that carry an image get the save and share entries.
        if (item.getType() == 0 && item.getImage() != null) {
            popupMenu.getMenuInflater().inflate(R.menu.menu_activity_image, popupMenu.getMenu());
        }

        if (popupMenu.getMenu().size() > 0) {
            // The activity and its position are captured here so the menu handler acts on the row
            // that was long-pressed.
            popupMenu.setOnMenuItemClickListener((menuItem1) -> { return onActivityMenuItemClick(item, position, menuItem1); });
            popupMenu.show();

            return true;
        }
        return false;
    }

    @Override
    public void onActivityClick(FCActivity activity, int newTag) {
        pendingEdits.put(activity, newTag);
    }

    public void onPause() {
        resumed = false;
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    public void onResume() {
        resumed = true;

        // Queued tag edits are written before the view starts receiving bus events again.
        savePendingEdits();

        if (eventBus != null) {
            eventBus.register(this);
        }
    }

    public boolean isPaused() {
        return !resumed;
    }
    
    public final void refreshHeader() {
        final String fontFamily = "effra-standard-bold";
        // The title is the project name styled with the font family named above.
        toolbar.setTitle(FontUtils.applyFont(host.getProject().getName(), fontFamily));

        // Refresh UI
        issueView.setEntityAndWorkflow(issue, host.getController().getWorkflow());
        // Type 1 issues show the punch-list label; other types hide it.
        if (issue.getType() == 1) {
            punchListLabel.setVisibility(View.VISIBLE);
            punchListLabel.setText(R.string.issue_type_punchlist_title);
        } else {
            punchListLabel.setVisibility(View.GONE);
        }
        // first(null) gives null for an issue with no library items, and the label then falls back
        // to the localisation name.
        LibraryItem item = issue.getLibraryItems().first(null);
        if (item != null) {
            libraryItemLabel.setText(item.getName());
        } else {
            libraryItemLabel.setText(issue.getLocalisation().getName());
        }
    }
    
    /**
     * Always reports the click as handled. Saving without storage permission only remembers the
     * activity, and onPermissionResultEvent finishes the save when a granted result arrives.
     */
    private boolean onActivityMenuItemClick(final FCActivity activity, final int position, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_cancel:
                removeActivity(activity, position);
                break;

            case R.id.action_edit:
                startEditComment(activity, position);
                break;

            case R.id.action_save_picture:
                // The cast assumes this view's context is an Activity.
                if (FileUriUtils.hasStoragePermission((Activity)getContext())) {
                    SharingUtils.saveImage(host, activity.getImage());
                } else {
                    pendingPermissionActivity = activity;
                }
                break;

            case R.id.action_share_picture:
                SharingUtils.shareImage(host, getContext(), activity.getImage());
                break;
        }

        return true;
    }

    /**
     * Order matters. resetComposer leaves any earlier edit, release drops the current draft, and
     * only then are the activity and its list position attached, so the following bindComposer
     * reads the newly attached state.
     */
    public final void startEditComment(FCActivity activity, int position) {
        resetComposer(false);
        savedComment.release(host);
        savedComment.editedComment(activity, position);
        bindComposer();
    }

    /**
     * Removes one activity and rolls back whatever it had set on the issue, all in one
     * transaction.
     */
    public final void removeActivity(FCActivity activity, int position) {
        int activityType = activity.getType();
        // Type 1 counts as a state change and type 2 as a limit-date change. Type 3 counts as a
        // library item change only when it carries a library item that is still the issue's first
        // one, which the check below confirms.
        boolean stateChanged = activityType == 1;
        boolean libraryItemChanged = activityType == 3
                && activity.getLibraryItem() != null;
        boolean limitDateChanged = activityType == 2;
        int state = activity.getToState();
        if (libraryItemChanged) {
            libraryItemChanged = issue.getLibraryItems().size() > 0
                    && activity.getLibraryItem().equals(issue.getLibraryItems().first());
        }

        dataStore.beginTransaction();
        try {
            // Remove activity from issue
            if (activity.isSynced()) {
                activity.setDeleted(true);
                activity.setUpdateDate(System.currentTimeMillis());
            } else {
                activity.delete(host);
            }

            // Reset initial/current state
            if (stateChanged) {
                try {
                    // Reset, back to "create" activity
                    RealmResults<FCActivity> activities = issue.getActivities().where().equalTo("type",
                            1).sort("createdAt", Sort.DESCENDING).findAll();
                    // The current state becomes the initial state if one is set, else the newest
                    // type 1 activity, else null. The initial state becomes the second newest.
                    // Example: type 1 activities C, B, A sorted newest first and no initial state
                    // give current C and initial B.
                    if (issue.getInitialState() != null) {
                        issue.setCurrentState(issue.getInitialState());
                    } else if (activities.size() > 0) {
                        issue.setCurrentState(activities.first());
                    } else {
                        issue.setCurrentState(null);
                    }
                    if (activities.size() > 1) {
                        issue.setInitialState(activities.get(1));
                    } else {
                        issue.setInitialState(null);
                    }
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, "Failed to reset state - will be \"create\"", e);
                }
            }

            // Reset library item
            if (libraryItemChanged) {
                try {
                    // Reset, back to last change
                    FCActivity lastActivity = issue.getActivities().where().equalTo("type",
                            3).isNotNull("libraryItem").sort("createdAt",
                            Sort.DESCENDING).findFirst();
                    // If no type 3 activity with a library item is found, lastActivity is null;
                    // the call then throws and the catch only logs it.
                    host.getController().relinkLibraryItem(issue, lastActivity.getLibraryItem());
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, "Failed to reset libraryitem - will be \"null\"", e);
                }
            }

            // Reset issue limit date
            if (limitDateChanged) {
                // The issue's cached lateness values are reset (forceBehind false,
                // computedDiffDays -1) before its limit date changes.
                issue.forceBehind = false;
                issue.computedDiffDays = -1;

                // The newest type 2 activity for the same target state becomes the limit date.
                // When there is none, resetLimitDate is called with that state.
                RealmResults<FCActivity> results = issue.getActivities().where().equalTo("type",
                        2).equalTo("toState", state).sort("createdAt",
                        Sort.DESCENDING).findAll();
                if (results.size() > 0) {
                    issue.setLimitDate(results.first());
                } else {
                    issue.resetLimitDate(state);
                }
            }

            // Rollbacks that touch the issue bump its update date and sync Issue objects; a plain
            // removal syncs only FCActivity objects.
            if (stateChanged || libraryItemChanged || limitDateChanged) {
                issue.setUpdateDate(System.currentTimeMillis());
                dataStore.syncObjects(host, Issue.class);
            } else {
                dataStore.syncObjects(host, FCActivity.class);
            }

            // A state rollback posts a state ChangeEvent with no target status. Other removals
            // post a REMOVE event that carries no activity, only the removed type.
            if (stateChanged) {
                eventBus.post(new ChangeEvent(issue.getUniqueId(), ChangeEvent.ChangeType.STATE_CHANGED, null));
            } else {
                eventBus.post(new IssueActivityEvent(null, activityType, IssueActivityEvent.Action.REMOVE));
            }

            activitiesAdapter.notifyItemRemoved(position);

        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Failed to remove activity", e);
            dataStore.cancelTransaction();
        }
        // Runs whether or not the transaction succeeded.
        scrollListToBottom();
    }

    /**
     * Shows each workflow action only when the controller and the Locator allow it for the current
     * issue. Accept and refuse labels describe the transition from the issue's current state to
     * the target status. A refuse status the Locator forbids is set to null so it cannot keep the
     * container visible. Without a bus, or for users who cannot edit the issue, the whole
     * container is hidden.
     */
    public final void updateWorkflowButtons(IssueFilter workflow) {

        ProjectController listener = host.getController();
        Locator locator = listener.getLocator();

        if (eventBus != null && locator.canEditIssue(this.issue)) {

            // Accept action
            Workflow.Status acceptStatus = listener.getAcceptStatus(workflow, this.issue);
            if (acceptStatus != null) {
                acceptLayout.setVisibility(View.VISIBLE);
                acceptLabel.setText(workflow.getTransitionLabel(workflow.getState(this.issue), acceptStatus));
            } else {
                acceptLayout.setVisibility(View.GONE);
            }

            // Refuse action
            Workflow.Status refuseStatus = listener.getRefuseStatus(workflow, this.issue);
            if (refuseStatus != null && listener.getLocator().canRefuse(this.issue)) {
                refuseLayout.setVisibility(View.VISIBLE);
                refuseLabel.setText(workflow.getTransitionLabel(workflow.getState(this.issue), refuseStatus));
            } else {
                refuseLayout.setVisibility(View.GONE);
                refuseStatus = null;
            }

            // Contest & Reopen actions
            boolean contestEnabled = listener.getLocator().canContest(this.issue);
            boolean reopenEnabled = listener.getLocator().canReopen(this.issue);
            contestLayout.setVisibility(contestEnabled ? View.VISIBLE : View.GONE);
            reopenLayout.setVisibility(reopenEnabled ? View.VISIBLE : View.GONE);

            // Hide whole layout if no action is available
            if (acceptStatus == null && refuseStatus == null && !contestEnabled && !reopenEnabled) {
                workflowActionsLayout.setVisibility(View.GONE);
            } else {
                workflowActionsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            workflowActionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Height changes resize the image preview, and width changes lay out the action bar again.
     * Zero sizes, as before the first measure, and unchanged sizes are ignored.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (h != 0 && h != oldh) {
            // Example: h = 800 and actionsHeight = 120 leave 680 px for the preview; a height
            // below actionsHeight clamps to 0. The resize is posted so it runs after the current
            // layout pass.
            final int availableHeight = Math.max(0, h - actionsHeight);
            post(() -> { applyImageHeight(availableHeight); });
        }
        if (w != 0 && w != oldw) {
            layoutActionViews(w);
        }
    }

    private void applyImageHeight(int availableHeight) {
        ViewGroup.LayoutParams layoutParams = imagePlaceholder.getLayoutParams();
        // Caps the preview at the dimen value: with 680 px available and a dimen of 400 px, the
        // height becomes 400.
        layoutParams.height = (int) Math.min(availableHeight,
                this.getResources().getDimension(R.dimen.activityflow_imageOverviewHeight));
        imagePlaceholder.setLayoutParams(layoutParams);
        this.requestLayout();
    }

    /**
     * Dynamically layout the actions into the actions container. Those that do not fit
     * inside the container's width will be put in a separate overflow popup.
     */
    public final void layoutActionViews(int availableWidth) {
        // A width of 0 or less means the current width is used. If the view has no width yet,
        // nothing is laid out.
        if (availableWidth <= 0) {
            availableWidth = getWidth();
        }
        if (availableWidth == 0) {
            return;
        }
        int enabledActions = 0;
        for (int i=0; i<actionViews.size(); i++) {
            if (actionViews.get(i).isEnabled()) {
                enabledActions++;
            }
        }

        // Each slot is a square of actionsHeight. Example: width 500, actionsHeight 100 and 7
        // enabled actions give floor(5.0) = 5, which is less than 7, so 4 actions show and the
        // fifth slot holds the overflow button. With 4 enabled actions all 4 fit and no overflow
        // button is added.
        int maxActions = (int) Math.min(Math.floor((double) availableWidth / actionsHeight), enabledActions);
        if (maxActions < enabledActions) {
            maxActions = maxActions - 1; // Remove one for overflow button
        }

        // Create layout params for those that fit visibly & overflowing
        LinearLayout.LayoutParams visibleParams = new LinearLayout.LayoutParams(0, actionsHeight);
        // Visible slots have zero width and weight 1, so they share the bar's width equally.
        // Overflow views get square params for the popup list.
        visibleParams.weight = 1;
        ViewGroup.LayoutParams overflowParams = new ViewGroup.LayoutParams(actionsHeight, actionsHeight);

        actionsContainer.removeAllViews(); // Remove all actions visually

        // a is a shared cursor through actionViews. The first loop stops after maxActions enabled
        // views, and the second loop continues from the same index, so each enabled action lands
        // in exactly one place and disabled ones are skipped.
        int visibleActions = 0;
        int a = 0;

        // Distribute the visible actions
        while (a < actionViews.size() && visibleActions < maxActions) {
            View actionView = actionViews.get(a);
            if (actionView.isEnabled()) {
                actionsContainer.addView(actionView, visibleParams);
                visibleActions++;
            }
            a++;
        }

        // Distribute overflow actions
        overflowViews.clear();
        while (a < actionViews.size()) {
            View actionView = actionViews.get(a);
            // Square params are set on every remaining view, enabled or not, before the enabled
            // check.
            actionView.setLayoutParams(overflowParams);
            if (actionView.isEnabled()) {
                overflowViews.add(actionView);
            }
            a++;
        }
        if (overflowViews.size() > 0) {
            // The overflow button uses the same weighted params, so it takes one equal share of
            // the bar.
            actionsContainer.addView(overflowButton, visibleParams);
        }
    }

    /**
     * Enable or disable display of an action by its unique ID.
     *
     * @param actionId The unique ID of the action
     * @param enabled Whether to enable or disable the action
     */
    public final void setActionEnabled(int actionId, boolean enabled) {
        // Only the first view with a matching id changes. The bar is not laid out again here;
        // refreshWorkflowMenu calls layoutActionViews afterwards.
        for (View action : actionViews) {
            if (action.getId() == actionId) {
                action.setEnabled(enabled);
                break;
            }
        }
    }

    /**
     * Opens the issue options popup at the anchor view. Its callbacks reach this view through the
     * static accessors further down.
     */
    public final void openIssueDelegate() {
        final IssueDelegate delegate = new IssueDelegate(this.getContext(), issue,
                findViewById(R.id.anchor), -1, host, eventBus, false);
        delegate.setListener(new IssueDelegate.Listener() {
            @Override
            public void showMarkerView(GenericMarkerView<?> markerView) {
            }

            @Override
            public void onDeleteRequested() {
                // This listener only refreshes the menu and the buttons; it performs no deletion
                // itself.
                refreshWorkflowMenu();
                refreshWorkflowOf(IssueDetailsView.this,
                        hostOf(IssueDetailsView.this).getController().getIssueWorkflow());
            }

            @Override
            public void setPhase(Phase phase) {
                changePhaseOf(IssueDetailsView.this, phase);
            }

            @Override
            public void setType(int type) {
                // The type and the update date change in one transaction. A tracking activity with
                // the same timestamp follows only for synced issues. Any throwable is logged,
                // which also skips the header refresh and the analytics event.
                try {
                    long now = System.currentTimeMillis();
                    dataStoreOf(IssueDetailsView.this).executeTransaction((realm) -> {
                        issueOf(IssueDetailsView.this).setType(type);
                        issueOf(IssueDetailsView.this).setUpdateDate(now);
                    });
                    if (issueOf(IssueDetailsView.this).isSynced()) {
                        addTrackingActivityOf(IssueDetailsView.this, type, now);
                    }
                    refreshHeaderOf(IssueDetailsView.this);
                    Analytics.getInstance().logEvent( (type == 1) ? "add_to_punchlist" : "remove_from_punchlist", AnalyticsScreen.Issues.getScreenName());
                } catch (Throwable t) {
                    LogUtil.errorWithThrowable(getLogTag(), "Unable to update issue type", t);
                }
            }

            @Override
            public void setCritical2(boolean isCritical) {
                // Marking an issue critical always goes through. Clearing the flag needs
                // canRemoveCritical; otherwise an informational alert is shown and nothing
                // changes.
                if (isCritical) {
                    delegate.setCriticalStatus(dataStoreOf(IssueDetailsView.this), hostOf(IssueDetailsView.this),
                            eventBusOf(IssueDetailsView.this), isCritical);
                } else {
                    if (hostOf(IssueDetailsView.this).getController().getLocator().canRemoveCritical(issueOf(IssueDetailsView.this))) {
                        delegate.setCriticalStatus(dataStoreOf(IssueDetailsView.this), hostOf(IssueDetailsView.this),
                                eventBusOf(IssueDetailsView.this), false);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                                .setTitle(R.string.issue_change_criticality_tag_alert_title)
                                .setMessage(R.string.issue_change_criticality_tag_alert_description)
                                .setCancelable(false)
                                .setPositiveButton(R.string.action_ok,
                                        (dialogInterface, i) -> {dialogInterface.dismiss();} );
                        AlertDialog customAlert = builder.create();
                        customAlert.show();
                    }
                }
            }

            @Override
            public void onMenuDismissed() {
            }
        });
        delegate.togglePopup();
    }

    public final void updateCriticalState() {
        // The icon and the label are shown or hidden together.
        if (issue.isCritical()) {
            criticalIcon.setVisibility(View.VISIBLE);
            criticalLabel.setVisibility(View.VISIBLE);
        } else {
            criticalIcon.setVisibility(View.GONE);
            criticalLabel.setVisibility(View.GONE);
        }
    }

    public final void setPhase(Phase phase) {
        // Does nothing without a valid issue or when the phase's int value is unchanged. The phase
        // and update date are written in one transaction, and a phase-changed activity with the
        // same timestamp is added afterwards, only for synced issues.
        if (issue != null && issue.isValid() && issue.getPhase() != phase.getPhase()) {

            long now = System.currentTimeMillis();
            dataStore.executeTransaction((realm) -> { applyPhaseChange(phase, now, realm); });

            // Add activity if issue is synced
            if (issue.isSynced()) {
                addPhaseChangedActivity(issue, phase.getPhase(), now);
            }

            updatePhaseLabel();
        }
    }

    public final void updatePhaseLabel() {
        Phase phase = Phase.fromInt(issue.getPhase());
        // An undefined phase shows an empty label.
        if (phase != Phase.UNDEFINED) {
            phaseLabel.setText(phase.getDescription());
        } else {
            phaseLabel.setText("");
        }
    }

    /**
     * Runs in its own transaction after the phase transaction has finished. The new activity is
     * appended to the issue, the issue's update date is set to the same timestamp, and an ADD
     * event with type 4 is posted.
     */
    public final void addPhaseChangedActivity(Issue targetIssue, int phase, long timestamp) {
        dataStore.beginTransaction();
        try {
            FCActivity activity = FCActivity.Factory.buildPhaseChangedActivity(dataStore.createUniqueObject(FCActivity.class),
                    new Date(timestamp), host.getController().getAuthor(), targetIssue, phase);
            targetIssue.getActivities().add(activity);
            targetIssue.setUpdateDate(timestamp);
            dataStore.syncObjects(host, Issue.class);
            eventBus.post(new IssueActivityEvent(activity, 4, IssueActivityEvent.Action.ADD));
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Failed to add tracking activity", e);
            dataStore.cancelTransaction();
        }
    }

    public final void addTrackingActivity(int type, long timestamp) {
        dataStore.beginTransaction();
        try {
            // Built with the issue's current author, the given timestamp and the new issue type.
            FCActivity activity = FCActivity.Factory.buildTrackingActivity(dataStore.createUniqueObject(FCActivity.class), new Date(timestamp), host.getController().getAuthor(), issue, type);
            issue.getActivities().add(activity);
            issue.setUpdateDate(timestamp);
            dataStore.syncObjects(host, Issue.class);
            // Like submitComment, this gives the new activity tag 0 and reports the insert at the
            // adapter's last position.
            activitiesAdapter.putTag(activity.getUniqueId(), 0);
            eventBus.post(new IssueActivityEvent(activity, 4, IssueActivityEvent.Action.ADD));
            activitiesAdapter.notifyItemInserted(activitiesAdapter.getItemCount() - 1);
        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, "Failed to add tracking activity", e);
            dataStore.cancelTransaction();
        }
    }

    /**
     * Text the map's comment tools send to the comment field.
     */
    public void handleCommentEvent(CommentTextEvent event) {
        // Comment text from other sources goes through the same path as applyTextEvent.
        applyTextEvent(event);
    }

    /**
     * Applies text from another source to the comment input.
     *
     * @param event The text event
     */
    public void applyTextEvent(CommentTextEvent event) {
        // APPEND starts a new line when the field already has text: "Fix door" plus "Check hinge"
        // becomes "Fix door\nCheck hinge". REPLACE swaps the whole text, and any other mode leaves
        // it unchanged; each edit reaches the draft through the watcher.
        if (event.mode == CommentTextEvent.Mode.APPEND) {
            if (commentInput.getText().length() > 0) {
                commentInput.append("\n");
            }
            commentInput.append(event.text);
        } else if (event.mode == CommentTextEvent.Mode.REPLACE) {
            commentInput.setText(event.text);
            commentInput.setSelection(commentInput.length());
        }

        // If requested, also click the send button
        if (event.submit) {
            // performClick goes through onSendClicked, so the text just applied is submitted by
            // submitComment.
            sendButton.performClick();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setShowImageFlowEnabled(boolean showImageFlowEnabled) {
        this.showImageFlowEnabled = showImageFlowEnabled;
    }

    private void onSendClicked(View view) {
        submitComment();
    }

    private boolean onCommentEditorAction(TextView view, int actionId, KeyEvent event) {
        // The IME Done action submits. Enter on key-up or D-pad center inserts a newline.
        // Returning true consumes every editor action, including Enter key-down events, which do
        // nothing.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitComment();
        } else if (event != null) {
            if ((event.getAction() == KeyEvent.ACTION_UP
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                // Add a new line instead of submitting
                view.append("\n");
            }
        }
        return true;
    }

    private void onImageClicked(View view) {
        // Open the edit dialog, send the image for editing event
        if (savedComment.image() != null) {
            // The draft image is sent for editing by its absolute path under host's files
            // directory, tagged with this view's uniqueId.
            String imagePath = new File(host.getFilesDir(), savedComment.image().getFilename())
                    .getAbsolutePath();
            eventBus.post(new ImageResourceSpec(uniqueId, 103,
                    1, ImageResource.ImageTarget.ACTIVITY_IMAGE, imagePath));
        }
    }

    private void onRemoveImage(View view) {
        // Only the draft's image is released; its text stays, and the send button follows what
        // remains.
        savedComment.releaseImage(host);
        imagePlaceholder.setVisibility(View.GONE);
        sendButton.setEnabled(savedComment.hasContent());
    }

    /**
     * Dispatches on the clicked view id, for the label views and the layouts alike. Accept and
     * refuse ask the controller for the target status again, so a status that has gone away since
     * the buttons were drawn only refreshes the buttons. A refuse status that means deletion posts
     * a DELETED change. Contest and reopen post a state change with no status and a dispute state
     * value.
     */
    private void onWorkflowAction(View view) {
        final int id = view.getId();
        final IssueFilter workflow = host.getController().getIssueWorkflow();
        Workflow.Status workflowStatus;
        switch (id) {
            case R.id.workflowActionAccept:
            case R.id.workflowActionAcceptLayout:
                workflowStatus = host.getController().getAcceptStatus(workflow, this.issue);
                if (workflowStatus != null) {
                    eventBus.post(new ChangeEvent(this.issue.getUniqueId(), ChangeEvent.ChangeType.STATE_CHANGED, workflowStatus));
                } else {
                    updateWorkflowButtons(workflow);
                }
                break;
            case R.id.workflowActionContest:
            case R.id.workflowActionContestLayout:
                Analytics.getInstance().logEvent("contest", AnalyticsScreen.Issues.getScreenName());
                updateWorkflowButtons(workflow);

                eventBus.post(new ChangeEvent(this.issue.getUniqueId(),
                        ChangeEvent.ChangeType.STATE_CHANGED, null,
                        DisputeState.CONTESTED.getDisputeState()));
                break;
            case R.id.workflowActionRefuse:
            case R.id.workflowActionRefuseLayout:
                Analytics.getInstance().logEvent("refuse", AnalyticsScreen.Issues.getScreenName());
                workflowStatus = host.getController().getRefuseStatus(workflow, this.issue);
                if (workflowStatus != null) {
                    if (workflowStatus.isDeletion()) {
                        eventBus.post(new ChangeEvent(this.issue.getUniqueId(), ChangeEvent.ChangeType.DELETED, Boolean.TRUE));
                    } else {
                        eventBus.post(new ChangeEvent(this.issue.getUniqueId(), ChangeEvent.ChangeType.STATE_CHANGED, workflowStatus));
                    }
                } else {
                    this.refreshWorkflowMenu();
                    updateWorkflowButtons(workflow);
                }
                break;
            case R.id.workflowActionReopen:
            case R.id.workflowActionReopenLayout:
                Analytics.getInstance().logEvent("reopen", AnalyticsScreen.Issues.getScreenName());
                updateWorkflowButtons(workflow);

                eventBus.post(new ChangeEvent(this.issue.getUniqueId(),
                        ChangeEvent.ChangeType.STATE_CHANGED, null,
                        DisputeState.NOT_CONTESTED_NOR_REFUSED.getDisputeState()));
                break;
        }
    }

    private void onOptionsClicked(View view) {
        // Users who cannot edit the issue get no options popup.
        if (host.getController().getLocator().canEditIssue(issue)) {
            openIssueDelegate();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any action click first closes an open overflow popup. The popup rows are the same action
        // views with this listener, so picking one both closes the popup and runs the action.
        if (overflowPopup != null) {
            overflowPopup.dismiss();
            overflowPopup = null;
        }
        Bundle bundle = new Bundle();
        switch (id) {
            case R.id.activity_3D_capture:
                bundle.putString("content_type", "map");
                Analytics.getInstance().logEvent("add_image", AnalyticsScreen.Issues.getScreenName(), bundle);
                eventBus.post(new ImageResourceSpec(uniqueId, 105, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE,
                        issue.getUniqueId()));
                break;
            case R.id.activity_actions_overflow_button: {
                overflowPopup = new PopupWindow(this);
                View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_entities_overflow, null);
                ListView entitiesList = (ListView) popupView.findViewById(R.id.entitiesList);
                entitiesList.setAdapter(overflowAdapter);
                entitiesList.setOnItemClickListener(null);
                overflowPopup.setContentView(popupView);
                // One square row per overflow action plus the list's padding. Example: 3 overflow
                // actions, actionsHeight 100 and 8 px top and bottom padding give 316 px.
                overflowPopup.setHeight(overflowViews.size() * actionsHeight + entitiesList.getPaddingTop()
                        + entitiesList.getPaddingBottom());
                overflowPopup.setWidth(actionsHeight + entitiesList.getPaddingLeft() + entitiesList.getPaddingRight());
                overflowPopup.setOutsideTouchable(true);
                overflowPopup.setFocusable(true);
                overflowPopup.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_actions_overflow));
                // Shown below the overflow button, shifted right by half its width and up by half
                // its height.
                overflowPopup.showAsDropDown(overflowButton, overflowButton.getMeasuredWidth() / 2,
                        -overflowButton.getMeasuredHeight() / 2);
                // The list's adapter is detached when the popup closes.
                overflowPopup.setOnDismissListener(() -> entitiesList.setAdapter(null));
                break;
            }
            case R.id.activity_addDate: {
                Analytics.getInstance().logEvent("add_deadline", AnalyticsScreen.Issues.getScreenName());
                // The deadline applies to the second workflow status (index 1), so the status list
                // needs at least two entries. The dialog starts at that status's current limit
                // date.
                List<Workflow.Status> statuses = host.getController().getIssueStatuses();
                Date limitDate = issue.getLimitDateForState(statuses.get(1).getValue());
                CalendarViewDialog dialog = new CalendarViewDialog(view.getContext(), host, eventBus)
                        .setSelectedDate(limitDate);
                // An unmanaged type 2 activity is built only to get the workflow's description for
                // the dialog title; it is never added to the issue.
                FCActivity activity = new FCActivity();
                activity.init();
                activity.setType(2);
                activity.setToState(statuses.get(1).getValue());
                dialog.setTitleText(host.getController().getIssueWorkflow().getActivityDescription(activity));
                dialog.show();
                break;
            }
            case R.id.activity_annotate:
                bundle.putString("content_type", "drawing");
                Analytics.getInstance().logEvent("add_image", AnalyticsScreen.Issues.getScreenName(), bundle);
                eventBus.post(new ImageResourceSpec(uniqueId, 103, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));
                break;
            case R.id.activity_comments_history: {
                List<FCActivity> recentComments = issue.getRecentComments();
                List<String> comments = new ArrayList<>();
                for (FCActivity activity : recentComments) {
                    comments.add(activity.getComment());
                }
                // Choosing a past comment replaces the composer text through
                // onRecentCommentSelected.
                RecentCommentsDialog dialog = new RecentCommentsDialog(getContext(), comments);
                dialog.setOnCommentSelectedListener((dialogInterface, which) ->
                        onRecentCommentSelected(comments, dialogInterface, which));
                dialog.show();
                break;
            }
            case R.id.activity_gallery:
                bundle.putString("content_type", "library");
                Analytics.getInstance().logEvent("add_image", AnalyticsScreen.Issues.getScreenName(), bundle);
                eventBus.post(new ImageResourceSpec(uniqueId, 100, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));
                break;
            case R.id.activity_photo:
                bundle.putString("content_type", "camera");
                Analytics.getInstance().logEvent("add_image", AnalyticsScreen.Issues.getScreenName(), bundle);
                eventBus.post(new ImageResourceSpec(uniqueId, 101, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));
                break;
            case R.id.activity_plan:
                // Opened non-cancelable with the file name of the issue layer's blueprint, which
                // refreshWorkflowMenu required to be valid before enabling this action.
                mapExtractDialog = new MapExtractDialog(getContext(), host, uniqueId,
                        issue.getLayer().getBlueprint().getFilename(), eventBus, dataStore, true, false);
                if (!mapExtractDialog.getDialog().isShowing()) {
                    mapExtractDialog.setCancelable(false);
                    mapExtractDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Serves the existing action views as list rows instead of inflating new ones. getView ignores
     * convertView and copies the view's current params into AbsListView params, keeping the square
     * size set by layoutActionViews. Item ids are the view ids.
     */
    public static class ActionViewAdapter extends BaseAdapter {
        public final List<View> views;
        public ActionViewAdapter(List<View> views) {
            this.views = views;
        }
        @Override
        public int getCount() {
            return views.size();
        }
        @Override
        public Object getItem(int position) {
            return views.get(position);
        }
        @Override
        public long getItemId(int position) {
            return views.get(position).getId();
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = views.get(position);
            view.setLayoutParams(new AbsListView.LayoutParams(view.getLayoutParams()));
            return view;
        }
    }

    private void onRecentCommentSelected(List<String> comments, DialogInterface dialog, int index) {
        // Setting the text fires the watcher, so the selected comment becomes the draft; the
        // cursor moves to the end.
        commentInput.setText((CharSequence) comments.get(index));
        commentInput.setSelection(commentInput.length());
        dialog.dismiss();
    }

/**
 * Handles toolbar menu items for one details view. It reads that view's state through the static
 * accessors at click time, so it always sees the current issue. Unknown items return false.
 */
public static class ToolbarMenuHandler implements Toolbar.OnMenuItemClickListener {
    public final IssueDetailsView detailsView;

    public ToolbarMenuHandler(IssueDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_issue_change_layer: {
                ChangeLayerDialog dialog = new ChangeLayerDialog(detailsView.getContext(),
                        hostOf(detailsView), issueOf(detailsView), eventBusOf(detailsView));
                dialog.show();
                return true;
            }
            case R.id.action_delete:
                // Users who cannot delete the issue see the menu and the workflow buttons
                // refreshed, and nothing is posted.
                if (hostOf(detailsView).getController().getLocator().canDeleteIssue(issueOf(detailsView))) {
                    eventBusOf(detailsView).post(new ChangeEvent(issueOf(detailsView).getUniqueId(),
                            ChangeEvent.ChangeType.DELETED, Boolean.TRUE));
                } else {
                    detailsView.refreshWorkflowMenu();
                    refreshWorkflowOf(detailsView, hostOf(detailsView).getController().getIssueWorkflow());
                }
                return true;
            case R.id.action_add_library_item: {
                Analytics.getInstance().logEvent("edit_library", AnalyticsScreen.Issues.getScreenName());
                LibraryBrowser dialog = new LibraryBrowser(detailsView.getContext(),
                        hostOf(detailsView), eventBusOf(detailsView),
                        65587, false, false);
                // The browser opens with the issue's first library item preselected, or with none
                // when the issue has no library items.
                dialog.setSelectedItem(issueOf(detailsView).getLibraryItems().size() > 0
                        ? issueOf(detailsView).getLibraryItems().first() : null);
                dialog.show();
                return true;
            }
        }
        return false;
    }
}

public static String getLogTag() {
    return TAG;
}

/**
 * These static accessors let the nested handler and the anonymous delegate listener reach this
 * view's fields and methods.
 */
public static ProjectContext hostOf(IssueDetailsView detailsView) {
    return detailsView.host;
}

public static EventBus eventBusOf(IssueDetailsView detailsView) {
    return detailsView.eventBus;
}

public static void refreshWorkflowOf(IssueDetailsView detailsView, IssueFilter workflow) {
    detailsView.updateWorkflowButtons(workflow);
}

public static void refreshHeaderOf(IssueDetailsView detailsView) {
    detailsView.refreshHeader();
}

public static View inputButtonOf(IssueDetailsView detailsView) {
    return detailsView.sendButton;
}

public static SavedFlowComment savedCommentOf(IssueDetailsView detailsView) {
    return detailsView.savedComment;
}

@Subscribe
public void onPermissionResultEvent(PermissionResultEvent event) {
    // Any permission result clears the pending activity, so after a denial the save is dropped.
    if (event.getGranted() && pendingPermissionActivity != null) {
        SharingUtils.saveImage(host, pendingPermissionActivity.getImage());
    }
    pendingPermissionActivity = null;
}

/**
 * Called when an image for the comment composer has been loaded.
 */
@Subscribe
public void onActivityFlowImageLoaded(ImageEntry entry) {
    // Ignore images with an empty file
    if (new File(host.getFilesDir(), entry.image.getFilename()).length() <= 0) {
        // File.length returns 0 for a missing file as well, so an absent file is rejected the same
        // way as an empty one.
        LogUtil.error(getClass().getSimpleName(),
                "Imported image with empty file content!");
        return;
    }

    // While paused, delete the file of a previous image that is not stored yet
    if (!resumed) {
        ImageResource image = savedComment.image();
        // Only an unmanaged image with a different file name has its file deleted, so a stored
        // image's file or the incoming file is never removed here.
        if (image != null
                && !image.isManaged()
                && !TextUtils.equals(savedComment.image().getFilename(),
                entry.image.getFilename())) {
            // Delete the old file
            boolean deleted = new File(host.getFilesDir(), savedComment.image().getFilename()).delete();
            LogUtil.info(TAG, "New image loaded, old deleted=" + deleted);
        }
    }
    // The new image replaces the draft's image. The send button is then clicked, so a loaded image
    // is posted at once together with any text in the composer.
    savedComment.image(entry.image);

    imagePlaceholder.setVisibility(View.VISIBLE);
    removeImageButton.setVisibility(savedComment.image().isSynced() ? View.GONE
            : View.VISIBLE);

    sendButton.setEnabled(true);
    ImageLoader.load(savedComment.image().getUrl(), host.getFilesDir().getAbsolutePath(),
            savedComment.image().getFilename(), imagePlaceholder);

    // Submit activity
    sendButton.performClick();
    hideKeyboard();

    final Workflow.State workflowState = host.getController().getWorkflowState();
    if (workflowState != null) {
        // After posting, the view closes itself through the navigation listener when the workflow
        // state is inactive and asks to close after an image.
        if (!workflowState.isActive() && workflowState.shouldCloseAfterImage()) {
            navigationClickListener.onClick(IssueDetailsView.this); // Hide view
        }
    }

    // Posted even when the view closed itself above.
    eventBus.post(new ActivityImageAddedEvent());
}

/**
 * Dismisses the overflow popup on configuration changes.
 *
 * @param change The configuration change event
 */
@Subscribe
public void onConfigurationChanged(ConfigChange change) {
    if (overflowPopup != null) {
        // The reference stays set here; onClick dismisses and clears it on the next action.
        overflowPopup.dismiss();
    }
}

/**
 * @param date The selected date
 */
@Subscribe
public void onDateSelected(Date date) {
    // Each Date received from the bus adds a limit-date activity for the second workflow status
    // and makes it the issue's limit date. The cached lateness values are reset the same way as in
    // removeActivity.
    List<Workflow.Status> statuses = host.getController().getIssueStatuses();
    Workflow.Status targetStatus = statuses.get(1);
    dataStore.beginTransaction();
    try {
        FCActivity activity = FCActivity.Factory.buildLimitDateActivity(
                dataStore.createUniqueObject(FCActivity.class), new Date(),
                host.getController().getAuthor(), issue, -1, targetStatus.getValue(), date);
        issue.getActivities().add(activity);
        issue.setLimitDate(activity);
        issue.setUpdateDate(System.currentTimeMillis());
        issue.forceBehind = false;
        issue.computedDiffDays = -1;
        dataStore.syncObjects(host, Issue.class);
        eventBus.post(new IssueActivityEvent(activity, 2, IssueActivityEvent.Action.ADD));
        // As with other appended activities, the insert is reported at the adapter's last
        // position.
        activitiesAdapter.notifyItemInserted(activitiesAdapter.getItemCount() - 1);
    } catch (Exception e) {
        LogUtil.errorWithThrowable(TAG, "Failed to add limit date activity", e);
        dataStore.cancelTransaction();
    }
    scrollListToBottom();
    hideKeyboard();
}

private void applyPhaseChange(Phase phase, long now, Realm realm) {
    // Runs inside dataStore.executeTransaction from setPhase, so the phase and the update date are
    // written in the same transaction.
    issue.setPhase(phase.getPhase());
    issue.setUpdateDate(now);
}

public static void changePhaseOf(IssueDetailsView detailsView, Phase phase) {
    detailsView.setPhase(phase);
}

public static void addTrackingActivityOf(IssueDetailsView detailsView, int type, long timestamp) {
    detailsView.addTrackingActivity(type, timestamp);
}

public static RealmStore dataStoreOf(IssueDetailsView detailsView) {
    return detailsView.dataStore;
}

public static Issue issueOf(IssueDetailsView detailsView) {
    return detailsView.issue;
}
}
