/*
 * Shows a form for one planned work element covering a drawn shape. A constructor builds an
 * unmanaged draft, either fresh or copied from a stored element, and prefills it from the drawn
 * measurement and from the current author's last element of the same shape type. populateFields
 * then binds the draft to the views. Watchers, pickers and the prefabricated switch write into the
 * draft, set modified and refresh the volume and the done button. On done, saveElement creates or
 * updates the stored element inside one repository transaction and reports through the callbacks.
 */
package com.bravibex.zalrato.modules.swp.ui.dialogs;

import java.util.Collections;

import io.realm.Sort;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;
import com.bravibex.zalrato.modules.swp.ui.views.SelectItemCell;

import app.core.Analytics;
import app.core.AnalyticsScreen;
import app.core.BaseDialog;
import androidx.appcompat.app.AlertDialog;
import app.core.RealmStore;
import app.core.DateUtils;
import app.core.DecimalInputFilter;
import app.core.Measurement;
import app.core.DurationPickerDialog;
import app.core.LogUtil;
import io.realm.RealmList;
import app.core.MathUtils;
import app.core.MenuTinter;
import app.core.ProjectContext;
import app.core.ProjectController;
import app.core.RangeInputFilter;
import app.core.PlanningColor;
import app.core.SimpleTextWatcher;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * draftElement is the object the form edits. originalElement is written only by createElement and
 * applyChangesToElement, and saveElement runs both of them inside its transaction.
 */
public class WorkElementDialog extends BaseDialog {

    /**
     * Log tag that saveElement uses when it reports a failed save.
     */
    public static final String TAG = WorkElementDialog.class.getSimpleName();

    /**
     * Comes from database.getListener(). It supplies the current author, the default date, the
     * localisation and the workflow's hours per day.
     */
    public final ProjectController session;
    public final ProjectContext database;
    /**
     * Serves the template query in prefillFromTemplate, copies draft objects in on save, and opens
     * and cancels the save transaction.
     */
    public final RealmStore repository;

    /**
     * saveElement calls this after a save. onExitConfirmed calls the cancel callback for a new
     * element, and a confirmed delete calls it for new and edited elements alike.
     */
    public final SaveCallback saveCallback;
    public final CancelCallback cancelCallback;

    /**
     * Only the edit constructor sets this. onExitConfirmed calls it when an existing element is
     * left without saving.
     */
    @Nullable
    public EditCallback editListener = null;

    /**
     * ButterKnife binds these views in the base constructor. The select cells open pickers, and
     * setupInputFields wires the text layouts.
     */
    @BindView(R.id.scrollView) public NestedScrollView mScrollView;
    @BindView(R.id.dateSelect) public SelectItemCell mDateSelect;
    @BindView(R.id.teamSelect) public SelectItemCell mTeamSelect;
    @BindView(R.id.familySelect) public SelectItemCell mFamilySelect;
    @BindView(R.id.hoursSelect) public SelectItemCell mHoursSelect;
    @BindView(R.id.concreteSelect) public SelectItemCell mConcreteSelect;
    @BindView(R.id.lengthLayout) public TextInputLayout mLengthLayout;
    @BindView(R.id.widthLayout) public TextInputLayout mWidthLayout;
    @BindView(R.id.heightLayout) public TextInputLayout mHeightLayout;
    @BindView(R.id.thicknessLayout) public TextInputLayout mThicknessLayout;
    @BindView(R.id.surfaceLayout) public TextInputLayout mSurfaceLayout;
    @BindView(R.id.recessLayout) public TextInputLayout mRecessLayout;
    @BindView(R.id.workforceLayout) public TextInputLayout mWorkforceLayout;
    @BindView(R.id.concreteQuantityLayout) public TextInputLayout mConcreteQuantityLayout;
    @BindView(R.id.instructionsLayout) public TextInputLayout mInstructionsLayout;
    @BindView(R.id.prefabricated) public Switch mPrefabricated;
    @BindView(R.id.headerDimensions) public View headerDimensions;
    @BindView(R.id.headerConcrete) public View headerConcrete;


    /**
     * Its shape type picks the visible fields, the volume and area formulas, the validation, the
     * unit hints and the title.
     */
    public Shape shape;
    /**
     * Drawn measurement in plan units. Prefill divides its values by the scale, and it is passed
     * back unchanged through every callback.
     */
    public final Measurement planning;
    /**
     * Unmanaged working copy that every field change writes into. It reaches the store only when
     * createElement copies it in.
     */
    public WorkElement draftElement;
    /**
     * Null for a new element until createElement replaces it with the managed copy. For an edit it
     * is the element passed in, and applyChangesToElement updates it.
     */
    public WorkElement originalElement;
    /**
     * The single concrete material the form tracks, held as an unmanaged copy or a clone. Its
     * quantity follows the computed volume, and null means no concrete type is chosen.
     */
    public RawMaterial concreteMaterial;
    /**
     * Set to true only by the new-element constructor. saveElement uses it to choose between
     * createElement and applyChangesToElement.
     */
    public boolean isNew;
    /**
     * When false, the pickers get no click listeners and the fields and cells are disabled. Back
     * then closes without asking, and no delete icon is shown.
     */
    public boolean editable;
    public NumberFormat decimalFormat;
    public InputFilter[] decimalFilters;
    public NumberFormat workforceFormat;
    public InputFilter[] workforceFilters;

    /**
     * Hours, then minutes padded to two digits; 2 hours and 5 minutes shows as 2:05.
     */
    public final String timePattern = "%d:%02d";

    /**
     * Short, locale-dependent date format used for the date cell.
     */
    public DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    /**
     * Stays null until setupToolbar runs, and updateSaveEnabled does nothing while it is null.
     */
    public MenuItem doneMenuItem;

    /**
     * Any field, picker or switch change sets this. For an edit it starts true only when the
     * drawing changed. It gates the dimension overwrites in prefill and the update stamping in
     * saveElement.
     */
    public boolean modified = false;

    /**
     * When true, populateFields copies dimensions, duration and workforce from planning's element
     * over whatever prefill wrote.
     */
    public boolean useTemplateDimensions = false;


    /**
     * initVisibilityGroups fills these, so they stay null until populateFields runs.
     */
    public List<View> surfaceFields;
    public List<View> lineFields;
    public List<View> unitFields;
    public List<View> concreteFields;

    public WorkElementDialog(Context context, ProjectContext database, RealmStore repository, Measurement planning, SaveCallback saveCallback,
                             CancelCallback cancelCallback, boolean editable) {
        super(context);
        // Binds the annotated views against rootView, which BaseDialog provides.
        ButterKnife.bind(this, rootView);
        this.database = database;
        this.session = database.getListener();
        this.repository = repository;
        this.planning = planning;
        this.saveCallback = saveCallback;
        this.cancelCallback = cancelCallback;
        this.editable = editable;


    }

    public WorkElementDialog(Context context, ProjectContext database, RealmStore repository, Shape shape, Measurement planning, float scale,
                             SaveCallback saveCallback, CancelCallback cancelCallback, boolean editable, boolean useTemplate) {
        // Shared setup runs first, so repository and session are ready for the template query in
        // prefill.
        this(context, database, repository, planning, saveCallback, cancelCallback, editable);
        isNew = true;
        this.shape = shape;
        // A fresh, initialised draft that starts non-prefabricated, so the switch starts off and
        // the dimension fields are shown.
        draftElement = new WorkElement();
        draftElement.init();
        draftElement.setPrefabricated(false);
        draftElement.setShape(this.shape);
        // The date comes from the workflow default and the level from the session's localisation.
        draftElement.setDate(session.getSwpWorkflow().getDefaultDate());
        draftElement.setLevel(session.getLocalisation());
        // No concrete yet; prefillFromTemplate may clone one from the author's last element.
        concreteMaterial = null;
        this.editable = editable;
        // A new element counts as modified, so prefill writes the scaled dimensions and
        // saveElement stamps the update fields.
        modified = true;
        useTemplateDimensions = useTemplate;
        // Prefill must come before populateFields, because populateFields binds the draft's
        // current values into the views.
        prefillFromTemplate(shape, planning, scale);

        populateFields();
    }


    public WorkElementDialog(Context context, ProjectContext database, RealmStore repository, WorkElement element, Shape shape, Measurement planning,
                             Measurement originalPlanning, float scale,
                             SaveCallback saveCallback, CancelCallback cancelCallback, EditCallback editCallback, boolean editable) {
        this(context, database, repository, planning, saveCallback, cancelCallback, editable);
        isNew = false;
        editListener = editCallback;
        originalElement = element;
        this.editable = editable;
        // Edits go to an unmanaged copy, so leaving without saving leaves the stored element as it
        // was. Team, type and level are set again from the original right after the copy.
        draftElement = originalElement.asUnManaged();

        draftElement.setTeam(originalElement.getTeam());
        draftElement.setType(originalElement.getType());
        draftElement.setLevel(originalElement.getLevel());


        // Only the first expected material is taken as the concrete. An empty list leaves
        // concreteMaterial null.
        RealmList<RawMaterial> rawMaterialList = originalElement.getExpectedMaterials();
        if (!rawMaterialList.isEmpty()) {
            RawMaterial firstMaterial = rawMaterialList.first();
            // The concrete is also edited as an unmanaged copy, and its type is set from the
            // stored material.
            concreteMaterial = firstMaterial.asUnManaged();
            concreteMaterial.setType(firstMaterial.getType());
        } else {
            concreteMaterial = null;
        }

        this.shape = shape;
        // The given shape replaces the stored one on the draft. applyChangesToElement persists it
        // when it is unmanaged.
        draftElement.setShape(shape);
        // Stored dimensions are kept unless the drawing differs from the original measurement.
        // Only then does prefill overwrite them.
        modified = Measurement.differs(originalPlanning, planning);
        prefillFromTemplate(shape, planning, scale);


        populateFields();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_swp_work_element;
    }

    /**
     * headerConcrete sits in both the surface group and the concrete group. The concrete group is
     * toggled for every shape type.
     */
    public final void initVisibilityGroups() {
        surfaceFields = Arrays.asList(headerDimensions, mSurfaceLayout, mThicknessLayout, mRecessLayout, headerConcrete);
        lineFields = Arrays.asList(headerDimensions, mLengthLayout, mThicknessLayout, mHeightLayout, mRecessLayout);
        unitFields = Arrays.asList(headerDimensions, mLengthLayout, mWidthLayout, mHeightLayout, mRecessLayout);
        concreteFields = Arrays.asList(headerConcrete, mConcreteSelect, mConcreteQuantityLayout);

    }

    // Shape types: 0 = surface, 1 = line, 2 = unit. Prefabricated elements hide the dimension and concrete fields.
    public final void setShapeFieldsVisible(int shapeType, boolean prefabricated) {
        // Prefabricated hides the views and otherwise shows them. Only the chosen group and the
        // concrete group are touched. For a surface element, for example, mWidthLayout and
        // mHeightLayout keep their current visibility.
        int visibility = ((prefabricated) ? View.GONE : View.VISIBLE);
        List<View> fields;
        switch (shapeType) {
            case 0:
                fields = surfaceFields;
                break;
            case 1:
                fields = lineFields;
                break;
            case 2:
                fields = unitFields;
                break;
            default:
                // An unknown shape type throws before any view changes.
                throw new IllegalArgumentException("Invalid shape type");
        }

        for (View field : fields) {
            field.setVisibility(visibility);
        }
        for (View field : concreteFields) {
            field.setVisibility(visibility);
        }
    }

    public final void initFormats() {
        // Two fraction digits at most and no grouping separators. A value of 1234.5 therefore
        // shows as 1234.5, which the text watcher can parse back after swapping commas for dots.
        decimalFormat = NumberFormat.getInstance();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);

        // setupInputFields attaches these filters to every dimension field and to the concrete
        // quantity field.
        decimalFilters = new InputFilter[]{
                new DecimalInputFilter(6, 2)
        };

        // Uses the default locale number format and is only used to display the workforce value.
        workforceFormat = NumberFormat.getInstance();
        // setupInputFields attaches these filters to the workforce field only.
        workforceFilters = new InputFilter[]{
                new DecimalInputFilter(3, 1),
                new RangeInputFilter(0.0, 142.0)
        };
    }

    /**
     * Returns null when any dimension the shape type needs is missing. The recess is an area, so
     * it is removed times the third dimension. The result can be zero or negative, which
     * updateVolume flags.
     */
    public final Float computeVolume() {
        int shapeType = shape.getShapeType();
        Double result = null;
        switch (shapeType) {
            // Length times width times height, minus recess times height. For example 2 × 1 × 0.5
            // = 1, and with recess 0.4 the volume is 1 − 0.2 = 0.8.
            case 2:
                if (draftElement.getWidth() != null && draftElement.getLength() != null && draftElement.getHeight() != null) {
                    result = MathUtils.multiply(MathUtils.multiply(draftElement.getLength(), draftElement.getWidth()), draftElement.getHeight());
                    if (draftElement.getRecess() != null) {
                        result = MathUtils.subtract(result,
                                MathUtils.multiply(draftElement.getRecess(), draftElement.getHeight()));
                    }
                }
                break;
            // Length times thickness times height, minus recess times thickness. For example 5 ×
            // 0.2 × 2.5 = 2.5, and with recess 1 the volume is 2.5 − 0.2 = 2.3.
            case 1:
                if (draftElement.getThickness() != null && draftElement.getLength() != null && draftElement.getHeight() != null) {
                    result = MathUtils.multiply(MathUtils.multiply(draftElement.getLength(), draftElement.getThickness()), draftElement.getHeight());
                    if (draftElement.getRecess() != null) {
                        result = MathUtils.subtract(result, MathUtils.multiply(draftElement.getRecess(),
                                draftElement.getThickness()));
                    }
                }
                break;
            // Surface times thickness, minus recess times thickness. For example 20 × 0.2 = 4, and
            // with recess 2 the volume is 4 − 0.4 = 3.6.
            case 0:
                if (draftElement.getSurface() != null && draftElement.getThickness() != null) {
                    result = MathUtils.multiply(draftElement.getSurface(), draftElement.getThickness());
                    if (draftElement.getRecess() != null) {
                        result = MathUtils.subtract(result,
                                MathUtils.multiply(draftElement.getRecess(), draftElement.getThickness()));
                    }
                }
                break;
        }

        return (result != null) ? result.floatValue() : null;
    }

    /**
     * This is the area prefill compares the recess against. It is length by width for units,
     * length by height for lines and the surface itself for surfaces, and null when a needed value
     * is missing.
     */
    public final Float computeArea() {
        int shapeType = shape.getShapeType();
        Double result = null;

        switch (shapeType) {
            case 2:
                if (draftElement.getLength() != null && draftElement.getWidth() != null) {
                    result = MathUtils.multiply(draftElement.getLength(), draftElement.getWidth());
                }
                break;
            case 1:
                if (draftElement.getLength() != null && draftElement.getHeight() != null) {
                    result = MathUtils.multiply(draftElement.getLength(), draftElement.getHeight());
                }
                break;
            case 0:
                if (draftElement.getSurface() != null) {
                    result = draftElement.getSurface().doubleValue();
                }
                break;
        }
        return (result != null) ? result.floatValue() : null;
    }

    public final void prefillFromTemplate(Shape shape, Measurement dimensions, float scale) {

        // Finds the most recently updated non-deleted element of this shape type last updated by
        // the current author. When there is none, only the scaled dimensions and the recess
        // default apply.
        WorkElement lastElementUsed = repository.where(WorkElement.class)
                .equalTo("deleted", Boolean.FALSE)
                .equalTo("type.shapeType", this.shape.getShapeType())
                .equalTo("updatedBy.uniqueId", session.getAuthor().getUniqueId())
                .sort("updatedAt", Sort.DESCENDING)
                .findFirst();

        switch (shape.getShapeType()) {
            case 2:
                // Plan lengths are divided by the scale and cut to two decimals. With scale 100, a
                // length of 1234.5 gives 12.345 and then 12.34.
                float adjustedLength = truncateScaled(2, dimensions.getLengthValue() / scale);
                float adjustedWidth = truncateScaled(2, dimensions.getWidthValue() / scale);
                // Dimensions are overwritten only for a new element or a changed drawing. Height
                // is taken from the template only when the draft has none.
                if (isNew || modified) {
                    draftElement.setLength(adjustedLength);
                    draftElement.setWidth(adjustedWidth);
                }
                if (lastElementUsed != null && draftElement.getHeight() == null) {
                    draftElement.setHeight(lastElementUsed.getHeight());
                }
                break;
            case 1:
                // A line's length comes from the measurement's total length, scaled the same way.
                float adjustedLineLength = truncateScaled(2, (float) dimensions.length() / scale);
                if (isNew || modified) {
                    draftElement.setLength(adjustedLineLength);
                }
                if (lastElementUsed != null && draftElement.getThickness() == null) {
                    draftElement.setThickness(lastElementUsed.getThickness());
                }
                if (lastElementUsed != null && draftElement.getHeight() == null) {
                    draftElement.setHeight(lastElementUsed.getHeight());
                }
                break;
            case 0:
                // Area scales by the square of the scale. With scale 10, an area of 5000 gives
                // 5000 / 100 = 50.
                float adjustedSurface = truncateScaled(2, (float) dimensions.getAreaValue() / (scale * scale));
                if (isNew || modified) {
                    draftElement.setSurface(adjustedSurface);
                }
                if (lastElementUsed != null && draftElement.getThickness() == null) {
                    draftElement.setThickness(lastElementUsed.getThickness());
                }
                break;
        }

        // A missing recess defaults to 0 even when no template element exists.
        if (draftElement.getRecess() == null) {
            draftElement.setRecess(0.0f);
        }

        Float area = computeArea();
        // A recess equal to or larger than the area would make the volume zero or negative, so it
        // resets to 0. Area 12 with recess 12, for example, becomes recess 0.
        if (area != null && draftElement.getRecess() != null && draftElement.getRecess() >= area) {
            draftElement.setRecess(0.0f);
        }

        // The template supplies only what is still missing: the type, a clone of its first
        // material, and the team for new elements only.
        if (lastElementUsed != null) {
            if (draftElement.getType() == null) {
                draftElement.setType(lastElementUsed.getType());
            }
            if (concreteMaterial == null) {
                RawMaterial lastMaterial = lastElementUsed.getExpectedMaterials().first(null);
                if (lastMaterial != null) {
                    concreteMaterial = lastMaterial.cloneRawMaterial();
                }
            }
            if (isNew || modified) {
                // Copies the fresh volume into the concrete quantity. This runs only when a
                // template element exists.
                updateVolume();
            }
            if (isNew) {
                if (draftElement.getTeam() == null) {
                    draftElement.setTeam(lastElementUsed.getTeam());
                }
            }


        }
    }

    /**
     * Every caller passes 2. The value times 100 is cast to int, which truncates toward zero, and
     * is then divided by 100. So 3.4567 becomes 345.67, then 345, then 3.45, and −1.239 becomes
     * −1.23.
     */
    public final float truncateScaled(int decimals, float value) {
        return ((int) (value * Math.pow(10, decimals))) / 100.f;
    }

    public final void populateFields() {
        // Formats and visibility groups must exist before setShapeFieldsVisible and
        // bindNumberField read them.
        initFormats();
        initVisibilityGroups();
        setShapeFieldsVisible(shape.getShapeType(), draftElement.isPrefabricated());

        // Without these listeners, a read-only dialog's cells cannot open pickers.
        if (editable) {
            mDateSelect.setOnClickListener(this::onDateClick);
            mTeamSelect.setOnClickListener(this::onTeamClick);
            mFamilySelect.setOnClickListener(this::onFamilyClick);

            mConcreteSelect.setOnClickListener(this::onConcreteClick);
            mHoursSelect.setOnClickListener(this::onHoursClick);
        }

        setSelectValue(mDateSelect, dateFormat.format(draftElement.getDate()), true);

        updateTeamSelect();

        // Template values from planning's element replace prefilled and stored dimensions,
        // duration and workforce, before anything is bound.
        if (useTemplateDimensions) {
            WorkElement templateElement = planning.getElement();
            draftElement.setLength(templateElement.getLength());
            draftElement.setWidth(templateElement.getWidth());
            draftElement.setHeight(templateElement.getHeight());
            draftElement.setSurface(templateElement.getSurface());
            draftElement.setThickness(templateElement.getThickness());
            draftElement.setRecess(templateElement.getRecess());
            draftElement.setDuration(templateElement.getDuration());
            draftElement.setWorkforce(templateElement.getWorkforce());

        }

        // Duration is held in minutes. A duration of 135 shows as 2:15, while null or zero shows
        // the placeholder with a required error.
        String durationText = ((draftElement.getDuration() != null && draftElement.getDuration() > 0)) ?
                String.format(Locale.getDefault(), timePattern, getHours(), getMinutes()) : null;

        setSelectValue(mHoursSelect, durationText, true);

        bindNumberField(mWorkforceLayout, workforceFormat, draftElement.getWorkforce(), true);

        updateFamilyLabel();

        mPrefabricated.setEnabled(editable);
        // The checked state is set before the listener is attached, so the initial state does not
        // fire onPrefabricatedChanged or mark the form modified.
        mPrefabricated.setChecked(draftElement.isPrefabricated());
        mPrefabricated.setOnCheckedChangeListener(this::onPrefabricatedChanged);

        // These fields are bound before setupInputFields adds watchers, so the initial text
        // neither sets modified nor reruns the volume.
        bindNumberField(mWidthLayout, decimalFormat, draftElement.getWidth(), true);
        bindNumberField(mLengthLayout, decimalFormat, draftElement.getLength(), true);
        bindNumberField(mHeightLayout, decimalFormat, draftElement.getHeight(), true);
        bindNumberField(mThicknessLayout, decimalFormat, draftElement.getThickness(), true);
        bindNumberField(mSurfaceLayout, decimalFormat, draftElement.getSurface(), true);
        // Recess is the only dimension bound as optional, so an empty recess shows no error.
        bindNumberField(mRecessLayout, decimalFormat, draftElement.getRecess(), false);

        setSelectValue(mConcreteSelect, (concreteMaterial != null) ? concreteMaterial.getType().getFormattedName() : null, true);
        bindNumberField(mConcreteQuantityLayout, decimalFormat, (concreteMaterial != null) ? concreteMaterial.getQuantity() : null, true);

        mInstructionsLayout.setEnabled(editable);

        mInstructionsLayout.getEditText().setText(draftElement.getInstructions());

        // Watchers are attached last, after every field already holds its initial text.
        setupInputFields();
        setToolbarTitle(getUnitTitleRes());
        setHomeVisible(false);
        if (editable) {
            // The navigation icon acts as delete, and getNavigationClickListener routes its clicks
            // to the delete confirmation.
            menuToolbar.setNavigationIcon(R.drawable.ic_delete_black_24dp);
        } else {
            menuToolbar.setNavigationIcon(null);
        }

    }

    /**
     * Shows the value in the given format with the cursor at the end, or an empty field with a
     * required error when a mandatory value is missing. Setting the text fires any watcher already
     * attached to the field.
     */
    public final void bindNumberField(TextInputLayout layout, NumberFormat format, Float value, boolean mandatory) {
        EditText edittext = layout.getEditText();
        layout.setErrorEnabled(false);
        layout.setEnabled(editable);
        edittext.setEnabled(editable);
        if (value != null) {
            edittext.setText(format.format(value));
            edittext.setSelection(edittext.length());
        } else {
            if (mandatory) {
                layout.setError(layout.getContext().getString(R.string.form_error_value_required));
            }
            edittext.setText(null);
        }
    }

    /**
     * Copies a positive volume into the concrete quantity and otherwise stores 0. It flags the
     * recess field only when a volume exists and is zero or negative, then returns the raw volume,
     * possibly null.
     */
    public final Float updateVolume() {
        Float newVolume = computeVolume();
        if (newVolume != null && newVolume > 0) {
            if (concreteMaterial != null) {
                concreteMaterial.setQuantity(newVolume);
            }
        } else {
            if (concreteMaterial != null) {
                concreteMaterial.setQuantity(0.00f);
            }
        }
        if (newVolume == null) {
            mRecessLayout.setError(null);
        } else if (newVolume <= 0.0f) {
            mRecessLayout.setError(context.getString(R.string.swp_work_element_invalid_recess_message));
        } else {
            mRecessLayout.setError(null);
        }
        return newVolume;
    }

    public final void updateFamilyLabel() {
        setSelectValue(mFamilySelect, (draftElement.getType() != null) ? draftElement.getType().getName() : null, true);
    }

    @Override
    public void onBackPressed() {
        // A read-only dialog closes at once with no prompt and no callback.
        if (!editable) {
            super.onBackPressed();
            return;
        }

        // The cancel event is logged when the prompt opens, whether or not the exit is then
        // confirmed.
        Analytics.getInstance().trackEvent("new_planification_cancel", AnalyticsScreen.SWP.getName());

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.warning_title)
                .setMessage(R.string.swp_work_element_exit_warning)
                .setPositiveButton(R.string.action_yes, this::onExitConfirmed)
                .setNegativeButton(R.string.action_cancel, null);
        builder.show();
    }

    private void onExitConfirmed(DialogInterface dialogInterface, int which) {
        // A null originalElement means the dialog was opened for a new element, so cancelCallback
        // gets planning. An edit reports the stored element only if an edit callback was given.
        if (originalElement == null) {
            cancelCallback.onCancelled(planning);
        } else if (editListener != null) {
            editListener.onEdited(originalElement, planning);
        }
        // Calls the base class directly, so the override's prompt is not shown again.
        super.onBackPressed();
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // After the base shows the dialog, focus is cleared and the scroll view jumps to the top.
        clearFocus();
        mScrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public android.view.View.OnClickListener getNavigationClickListener() {
        // Clicks on the navigation icon, set as the delete icon in populateFields, lead to the
        // delete confirmation.
        return (View view) -> onDeleteClick(view);
    }

    private void onDeleteClick(View view) {
        showDeleteConfirm();
    }

    public final void showDeleteConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.warning_title)
                .setMessage(R.string.swp_work_element_deletion_message)
                .setPositiveButton(R.string.action_yes, this::onDeleteConfirmed)
                .setNegativeButton(R.string.action_cancel, null);
        builder.show();
    }

    public final void notifyCancelled() {
        cancelCallback.onCancelled(planning);
    }

    /**
     * Deleting only reports cancellation and closes the dialog. Nothing here changes the store.
     */
    private void onDeleteConfirmed(DialogInterface dialogInterface, int which) {
        notifyCancelled();
        dismiss();
    }

    /**
     * This writes to a managed object, so it must run inside saveElement's transaction. The date
     * is normalised to the start of the day.
     */
    public final void applyChangesToElement() {
        originalElement.setDate(DateUtils.startOfDay(draftElement.getDate()));
        originalElement.setType(draftElement.getType());
        originalElement.setTeam(draftElement.getTeam());
        originalElement.setWorkforce(draftElement.getWorkforce());
        originalElement.setDuration(draftElement.getDuration());


        boolean prefabricated = draftElement.isPrefabricated();
        originalElement.setPrefabricated(prefabricated);

        // A prefabricated element loses every dimension on save, while the draft keeps them until
        // then.
        originalElement.setLength((prefabricated) ? null : draftElement.getLength());
        originalElement.setWidth((prefabricated) ? null : draftElement.getWidth());
        originalElement.setHeight((prefabricated) ? null : draftElement.getHeight());
        originalElement.setSurface((prefabricated) ? null : draftElement.getSurface());
        originalElement.setThickness((prefabricated) ? null : draftElement.getThickness());
        originalElement.setRecess((prefabricated) ? null : draftElement.getRecess());

        // The first stored material is compared with the draft's concrete by type id. A matching
        // type is updated in place. A different type replaces every stored material, and no
        // concrete removes them all.
        RawMaterial currentMaterial = originalElement.getExpectedMaterials().first(null);
        RawMaterial newMaterial = (prefabricated) ? null : concreteMaterial;
        if (currentMaterial == null) {
            if (newMaterial != null) {
                originalElement.getExpectedMaterials().add(repository.copyToRealm(newMaterial));
            }
        } else {
            if (newMaterial != null) {
                if (TextUtils.equals(currentMaterial.getType().getUniqueId(), newMaterial.getType().getUniqueId())) {
                    currentMaterial.setQuantity(newMaterial.getQuantity());
                    currentMaterial.setUpdateDate(System.currentTimeMillis());
                } else {
                    // The loop runs over a copied list, so it is not affected by what delete does
                    // to the managed list.
                    List<RawMaterial> toDelete = new ArrayList<>(originalElement.getExpectedMaterials());
                    for (RawMaterial material : toDelete) {
                        // Synced materials are flagged deleted with a new update time; unsynced
                        // ones are removed through delete(database).
                        if (material.isSynced()) {
                            material.setDeleted(true);
                            material.setUpdateDate(System.currentTimeMillis());
                        } else {
                            material.delete(database);
                        }
                    }
                    originalElement.getExpectedMaterials().add(repository.copyToRealm(newMaterial));
                }
            } else {

                List<RawMaterial> toDelete = new ArrayList<>(originalElement.getExpectedMaterials());
                for (RawMaterial material : toDelete) {
                    if (material.isSynced()) {
                        material.setDeleted(true);
                        material.setUpdateDate(System.currentTimeMillis());
                    } else {
                        material.delete(database);
                    }
                }

            }
        }

        // For an unmanaged shape, the stored shape's vertices are deleted first. The shape is then
        // copied in or updated, timestamped and attached.
        if (!shape.isManaged()) {
            originalElement.getShape().getVertices().deleteAllFromRealm();
            Shape contextShape = repository.copyToRealmOrUpdate(shape);
            contextShape.setUpdateDate(System.currentTimeMillis());
            originalElement.setShape(contextShape);
        }

        originalElement.setInstructions(draftElement.getInstructions());
    }

    public final void createElement() {
        // Creation time and author are stamped, and the date is normalised to the start of the day
        // when present.
        draftElement.setCreatedAt(new Date());
        draftElement.setCreatedBy(session.getAuthor());

        Date elementDate = draftElement.getDate();
        if (elementDate != null) {
            draftElement.setDate(DateUtils.startOfDay(elementDate));
        }

        boolean prefabricated = draftElement.isPrefabricated();
        // A prefabricated draft is stripped of dimensions before it is copied in, and it gets no
        // concrete.
        if (prefabricated) {
            draftElement.setLength(null);
            draftElement.setWidth(null);
            draftElement.setHeight(null);
            draftElement.setSurface(null);
            draftElement.setThickness(null);
            draftElement.setRecess(null);
        }

        // The managed copy returned by the store becomes originalElement, which saveElement then
        // stamps and reports.
        originalElement = repository.copyToRealmOrUpdate(draftElement);

        if (concreteMaterial != null && !prefabricated) {
            originalElement.getExpectedMaterials().add(repository.copyToRealm(concreteMaterial));
        }
        // Setting modified makes saveElement stamp colour and update data on the new element.
        modified = true;
        Bundle bundle = new Bundle();
        // Analytics records the shape's title string and whether the element is prefabricated.
        bundle.putString("content_type", context.getString(getUnitTitleRes()));
        bundle.putBoolean("is_prefabricated", prefabricated);
        Analytics.getInstance().logEvent("new_planification_save", AnalyticsScreen.SWP.getName(), bundle);
    }

    /**
     * Runs create or update inside one transaction, then syncs WorkElement objects and calls
     * saveCallback. An unmodified edit skips the writes but is still synced and reported.
     */
    public final boolean saveElement() {
        repository.beginTransaction();

        try {


            if (isNew) {
                createElement();
            } else if (modified) {
                applyChangesToElement();
            }
            if (modified) {
                // The shape colour is derived from the element's date, so changing the date
                // changes its colour.
                originalElement.getShape().setColor(PlanningColor.forDate(context, originalElement.getDate()).getColor());
                originalElement.setUpdateDate(System.currentTimeMillis());
                originalElement.setUpdatedBy(session.getAuthor());
                originalElement.setUpdatedAt(new Date());
            }


            repository.syncObjects(database, WorkElement.class);
            saveCallback.onSaved(originalElement, planning);
        } catch (Exception ex) {
            LogUtil.errorWithThrowable(TAG, "Error while saving WorkElement", ex);
            // A caught exception cancels the transaction and returns false only when
            // repository.isClosed() reports true. Otherwise true is returned after logging.
            if (repository.isClosed()) {
                repository.cancelTransaction();
                return false;
            }
        }
        return true;

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Inflates the done menu, tints it and stores the done item, then sets its enabled state
        // once from the current draft.
        toolbar.inflateMenu(R.menu.menu_done);
        MenuTinter.tint(context, toolbar.getMenu());
        doneMenuItem = toolbar.getMenu().findItem(R.id.action_done);
        updateSaveEnabled();

    }

    /**
     * The same string also serves as the analytics content type in createElement.
     */
    public final int getUnitTitleRes() {
        int shapeType = shape.getShapeType();
        switch (shapeType) {
            case 2:
                return R.string.swp_work_element_unit_title;
            case 1:
                return R.string.swp_work_element_line_title;
            case 0:
                return R.string.swp_work_element_surface_title;
            default:
                throw new IllegalArgumentException("Invalid shape type " + shape.getShapeType());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_done) {
            // saveElement catches its own exceptions; a save rolled back keeps the dialog open.
            if (saveElement()) {
                dismiss();
            }
            return true;
        }
        return false;
    }

    public final boolean isValidElement(WorkElement element, RawMaterial material) {
        // Every element needs a date, a positive workforce, a positive duration and a type.
        boolean isValid = element.getDate() != null &&
                element.getWorkforce() != null && element.getWorkforce() > 0f &&
                element.getDuration() != null && element.getDuration() > 0f &&
                element.getType() != null;


        // Prefabricated elements need only the common fields. Measurement and concrete are not
        // checked.
        if (isValid && element.isPrefabricated()) {
            return true;
        }

        // A non-prefabricated element also needs its shape's dimensions, a positive volume and a
        // concrete with a positive quantity.
        if (isValid && !element.isPrefabricated()) {
            switch (shape.getShapeType()) {
                case 2:
                    // Dimension checks reject null and exactly zero. Negative values pass here and
                    // fail only if they drive the volume to zero or below.
                    isValid = element.getWidth() != null && element.getWidth() != 0f &&
                            element.getLength() != null && element.getLength() != 0f &&
                            element.getHeight() != null && element.getHeight() != 0f;


                    break;
                case 1:
                    isValid = element.getLength() != null && element.getLength() != 0f &&
                            element.getHeight() != null && element.getHeight() != 0f &&
                            element.getThickness() != null && element.getThickness() != 0f;

                    break;
                case 0:
                    isValid = element.getSurface() != null && element.getSurface() != 0f &&
                            element.getThickness() != null && element.getThickness() != 0f;


                    break;
            }


            // computeVolume reads draftElement and shape, and every shown caller passes
            // draftElement as element.
            isValid = isValid && computeVolume() != null && computeVolume() > 0;
            // With a volume of 0.8 but no concrete chosen, done stays disabled.
            isValid = isValid && material != null && material.getQuantity() > 0;
        }
        return isValid;
    }

    public final void updateSaveEnabled() {
        if (doneMenuItem == null) {
            return;
        }
        // Called after every change, so the done item always reflects the current draft and
        // concrete.
        if (isValidElement(draftElement, concreteMaterial)) {
            doneMenuItem.setEnabled(true);
        } else {
            doneMenuItem.setEnabled(false);
        }
    }

    public final int getHours() {
        // Whole hours in the duration. For 135.5 minutes, 135.5 / 60 ≈ 2.26, which floors to 2.
        return (draftElement.getDuration() != null) ? (int) Math.floor(draftElement.getDuration() / 60.0f) : 0;

    }

    private void onHoursClick(View view) {
        showHoursDialog();
    }

    public final int getMinutes() {
        // The remainder after whole hours, truncated. For 135.5 minutes, 135.5 % 60 = 15.5, which
        // gives 15.
        return (draftElement.getDuration() != null) ? (int) (draftElement.getDuration() % 60.0f) : 0;

    }

    private void onConcreteClick(View view) {
        showRawMaterialDialog();
    }

    private void onFamilyClick(View view) {
        showFamilyDialog();
    }

    private void onTeamClick(View view) {
        showTeamDialog();
    }

    private void onDateClick(View view) {
        showCalendar();
    }

    public final void showCalendar() {
        // Opens the calendar in planning mode on the draft's date, and the chosen date comes back
        // through onDatePicked.
        CalendarViewDialog d = new CalendarViewDialog(context, database, repository, draftElement.getDate(), CalendarViewDialog.CalendarMode.PLANNING, this::onDatePicked);
        d.showDialog();

    }

    public final void onDatePicked(@NonNull Date date) {
        setSelectValue(mDateSelect, dateFormat.format(date), true);
        // The picked date is stored as is and normalised to the start of the day only when saved.
        draftElement.setDate(date);
        modified = true;
        updateSaveEnabled();
    }

    public final void showTeamDialog() {
        // A pick goes to onTeamPicked. The other callback re-reads the team name from the draft.
        final TeamDialog d = new TeamDialog.Builder(context, database, repository).createForTeam(draftElement.getTeam(), this::onTeamPicked, this::refreshTeamSelect);
        d.showDialog();

    }

    public final void updateTeamSelect() {
        // Team is optional, so an empty team shows the placeholder without an error.
        setSelectValue(mTeamSelect, (draftElement.getTeam() != null) ? draftElement.getTeam().getName() : null, false);
    }


    public final void onTeamPicked(@Nullable Team team) {
        setSelectValue(mTeamSelect, (team != null) ? team.getName() : null, false);
        draftElement.setTeam(team);
        modified = true;
        updateSaveEnabled();
    }

    private void refreshTeamSelect() {
        setSelectValue(mTeamSelect, (draftElement.getTeam() != null) ? draftElement.getTeam().getName() : null, false);

    }

    public final void showFamilyDialog() {
        // Passes the current type and the shape type. A pick goes to onFamilyPicked, and the other
        // callback re-reads the label from the draft.
        WorkElementTypeDialog d = new WorkElementTypeDialog.Builder(context, session, repository).buildForEdit(draftElement.getType(), shape.getShapeType(),
                this::onFamilyPicked, this::updateFamilyLabel, false);
        d.showDialog();
    }

    public final void onFamilyPicked(@NonNull WorkElementType workElementType) {
        setSelectValue(mFamilySelect, workElementType.getName(), true);
        draftElement.setType(workElementType);
        modified = true;
        updateSaveEnabled();
    }

    /**
     * Measurement stay in the draft while prefabricated is on, so switching back restores them.
     * They are cleared only when saving.
     */
    private void onPrefabricatedChanged(CompoundButton compoundButton, boolean prefabricated) {
        draftElement.setPrefabricated(prefabricated);
        modified = true;
        // The fields hide or show at once, and validation skips the dimension and concrete checks
        // while prefabricated is on.
        setShapeFieldsVisible(shape.getShapeType(), prefabricated);
        updateSaveEnabled();
    }


    public final void showRawMaterialDialog() {

        // Hands the dialog a mutable list holding the current concrete, or an empty list.
        // applyRawMaterials reads this same list back when the dialog is dismissed.
        final List<RawMaterial> materialList = (concreteMaterial != null) ? new ArrayList<>(Collections.singletonList(concreteMaterial)) : new ArrayList<>();

        RawMaterialTypeDialog dialog = new RawMaterialTypeDialog(context, database, repository, materialList);

        dialog.setDismissListener(d -> onRawMaterialDialogDismissed(dialog, materialList, d));
        dialog.showDialog();

    }

    private void onRawMaterialDialogDismissed(RawMaterialTypeDialog dialog, List<RawMaterial> materialList, DialogInterface dialogInterface) {
        applyRawMaterials(dialog, materialList);
    }

    public final void applyRawMaterials(RawMaterialTypeDialog dialog, List<RawMaterial> materialList) {
        // Acts only when the dialog reports a change. The current concrete is removed from the
        // list and the first remaining entry replaces it, taking over the old quantity. If nothing
        // remains, the current concrete is kept.
        if (dialog.isChanged()) {
            materialList.remove(concreteMaterial);

            if (materialList.size() > 0) {
                RawMaterial newMaterial = materialList.get(0);
                if (concreteMaterial != null) {
                    newMaterial.setQuantity(concreteMaterial.getQuantity());
                }
                concreteMaterial = newMaterial;
            }

            setSelectValue(mConcreteSelect, (concreteMaterial != null) ? concreteMaterial.getType().getFormattedName() : null, true);
            // Recomputes the volume, which overwrites the quantity just carried over with the
            // volume, or with 0.
            updateVolume();
            updateSaveEnabled();
            modified = true;
        }
    }

    public final void showHoursDialog() {
        // The picker opens on the current hours and minutes derived from the stored duration.
        DurationPickerDialog d = new DurationPickerDialog(context, getHours(), getMinutes(), (this::onDurationPicked));
        d.setTitle(R.string.scoring_hours);
        d.show();
    }

    private void onDurationPicked(int hours, int minutes) {
        String value;
        int totalMinutes = hours + minutes;
        // When hours plus minutes is zero, the duration is cleared and the cell shows the required
        // error.
        if (totalMinutes == 0) {
            draftElement.setDuration(null);
            setSelectValue(mHoursSelect, null, true);
        } else {
            // Stored in minutes: 1 hour and 30 minutes gives 90, which shows as 1:30.
            float scoring = hours * 60f + minutes;
            draftElement.setDuration(scoring);
            value = String.format(Locale.getDefault(), timePattern, getHours(), getMinutes());
            setSelectValue(mHoursSelect, value, true);
        }
        modified = true;
        updateSaveEnabled();
    }

    public final void setupInputFields() {

        Resources res = context.getResources();
        // Unit names are looked up by each QuantityType's value used as an index into the string
        // array.
        String[] unitNames = res.getStringArray(R.array.task_unit_names);
        String heightString = unitNames[TaskCategory.QuantityType.Meter.getValue()];
        String lengthString = unitNames[TaskCategory.QuantityType.Meter.getValue()];


        // Height and thickness always use the metre unit. A line's length uses the length unit,
        // and the other shapes use metre.
        switch (shape.getShapeType()) {
            case 2:
                heightString = unitNames[TaskCategory.QuantityType.Meter.getValue()];
                lengthString = unitNames[TaskCategory.QuantityType.Meter.getValue()];
                break;
            case 1:
                heightString = unitNames[TaskCategory.QuantityType.Meter.getValue()];
                lengthString = unitNames[TaskCategory.QuantityType.Length.getValue()];
                break;
            case 0:
                heightString = unitNames[TaskCategory.QuantityType.Meter.getValue()];
                lengthString = unitNames[TaskCategory.QuantityType.Meter.getValue()];
                break;
        }


        // Surface and recess fields show the surface unit and the concrete quantity shows the
        // volume unit. Workforce and instructions get no unit suffix.
        List<FormField> formFields = Arrays.asList(
                new FormField(mWorkforceLayout, this::onWorkforceChanged, workforceFilters, true),
                new FormField(mWidthLayout, unitNames[TaskCategory.QuantityType.Meter.getValue()], this::onWidthChanged, decimalFilters, true),
                new FormField(mLengthLayout, lengthString, this::onLengthChanged, decimalFilters, true),
                new FormField(mHeightLayout, heightString, this::onHeightChanged, decimalFilters, true),
                new FormField(mThicknessLayout, heightString, this::onThicknessChanged, decimalFilters, true),
                new FormField(mSurfaceLayout, unitNames[TaskCategory.QuantityType.Surface.getValue()], this::onSurfaceChanged, decimalFilters, true),
                new FormField(mRecessLayout, unitNames[TaskCategory.QuantityType.Surface.getValue()], this::onRecessChanged, decimalFilters, false),
                new FormField(mConcreteQuantityLayout, unitNames[TaskCategory.QuantityType.Volume.getValue()], this::onQuantityChanged, decimalFilters, true),
                new FormField(mInstructionsLayout, draftElement::setInstructions, false)
        );

        for (FormField field : formFields) {
            // Only the instructions field has no filters.
            if (field.filters != null) {
                field.editText.setFilters(field.filters);
            }
            field.editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    super.afterTextChanged(editable);
                    // Any edit marks the form modified, even one that leaves the value unchanged.
                    modified = true;

                    field.layout.setError(null);
                    field.layout.setErrorEnabled(false);
                    boolean isEmpty = true;
                    if (field.textSetter != null) {
                        // The text field stores the raw string; empty text is still passed to the
                        // setter.
                        field.textSetter.setText(editable.toString());
                        isEmpty = TextUtils.isEmpty(editable);
                    } else {
                        try {
                            if (field.intSetter != null) {
                                field.intSetter.setInt(Integer.parseInt(editable.toString()));
                            } else if (field.floatSetter != null) {
                                // Commas become dots so that comma-decimal input parses; typing
                                // 2,5 stores 2.5.
                                field.floatSetter.setFloat(Float.parseFloat(editable.toString().replace(',', '.')));
                            }
                            isEmpty = false;
                        } catch (NumberFormatException ex) {
                            // Empty or unparseable text passes null to the setter, so clearing a
                            // dimension clears it on the draft and reruns the volume.
                            if (field.intSetter != null) {
                                field.intSetter.setInt(null);
                            } else {
                                field.floatSetter.setFloat(null);
                            }
                        }
                    }

                    // A required field shows an error when it is empty or when it parses to zero,
                    // such as 0,00.
                    if (field.required && isEmpty) {
                        field.layout.setError(field.layout.getContext().getString(R.string.form_error_value_required));
                    } else if (field.required) {
                        // Only required fields reach this line, and all of them are float fields
                        // whose text already parsed above, so this parse succeeds.
                        if (Float.parseFloat(editable.toString().replace(',', '.')) == 0.0f) {
                            field.layout.setError(field.layout.getContext().getString(R.string.form_error_value_required));

                        }
                    }


                    updateSaveEnabled();
                }
            });
        }
    }

    public final void onWorkforceChanged(Float value) {
        if (value != null) {
            draftElement.setWorkforce(value);
            // Duration follows the workforce: workforce 1.5 with 8 hours per day gives 1.5 × 8 ×
            // 60 = 720 minutes, shown as 12:00. Typing a workforce overwrites any duration picked
            // earlier.
            draftElement.setDuration(value * session.getSwpWorkflow().getHoursPerDay() * 60.0f);

            String strValue = String.format(Locale.getDefault(), timePattern, getHours(), getMinutes());
            setSelectValue(mHoursSelect, strValue, true);
        } else {
            draftElement.setWorkforce(null);
            // Clearing the workforce also clears the duration.
            draftElement.setDuration(null);

            setSelectValue(mHoursSelect, null, true);
        }
        modified = true;
        updateSaveEnabled();
    }

    private void onLengthChanged(Float value) {
        applyFloatValue(value, draftElement::setLength);
    }

    private void onWidthChanged(Float value) {
        applyFloatValue(value, draftElement::setWidth);
    }

    private void onHeightChanged(Float value) {
        applyFloatValue(value, draftElement::setHeight);
    }

    private void onThicknessChanged(Float value) {
        applyFloatValue(value, draftElement::setThickness);
    }

    private void onSurfaceChanged(Float value) {
        applyFloatValue(value, draftElement::setSurface);
    }

    private void onRecessChanged(Float value) {

        applyFloatValue(value, draftElement::setRecess);
    }

    /**
     * Sets the dimension, recomputes the volume and writes it into the concrete quantity field.
     * That setText fires the quantity field's watcher, which passes the value on to
     * onQuantityChanged. A null volume empties the field, which leaves the quantity at 0.
     */
    public final void applyFloatValue(Float value, FloatSetter setter) {
        setter.setFloat(value);
        bindNumberField(mConcreteQuantityLayout, decimalFormat, updateVolume(), true);
    }

    private void onQuantityChanged(Float value) {
        // With no concrete selected, a typed quantity is ignored.
        if (concreteMaterial == null) {
            return;
        }
        if (value != null && value > 0) {
            concreteMaterial.setQuantity(value);
        } else {
            // A null or nonpositive quantity stores 0, which fails validation for
            // non-prefabricated elements.
            concreteMaterial.setQuantity(0.00f);
        }
    }

    public final void setSelectValue(SelectItemCell cell, String value, boolean mandatory) {
        // The enabled state follows editable on every update.
        cell.setEnabled(editable);

        // A null value shows a dash placeholder. A mandatory null value also shows the required
        // error, and any other value clears it.
        cell.setValue((value != null) ? value : "—");

        if (mandatory && value == null) {
            cell.setError(R.string.form_error_value_required);
        } else {
            cell.setError(null);
        }
    }

    /**
     * The watcher in setupInputFields calls these setters to push parsed field values into the
     * draft.
     */
    public interface TextSetter {
        void setText(String text);
    }

    public interface FloatSetter {
        void setFloat(Float value);
    }

    public interface IntSetter {
        void setInt(Integer value);
    }

    /**
     * Pairs one input with the setter its watcher calls. Each constructor fills exactly one
     * setter, and intSetter is null in all three constructors.
     */
    public static class FormField {
        public final TextInputLayout layout;
        public final EditText editText;
        public final IntSetter intSetter;
        public final FloatSetter floatSetter;
        public final TextSetter textSetter;
        public final InputFilter[] filters;
        public boolean required;

        public FormField(TextInputLayout layout, String hint, FloatSetter setter, InputFilter[] filter, boolean required) {
            // Shares the float constructor, then appends the unit to the layout's hint.
            this(layout, setter, filter, required);
            appendHint(hint);
        }

        public FormField(TextInputLayout layout, FloatSetter setter, InputFilter[] filter, boolean required) {
            this.layout = layout;
            this.editText = layout.getEditText();
            this.intSetter = null;
            this.floatSetter = setter;
            this.textSetter = null;
            this.filters = filter;
            this.required = required;
        }

        /**
         * Used for free text: it has no filters, and the watcher stores the string without
         * parsing.
         */
        public FormField(TextInputLayout layout, TextSetter setter, boolean required) {
            this.layout = layout;
            this.editText = layout.getEditText();
            this.intSetter = null;
            this.floatSetter = null;
            this.textSetter = setter;
            this.filters = null;
            this.required = required;
        }


        public void appendHint(String unit) {
            // Builds the hint as the layout's current hint, a dash, then the unit.
            String hint = String.format("%s - %s", this.layout.getHint().toString(), unit);
            this.layout.setHint(hint);
        }
    }

    /**
     * Holds the shared dependencies, so callers choose the new-element or the edit constructor by
     * method name.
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

        /**
         * Builds the new-element dialog; the geometry scale converts plan measurements during
         * prefill.
         */
        public WorkElementDialog createNew(Shape shape, Measurement planning, float geometryScale, SaveCallback saveCallback,
                                           CancelCallback cancelCallback, boolean editable, boolean useTemplate) {

            return new WorkElementDialog(context, database, repository, shape, planning, geometryScale,
                    saveCallback, cancelCallback, editable, useTemplate);
        }

        /**
         * Builds the edit dialog. originalPlanning is compared with planning to decide whether
         * stored dimensions are replaced.
         */
        public WorkElementDialog createForEdit(WorkElement element, Shape shape, Measurement planning, Measurement originalPlanning,
                                               float geometryScale, SaveCallback saveCallback,
                                               CancelCallback cancelCallback, EditCallback editCallback, boolean editable) {
            return new WorkElementDialog(context, database, repository, element, shape, planning, originalPlanning, geometryScale, saveCallback, cancelCallback,
                    editCallback, editable);
        }
    }

    /**
     * saveElement calls this after saving, also when an unmodified edit is saved.
     */
    public interface SaveCallback {
        void onSaved(@NonNull WorkElement element, @NonNull Measurement planning);
    }

    /**
     * onExitConfirmed calls this when an existing element is left without saving.
     */
    public interface EditCallback {
        void onEdited(@NonNull WorkElement element, @NonNull Measurement planning);
    }

    /**
     * Called on a confirmed exit from a new element and on any confirmed delete.
     */
    public interface CancelCallback {
        void onCancelled(@NonNull Measurement planning);
    }
}
