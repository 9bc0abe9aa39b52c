/*
 * Shows a dialog that creates a new visit remark or edits an existing one: comment, status,
 * deadline, reminder level, progress, assigned company and one photo. The constructor binds the
 * views, wires every listener and builds the status popup, then populateFields copies the given
 * remark into the widgets and into working fields (status, deadline, reminderLevel, company), and
 * initToolbar follows. Edits stay in those fields until save, when saveRemark runs commitRemark
 * inside a repository transaction that writes them to a new or existing remark and stamps the
 * section and its visit. Photos arrive asynchronously: launchImageCapture posts a request tagged
 * with sessionId on the event bus, and onImageImported accepts only entries whose caption matches,
 * so the dialog has to be registered through onShow first. onStop unregisters when hidden,
 * disposes the company subscription and deletes the file of any photo that was replaced.
 */
package com.bravibex.zalrato.ui.dialogs;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.RealmObject;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalrato.image.PhotoImageView;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.ReminderLevel;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.ui.ABaseActivity;

import app.core.AnalyticsScreen;
import com.google.common.eventbus.EventBus;
import app.core.BaseDialog;
import app.core.ColorResources;
import app.core.CompanyPickerDialog;
import com.google.common.eventbus.Subscribe;
import app.core.FCManager;
import app.core.ImageCache;
import app.core.ImageEntry;
import app.core.ImageLoader;
import app.core.ImageResourceSpec;
import app.core.ImageTask;
import app.core.LogUtil;
import app.core.PopupUtil;
import app.core.ProjectContext;
import app.core.RealmStore;
import io.realm.Realm;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class VisitRemarkEditDialog extends BaseDialog {

    /**
     * Random per dialog instance; it tags image requests so that onImageImported ignores images
     * imported for any other dialog on the same bus.
     */
    public final String sessionId = UUID.randomUUID().toString();
    public final RealmStore remarkRepository;
    public final VisitSection section;

    public EventBus eventBus;
    public ProjectContext appContext;
    public Resources resources;

    /**
     * Seeds the date picker; populateFields moves it to the stored deadline or six days ahead, and
     * onDateSet overwrites it with the picked date.
     */
    public final Calendar calendar;

    /**
     * Reused buffer for the "N%" label; updateProgressText empties it on every call.
     */
    public StringBuilder progressBuilder = new StringBuilder();
    public String percentageSign;

    public Disposable companySubscription;

    public LibraryItem company;

    public ListPopupWindow statusPopup;
    public DateFormat dateFormat;

    public TextView progressText;
    public SeekBar progressBar;
    public TextView statusText;
    public TextView deadlineText;
    public TextView reminderText;

    public ImageView statusArrow;
    public ImageView reminderArrow;
    public ImageView deadlineArrow;

    public EditText commentInput;
    /**
     * Realm remark being edited, null when creating; commitRemark points it at the written object.
     */
    public VisitRemark remark;
    /**
     * Null means no status chosen; commitRemark only writes a non-null status, so a null value
     * leaves the stored status as it is.
     */
    public VisitRemark.Status status;

    public EditText companyInput;

    public ImageView companyArrow;
    public ImageView clearProgressButton;
    public ImageView clearPhotoButton;
    public ImageView clearCompanyButton;
    public ImageView clearReminderButton;
    public ImageView clearDeadlineButton;
    public ImageView clearStatusButton;
    /**
     * Null means no deadline and is written as null by commitRemark.
     */
    public Date deadline;

    /**
     * Stays UNDEFINED until a level button is checked; commitRemark stores it through getLevelWs.
     */
    public ReminderLevel reminderLevel = ReminderLevel.UNDEFINED;

    public PhotoImageView photoView;
    public View photoContainer;

    public MenuItem saveMenuItem;
    public RadioGroup reminderGroup;
    public RadioButton levelOneButton;
    public RadioButton levelTwoButton;
    public RadioButton levelThreeButton;

    public VisitRemark originalRemark;

    /**
     * Set only by onImageImported; when non-null, commitRemark builds a new MediaResource from it.
     */
    public ImageResource importedImage;

    /**
     * Filename of the media replaced by a newly imported photo; onStop removes that file from the
     * image cache and from the files directory.
     */
    public String imageFileName = null;

    public MediaResource mediaResource = null;

    public VisitRemarkEditDialog(ABaseActivity activity, RealmStore remarkRepository, VisitSection section, VisitRemark remark, EventBus eventBus, ProjectContext appContext) {

        super(activity);
        setCancelable(true);
        this.appContext = appContext;
        this.resources = activity.getResources();
        this.remark = remark;
        if (remark != null) {
            // Snapshot taken before any edit, so hasNoChanges compares the edited remark against
            // its state when the dialog opened.
            this.originalRemark = new VisitRemark(remark);
        }
        this.section = section;

        this.remarkRepository = remarkRepository;

        this.dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT);

        this.statusPopup = new ListPopupWindow(activity);

        this.eventBus = eventBus;
        // launchStatusPopup turns off cancel-on-touch-outside while the popup is open, so a tap
        // outside closes only the popup; this listener turns it back on when the popup closes.
        this.statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            private void enableCancelOnTouchOutside() {

                VisitRemarkEditDialog.this.dialog.setCanceledOnTouchOutside(true);
            }

            @Override
            public void onDismiss() {

                // Posting defers the change until the view's message queue reaches it, after the
                // event that dismissed the popup has been handled.
                rootView.post(() -> enableCancelOnTouchOutside());
            }
        });
        // Layout root
        commentInput = rootView.findViewById(R.id.visit_remark_comment);
        statusText = rootView.findViewById(R.id.statusInput);
        statusArrow = rootView.findViewById(R.id.arrowStatus);
        reminderArrow = rootView.findViewById(R.id.arrowReminder);
        reminderText = rootView.findViewById(R.id.reminderInput);
        reminderGroup = rootView.findViewById(R.id.reminder);
        clearReminderButton = rootView.findViewById(R.id.clearReminder);
        clearStatusButton = rootView.findViewById(R.id.clearStatus);

        clearDeadlineButton = rootView.findViewById(R.id.clearDeadline);

        clearCompanyButton = rootView.findViewById(R.id.clearCompany);

        clearProgressButton = rootView.findViewById(R.id.clearProgress);

        clearPhotoButton = rootView.findViewById(R.id.clearPhoto);

        levelOneButton = rootView.findViewById(R.id.btnLevel1);
        levelTwoButton = rootView.findViewById(R.id.btnLevel2);
        levelThreeButton = rootView.findViewById(R.id.btnLevel3);

        deadlineArrow = rootView.findViewById(R.id.arrowDeadline);
        deadlineText = rootView.findViewById(R.id.deadlineInput);
        photoContainer = rootView.findViewById(R.id.ivPhoto);
        photoView = rootView.findViewById(R.id.photoImageView);
        companyArrow = rootView.findViewById(R.id.arrowCompany);
        companyInput = rootView.findViewById(R.id.companyInput);
        progressBar = rootView.findViewById(R.id.progress);
        progressText = rootView.findViewById(R.id.progressText);
        photoView.setVisibility(View.GONE);

        // Setup dialog contents
        statusArrow.setOnClickListener(view -> onStatusArrowClicked(view));
        statusText.setOnClickListener(view -> onStatusTextClicked(view));

        clearStatusButton.setOnClickListener(view -> onClearStatusClicked(view));

        // Labels are stored at each status's ordinal, so list position i maps back to
        // Status.values()[i] in onStatusSelected; the enum order defines the list order.
        VisitRemark.Status[] statuses = VisitRemark.Status.values();
        String[] statusLabels = new String[statuses.length];
        for (VisitRemark.Status status : statuses) {
            statusLabels[status.ordinal()] = context.getString(status.getResId());
        }

        ListAdapter statusAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, statusLabels);
        statusPopup.setAdapter(statusAdapter);
        statusPopup.setAnchorView(statusText);
        // Width is measured over every adapter item so the widest label fits.
        statusPopup.setWidth(PopupUtil.measureWidth(activity, statusAdapter, statusAdapter.getCount()));
        statusPopup.setOnItemClickListener((view, view1, position, id) -> onStatusSelected(view, view1, position, id));

        deadlineArrow.setOnClickListener(view -> onDeadlineArrowClicked(view));
        deadlineText.setOnClickListener(view -> onDeadlineTextClicked(view));
        clearDeadlineButton.setOnClickListener(view -> onClearDeadlineClicked(view));

        // Shows or clears the required-value error on every edit of the comment.
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                validateComment();
            }
        });
        // Must be set before populateFields, which shifts it or sets it from the stored deadline.
        calendar = Calendar.getInstance();
        //Populate data
        setTitle(remark == null ? R.string.visit_remark_new_title : R.string.action_edit);
        // Read before updateProgressText(0), which appends it; a null sign would be appended as
        // the text "null".
        percentageSign = progressText.getContext().getString(R.string.generic_percentage_sign);

        photoContainer.setOnClickListener(view -> onPhotoCaptureClicked(view));
        clearPhotoButton.setOnClickListener(view -> onClearPhotoClicked(view));

        reminderArrow.setOnClickListener(view -> onReminderArrowClicked(view));
        reminderText.setOnClickListener(view -> onReminderTextClicked(view));

        // Each label is formatted from the level's getLevelApp value.
        setReminderButtonText(levelOneButton, ReminderLevel.LEVEL1);
        setReminderButtonText(levelTwoButton, ReminderLevel.LEVEL2);
        setReminderButtonText(levelThreeButton, ReminderLevel.LEVEL3);
        reminderGroup.setOnCheckedChangeListener((group, checkedId) -> onReminderChecked(group, checkedId));
        clearReminderButton.setOnClickListener(view -> onClearReminderClicked(view));
        companyArrow.setOnClickListener(view -> onCompanyArrowClicked(view));
        companyInput.setOnClickListener(view -> onCompanyInputClicked(view));

        // Shows "0%" at start; the clear button stays hidden because updateProgressText only shows
        // it for non-zero values.
        updateProgressText(0);
        // Android also calls onProgressChanged for programmatic setProgress calls, so
        // clearProgress, the DONE status and populateFields all refresh the label and save state
        // through here.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateProgressText(progress);
                updateSaveEnabled();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Analytics are logged once per drag, when the user releases the thumb.
                FCManager.getAnalytics().trackEvent("remarks_field_progress", AnalyticsScreen.MeetingMinutes.getName());
            }
        });
        clearCompanyButton.setOnClickListener(view -> onClearCompanyClicked(view));
        // Ties the save item to comment validity; saveMenuItem can still be null here, since it is
        // only assigned in setupToolbar.
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (saveMenuItem != null) {
                    saveMenuItem.setEnabled(validateComment());
                }

            }
        });
        clearProgressButton.setOnClickListener(view -> onClearProgressClicked(view));
        // Fields are filled while saveMenuItem is still null unless the toolbar was set up
        // earlier, so any updateSaveEnabled call triggered while populating does nothing.
        populateFields();
        initToolbar();
    }

    private void onReminderArrowClicked(View view) {

        toggleReminderGroup();
    }

    /**
     * Trims first, so a whitespace-only comment counts as empty; it sets or clears the field error
     * and returns the result for callers that gate saving.
     */
    public final boolean validateComment() {

        if (commentInput.getText().toString().trim().length() == 0) {
            commentInput.setError(context.getString(R.string.form_error_value_required));
            return false;
        }
        commentInput.setError(null);
        return true;
    }

    /**
     * DatePicker months are zero-based like Calendar's, so they pass straight through; set(y, m,
     * d) keeps the calendar's time of day, and the picker opens on this date next time.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        calendar.set(year, month, dayOfMonth);
        deadline = calendar.getTime();
        deadlineText.setText(dateFormat.format(deadline));
        clearDeadlineButton.setVisibility(View.VISIBLE);
        updateSaveEnabled();
    }

    /**
     * Runs inside the transaction opened by saveRemark; a new remark is created as a managed
     * object and given its creation and update stamps here.
     */
    private void commitRemark(Author author, String comment, Realm currentRealm) {

        try {
            Date operationDate = new Date();
            VisitRemark r = remark;
            if (r == null) {
                r = remarkRepository.createUniqueObject(VisitRemark.class);
                r.setCreatedAt(operationDate);
                r.setCreatedBy(author);
                r.setUpdatedBy(author);
                r.setUpdatedAt(operationDate);
                r.setUpdateDate(operationDate.getTime());
            }

            r.setIndex(section.getRemarks(true).isEmpty() ? 0 : section.getRemarks(true).size() - 1);
            r.setCompany(company);
            r.setProgress(progressBar.getProgress());
            r.setReminder(reminderLevel.getLevelWs());
            r.setComment(comment);

            // Before a new photo replaces the old media, the old filename is kept so onStop can
            // delete that file.
            if(importedImage != null) {

                if (r.getMediaResource() != null) {
                    imageFileName = r.getMediaResource().getFilename();
                }
                mediaResource = saveMediaResource(importedImage);
                r.setMediaResource(mediaResource);
            }
            if (deadline == null) {
                r.setDeadline(null);
            } else {
                r.setDeadline(deadline);
            }

            // A cleared status is not written, so the stored status is kept.
            if (status != null) {
                r.setStatus(status);
            }
            r.setSection(section);

            // Update parent objects AFTER changes are made to the Remark
            boolean ignoreChanges = remark != null && hasNoChanges();
            if (!ignoreChanges) {
                r.setUpdatedAt(operationDate);
                r.setUpdatedBy(author);
                r.setUpdateDate(operationDate.getTime());

                VisitSection section = r.getSection();
                section.setUpdateDate(operationDate.getTime());
                section.setUpdatedAt(operationDate);

                VisitEntity entity = section.getVisit();
                entity.setUpdateDate(operationDate.getTime());
                entity.setUpdatedAt(operationDate);
            }
            // Keeps the written object in remark and closes the dialog from inside the transaction
            // callback.
            remark = r;
            dismiss();
        } catch (Exception e) {
            LogUtil.error2(getClass().getSimpleName(), "Unable to commit transaction: " + e);
            remarkRepository.commitTransaction();
        }
    }

    /**
     * Closing the picker without a selection leaves the current company unchanged.
     */
    private void onCompanyPickerDismissed(CompanyPickerDialog dialog, DialogInterface dialogInterface) {

        if (dialog.getSelectedItem() != null) {
            setCompany(dialog.getSelectedItem());
        }
    }

    /**
     * Called on the main thread each time the watched company emits; an invalid or deleted item
     * clears the selection and stops the subscription, otherwise the name shown is refreshed.
     */
    private void onCompanyLoaded(LibraryItem item) {

        if (!(item.isValid()) || item.isDeleted()) {
            companyInput.setText(null);
            company = null;
            companySubscription.dispose();
            clearCompanyButton.setVisibility(View.GONE);
        } else {
            companyInput.setText(item.getName());
            clearCompanyButton.setVisibility(View.VISIBLE);
            updateSaveEnabled();
        }
    }

    private void onPhotoClicked(View v) {

        showImagePreview(remark.getMediaResource());
    }

    private void onStatusArrowClicked(View v) {

        launchStatusPopup();
    }

    private void onStatusTextClicked(View v) {

        launchStatusPopup();
    }

    private void onReminderTextClicked(View v) {

        toggleReminderGroup();
    }

    /**
     * Only the three level ids change state; any other id, such as the one reported when the group
     * is cleared, leaves the level and its label as they are.
     */
    private void onReminderChecked(RadioGroup radioGroup, int i) {

        switch (i) {
            case R.id.btnLevel1:
                applyReminderLevel(levelOneButton, R.color.level_1);
                reminderLevel = ReminderLevel.LEVEL1;
                break;
            case R.id.btnLevel2:
                applyReminderLevel(levelTwoButton, R.color.level_2);
                reminderLevel = ReminderLevel.LEVEL2;
                break;
            case R.id.btnLevel3:
                applyReminderLevel(levelThreeButton, R.color.level_3);
                reminderLevel = ReminderLevel.LEVEL3;
                break;
        }
    }

    private void onClearReminderClicked(View v) {

        clearReminder();
    }

    private void onCompanyArrowClicked(View v) {

        showCompanyPicker();
    }

    private void onCompanyInputClicked(View v) {

        showCompanyPicker();
    }

    private void onClearCompanyClicked(View v) {

        clearCompany();
    }

    private void onClearProgressClicked(View v) {

        clearProgress();
    }

    private void onClearStatusClicked(View v) {

        clearStatus();
    }

    /**
     * The position maps to the enum by ordinal because the labels were built in ordinal order.
     * DONE forces 100% and locks the slider, the three open statuses unlock it, and any other
     * status leaves the slider's enabled state untouched.
     */
    private void onStatusSelected(AdapterView<?> adapterView, View view, int i, long l) {

        status = VisitRemark.Status.values()[i];
        statusText.setText(this.context.getString(status.getResId()));
        clearStatusButton.setVisibility(View.VISIBLE);
        switch (status) {
            case TODO:
            case URGENT:
            case INFORMATION:
                progressBar.setEnabled(true);
                break;

            case DONE:
                updateProgressText(100);
                // setProgress also fires the seek bar listener, which refreshes the label and save
                // state.
                progressBar.setProgress(100);
                progressBar.setEnabled(false);
                break;
        }
        updateSaveEnabled();
        statusPopup.dismiss();
    }

    private void onDeadlineArrowClicked(View v) {

        showDeadlinePicker();
    }

    private void onDeadlineTextClicked(View v) {

        showDeadlinePicker();
    }

    private void onClearDeadlineClicked(View v) {

        clearDeadline();
    }

    private void onPhotoCaptureClicked(View v) {

        // Images are matched back by sessionId, not by this request code.
        launchImageCapture(101);
    }

    private void onClearPhotoClicked(View v) {

        clearPhoto();
    }

    /**
     * For progress 45 the label becomes "45" plus the percent sign; a value of 0 leaves the clear
     * button's visibility as it was, and clearProgress is what hides it.
     */
    public final void updateProgressText(int progress) {

        progressBuilder.delete(0, progressBuilder.length());
        progressBuilder.append(progress);
        progressBuilder.append(percentageSign);
        progressText.setText(progressBuilder.toString());
        if (progress != 0) {
            clearProgressButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets company to null, so commitRemark writes no company.
     */
    public final void clearCompany() {

        company = null;
        companyInput.setText(null);
        clearCompanyButton.setVisibility(View.GONE);
        FCManager.getAnalytics().trackEvent("remarks_field_assign", AnalyticsScreen.MeetingMinutes.getName());
    }

    /**
     * Moves the calendar back to today plus six days, the same default a new remark gets, so the
     * next picker opens there; opened on the 10th it suggests the 16th.
     */
    public final void clearDeadline() {

        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        deadline = null;
        deadlineText.setText(null);
        clearDeadlineButton.setVisibility(View.GONE);
        FCManager.getAnalytics().trackEvent("remarks_field_deadline", AnalyticsScreen.MeetingMinutes.getName());
    }

    /**
     * Drops the pending import, so commitRemark will not build a new media resource.
     */
    public final void clearPhoto() {

        importedImage = null;
        photoView.setVisibility(View.GONE);
        clearPhotoButton.setVisibility(View.GONE);
        FCManager.getAnalytics().trackEvent("remarks_field_picture", AnalyticsScreen.MeetingMinutes.getName());
    }

    /**
     * Callers pass color ids such as R.color.level_1 as stringId, and it is used as a color for
     * the label; the group is hidden once a level is picked.
     */
    public final void applyReminderLevel(RadioButton button, int stringId) {

        FCManager.getAnalytics().trackEvent("remarks_field_reminder", AnalyticsScreen.MeetingMinutes.getName());
        reminderText.setText(button.getText().toString());
        reminderText.setTextColor(ColorResources.getColor(reminderText.getContext(), stringId));
        clearReminderButton.setVisibility(View.VISIBLE);
        reminderGroup.setVisibility(View.GONE);
        updateSaveEnabled();
    }

    /**
     * setProgress(0) fires the seek bar listener, which writes "0%"; the clear button is hidden
     * here because that path never hides it.
     */
    public final void clearProgress() {

        progressBar.setProgress(0);
        clearProgressButton.setVisibility(View.GONE);
        FCManager.getAnalytics().trackEvent("remarks_field_progress", AnalyticsScreen.MeetingMinutes.getName());
    }

    /**
     * The picker opens at the calendar's date and its minimum date is now, so past days cannot be
     * chosen.
     */
    public final void showDeadlinePicker() {

        FCManager.getAnalytics().trackEvent("remarks_field_deadline", AnalyticsScreen.MeetingMinutes.getName());
        DatePickerDialog dialog = new DatePickerDialog(context, (v, y, m, d) -> onDateSet(v, y, m, d), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Unchecks all three buttons, empties the label and returns the level to UNDEFINED, so
     * commitRemark stores the undefined value.
     */
    public final void clearReminder() {

        levelOneButton.setChecked(false);
        levelTwoButton.setChecked(false);
        levelThreeButton.setChecked(false);
        reminderText.setText(null);
        reminderLevel = ReminderLevel.UNDEFINED;
        clearReminderButton.setVisibility(View.GONE);
        FCManager.getAnalytics().trackEvent("remarks_field_reminder", AnalyticsScreen.MeetingMinutes.getName());
    }

    /**
     * Shows the level choices when hidden and hides them when shown; picking a level also hides
     * them.
     */
    public final void toggleReminderGroup() {

        boolean isVisible = reminderGroup.getVisibility() == View.VISIBLE;
        reminderGroup.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    public final void clearStatus() {

        status = null;
        statusText.setText(null);
        clearStatusButton.setVisibility(View.GONE);
        FCManager.getAnalytics().trackEvent("remarks_field_status", AnalyticsScreen.MeetingMinutes.getName());
    }

    /**
     * Turns off cancel-on-touch-outside while the popup is open; the popup's dismiss listener
     * turns it back on.
     */
    public final void launchStatusPopup() {

        FCManager.getAnalytics().trackEvent("remarks_field_status", AnalyticsScreen.MeetingMinutes.getName());
        statusPopup.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * For "photo.jpg" this gives "Image " plus the short date, a space, the medium time and
     * ".jpg", all in the default locale at the moment of the call.
     */
    public final String buildImageDisplayName(String filename) {

        Date date = new Date();
        String ext = getFileExtension(filename);

        DateFormat dFormat = DateFormat.getDateInstance(java.text.DateFormat.SHORT, Locale.getDefault());
        DateFormat tFormat = DateFormat.getTimeInstance(java.text.DateFormat.MEDIUM, Locale.getDefault());
        String dateStr = dFormat.format(date);
        String timeStr = tFormat.format(date);
        String strFormat = "Image %s %s%s";

        return String.format(strFormat, dateStr, timeStr, ext);
    }

    /**
     * The imported result comes back as an ImageEntry on the bus whose caption equals sessionId.
     */
    public final void launchImageCapture(int requestCode) {

        eventBus.post(new ImageResourceSpec(sessionId, requestCode, 1, ImageResource.ImageTarget.ACTIVITY_IMAGE));
    }

    /**
     * Returns the part from the last dot, dot included: "a.b.png" gives ".png". Names without a
     * dot, or whose only dot is the first character, such as ".png", give "".
     */
    public final String getFileExtension(String filename) {

        int i = filename.lastIndexOf('.');
        if (i > 0) {
            return filename.substring(i);
        } else {
            return "";
        }
    }

    /**
     * Builds a MediaResource from the imported image and copies it into Realm, which needs the
     * open transaction from commitRemark; the managed copy is returned, or null after an exception
     * is logged.
     */
    public final MediaResource saveMediaResource(ImageResource imageResource) {

        try {

            MediaResource mediaResource = new MediaResource();
            mediaResource.init();
            mediaResource.setFilename(imageResource.getFilename());
            mediaResource.setId(imageResource.getId());
            mediaResource.setUrl(imageResource.getUrl());
            mediaResource.setByteSize(imageResource.getByteSize(appContext));
            mediaResource.setMd5(imageResource.getMd5());
            mediaResource.setDisplayName(buildImageDisplayName(imageResource.getFilename()));
            mediaResource.setMimeType(imageResource.getMimeType());
            mediaResource.setMediaResourceType(MediaResource.MediaResourceType.REMARK);
            mediaResource.setUpdateDate(new Date().getTime());
            mediaResource.setDeleted(false);

            mediaResource = remarkRepository.copyToRealmOrUpdate(mediaResource);

            return mediaResource;
        } catch (Exception e) {
            LogUtil.errorWithThrowable(getClass().getSimpleName(), "An exception has occurred while saving MediaResource", e);
            remarkRepository.commitTransaction();
        }
        return null;
    }

    /**
     * Fills the fields from the edited remark, if any.
     */
    public final void populateFields() {

        if (remark == null) {
            // A new remark's picker defaults to six days from now.
            calendar.add(Calendar.DAY_OF_MONTH, 6);
        } else {
            deadline = remark.getDeadline();
            if (deadline != null) {
                calendar.setTime(deadline);
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, 6);
            }
            status = remark.getStatusEnum();
            // Setting the text fires both comment watchers, so an existing comment is validated
            // right away.
            commentInput.setText(remark.getComment());
        }
        statusText.setText(status == null ? null : this.context.getString(status.getResId()));
        clearStatusButton.setVisibility(status == null ? View.GONE : View.VISIBLE);
        deadlineText.setText(deadline != null ? dateFormat.format(deadline) : null);
        clearDeadlineButton.setVisibility(deadline != null ? View.VISIBLE : View.GONE);

        if (remark != null) {
            if (remark.getCompany() != null) {
                company = remark.getCompany();
                companyInput.setText(remark.getCompany().getName());
                clearCompanyButton.setVisibility(View.VISIBLE);
            }
            // The clear button is shown for any existing remark, even at 0%.
            updateProgressText(remark.getProgress());
            progressBar.setProgress(remark.getProgress());
            clearProgressButton.setVisibility(View.VISIBLE);
            // Checking a button fires onReminderChecked, which sets reminderLevel and the label;
            // any level other than the three leaves no button checked.
            ReminderLevel level = ReminderLevel.fromInt(remark.getReminder());
            switch (level) {
                case LEVEL1:
                    levelOneButton.setChecked(true);
                    break;
                case LEVEL2:
                    levelTwoButton.setChecked(true);
                    break;
                case LEVEL3:
                    levelThreeButton.setChecked(true);
                    break;
            }
        }
        // Loads the stored photo from the files directory, with the URL set as well. The views may
        // not be laid out yet and report 0, in which case Math.max falls back to the target's
        // maximum size.
        if (remark != null && remark.getMediaResource() != null) {

            ImageLoader.Builder builder = new ImageLoader.Builder(appContext.getFilesDir().getAbsolutePath(), remark.getMediaResource().getFilename());
            builder.into(photoView);
            builder.resize(
                    Math.max(ImageResource.ImageTarget.ACTIVITY_IMAGE.getMaxWidth(), photoView.getWidth()),
                    Math.max(ImageResource.ImageTarget.ACTIVITY_IMAGE.getMaxHeight(), photoView.getHeight())
            );
            builder.setUrl(remark.getMediaResource().getUrl());
            builder.callback(new ImageTask.Callback() {
                @Override
                public void onImageLoaded(ImageTask task, PhotoImageView photoImageView) {

                    photoView.setVisibility(View.VISIBLE);
                    clearPhotoButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onImageError(ImageTask task, Exception e) {

                    photoView.setVisibility(View.GONE);
                    clearPhotoButton.setVisibility(View.GONE);
                }
            });
            builder.start();
            // Tapping the loaded photo opens a full preview of the stored media.
            photoView.setOnClickListener(view -> onPhotoClicked(view));

        }
    }

    /**
     * A blank comment saves nothing and shows the field error. The author is the current session
     * user, read before the transaction opens.
     */
    public final void saveRemark() {

        if (validateComment()) {
            final String comment = commentInput.getText().toString().trim();

            Author author = FCManager.getInstance().getSession().getUserContext().getCurrentUser().getAuthor();
            remarkRepository.executeTransaction((realm) -> commitRemark(author, comment, realm));
        }

    }

    public final boolean hasNoChanges() {

        if (remark == null && originalRemark == null && !commentInput.getText().toString().isEmpty()) {
            return true;
        } else if (remark != null && originalRemark != null) {
            return remark.equals(originalRemark);
        } else {
            return false;
        }
    }

    /**
     * The chosen company is applied when the picker is dismissed.
     */
    public final void showCompanyPicker() {

        FCManager.getAnalytics().trackEvent("remarks_field_assign", AnalyticsScreen.MeetingMinutes.getName());
        CompanyPickerDialog dialog = new CompanyPickerDialog(context, appContext, false);
        dialog.setCancelable(true);
        dialog.setTitle(R.string.attendee_group_default_name_companies);
        dialog.setSelectionEnabled(true);
        dialog.setOnDismissListener((dialogInterface) -> onCompanyPickerDismissed(dialog, dialogInterface));
        dialog.onShow();
    }

    /**
     * A non-null item is watched through a Realm flowable delivered on the main thread, and
     * onCompanyLoaded fills in its name; null stops any live subscription and clears the field.
     */
    public final void setCompany(LibraryItem item) {

        company = item;
        if (company != null) {
            companySubscription = RealmObject.asFlowable(item)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(p -> onCompanyLoaded(p));

        } else {
            if (companySubscription != null && !companySubscription.isDisposed()) {
                companySubscription.dispose();
            }
            companyInput.setText(null);
            clearCompanyButton.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until setupToolbar has assigned saveMenuItem.
     */
    public final void updateSaveEnabled() {

        if (saveMenuItem != null) {
            saveMenuItem.setEnabled(hasNoChanges());
        }
    }

    public final void setReminderButtonText(RadioButton button, ReminderLevel level) {

        button.setText(button.getContext().getResources().getString(R.string.visit_remark_reminder_level_title, level.getLevelApp()));
    }

    /**
     * Copies the media's filename, URL, id and hash into an ImageResource, the type ImageDialog
     * takes.
     */
    public final void showImagePreview(MediaResource mediaResource) {

        ImageResource imageResource = new ImageResource();
        imageResource.init();
        imageResource.setFilename(mediaResource.getFilename());
        imageResource.setUrl(mediaResource.getUrl());
        imageResource.setId(mediaResource.getId());
        imageResource.setMd5(mediaResource.getMd5());
        ImageDialog dialog = new ImageDialog(context, appContext, eventBus, imageResource);
        dialog.onShow();
    }

    /**
     * Only the save action is handled; other items return false so they fall through to other
     * handlers.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        boolean itemHandled = true;
        if (menuItem.getItemId() == R.id.action_save) {
            saveRemark();
        } else {
            itemHandled = false;
        }
        return itemHandled;
    }

    @Override
    public void onShow() {

        // Registers before showing so that onImageImported receives imported images.
        eventBus.register(this);
        super.onShow();
    }

    @Override
    public void onStop() {

        // Unregisters only once the dialog is no longer showing.
        if (!isShowing()) {
            eventBus.unregister(this);
        }

        if (companySubscription != null) {
            companySubscription.dispose();
        }
        // A replaced photo's old file is evicted from the image cache and deleted from disk.
        if(imageFileName != null) {
            ImageCache.getInstance().remove(imageFileName);
            File f = new File(appContext.getFilesDir(), imageFileName);
            if(f.exists()) {
                f.delete();
            }
        }
        super.onStop();
    }

    /**
     * Called on the bus for each imported image; entries whose caption is not this dialog's
     * sessionId are ignored.
     */
    @Subscribe
    public void onImageImported(ImageEntry entry) {

        if (sessionId.equals(entry.caption)) {

            File file = new File(appContext.getFilesDir(), entry.image.getFilename());
            // File.length returns 0 for a missing file as well as an empty one, so both cases are
            // logged and rejected.
            if (file.length() > 0) {
                clearPhotoButton.setVisibility(View.VISIBLE);
                // Kept as pending until save; commitRemark turns it into the remark's media.
                importedImage = entry.image;
                ImageLoader.Builder builder = new ImageLoader.Builder(appContext.getFilesDir().getAbsolutePath(), entry.image.getFilename());
                builder.into(photoView);
                builder.resize(
                        Math.max(ImageResource.ImageTarget.ACTIVITY_IMAGE.getMaxWidth(), photoView.getWidth()),
                        Math.max(ImageResource.ImageTarget.ACTIVITY_IMAGE.getMaxHeight(), photoView.getHeight()));
                builder.callback(new ImageTask.Callback() {
                    @Override
                    public void onImageLoaded(ImageTask task, PhotoImageView photoImageView) {

                        photoView.setVisibility(View.VISIBLE);

                        updateSaveEnabled();
                    }

                    @Override
                    public void onImageError(ImageTask task, Exception e) {

                        photoView.setVisibility(View.GONE);
                    }
                });
                builder.start();
            } else {
                LogUtil.error2(getClass().getSimpleName(), "Imported image with empty file content!");
            }
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

        toolbar.inflateMenu(R.menu.menu_save);
        saveMenuItem = toolbar.getMenu().findItem(R.id.action_save);
        // The save item starts disabled and is enabled later by comment, progress, status,
        // deadline, reminder, company or photo changes.
        saveMenuItem.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose view ids the constructor looks up.
        return R.layout.dialog_visit_edit_remark;
    }

}
