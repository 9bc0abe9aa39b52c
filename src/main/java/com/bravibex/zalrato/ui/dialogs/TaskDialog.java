/*
 * Shows one task in a two-page flipper: page 1 is the read-only details view and page 0 an
 * editable form with category, company, quantity and planned start and end date fields. A task
 * must be given through setTask before onShow, which registers the dialog on the shared bus and
 * shows the buttons. Each form edit is written straight to the task: a transaction is begun on the
 * RealmStore, the task is changed and stamped with the author, the Task class is synced and the
 * buttons refreshed. On dismissal the dialog unregisters and clears its task through
 * discardUnsavedTask, which can post a deletion event.
 */
package com.bravibex.zalrato.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import com.google.common.base.Objects;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.ui.views.task.TaskDetailsView;

import app.core.LogUtil;
import app.core.Analytics;
import app.core.AlertHelper;
import app.core.BaseDialog;
import app.core.ButtonsController;
import app.core.TaskChangeEvent;
import app.core.Checks;
import app.core.CompanyPickerDialog;
import app.core.RealmStore;
import app.core.DateField;
import app.core.AnalyticsScreen;
import app.core.FieldValue;
import app.core.FlipperController;
import app.core.FormController;
import app.core.FormFieldItem;
import app.core.FormListener;
import app.core.NameFormatter;
import app.core.NumberFormatter;
import app.core.ProjectContext;
import app.core.ProjectController;
import app.core.ProjectSpinner;
import app.core.QuantityField;
import app.core.SettingsStore;
import app.core.TaskCategoryDialog;
import app.core.UnitFormatter;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.util.Calendar;
import com.google.common.eventbus.Subscribe;
import com.google.common.eventbus.EventBus;

public class TaskDialog extends BaseDialog implements FormListener {

    public static final String TAG = TaskDialog.class.getSimpleName();
    /**
     * Formats non-unit quantities with at most three decimals and no trailing zeros: 2.5 shows as
     * 2.5, 1.23456 as 1.235 and 3.0 as 3.
     */
    public final DecimalFormat quantityFormat = new DecimalFormat("#.###");
    public final ButtonsController buttonsController;
    public final EventBus eventBus;
    public final ProjectContext project;
    public final ProjectController repository;
    public final RealmStore transactionManager;
    public final FlipperController pageFlipper;
    public final FormController formBuilder;
    /**
     * Cached when the task is assigned, so deletion events can still name the task after the task
     * object is no longer valid.
     */
    public String taskUniqueId;
    /**
     * False while the fields are being filled from the task, so afterTextChanged does not save the
     * values populateFields writes in; set true at the end of populateFields and reset by setTask.
     */
    public boolean fieldsLoaded = false;
    public boolean readOnly = false;
    public TaskDetailsView detailsView;
    public Task task;
    public ProjectSpinner categoryField;
    public ProjectSpinner companyField;
    public QuantityField quantityField;
    public DateField startDateField;
    public DateField endDateField;

    public TaskDialog(Context context, ProjectContext project, RealmStore transactionManager,
                      EventBus eventBus, int pageIndex) {
        super(context);
        // The context is cast to Activity for screen tracking, so the dialog must be created from
        // an Activity.
        Analytics.getInstance().trackScreen((Activity) context, "tasks_detail");
        this.project = project;
        this.repository = project.getListener();
        this.transactionManager = transactionManager;
        this.eventBus = eventBus;
        setDismissListener(this::onDialogDismissed);
        pageFlipper = new FlipperController((ViewFlipper) rootView.findViewById(R.id.viewFlipper));
        detailsView = rootView.findViewById(R.id.taskDetails);
        // The details view owns the toolbar; these callbacks route its menu setup and clicks back
        // to this dialog's setupToolbar and onMenuItemClick.
        detailsView.setup(project, transactionManager, eventBus, menuToolbar, new TaskDetailsView.ToolbarMenuCallback() {
            @Override
            public void prepareMenu(Toolbar toolbar) {
                TaskDialog.this.setupToolbar(toolbar);
            }

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return TaskDialog.this.onMenuItemClick(menuItem);
            }
        });
        buttonsController = new ButtonsController(detailsView, this::dismiss);

        // prepare form layout
        final ViewGroup formContainer = rootView.findViewById(R.id.taskCreationLayout);
        // The form layout comes from the stored task form settings, and the visibility filter is
        // applied before the view is created.
        formBuilder = new FormController(context, this, new SettingsStore(context).taskForm(), null);
        formBuilder.getAdapter().setFilter(new FormController.VisibilityFilter());
        formContainer.addView(formBuilder.createView(this.context));
        bindFormFields();
        // Any page index other than 0 opens the details page.
        pageFlipper.setPage(pageIndex == 0 ? 0 : 1, false);
        pageFlipper.setPageListener(this::onPageChanged);
    }

    private void onDialogDismissed(final DialogInterface dialog) {
        dismiss();
    }

    /**
     * Returning to the form reloads every field from the task so the form matches what is stored;
     * leaving it shows the details view.
     */
    private void onPageChanged(int newPage) {
        if (newPage == 0) {
            populateFields();
        } else {
            buttonsController.showDetails();
        }
        buttonsController.updateButtons();
    }

    private void onCategorySelected(TaskCategoryDialog dialog, DialogInterface di) {
        TaskCategory pickedCategory = dialog.getSelectedCategory();
        if (pickedCategory != null) {
            // A task that already has a planned or achieved quantity asks for confirmation before
            // its category changes; a task with neither takes the new category at once. A picker
            // closed without a choice (null category) changes nothing.
            if ((task.getPlannedQuantity() > 0) || (task.getAchievedQuantity() > 0)) {
                confirmStateChange(pickedCategory);
            } else {
                setCategory(task, pickedCategory);
            }
        }
    }

    private void onLibraryItemSelected(CompanyPickerDialog dialog, DialogInterface di) {
        LibraryItem selected = dialog.getSelectedItem();
        if (selected != null) {
            transactionManager.beginTransaction();
            task.setCompany(selected);
            task.updatedBy(repository.getAuthor());
            transactionManager.syncObjects(project, Task.class);
            repository.invalidateClass(Task.class);
            companyField.setValue(FieldValue.ofText(selected.getName()));
            refreshButtons();
        }
    }


    private void onAddCategoryClicked(View view) {
        Analytics.getInstance().trackEvent("detail_add_category", AnalyticsScreen.Tasks.getName());
        TaskCategoryDialog dialog = new TaskCategoryDialog(context, project, null, 0);
        dialog.setResultCallback((DialogInterface di) -> onCategorySelected(dialog, di));
        dialog.onShow();
    }

    private void onAddCompanyClicked(View view) {
        CompanyPickerDialog dialog = new CompanyPickerDialog(
                context, project,
                repository.getAccessControl().isAllowed(repository.getAuthor())
        );
        dialog.setAutoSelectFirst(false);
        dialog.setResultCallback((DialogInterface di) -> onLibraryItemSelected(dialog, di));
        dialog.onShow();
    }

    private void onStateChangeConfirmed(final TaskCategory pickedCategory,
                                        final DialogInterface dialog, int which) {
        setCategory(task, pickedCategory);
    }

    /**
     * Assigns through the task workflow rather than setting the field, then reloads every field so
     * the quantity formatter and visibility follow the new category's types.
     */
    public final void setCategory(Task task, TaskCategory pickedCategory) {
        transactionManager.beginTransaction();
        repository.getTaskWorkflow().assignCategory(task, pickedCategory);
        task.updatedBy(repository.getAuthor());
        transactionManager.syncObjects(project, Task.class);
        repository.invalidateClass(Task.class);
        populateFields();
        refreshButtons();
    }

    /**
     * Nothing is left to discard when the task is missing, invalid, unmanaged or already synced;
     * the reference is cleared, after posting a deletion event if the task is invalid or marked
     * deleted and its id is known. For a valid, managed, unsynced task, a deletion event is posted
     * and the reference cleared only when the locator refuses deletion; if deletion is allowed the
     * task stays assigned.
     */
    public final void discardUnsavedTask() {
        if (task == null || !task.isValid() || !task.isManaged() || task.isSynced()) {
            // an invalid or deleted task is reported as deleted
            if (task != null && (!task.isValid() || task.isDeleted())) {
                if (taskUniqueId != null) {
                    eventBus.post(new TaskChangeEvent(taskUniqueId, TaskChangeEvent.ChangeType.DELETED, false));
                }
            }
            assignTask(null);
            return;
        }
        if (!repository.getLocator().canDelete(task)) {
            eventBus.post(new TaskChangeEvent(taskUniqueId, TaskChangeEvent.ChangeType.DELETED, false));
            assignTask(null);
        }
    }

    public boolean isEditorVisible() {
        return buttonsController.isEditorVisible();
    }

    /**
     * Unit categories show whole numbers through UnitFormatter; every other quantity type uses
     * NumberFormatter.
     */
    public final void updateQuantityField(TaskCategory category) {
        if (category.getQuantityType() == TaskCategory.QuantityType.Unit.getValue()) {
            quantityField.setFormatter(new UnitFormatter());
        } else {
            quantityField.setFormatter(new NumberFormatter());
        }
    }

    public final void refreshButtons() {
        buttonsController.refreshButtons();
    }

    public final void populateFields() {
        // Assumes the task has both a category and a company; only the quantity and date fields
        // may be absent from the form.
        if (task == null) return;
        categoryField.setValue(FieldValue.ofText(task.getCategory().getName()));
        if (quantityField != null) updateQuantityField(task.getCategory());
        companyField.setValue(FieldValue.ofText(task.getCompany().getName()));

        // Setup the quantity field
        if (quantityField != null) switch (task.getCategory().getQuantityManagementTypeEnum()) {
            case None:
                // For the None Quantity management type, just hide the field
                quantityField.setVisible(false);
                break;
            default: {
                // For all other cases, show the planned quantity in the field
                BigDecimal _plannedQuantity = new BigDecimal(
                        task.getPlannedQuantity(),
                        MathContext.DECIMAL32
                );
                // A negative planned quantity means none is set and clears the field. A unit
                // category shows only the integer part, so 2.7 appears as 2, while other
                // categories go through quantityFormat.
                if (_plannedQuantity.doubleValue() >= 0) {
                    if (task.getCategory().getQuantityType() == TaskCategory.QuantityType.Unit.getValue()) {
                        quantityField.setValue(FieldValue.ofInt(_plannedQuantity.intValue()));
                    } else {
                        quantityField.setValue(FieldValue.ofText(quantityFormat.format(_plannedQuantity.doubleValue())));
                    }
                } else {
                    // This is the case of a planned quantity not set
                    quantityField.clearValue();
                }
                quantityField.setVisible(true);
                break;
            }
        }

        if (startDateField != null) {
            startDateField.setValue(FieldValue.ofDate(task.getPlannedStartDate()));
        }
        if (endDateField != null) {
            endDateField.setValue(FieldValue.ofDate(task.getPlannedEndDate()));
        }
        // setup limit dates
        Calendar startCalendar = startDateField != null && startDateField.getValue() != null
                ? startDateField.getValue().toCalendar() : null;
        if (startCalendar != null && endDateField != null) {
            endDateField.setMinDate2(startCalendar);
        }
        Calendar endCalendar = endDateField != null && endDateField.getValue() != null
                ? endDateField.getValue().toCalendar() : null;
        if (endCalendar != null && startDateField != null) {
            startDateField.setMaxDate2(endCalendar);
        }
        fieldsLoaded = true;
    }


    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void showPage(int page) {
        pageFlipper.setPage(page == 0 ? 0 : 1, false);
    }

    public void setTask(Task task) {
        // The fields count as unloaded until the form page is shown again and populateFields runs.
        fieldsLoaded = false;
        // The task is rebound only when it actually changes or the current one is no longer valid;
        // Objects.equal also accepts null. The dialog always lands on the details page.
        if (this.task == null
                || !this.task.isValid()
                || !Objects.equal(this.task, task)) {
            assignTask(task);
            buttonsController.bindTask(task);
        }
        pageFlipper.setPage(1, false);
        buttonsController.updateButtons();
    }

    public final void assignTask(Task task) {
        this.task = task;
        // An invalid task is stored without an id, so discardUnsavedTask posts no deletion event
        // for it.
        this.taskUniqueId = (task == null || !task.isValid()) ? null : task.getUniqueId();
    }

    public final void bindFormFields() {
        // Category and company fields must be present in the configured form; quantity and the two
        // dates may be missing, which is why other methods check them for null.
        categoryField = (ProjectSpinner) formBuilder.findItemByName("category");
        Checks.checkNotNull(categoryField,"Category field is not set in the Form");
        categoryField.setOnClickListener(this::onAddCategoryClicked);
        companyField = (ProjectSpinner) formBuilder.findItemByName("company");
        Checks.checkNotNull(companyField, "Company field is not set in the Form");
        companyField.setOnClickListener(this::onAddCompanyClicked);
        quantityField = (QuantityField) formBuilder.findItemByName("objective_quantity");
        startDateField = (DateField) formBuilder.findItemByName("objective_start_date");
        endDateField = (DateField) formBuilder.findItemByName("objective_end_date");
    }

    /**
     * Yes applies the category through setCategory; Cancel closes the alert and leaves the task as
     * it was.
     */
    public final void confirmStateChange(final TaskCategory pickedCategory) {
        AlertHelper.Builder builder = new AlertHelper.Builder(context);
        builder.setTitle(R.string.warning_title)
                .setMessage(R.string.task_change_state_warning)
                .setPositiveButton(R.string.action_yes, (dialog, which) -> onStateChangeConfirmed(
                        pickedCategory,
                        dialog,
                        which
                ))
                .setNegativeButton(R.string.action_cancel, null);
        builder.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task;
    }

    @Override
    public void onDismiss() {
        // Cleanup runs only while the editor buttons are showing and the dialog is not being
        // recreated, matching the registration in onShow. Unregistering before discardUnsavedTask
        // keeps its own deletion event from coming back into onTaskEvent.
        if (isEditorVisible() && !isRecreating()) {
            buttonsController.hideButtons();
            eventBus.unregister(this);
            discardUnsavedTask();
        }
        super.onDismiss();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Edit switches to the form; Done validates and either closes a read-only dialog or
        // returns to the details page. The click is always reported as not consumed.
        int id = item.getItemId();
        if (id == R.id.action_edit) {
            readOnly = false;
            pageFlipper.flipTo(0);
        } else if (id == R.id.action_done) {
            validateInput();
            if (readOnly) {
                dismiss();
            } else {
                pageFlipper.flipTo(1);
            }
        }

        return false;
    }

    @Subscribe
    public void onTaskEvent(final TaskChangeEvent event) {
        if (TaskChangeEvent.ChangeType.DELETED.equals(event.type)) {
            // A deletion event closes the dialog only while the editor is showing and its own task
            // is gone or no longer valid.
            if (buttonsController.isEditorVisible() && (task == null || !task.isValid())) {
                dismiss();
            }
        }
    }

    @Override
    public void onShow() {
        // Without a valid task the dialog logs a warning and never shows, so setTask must come
        // first. Registration is tied to the editor not yet being visible, matching the check in
        // onDismiss.
        if (task == null || !task.isValid()) {
            LogUtil.warn2(TAG, "Trying to open dialog with a null or invalid task");
            return;
        }
        super.onShow();
        if (!isEditorVisible()) {
            eventBus.register(this);
            buttonsController.showButtons();
        }
    }

    /** The toolbar is the details view's: its handler offers delete and hands the rest to this dialog. */
    @Override
    public void initToolbar() {
        detailsView.updateToolbar();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        if (task == null) {
            return;
        }
        // Without edit rights no menu is added; with them the details page offers Edit and the
        // form offers Done.
        if (repository.getLocator().canEdit(task)) {
            if (pageFlipper.getCurrentPage() == 1) {
                toolbar.inflateMenu(R.menu.menu_edit_bis);
            } else {
                toolbar.inflateMenu(R.menu.menu_done_white);
            }
        }
    }

    @Override
    public void onFocusChanged(FormFieldItem item, boolean hasFocus) {

    }

    @Override
    public void onTextChanged(FormFieldItem item, CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(FormFieldItem item, CharSequence s, int start, int count, int after) {

    }

    /**
     * Save the planned quantity when the quantity field changes
     *
     * @param item associated with the changes
     * @param s    the new value
     */
    @Override
    public void afterTextChanged(FormFieldItem item, Editable s) {
        // Text set while populateFields fills the form is ignored, and so is every field other
        // than quantity.
        if (!fieldsLoaded) {
            return;
        }
        if (item == quantityField) {
            BigDecimal newQuantity = null;
            // A comma counts as the decimal separator, so 2,5 is read as 2.5. Text that fails to
            // parse, including NaN or Infinity, which BigDecimal rejects with the same exception,
            // leaves newQuantity null and nothing is saved.
            String text = NameFormatter.replace(s.toString().trim(), ",", ".");
            if (!TextUtils.isEmpty(text)) {
                try {
                    newQuantity = new BigDecimal(Double.valueOf(text), MathContext.DECIMAL32);
                } catch (NumberFormatException ex) {
                    newQuantity = null;
                }
            } else {
                // Clearing the field stores 1 for categories without quantity management, and -1,
                // meaning not set, for Quantitative and Bounds; any other type saves nothing.
                switch (task.getCategory().getQuantityManagementTypeEnum()) {
                    case None:
                        newQuantity = new BigDecimal(1);
                        break;
                    case Quantitative:
                    case Bounds:
                        newQuantity = new BigDecimal(-1);
                        break;
                }
            }

            BigDecimal oldQuantity = new BigDecimal(task.getPlannedQuantity(), MathContext.DECIMAL32);

            // The quantity is saved only when compareTo finds a different value, and compareTo
            // ignores scale: with 2.5 stored, typing 2,50 writes nothing.
            if (newQuantity != null) {
                if (newQuantity.compareTo(oldQuantity) != 0) {
                    transactionManager.beginTransaction();
                    repository.getTaskWorkflow().updateTaskQuantity(task, newQuantity.doubleValue(), repository.getAuthor());
                    transactionManager.syncObjects(project, Task.class);
                    refreshButtons();
                }
            }
        }
    }

    @Override
    public void onItemFocusChanged(FormFieldItem item, boolean hasFocus) {
        // Acts only when a date field gains focus; both dates are then read from the fields,
        // limited against each other and written to the task together in one transaction.
        if (!hasFocus) {
            return;
        }
        if (item == startDateField) {
            Calendar startCalendar = item.getValue() != null ? item.getValue().toCalendar() : null;
            Calendar endCalendar = endDateField.getValue() != null
                    ? endDateField.getValue().toCalendar() : null;

            if (startCalendar != null) {
                endDateField.setMinDate2(startCalendar);
            }
            if (endCalendar != null) {
                startDateField.setMaxDate2(endCalendar);
            }

            transactionManager.beginTransaction();
            task.setPlannedStartDate(startCalendar != null ? startCalendar.getTime() : null);
            task.setPlannedEndDate(endCalendar != null ? endCalendar.getTime() : null);
            task.updatedBy(repository.getAuthor());
            transactionManager.syncObjects(project, Task.class);
            refreshButtons();
        } else if (item == endDateField) {
            Calendar startCalendar = startDateField.getValue() != null
                    ? startDateField.getValue().toCalendar() : null;
            // Same steps as for the start field, with this field supplying the end date.
            Calendar endCalendar = item.getValue() != null ? item.getValue().toCalendar() : null;

            if (startCalendar != null) {
                endDateField.setMinDate2(startCalendar);
            }
            if (endCalendar != null) {
                startDateField.setMaxDate2(endCalendar);
            }

            transactionManager.beginTransaction();
            task.setPlannedStartDate(startCalendar != null ? startCalendar.getTime() : null);
            task.setPlannedEndDate(endCalendar != null ? endCalendar.getTime() : null);
            task.updatedBy(repository.getAuthor());
            transactionManager.syncObjects(project, Task.class);
            refreshButtons();
        }
    }
}
