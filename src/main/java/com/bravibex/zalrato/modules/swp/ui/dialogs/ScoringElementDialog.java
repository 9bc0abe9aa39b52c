/*
 * Shows a form for one scoring element tied to a drawn shape, either creating it from a fresh
 * measurement or editing a stored one. A constructor fills element with date, family, length and
 * surface, converting the measurement by the drawing scale in applyMeasurements. Then setupViews
 * binds the views and shows only the fields the shape needs. Text watchers and the family picker
 * write back into element, set changed and re-check validity to enable the done item. Done runs
 * saveElement, which copies the edits onto the stored originalElement inside one repository
 * transaction and reports it. Delete and back each ask for confirmation before notifying the
 * caller's listeners.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import com.bravibex.zalrato.modules.swp.ui.views.SelectItemCell;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BaseDialog;
import app.core.DateUtils;
import app.core.DecimalInputFilter;
import app.core.LogUtil;
import app.core.Measurement;
import app.core.MenuTinter;
import app.core.ProjectContext;
import app.core.RealmStore;
import app.core.SimpleTextWatcher;
import app.core.ProjectController;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

public class ScoringElementDialog extends BaseDialog {
    public static final String TAG = ScoringElementDialog.class.getSimpleName();

    public final ProjectContext database;
    /**
     * Taken from database.getListener() in the base constructor; supplies the author, the
     * workflow's current date, the localisation used as level, and the family picker's session.
     */
    public final ProjectController session;
    public final RealmStore repository;
    public final OnElementSavedListener saveListener;
    public final OnElementDeletedListener deleteListener;

    @BindView(R.id.dateSelect)
    public SelectItemCell mDateSelect;

    @BindView(R.id.familySelect)
    public SelectItemCell mFamilySelect;

    @BindView(R.id.surfaceLayout)
    public TextInputLayout mSurfaceLayout;

    @BindView(R.id.lengthLayout)
    public TextInputLayout mLengthLayout;

    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;

    public NumberFormat numberFormat;
    /**
     * Shared by both measurement inputs and built in setupNumberFormat, which setupViews calls
     * before the filters are applied.
     */
    public InputFilter[] inputFilters;
    /**
     * Stored element that saveElement writes to; it stays null for a new element until the first
     * save, which is what onExitConfirmed checks.
     */
    public ScoringElement originalElement;
    /**
     * Working copy edited by the form; its values reach originalElement only in saveElement.
     */
    public ScoringElement element;
    public DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    public OnElementUpdatedListener listener;
    /**
     * Its type, 0, 1 or 2, picks the title, the visible measurement field and the validity rule.
     */
    public Shape shape;
    public final Measurement measurement;
    /**
     * Null until setupToolbar runs, so every use checks it first.
     */
    public MenuItem doneItem;
    /**
     * Set only by the new-element constructor; it makes applyMeasurements take the family from the
     * work element and saveElement insert the element before updating it.
     */
    public boolean isNew = false;
    /**
     * Tells saveElement whether to copy fields onto originalElement; set by the constructors and
     * by every user edit.
     */
    public boolean changed;
    /**
     * Outcome of the last saveElement call, read by onMenuItemClick to keep the dialog open after
     * a failure.
     */
    private boolean saveFailed;

    /**
     * Stores the collaborators only; the other two constructors call it, then fill the element and
     * call setupViews.
     */
    public ScoringElementDialog(Context context, ProjectContext database, RealmStore repository, Measurement measurement, ScoringElementDialog.OnElementSavedListener saveListener, ScoringElementDialog.OnElementDeletedListener onElementDeletedListener) {
        super(context);
        this.database = database;
        this.session = this.database.getListener();
        this.repository = repository;
        this.measurement = measurement;
        this.saveListener = saveListener;
        this.deleteListener = onElementDeletedListener;
    }

    /**
     * Edit constructor: the form works on the value from asUnManaged while originalElement keeps
     * the element passed in, and type, level, work element and the new shape are set on the
     * working value. changed is computed before applyMeasurements because that method replaces
     * length and surface of an existing element only when changed is true; otherwise the stored
     * values stay.
     */
    public ScoringElementDialog(Context context, ProjectContext database, RealmStore repository, ScoringElement element, Shape shape, Measurement measurement, Measurement oldMeasurement, float scalingValue, ScoringElementDialog.OnElementSavedListener saveListener, ScoringElementDialog.OnElementDeletedListener onElementDeletedListener, ScoringElementDialog.OnElementUpdatedListener listener) {
        this(context, database, repository, measurement, saveListener, onElementDeletedListener);
        this.originalElement = element;
        this.element = element.asUnManaged();
        this.element.setType(element.getType());
        this.element.setLevel(element.getLevel());
        this.element.setShape(shape);
        this.element.setWorkElement(element.getWorkElement());
        this.shape = shape;
        this.changed = Measurement.differs(oldMeasurement, measurement);
        this.listener = listener;

        this.applyMeasurements(this.element, element.getWorkElement(), measurement, scalingValue);
        this.setupViews();
    }

    /**
     * New-element constructor: isNew is set first so applyMeasurements copies the work element's
     * family, and the date and level come from the session. changed starts true, so the measured
     * values are always applied and saveElement copies every field.
     */
    public ScoringElementDialog(Context context, ProjectContext database, RealmStore repository, Shape shape, Measurement measurement, WorkElement workElement, float scalingValue, ScoringElementDialog.OnElementSavedListener saveListener, ScoringElementDialog.OnElementDeletedListener onElementDeletedListener) {
        this(context, database, repository, measurement, saveListener, onElementDeletedListener);
        this.isNew = true;
        this.shape = shape;
        this.element = new ScoringElement();
        this.element.init();
        this.element.setShape(shape);
        this.element.setWorkElement(workElement);
        this.element.setDate(this.session.getSwpWorkflow().getCurrentDate());
        this.element.setLevel(this.session.getLocalisation());
        this.changed = true;

        this.applyMeasurements(this.element, workElement, measurement, scalingValue);
        this.setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_swp_scoring_element;
    }

    private void onDeleteClicked(View view) {
        showDeleteConfirmation();
    }

    private void onFamilyClicked(View view) {
        showFamilyDialog();
    }

    /**
     * Called by the length watcher with the parsed value, or null when the text does not parse.
     */
    private void onLengthChanged(Float value) {
        element.setLength(value);
        updateDoneButton();
        changed = true;
    }

    private void onSurfaceChanged(Float value) {
        element.setSurface(value);
        changed = true;
        updateDoneButton();
    }

    /**
     * A new element never saved still has a null originalElement, so the caller is told through
     * the delete listener; an edited element is handed back unchanged through the update listener
     * when one was given. The base back handling runs only after that.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        if (originalElement == null) {
            deleteListener.onElementDeleted(measurement);
        } else if (listener != null) {
            listener.onElementUpdated(originalElement, measurement);
        }

        super.onBackPressed();
    }

    /**
     * Removal is left to the delete listener, which receives only the measurement; this method
     * notifies and closes.
     */
    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteListener.onElementDeleted(measurement);

        close();
    }

    // measured values are converted with the drawing scale
    public final void applyMeasurements(ScoringElement element, WorkElement workElement, Measurement measure, float scalingValue) {
        // With a work element, its kind decides: a prefabricated one carries no length or surface,
        // any other gets both. Length is divided by the scale and area by its square, e.g. length
        // 500 and area 20000 with scalingValue 100 give 5.0 and 2.0. Values are recomputed only
        // for a new element or when changed is true.
        if (workElement != null) {
            if (isNew) {
                element.setType(workElement.getType());
            }
            if (workElement.isPrefabricated()) {
                element.setLength(null);
                element.setSurface(null);
            } else {
                if (isNew || changed) {
                    element.setLength((float) measure.length() / scalingValue);
                    element.setSurface((float) measure.area() / (scalingValue * scalingValue));
                }
            }
        } else {
            // Without a work element the shape type decides: 0 keeps only surface, 1 only length,
            // 2 neither. Any other type leaves both values untouched.
            if (isNew || changed) {
                switch (element.getShape().getShapeType()) {
                    case 0:
                        element.setLength(null);
                        element.setSurface((float) measure.area() / (scalingValue * scalingValue));
                        break;
                    case 1:
                        element.setLength((float) measure.length() / scalingValue);
                        element.setSurface(null);
                        break;
                    case 2:
                        element.setLength(null);
                        element.setSurface(null);
                        break;
                }
            }
        }

    }

    /**
     * Callback from the family picker: setCellValue clears the required error unless the name is
     * null, and the done state is recomputed with the same rule as updateDoneButton.
     */
    public final void onFamilySelected(WorkElementType type) {
        setCellValue(mFamilySelect, type.getName(), true);
        element.setType(type);
        changed = true;
        if (isElementValid(element) && doneItem != null) {
            doneItem.setEnabled(true);
        } else if (doneItem != null) {
            doneItem.setEnabled(false);
        }
    }

    /**
     * Used at setup and as the picker's second callback, so with no family the cell shows '-' and
     * a required error.
     */
    public final void updateFamilyCell() {
        String text = element.getType() != null ? element.getType().getName() : null;
        setCellValue(mFamilySelect, text, true);
    }

    /**
     * A null text is shown as '-'; the error appears only when the cell is required and text is
     * null, otherwise any earlier error is cleared.
     */
    public final void setCellValue(SelectItemCell cell, String text, boolean required) {
        cell.setValue(text == null ? "-" : text);

        if (required && text == null) {
            cell.setError(R.string.form_error_value_required);
        } else {
            cell.setError(null);
        }
    }

    /**
     * Existing errors are switched off first. Null leaves the field empty, with a required error
     * if asked. A value goes through numberFormat, e.g. 3.14159 shows as 3.14 and 12345.5 has no
     * grouping separator, and the cursor is placed after the last character.
     */
    public final void bindMeasurement(TextInputLayout layout, NumberFormat numberFormat, Float value, boolean required) {
        EditText editText = layout.getEditText();

        layout.setErrorEnabled(false);

        if (value == null) {
            if (required) {
                layout.setError(layout.getContext().getString(R.string.form_error_value_required));
            }

            editText.setText(null);
            return;
        }

        editText.setText(numberFormat.format(value));
        editText.setSelection(editText.length());
    }

    /**
     * Any shape type other than 0, 1 or 2 throws, which stops setupViews before the dialog gets a
     * title.
     */
    public final int getTitleResId() {
        switch (shape.getShapeType()) {
            case 0:
                return R.string.swp_work_element_surface_title;
            case 1:
                return R.string.swp_work_element_line_title;
            case 2:
                return R.string.swp_work_element_unit_title;
        }

        throw new IllegalArgumentException("Invalid shape type " + shape.getShapeType());
    }

    /**
     * Order matters: views must be bound before use, and the number format must exist before
     * values and filters are applied. The text watchers are added only after the initial values
     * are written, so filling the fields does not call onLengthChanged or onSurfaceChanged and set
     * changed.
     */
    public final void setupViews() {
        ButterKnife.bind(this, rootView);
        setupNumberFormat();

        // Unit names are indexed by the quantity type's value and appended to each field's hint.
        String[] units = context.getResources().getStringArray(R.array.task_unit_names);
        mFamilySelect.setOnClickListener(this::onFamilyClicked);
        setCellValue(mDateSelect, dateFormat.format(element.getDate()), true);
        updateFamilyCell();
        bindMeasurement(mLengthLayout, numberFormat, element.getLength(), true);
        bindMeasurement(mSurfaceLayout, numberFormat, element.getSurface(), true);
        mLengthLayout.setHint(String.format("%1$s - %2$s", mLengthLayout.getHint(), units[TaskCategory.QuantityType.Length.getValue()]));
        mLengthLayout.getEditText().setFilters(inputFilters);
        mSurfaceLayout.setHint(String.format("%1$s - %2$s", mSurfaceLayout.getHint(), units[TaskCategory.QuantityType.Surface.getValue()]));
        mSurfaceLayout.getEditText().setFilters(inputFilters);

        // A prefabricated work element hides both measurement fields whatever the shape type.
        if (element.getWorkElement() != null && element.getWorkElement().isPrefabricated()) {
            mLengthLayout.setVisibility(View.GONE);
            mSurfaceLayout.setVisibility(View.GONE);
        } else {
            switch (shape.getShapeType()) {
                case 0:
                    mLengthLayout.setVisibility(View.GONE);
                    mSurfaceLayout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mLengthLayout.setVisibility(View.VISIBLE);
                    mSurfaceLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    mLengthLayout.setVisibility(View.GONE);
                    mSurfaceLayout.setVisibility(View.GONE);
                    break;
            }
        }

        addTextWatchers();

        setTitle(getTitleResId());
        setCancelable(false);
        // The navigation icon becomes a delete icon; its click reaches onDeleteClicked through
        // getNavigationClickListener.
        menuToolbar.setNavigationIcon(R.drawable.ic_delete_black_24dp);
    }

    /**
     * Turning off grouping keeps displayed numbers parseable by ValueTextWatcher: with grouping,
     * 12345.5 could read 12,345.5, and after comma replacement that would no longer parse.
     */
    public final void setupNumberFormat() {
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setGroupingUsed(false);
        inputFilters = new InputFilter[]{new DecimalInputFilter(6, 2)};
    }

    /**
     * Both watchers are marked required, so an empty, unparseable or zero entry shows an error.
     */
    public final void addTextWatchers() {
        mLengthLayout.getEditText().addTextChangedListener(new ScoringElementDialog.ValueTextWatcher(mLengthLayout, this::onLengthChanged, true));
        mSurfaceLayout.getEditText().addTextChangedListener(new ScoringElementDialog.ValueTextWatcher(mSurfaceLayout, this::onSurfaceChanged, true));
    }

    public final void showDeleteConfirmation() {
        // Yes leads to onDeleteConfirmed; cancel only dismisses the alert.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(R.string.warning_title)
                .setMessage(R.string.swp_scoring_element_deletion_warning)
                .setPositiveButton(R.string.action_yes, this::onDeleteConfirmed)
                .setNegativeButton(R.string.action_cancel, null);
        dialog.show();
    }

    /**
     * writes all changes inside one repository transaction, then syncs and reports the stored
     * element; any exception is logged, an open transaction is cancelled and the save listener is
     * not called
     */
    public final void saveElement() {
        // Reset first so onMenuItemClick sees only this call's outcome.
        saveFailed = false;
        repository.beginTransaction();
        try {
            // A new element is inserted first, the stored instance returned becomes
            // originalElement, and changed is forced true so the block below writes the remaining
            // fields onto it.
            if (isNew) {
                element.setCreatedAt(new Date());
                element.setCreatedBy(session.getAuthor());
                originalElement = repository.copyToRealmOrUpdate(element);
                changed = true;
                Date elemDate = element.getDate();
                if (elemDate != null) {
                    elemDate = DateUtils.normalizeDate(elemDate);
                    element.setDate(elemDate);
                }
                Analytics.getInstance().logEvent("new_scoring_save", AnalyticsScreen.SWP.getKey());
            }
            // The date is stored normalized through DateUtils, and a prefabricated work element
            // clears both length and surface whatever the form holds.
            if (changed) {
                this.originalElement.setDate(DateUtils.normalizeDate(element.getDate()));
                this.originalElement.setType(element.getType());
                boolean prefabricated = originalElement.getWorkElement() != null && originalElement.getWorkElement().isPrefabricated();
                originalElement.setPrefabricated(prefabricated);
                originalElement.setLength(prefabricated ? null : element.getLength());
                originalElement.setSurface(!prefabricated ? element.getSurface() : null);

                // A shape not yet in the store replaces the stored one: the old vertices are
                // deleted, then the new shape is copied in with a fresh update time and linked to
                // the element.
                if (!this.shape.isManaged()) {
                    originalElement.getShape().getVertices().deleteAllFromRealm();
                    Shape managedShape = repository.copyToRealmOrUpdate(this.shape);
                    managedShape.setUpdateDate(System.currentTimeMillis());
                    this.originalElement.setShape(managedShape);
                }

                this.originalElement.setUpdatedAt(new Date());
                this.originalElement.setUpdatedBy(this.session.getAuthor());
                this.originalElement.setUpdateDate(System.currentTimeMillis());
            }

            // Sync and the save listener run on every successful pass, even when changed is false.
            repository.syncObjects(this.database, ScoringElement.class);

            saveListener.onElementSaved(originalElement, measurement);
        } catch (Exception ex) {
            LogUtil.debug2(TAG, "Cannot save ScoringElement");
            saveFailed = true;
            if (!repository.isClosed() && repository.isInTransaction()) {
                repository.cancelTransaction();
            }
        }
    }

    /**
     * Called after each edit; does nothing before setupToolbar has set doneItem.
     */
    public final void updateDoneButton() {
        if (doneItem == null) {
            return;
        }
        if (isElementValid(element)) {
            doneItem.setEnabled(true);
        } else {
            doneItem.setEnabled(false);
        }
    }

    /**
     * Date and family are always required. Unless the work element is prefabricated, shape type 0
     * also needs a non-zero surface and type 1 a non-zero length, while type 2 needs nothing more.
     * For example, a line with length 0.0 is invalid, but a prefabricated element with date and
     * family is valid.
     */
    public final boolean isElementValid(ScoringElement element) {
        boolean valid = element.getDate() != null && element.getType() != null;

        if (valid && (element.getWorkElement() == null || !element.getWorkElement().isPrefabricated())) {
            switch (this.shape.getShapeType()) {
                case 0:
                    valid = element.getSurface() != null && element.getSurface() != 0.0f;
                    break;
                case 1:
                    valid = element.getLength() != null && element.getLength() != 0.0f;
                    break;
            }
        }

        return valid;
    }

    @Override
    public View.OnClickListener getNavigationClickListener() {
        return this::onDeleteClicked;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The done item is looked up after the menu is inflated and tinted, then given its initial
        // enabled state.
        toolbar.inflateMenu(R.menu.menu_done);
        MenuTinter.tintMenu(context, toolbar.getMenu());

        doneItem = toolbar.getMenu().findItem(R.id.action_done);

        updateDoneButton();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            saveElement();

            // After a failed save the dialog stays open with the user's input; the done click
            // still counts as handled.
            if (!saveFailed) {
                close();
            }

            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The cancel event is logged as soon as back is pressed, before the user answers; only Yes
        // runs onExitConfirmed, which then calls the base back handling.
        Analytics.getInstance().logEvent("new_scoring_cancel", AnalyticsScreen.SWP.getKey());
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(R.string.warning_title)
                .setMessage(R.string.swp_scoring_element_exit_warning)
                .setPositiveButton(R.string.action_yes, this::onExitConfirmed)
                .setNegativeButton(R.string.action_cancel, null);
        dialog.show();
    }

    public final void showFamilyDialog() {
        // Passes the current family and the shape type. A selection goes to onFamilySelected, and
        // updateFamilyCell is given as the second callback.
        new WorkElementTypeDialog.Builder(context, session, repository).buildForEdit(element.getType(), shape.getShapeType(), this::onFamilySelected, this::updateFamilyCell, false).showDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        // After the base stop handling, the layout is adjusted and the form scrolled back to its
        // top.
        adjustLayout();
        mScrollView.fullScroll(View.FOCUS_UP);
    }

    public interface OnValueChangedListener {
        /**
         * Receives the parsed value, or null when the text is not a number.
         */
        void onValueChanged(Float value);
    }

    /**
     * Parses each edit of one input, reports the value through the listener and sets the layout's
     * error text.
     */
    public static class ValueTextWatcher extends SimpleTextWatcher {
        public final TextInputLayout layout;
        public final boolean required;
        public final OnValueChangedListener listener;

        public ValueTextWatcher(TextInputLayout layout, OnValueChangedListener listener, boolean required) {
            super();
            this.layout = layout;
            this.required = required;
            this.listener = listener;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);

            boolean hasError = false;

            // Earlier errors are cleared before parsing, so a corrected entry loses its message.
            this.layout.setError(null);
            this.layout.setErrorEnabled(false);

            try {
                // Commas become dots, so locale-formatted input parses: '2,5' gives 2.5. Empty or
                // other text throws, and null is passed on instead.
                listener.onValueChanged(Float.parseFloat(s.toString().replace(',', '.')));
            } catch (NumberFormatException ex) {
                hasError = true;
                listener.onValueChanged(null);
            }

            // The second parse runs only when the first succeeded, so it cannot throw. Zero is
            // still reported to the listener before the error is set, e.g. '0' reports 0.0 and
            // shows the required error.
            if (required && hasError) {
                this.layout.setError(this.layout.getContext().getString(R.string.form_error_value_required));
            } else if (required && Float.parseFloat(s.toString().replace(',', '.')) == 0.0f) {
                this.layout.setError(this.layout.getContext().getString(R.string.form_error_value_required));
            }
        }
    }

    public interface OnElementSavedListener {
        /**
         * Receives the stored element after a successful save and the measurement it came from.
         */
        void onElementSaved(ScoringElement element, Measurement measure);
    }

    public interface OnElementDeletedListener {
        /**
         * Receives only the measurement, on a confirmed delete or when a never-saved element is
         * abandoned.
         */
        void onElementDeleted(Measurement measure);
    }

    public interface OnElementUpdatedListener {
        /**
         * Receives the unchanged stored element when an edit is abandoned.
         */
        void onElementUpdated(ScoringElement element, Measurement measure);
    }

    /**
     * Holds the shared collaborators; create builds a new-element dialog and createFromElement an
     * edit dialog.
     */
    public static class Builder {
        public final Context context;
        public final ProjectContext database;
        public final RealmStore repository;

        public Builder(Context context, ProjectContext database, RealmStore repository) {
            this.context = context;
            this.database = database;
            this.repository = repository;
        }

        public ScoringElementDialog create(Shape shape, Measurement measurement, WorkElement workElement, float scalingValue, OnElementSavedListener saveListener, OnElementDeletedListener onElementDeletedListener) {
            return new ScoringElementDialog(this.context, this.database, repository, shape, measurement, workElement, scalingValue, saveListener, onElementDeletedListener);
        }

        public ScoringElementDialog createFromElement(ScoringElement element, Shape shape, Measurement measurement, Measurement oldMeasurement, float scalingValue, OnElementSavedListener saveListener, OnElementDeletedListener deleteListener, OnElementUpdatedListener listener) {
            return new ScoringElementDialog(this.context, this.database, repository, element, shape, measurement, oldMeasurement, scalingValue, saveListener, deleteListener, listener);
        }
    }
}
