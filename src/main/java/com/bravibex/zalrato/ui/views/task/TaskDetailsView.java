package com.bravibex.zalrato.ui.views.task;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.Phase;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.ui.dialogs.ImageDialog;
import com.bravibex.zalrato.ui.views.SegmentedRadioButton;
import com.todddavies.components.progressbar.ProgressWheel;

import app.core.AnalyticsScreen;
import app.core.Analytics;
import app.core.TaskChangeEvent;
import app.core.CellStates;
import app.core.DecimalKeyListener;
import app.core.FontSpanFactory;
import app.core.ImageEntry;
import app.core.ImageLoader;
import app.core.ImageResourceSpec;
import app.core.IntegerKeyListener;
import app.core.LocationJoiner;
import app.core.LogUtil;
import app.core.MenuTinter;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.SimpleTextWatcher;
import app.core.StringUtils3;
import com.google.common.eventbus.Subscribe;
import app.core.TaskListManager;
import app.core.ProjectController;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import com.google.common.eventbus.EventBus;

public class TaskDetailsView extends FrameLayout {

    public final DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT);
    public final DateFormat localeDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
    public final DecimalFormat decimalFormat = new DecimalFormat("#.###");

    public ProjectContext projectCache;
    public RealmStore realmStore;
    public EventBus eventBus;

    public Task task;
    public Toolbar toolbar;
    public ToolbarMenuCallback menuCallback;
    public ToolbarMenuCallback externalMenuCallback;
    public ProjectController session;
    public boolean unsubscribed = true;

    public final String uniqueId = UUID.randomUUID().toString();

    public LocationJoiner joiner;

    public HeaderViewHolder headerHolder;
    public ContentViewHolder contentHolder;

    public LinearLayout container;

    public boolean ignoreStateChange = false;

    public TaskDetailsView(Context context) {
        super(context);
        init(context);
    }

    public TaskDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaskDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void setSubtitle(String subtitle) {
        Spannable subtitleSpannable = null;
        if (subtitle != null) {
            subtitleSpannable = FontSpanFactory.createSpannable(subtitle, "museo-sans-300");
        }

        toolbar.setSubtitle(subtitleSpannable);
    }

    private void setTitle(String title) {
        toolbar.setTitle(FontSpanFactory.createSpannable(title, "museo-sans-500"));
    }

    public final boolean saveMediaResource() {
        realmStore.beginTransaction();
        try {
            contentHolder.pendingImage = realmStore.copyToRealmOrUpdate(contentHolder.pendingImage);
            realmStore.syncObjects(projectCache, MediaResource.class);
            return true;
        }
        catch (Exception e) {
            LogUtil.errorWithThrowable(getClass().getSimpleName(), "An exception has occurred while saving MediaResource", e);
            realmStore.commitTransaction();
            return false;
        }
    }

    public void refreshHeader() {
        headerHolder.refresh();
    }

    public void updateToolbar() {
        toolbar.getMenu().clear();
        if (menuCallback != null) {
            menuCallback.prepareMenu(toolbar);
        }
        MenuTinter.tint(getContext(), toolbar.getMenu());
    }

    public final void updateTitleAndSubtitle() {
        setTitle(task.isSynced() ? getContext().getString(R.string.task_details_format_title, task.getIndex()) : getContext().getString(R.string.dialog_tasks_create_title));
        setSubtitle(getContext().getString(R.string.task_details_updated_by_format,
                task.lastUpdatedBy().getNameOrEmail(),
                dateFormat.format(task.lastUpdatedAt())));

    }

    public ContentViewHolder getContentViewHolder() {
        return contentHolder;
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_task_details, this, true);
        headerHolder = new HeaderViewHolder(context, findViewById(R.id.taskDetailsHeader));
        contentHolder = new ContentViewHolder(findViewById(R.id.taskDetails));
        container = (LinearLayout) findViewById(R.id.taskContainer);

        joiner = new LocationJoiner(" \u2022 ", true);
    }

    public void setup(ProjectContext projectCache, RealmStore realmStore, EventBus eventBus, Toolbar toolbar, ToolbarMenuCallback menuCallback) {
        this.projectCache = projectCache;
        this.session = this.projectCache.getListener();
        this.realmStore = realmStore;
        this.eventBus = eventBus;
        this.toolbar = toolbar;
        this.externalMenuCallback = menuCallback;
        this.menuCallback = new ToolbarMenuHandler(this);
        this.toolbar.setOnMenuItemClickListener(this.menuCallback);
    }

    public boolean isSubscribed() {
        return !unsubscribed;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void subscribe() {
        unsubscribed = false;
        if (eventBus != null) {
            eventBus.register(this);
        }
    }

    public void unsubscribe() {
        unsubscribed = true;
        if (eventBus != null) {
            eventBus.unregister(this);
        }

        if (task.isValid()) {
            saveImage();
            saveComment();
        }

        if (contentHolder.getPendingImage() != null && !contentHolder.getPendingImage().isManaged()) {
            contentHolder.getPendingImage().deleteResources(projectCache.getFilesDir());
        }

        contentHolder.clearPending();
    }

    public void refresh() {

        boolean localEditable = session.getLocator().canEdit(task);

        //when user is not able to update do not edit the view
        setChildrenEnabled(localEditable, container);

        refreshHeader();
        contentHolder.bind(localEditable);

        updateTitleAndSubtitle();
        updateToolbar();
    }

    public final void setChildrenEnabled(final boolean enabled, ViewGroup mr) {
        for (int i = 0; i < mr.getChildCount(); i++) {
            View child = mr.getChildAt(i);
            if (!(child instanceof PhotoImageView)) {
                child.setEnabled(enabled);
            }
            if (child instanceof ViewGroup){
                setChildrenEnabled(enabled, (ViewGroup) child);
            }
        }
    }

    /***
     * Checks the state radio button that matches the given progress
     * @param progress need to update header
     */
    public void applyProgress(int progress) {
        headerHolder.checkRadioForProgress(progress);
    }

    public void saveComment() {
        if (contentHolder.getPendingComment() != null
                && task.getComment() != null
                && contentHolder.getPendingComment().equals(task.getComment())) {
            return;
        }

        if (contentHolder.getPendingComment() != null) {

            if (task.getComment() != null) {
                Analytics.getInstance().track("comment_modify", AnalyticsScreen.Tasks.getValue());
            }
            else {
                Analytics.getInstance().track("comment_add", AnalyticsScreen.Tasks.getValue());
            }

            realmStore.beginTransaction();
            task.setComment(contentHolder.getPendingComment(), session.getAuthor().getId(), session.getAuthor().getNameOrEmail(), contentHolder.getPendingCommentDate());
            task.updatedBy(session.getAuthor());
            realmStore.syncObjects(projectCache, Task.class);
        }
        else if (task.getComment() != null
                && !task.getComment().isEmpty()
                && contentHolder.getPendingComment() == null) {

            Analytics.getInstance().track("comment_modify", AnalyticsScreen.Tasks.getValue());

            realmStore.beginTransaction();
            task.setComment(null, -1L, null, null);
            task.updatedBy(session.getAuthor());
            realmStore.syncObjects(projectCache, Task.class);
        }
    }

    public void saveImage() {
        if (contentHolder.getPendingImage() != null
                && task.getImage() != null
                && contentHolder.getPendingImage().getMd5().equals(task.getImage().getMd5())) {
            return;
        }

        if (contentHolder.getPendingImage() != null && saveMediaResource()) {
            realmStore.beginTransaction();

            if (task.getImage() != null) {

                MediaResource m = task.getImage();
                m.deleteResources(projectCache.getFilesDir());
                m.setDeleted(true);

                Analytics.getInstance().track("picture_modify", AnalyticsScreen.Tasks.getValue());
            }
            else {
                Analytics.getInstance().track("picture_add", AnalyticsScreen.Tasks.getValue());
            }

            task.setImage(contentHolder.getPendingImage(), session.getAuthor().getId(), session.getAuthor().getNameOrEmail(), contentHolder.getPendingImageDate());
            task.updatedBy(session.getAuthor());
            realmStore.syncObjects(projectCache, Task.class);
        }
    }

    public class HeaderViewHolder {

        @BindView(R.id.task_states_layout) public RadioGroup mRadioGroup;
        @BindView(R.id.type) public TextView type;
        @BindView(R.id.company) public TextView company;
        @BindView(R.id.zone) public TextView zone;
        @BindView(R.id.phase) public TextView phase;

        @BindView(R.id.task_state_todo) public SegmentedRadioButton mTodoButton;
        @BindView(R.id.task_state_in_progress) public SegmentedRadioButton mInProgressButton;
        @BindView(R.id.task_state_done) public SegmentedRadioButton mDoneButton;

        public boolean refreshing;

        public HeaderViewHolder(Context context, View v) {
            ButterKnife.bind(this, v);

            View eye = v.findViewById(R.id.taskView);
            eye.setVisibility(View.GONE);
            ((View)eye.getParent()).setBackgroundColor(Color.TRANSPARENT);

            mRadioGroup.setOnCheckedChangeListener(this::onStateChecked);

            mTodoButton.setCheckedColor(TaskListManager.TaskState.TODO.getBackgroundColor());
            mInProgressButton.setCheckedColor(TaskListManager.TaskState.IN_PROGRESS.getBackgroundColor());
            mDoneButton.setCheckedColor(TaskListManager.TaskState.DONE.getBackgroundColor());
        }

        private void onStateChecked(RadioGroup radioGroup, int resId) {
            if (task != null && task.isValid() && !refreshing) {

                int currentState = task.getState();
                int newState = -1;
                Bundle bnd = new Bundle();
                switch (resId) {
                    case R.id.task_state_todo:
                        newState = 0;
                        bnd.putString("content_type", "todo");
                        Analytics.getInstance().track("list_edit_status", AnalyticsScreen.Tasks.getValue());
                        break;
                    case R.id.task_state_in_progress:
                        newState = 1;
                        bnd.putString("content_type", "in_progress");
                        Analytics.getInstance().track("list_edit_status", AnalyticsScreen.Tasks.getValue());
                        break;
                    case R.id.task_state_done:
                        newState = 2;
                        bnd.putString("content_type", "done");
                        Analytics.getInstance().track("list_edit_status", AnalyticsScreen.Tasks.getValue());
                        break;
                }

                if (newState != -1 && currentState != newState) {
                    applyStateToContent(newState);
                    realmStore.beginTransaction();
                    boolean modified = session.getTaskWorkflow().updateTaskState(task, newState, session.getAuthor());
                    realmStore.syncObjects(projectCache, Task.class);

                    if (modified) {
                        //notify state changed to parent listener
                        eventBus.post(new TaskChangeEvent(task.getUniqueId(), TaskChangeEvent.ChangeType.STATE_CHANGED, null));
                    }
                    //refresh content
                    contentHolder.applyProgressPercent(contentHolder.sliderValue);
                }
            }
        }

        public final void checkRadioForState(int state) {
            int id = R.id.task_state_todo;
            switch (state){
                case 2:
                    id = R.id.task_state_done;
                    break;
                case 1:
                    id = R.id.task_state_in_progress;
                    break;
            }
            this.mRadioGroup.check(id);
        }

        /***
         * Unified progress
         * @param seekbarProgress actual progress of cursor
         */
        public final void checkRadioForProgress(final int seekbarProgress) {
            int id = R.id.task_state_todo;
            if (seekbarProgress > 0 && seekbarProgress < 100) {
                id = R.id.task_state_in_progress;
            }
            else if (seekbarProgress == 100){
                id = R.id.task_state_done;
            }
            this.mRadioGroup.check(id);
        }


        public void refresh() {
            if (task != null && task.isValid()) {
                refreshing = true;

                if (task.getCategory() != null) {
                    type.setText(task.getCategory().getName());
                }
                else {
                    type.setText(null);
                }

                if (task.getCompany() != null) {
                    company.setText(task.getCompany().getName());
                }
                else {
                    company.setText(null);
                }

                String locationData = joiner.join(task, session.getLocalisation());
                if (TextUtils.isEmpty(locationData)) {
                    zone.setVisibility(View.GONE);
                }
                else {
                    zone.setText(locationData);
                    zone.setVisibility(View.VISIBLE);
                }

                Phase p = Phase.fromInt(task.getPhase());
                if (p != Phase.UNDEFINED) {
                    phase.setText(p.getDescription());
                }
                else {
                    phase.setText("");
                }

                checkRadioForState(task.getState());
                refreshing = false;
            }
        }

        public void applyStateToContent(int newState) {
            if (!ignoreStateChange) {
                switch (newState) {
                    case 0:
                        contentHolder.sliderValue = 0;
                        break;
                    case 1:
                        contentHolder.sliderValue = 30;
                        break;
                    case 2:
                        contentHolder.sliderValue = 100;
                        break;
                }
            }
        }
    }

    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (task != null && task.isValid() && eventBus != null) {
                eventBus.post(new TaskChangeEvent(task.getUniqueId(), TaskChangeEvent.ChangeType.UPDATED, task));
            }
        }
    };

    public void scheduleRefresh() {
        removeCallbacks(refreshRunnable);
        postDelayed(refreshRunnable, 150L);
    }

    public class ContentViewHolder {
        @BindView(R.id.task_start_date_label) public View mStartDateLabel;
        @BindView(R.id.task_start_date) public TextView mStartDate;

        @BindView(R.id.task_end_date_label) public View mEndDateLabel;
        @BindView(R.id.task_end_date) public TextView mEndDate;

        @BindView(R.id.progressWheel) public ProgressWheel mProgressWheel;
        @BindView(R.id.progressLabel) public TextView mProgress;
        @BindView(R.id.progressPercentLabel) public View mProgressPercentLabel;

        @BindView(R.id.task_remaining_time) public TextView mRemainingTime;

        @BindView(R.id.task_quantity_seekbar_layout) public View mQuantitySeekbarLayout;
        @BindView(R.id.task_quantity_seekbar) public SeekBar mQuantitySeekbar;
        @BindView(R.id.task_quantities_layout) public View mTextQuantitiesLayout;
        @BindView(R.id.task_achieved_quantity) public EditText mAchievedQuantity;
        @BindView(R.id.task_planned_quantity) public TextView mPlannedQuantity;
        @BindView(R.id.task_quantities_separator) public View mQuantitiesSeparator;
        @BindView(R.id.task_quantities_unit) public TextView mQuantitiesUnit;

        @BindView(R.id.task_stuck_switch) public Switch mStuckSwitch;
        @BindView(R.id.taskComment) public EditText mTaskComment;
        @BindView(R.id.taskPhoto) public PhotoImageView mTaskPhoto;
        @BindView(R.id.btnChangePhotoActions) public ImageView mChangePhotoActions;
        @BindView(R.id.labelPhoto) public TextView mLabelPhoto;
        @BindView(R.id.commentSeparator) public View mCommentSeparator;

        public CellStates.CellState currentState;

        public MediaResource pendingImage;
        public Date pendingImageDate;
        public String pendingComment;
        public Date pendingCommentDate;

        // progress percentage chosen with the slider or the state buttons
        public int sliderValue;

        public boolean progressOverride = false;

        public boolean updatingFromModel;
        public float quantityScale;

        public ContentViewHolder(View v) {
            ButterKnife.bind(this, v);
            mStuckSwitch.setOnCheckedChangeListener(this::onStuckChanged);

            mQuantitySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    sliderValue = progress;
                    ignoreStateChange = true;

                    if (fromUser) {
                        applyProgressPercent(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            mAchievedQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            mAchievedQuantity.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {

                    String modify = StringUtils3.replace(s.toString().trim(), ",", ".");
                    BigDecimal achievedBigDec = null;

                    if (!TextUtils.isEmpty(modify)) {
                        try {
                            achievedBigDec = new BigDecimal(Double.valueOf(modify), MathContext.DECIMAL32);
                        }
                        catch (NumberFormatException nfe) {
                        }
                    }
                    else {
                        achievedBigDec = new BigDecimal(0);
                    }

                    BigDecimal taskAchievedBigDec = new BigDecimal(task.getAchievedQuantity(), MathContext.DECIMAL32);

                    if (!updatingFromModel && achievedBigDec != null && achievedBigDec.compareTo(taskAchievedBigDec) != 0) {
                        realmStore.beginTransaction();
                        boolean modified = session.getTaskWorkflow().updateQuantity(task, achievedBigDec.doubleValue(), session.getAuthor());
                        realmStore.syncObjects(projectCache, Task.class);

                        if (modified) {
                            //notify progress changed to parent listener
                            refreshHeader();
                            updateStateColors();

                            eventBus.post(new TaskChangeEvent(task.getUniqueId(), TaskChangeEvent.ChangeType.STATE_CHANGED, null));
                        }

                        updateQuantities(true, false);

                        updateTitleAndSubtitle();
                        scheduleRefresh();
                    }
                }
            });
            mAchievedQuantity.setHint(String.format(Locale.getDefault(), "%d", 0));

            mTaskComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    pendingComment = s.toString().isEmpty() ? null : s.toString().trim();
                    pendingCommentDate = s.toString().isEmpty() ? null : new Date();
                }
            });

            mChangePhotoActions.setOnClickListener(this::onChangePhotoClick);
            mTaskPhoto.setOnClickListener(this::onPhotoClick);
        }

        private void onStuckChanged(CompoundButton buttonView, boolean isChecked) {
            if (task != null && task.isValid() && !updatingFromModel && isChecked != task.isStuck()) {
                realmStore.beginTransaction();
                task.setStuck(isChecked);
                task.updatedBy(session.getAuthor());
                realmStore.syncObjects(projectCache, Task.class);

                Analytics.getInstance().track(isChecked ? "stuck_add" : "stuck_remove", AnalyticsScreen.Tasks.getValue());

                updateTitleAndSubtitle();
                scheduleRefresh();
            }
        }

        private void onChangePhotoClick(View v) {
            publishImageRequest(101);
        }

        private void onPhotoClick(View v) {
            openImageDialog(pendingImage == null ? task.getImage() : pendingImage);
        }

        public void showPhoto(MediaResource image) {
            mTaskPhoto.setVisibility(View.VISIBLE);
            ImageLoader.load(image.getUrl(), projectCache.getFilesDir().getAbsolutePath(), image.getFilename(), mTaskPhoto);
        }

        public void bind(boolean localEditable) {

            if (!session.getLocator().canView(task)) {
                return;
            }

            mTaskComment.setEnabled(localEditable);
            mTaskComment.setVisibility(localEditable || (!localEditable && !mTaskComment.getText().toString().isEmpty()) ? View.VISIBLE : View.GONE);

            mChangePhotoActions.setVisibility(localEditable ? View.VISIBLE : View.GONE);
            mLabelPhoto.setVisibility(localEditable || (!localEditable && task.getImage() != null) ? View.VISIBLE : View.GONE);

            mCommentSeparator.setVisibility(mTaskComment.getVisibility() == View.GONE && mLabelPhoto.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);

            if (pendingImage != null) {
                showPhoto(pendingImage);
            }
            else if (task.getImage() != null) {
                showPhoto(task.getImage());
            }
            else {
                clearPhoto();
            }

            if (pendingComment != null) {
                setCommentText(pendingComment);
            }
            else if (task.getComment() != null) {
                setCommentText(task.getComment());
            }
            else {
                setCommentText("");
            }

            updatingFromModel = true;
            updateStateColors();

            if (task.getPlannedStartDate() != null) {
                mStartDateLabel.setVisibility(View.VISIBLE);
                mStartDate.setText(dateFormat.format(task.getPlannedStartDate()));
            }
            else {
                mStartDateLabel.setVisibility(View.INVISIBLE);
                mStartDate.setText(null);
            }
            if (task.getPlannedEndDate() != null) {
                mEndDateLabel.setVisibility(View.VISIBLE);
                mEndDate.setText(dateFormat.format(task.getPlannedEndDate()));
            }
            else {
                mEndDateLabel.setVisibility(View.INVISIBLE);
                mEndDate.setText(null);
            }

            Resources r = getResources();
            int remainingTimeInDays = task.getPlannedEndDate() == null ? 0 : Math.round((task.getPlannedEndDate().getTime() - System.currentTimeMillis()) / 1000 / 3600 / 24);
            if (remainingTimeInDays == 0) {
                mRemainingTime.setVisibility(View.GONE);
            }
            else if (remainingTimeInDays < 0) {
                mRemainingTime.setVisibility(View.VISIBLE);
                mRemainingTime.setText(r.getString(R.string.task_detail_time_late, r.getQuantityString(R.plurals.generic_days, -remainingTimeInDays, -remainingTimeInDays)));
            }
            else {
                mRemainingTime.setVisibility(View.VISIBLE);
                mRemainingTime.setText(r.getString(R.string.task_detail_time_left, r.getQuantityString(R.plurals.generic_days, remainingTimeInDays, remainingTimeInDays)));
            }

            mStuckSwitch.setChecked(task.isStuck());

            if (task.getCategory().getQuantityType() == TaskCategory.QuantityType.Unit.getValue()) {
                mAchievedQuantity.setKeyListener(new IntegerKeyListener());
                mQuantitiesUnit.setText(null);
            }
            else {
                mAchievedQuantity.setKeyListener(new DecimalKeyListener());
                mQuantitiesUnit.setText(task.getCategory().getUnitName());
            }

            updateQuantities(true, true);
            updatingFromModel = false;
        }

        public final void setAchievedText(double aQuantity) {
            if (task.getPlannedQuantity() != -1) {
                mAchievedQuantity.setText(decimalFormat.format(aQuantity));
                mAchievedQuantity.setSelection(mAchievedQuantity.getText().length());
            }
        }

        public final void updateProgress() {
            setProgressOverride(true);
            if (task.getPlannedQuantity() <= 0) {
                BigDecimal achievedQ = task.getAchievedQuantity() < 0 ? new BigDecimal(0) : new BigDecimal(task.getAchievedQuantity(), MathContext.DECIMAL32);

                mProgress.setText(decimalFormat.format(achievedQ.doubleValue()));
                mProgressPercentLabel.setVisibility(View.GONE);
                mProgressWheel.setProgress(0);
            }
            else {

                int currentSweep = (int) Math.floor(sliderValue * 3.6);

                if (mProgressWheel.getProgress() != currentSweep) {
                    mProgressWheel.setProgress(currentSweep);

                    int newProgress = (int) Math.floor(sliderValue);
                    String fmt = "%d";
                    if (sliderValue > 100){
                        fmt = ">100";
                    }

                    mProgress.setText(String.format(Locale.getDefault(), fmt, newProgress));
                    mProgressPercentLabel.setVisibility(View.VISIBLE);

                    mQuantitySeekbar.setProgress(newProgress);
                }
            }
        }

        public void updateQuantities(boolean updateSeekbar, boolean updateQuantities) {
            updatingFromModel = true;

            BigDecimal plannedQBigDec = new BigDecimal(task.getPlannedQuantity(), MathContext.DECIMAL32);
            BigDecimal achievedQBigDec = task.getAchievedQuantity() < 0 ? new BigDecimal(0) : new BigDecimal(task.getAchievedQuantity(), MathContext.DECIMAL32);

            if (updateSeekbar) {

                int maxVal = -1;
                if (plannedQBigDec.floatValue() <= 0) {
                    maxVal = -1;
                    quantityScale = 1;
                }
                else if (task.getCategory().getQuantityType() == TaskCategory.QuantityType.Unit.getValue() && task.getCategory().getQuantityManagementType() != TaskCategory.QuantityManagementType.None.getValue()) {
                    quantityScale = 1;
                    maxVal = plannedQBigDec.intValue();
                }
                else if (plannedQBigDec.intValue() < 100) {
                    quantityScale = 100;
                    maxVal = Math.round(plannedQBigDec.floatValue() * quantityScale);
                }
                else {
                    quantityScale = 1;
                    maxVal = plannedQBigDec.intValue();
                }

                //hide the seekbar when there is no planned quantity
                if (maxVal != -1) {
                    mQuantitySeekbarLayout.setVisibility(View.VISIBLE);
                }
                else {
                    mQuantitySeekbarLayout.setVisibility(View.GONE);
                }
            }

            if (task.getCategory().getQuantityManagementType() == TaskCategory.QuantityManagementType.None.getValue()) {
                mTextQuantitiesLayout.setVisibility(View.GONE);
            }
            else {
                if (updateQuantities) {

                    if (task.getAchievedQuantity() <= 0) {
                        //using hint to show 0
                        mAchievedQuantity.setText(null);
                    }
                    else {
                        String modify = StringUtils3.replace(mAchievedQuantity.getText().toString().trim(), ",", ".");
                        BigDecimal achievedPrevBigDec;
                        try {
                            achievedPrevBigDec = new BigDecimal(Double.valueOf(modify), MathContext.DECIMAL32);
                        }
                        catch (Exception e) {
                            achievedPrevBigDec = new BigDecimal(0);
                        }

                        //edition has not been done manually
                        if (!achievedQBigDec.equals(achievedPrevBigDec)) {
                            setAchievedText(achievedQBigDec.doubleValue());
                        }
                    }
                }
                if (task.getPlannedQuantity() > 0) {
                    mPlannedQuantity.setText(decimalFormat.format(plannedQBigDec.doubleValue()));
                    mPlannedQuantity.setVisibility(View.VISIBLE);
                    mQuantitiesSeparator.setVisibility(View.VISIBLE);
                }
                else {
                    mPlannedQuantity.setVisibility(View.GONE);
                    mQuantitiesSeparator.setVisibility(View.GONE);
                }

                mTextQuantitiesLayout.setVisibility(View.VISIBLE);
            }


            if (task.getPlannedQuantity() <= 0) {
                mProgress.setText(decimalFormat.format(achievedQBigDec.doubleValue()));
                mProgressPercentLabel.setVisibility(View.GONE);
                mProgressWheel.setProgress(0);
            }
            else {

                double progressPct = task.getProgress() * 100;
                if (hasProgressOverride()) {
                    progressPct = sliderValue;
                    setProgressOverride(false);
                }

                int currentSweep = (int) Math.floor(3.6 * progressPct);

                if (mProgressWheel.getProgress() != currentSweep) {
                    mProgressWheel.setProgress(currentSweep);

                    int newProgress = (int) Math.floor(progressPct);
                    String fmtProgress = "%d";
                    if (progressPct > 100){
                        fmtProgress = ">100";
                    }
                    mProgress.setText(String.format(Locale.getDefault(), fmtProgress, newProgress));

                    mProgressPercentLabel.setVisibility(View.VISIBLE);

                    mQuantitySeekbar.setProgress(newProgress);
                }
            }

            updatingFromModel = false;
            ignoreStateChange = false;
        }

        public void updateStateColors() {
            CellStates.CellState state = session.getTaskWorkflow().stateOf(task);
            if (currentState != state){
                mProgressWheel.setBarColor(state.getAccentColor());
                mProgress.setTextColor(state.getAccentColor());
                currentState = state;
            }
        }

        /***
         * Unified progress
         * @param seekbarProgress cursor position
         */
        public final void applyProgressPercent(int seekbarProgress) {
            updateProgress();
            applyProgress(seekbarProgress);
            updateStateColors();
            // update achieved quantity
            setAchievedText(task.getPlannedQuantity() * seekbarProgress / 100);
        }

        public String getPendingComment() {
            return pendingComment;
        }

        public Date getPendingCommentDate() {
            return pendingCommentDate;
        }

        public MediaResource getPendingImage() {
            return pendingImage;
        }

        public Date getPendingImageDate() {
            return pendingImageDate;
        }

        public void clearPhoto() {
            mTaskPhoto.setImageBitmap(null);
            mTaskPhoto.setVisibility(View.GONE);
        }

        public void publishImageRequest(int requestCode) {
            eventBus.post(new ImageResourceSpec(uniqueId, requestCode, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));
        }

        public boolean hasProgressOverride() {
            return progressOverride;
        }

        public void clearPending() {
            pendingImage = null;
            pendingImageDate = null;
            pendingComment = null;
            pendingCommentDate = null;
        }

        public void setPending(MediaResource image, Date pendingImageDate) {
            this.pendingImage = image;
            this.pendingImageDate = pendingImageDate;
            showPhoto(pendingImage);
        }

        public void setProgressOverride(boolean progressOverride) {
            this.progressOverride = progressOverride;
        }

        public void setCommentText(String text) {
            mTaskComment.setText(text.trim());
        }

        public void openImageDialog(MediaResource mediaResource) {
            ImageResource res = new ImageResource();
            res.init();
            res.setFilename(mediaResource.getFilename());
            res.setUrl(mediaResource.getUrl());
            res.setId(mediaResource.getId());
            res.setMd5(mediaResource.getMd5());
            new ImageDialog(getContext(), projectCache, eventBus, res).show();
        }
    }

    public final String buildImageName(String path) {
        Date date = new Date();
        String extension = extensionOf(path);
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
        return String.format("Image %s %s%s", dateFormat.format(date), timeFormat.format(date), extension);
    }

    @Subscribe
    public void onImageImported(ImageEntry imageEntry) {
        if (uniqueId.equals(imageEntry.caption)) {
            MediaResource image = toMediaResource(imageEntry.image);
            contentHolder.setPending(image, new Date(image.getUpdateDate()));
        }
    }

    public final MediaResource toMediaResource(ImageResource imageResource) {
        MediaResource mr = new MediaResource();
        mr.init();
        mr.setFilename(imageResource.getFilename());
        mr.setId(imageResource.getId());
        mr.setUrl(imageResource.getUrl());
        mr.setByteSize(imageResource.getByteSize(projectCache));
        mr.setMd5(imageResource.getMd5());
        mr.setDisplayName(buildImageName(imageResource.getFilename()));
        mr.setMimeType(imageResource.getMimeType());
        mr.setMediaResourceType(MediaResource.MediaResourceType.TASK);
        mr.setUpdateDate(new Date().getTime());
        mr.setDeleted(false);
        return mr;
    }

    public final String extensionOf(String path) {
        String extension = "";
        int extensionPos = path.lastIndexOf('.');
        if (extensionPos > 0) {
            extension = path.substring(extensionPos);
        }
        return extension;
    }

    public interface ToolbarMenuCallback extends Toolbar.OnMenuItemClickListener {
        void prepareMenu(Toolbar toolbar);
    }

    public static class ToolbarMenuHandler implements ToolbarMenuCallback {

        public final TaskDetailsView owner;

        public ToolbarMenuHandler(TaskDetailsView owner) {
            this.owner = owner;
        }

        @Override
        public void prepareMenu(Toolbar toolbar) {

            if (owner.session.getLocator().canDelete(owner.task)) {
                toolbar.inflateMenu(R.menu.menu_delete_white);
            }

            if (owner.externalMenuCallback != null) {
                owner.externalMenuCallback.prepareMenu(toolbar);
            }
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_delete: {
                    if (owner.session.getLocator().canDelete(owner.task)) {
                        owner.eventBus.post(new TaskChangeEvent(owner.task.getUniqueId(), TaskChangeEvent.ChangeType.DELETED, Boolean.TRUE));
                    }
                    else {
                        owner.updateToolbar();
                    }
                    return true;

                }
            }

            return owner.externalMenuCallback != null && owner.externalMenuCallback.onMenuItemClick(menuItem);
        }
    }
}
