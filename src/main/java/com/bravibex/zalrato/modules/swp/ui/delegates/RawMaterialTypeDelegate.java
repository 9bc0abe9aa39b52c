package com.bravibex.zalrato.modules.swp.ui.delegates;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.modules.swp.ui.adapters.RawMaterialFamilyAdapter;

import app.core.Analytics;
import app.core.RealmStore;
import app.core.LogUtil;
import app.core.SimpleTextWatcher;
import app.core.StringNormalizer;
import app.core.TextStyles;
import app.core.UiUtils;

import io.realm.RealmQuery;

import java.util.List;

/**
 * Responsible for showing a new or edit raw material type dialog.
 * Provides support for the creation of new raw material types. When in creation mode, it requires some
 * user inputs and family of raw material selected to validate the new Type entry. Type must be unique.
 */
public class RawMaterialTypeDelegate {
    /**
     * Log tag used when a save fails.
     */
    public static final String TAG = RawMaterialTypeDelegate.class.getSimpleName();

    public final Context context;

    public final RealmStore database;

    public final View formView;

    @BindView(R.id.spinnerRawMaterialFamily)
    public TextView mSpinnerRawMaterialFamily;

    @BindView(R.id.inputLayoutRawMaterialTypeName)
    public TextInputLayout mRawMaterialTypeNameLayout;

    @BindView(R.id.inputRawMaterialTypeName)
    public TextInputEditText mRawMaterialTypeNameEditText;

    @BindView(R.id.inputRawMaterialTypeElasticity)
    public TextInputEditText mRawMaterialTypeElasticityEditText;

    @BindView(R.id.inputRawMaterialTypeExposition)
    public TextInputEditText mRawMaterialTypeExpositionEditText;

    /**
     * The raw type UI form AlertDialog.
     */
    public AlertDialog dialog;

    /**
     * An adapter providing the raw material families in creation mode.
     */
    public RawMaterialFamilyAdapter adapter;
    public PopupWindow popupWindow;

    /**
     * The raw material family that owns the type.
     */
    public RawMaterialFamily selectedFamily;

    /**
     * The draft copy of the type being edited, or new.
     */
    public RawMaterialType draftType;

    /**
     * The edited type to modify, null if creating a new one.
     */
    public RawMaterialType editedType;

    /**
     * Set only by save() in edition mode. It stays false in creation mode and until a save has
     * run.
     */
    public boolean nameChanged;

    /**
     * Class constructor.
     */
    @SuppressLint("InflateParams")
    public RawMaterialTypeDelegate(Context context, RealmStore database, List<RawMaterialFamily> families,
                                   RawMaterialType type) {
        // Wires the form, then fills it in edition mode or sets up the family spinner in creation
        // mode, and finally builds the dialog without showing it. families is read only when type
        // is null. In edition mode the type's family must be non-null, since its name is read
        // directly.
        this.context = context;
        this.database = database;
        this.editedType = type;
        // Starts empty even in edition mode. The setText calls below fire the text watchers, which
        // copy the prefilled values into it, so the watchers must be attached before the fields
        // are filled.
        this.draftType = new RawMaterialType();

        this.formView = LayoutInflater.from(context).inflate(R.layout.add_raw_material_type_form, null, false);

        // Bind views
        ButterKnife.bind(this, formView);

        // Values are trimmed, so a name made only of spaces is stored as empty and validateForm
        // rejects it.
        mRawMaterialTypeNameEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                draftType.setName(mRawMaterialTypeNameEditText.getText().toString().trim());
            }
        });

        mRawMaterialTypeExpositionEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                draftType.setExposition(mRawMaterialTypeExpositionEditText.getText().toString().trim());
            }
        });

        mRawMaterialTypeElasticityEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                draftType.setElasticity(mRawMaterialTypeElasticityEditText.getText().toString().trim());
            }
        });

        // Catch Ime "Done" button click
        mRawMaterialTypeNameEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        // Edition mode
        if (editedType != null) {
            mSpinnerRawMaterialFamily.setText(editedType.getFamily().getName());
            // The family is fixed while editing, so the uniqueness check stays within the family
            // that owns the edited type.
            mSpinnerRawMaterialFamily.setEnabled(false);
            selectedFamily = editedType.getFamily();
            mRawMaterialTypeNameEditText.setText(editedType.getName());
            // Puts the cursor after the prefilled text rather than at its start.
            mRawMaterialTypeNameEditText.setSelection(mRawMaterialTypeNameEditText.getText().length());
            mRawMaterialTypeExpositionEditText.setText(editedType.getExposition());
            mRawMaterialTypeExpositionEditText.setSelection(mRawMaterialTypeExpositionEditText.getText().length());
            mRawMaterialTypeElasticityEditText.setText(editedType.getElasticity());
            mRawMaterialTypeElasticityEditText.setSelection(mRawMaterialTypeElasticityEditText.getText().length());
        } else {
            // Only this path creates the adapter, so adapter is non-null exactly when editedType
            // is null.
            setupFamilySpinner(families);
        }

        createDialog();
    }

    /**
     * Shows this delegate dialog to the user.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Whether or not the raw material type name was modified by this delegate.
     *
     * @return True if the name changed, false otherwise.
     */
    public boolean isChanged() {
        return nameChanged;
    }

    /**
     * Sets a {@link DialogInterface.OnDismissListener} on the internal dialog.
     *
     * @param listener The listener to set or null.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * Creates the form dialog.
     */
    public final void createDialog() {
        // context must be an Activity, otherwise this cast throws. The screen is tracked each time
        // a delegate is constructed.
        Analytics.getInstance().trackScreen((Activity) context, "swp_new_raw_material");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The positive button gets a null listener here so a click does not dismiss the dialog
        // automatically. The real handler is attached once the dialog is shown.
        builder.setTitle(TextStyles.withFont(editedType == null ? context.getString(R.string.raw_material_type_new_title) : context.getString(R.string.raw_material_type_edit_title), "museo-sans-500"))
                .setView(formView)
                .setPositiveButton(TextStyles.label(context, R.string.action_done), null)
                .setNegativeButton(TextStyles.label(context, R.string.action_cancel), null);

        dialog = builder.create();
        // getButton only returns the button after the dialog is shown, so the click handler is
        // bound from the show listener.
        dialog.setOnShowListener(dialog -> bindPositiveButton(dialog));
    }

    /**
     * Sets up the family spinner and its adapter.
     *
     * @param families The list of raw material families.
     */
    public final void setupFamilySpinner(List<RawMaterialFamily> families) {
        // The adapter is expected to have a selected family after setItems, because its name is
        // read directly below.
        adapter = new RawMaterialFamilyAdapter(context);
        adapter.setItems(families);

        selectedFamily = adapter.getSelectedFamily();

        adapter.setOnItemClickListener((adapter, position) -> onFamilySelected((RawMaterialFamilyAdapter) adapter, position));

        mSpinnerRawMaterialFamily.setText(adapter.getSelectedFamily().getName());
        // With a single family the spinner is disabled and gets no drop-down arrow, so a disabled
        // view never opens the popup.
        mSpinnerRawMaterialFamily.setEnabled(adapter.getItemCount() > 1);
        mSpinnerRawMaterialFamily.setOnClickListener(view -> {
            showFamilyPopup(view);
        });
        if (mSpinnerRawMaterialFamily.isEnabled()) {
            mSpinnerRawMaterialFamily.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down_black_24dp), null);
        }
    }

    /**
     * Handles positive button click (form submit), and overrides default behavior, keeping the dialog on
     * the screen while the form is invalid.
     *
     * @param dialog The dialog that holds the OK button.
     */
    private void bindPositiveButton(DialogInterface dialog) {
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onSaveClicked(v));
    }

    /**
     * The adapter parameter shadows the field. selectedFamily is read back from the field, which
     * assumes both are the same instance. popupWindow was set by showFamilyPopup before any item
     * could be clicked.
     */
    private void onFamilySelected(RawMaterialFamilyAdapter adapter, int position) {
        // Get the selected family
        RawMaterialFamily category = adapter.getItem(position);

        // Update the currently selected family and set its name to the spinner
        adapter.setSelectedFamily(category);

        mSpinnerRawMaterialFamily.setText(category.getName());

        // Update the reference
        selectedFamily = this.adapter.getSelectedFamily();

        popupWindow.dismiss();
    }

    /**
     * A new popup is inflated on every click. Its width matches the spinner and its height is the
     * measured content.
     */
    private void showFamilyPopup(View anchorView) {
        // Inflate the popup layout
        View popupView = LayoutInflater.from(context).inflate(R.layout.view_vertical_recyclerview, null, false);

        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Measure the popup content to size the popup window
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // Create a new PopupWindow
        popupWindow = UiUtils.createPopup(context, popupView, mSpinnerRawMaterialFamily.getMeasuredWidth(), popupView.getMeasuredHeight());

        showPopup(popupWindow, mSpinnerRawMaterialFamily);
    }

    /**
     * Catch the keyboard "DONE" button pressed event to simply submit the form instead of just hiding
     * the keyboard like default behavior.
     *
     * @param textView The edit text view.
     * @param actionId The keyboard action id.
     * @param event    The key event.
     * @return Whether the action is consumed.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (dialog != null) {
                // Routes through the same handler as tapping Done, so the same validation applies.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }

            // DONE is consumed even when no dialog exists, which stops the keyboard's default
            // handling.
            consumed = true;
        }

        return consumed;
    }

    /**
     * Handles done click:
     * <p>
     * <ul>
     * <li>Validates the form</li>
     * <li>Hides the keyboard</li>
     * <li>Saves the entry</li>
     * <li>Closes the dialog</li>
     * </ul>
     */
    private void onSaveClicked(View view) {
        // When validation fails the dialog stays open with the error shown.
        if (validateForm()) {
            UiUtils.hideKeyboard(mRawMaterialTypeNameEditText);

            save();

            dialog.dismiss();
        }
    }

    /**
     * Validates the form.
     * <p>
     * <ul>
     * <li>Name must not be empty</li>
     * <li>Name must be unique within the selected family</li>
     * </ul>
     *
     * @return True if everything is valid, false otherwise.
     */
    public final boolean validateForm() {
        // Both the formatted and the raw name must be non-empty.
        boolean result = !TextUtils.isEmpty(draftType.getFormattedName()) && !TextUtils.isEmpty(draftType.getName());

        if (result) {
            result = isNameUnique(draftType);
            if (!result) {
                mRawMaterialTypeNameLayout.setError(context.getString(R.string.raw_material_type_already_exists_error));
            } else {
                mRawMaterialTypeNameLayout.setErrorEnabled(false);
            }
        } else {
            mRawMaterialTypeNameLayout.setError(context.getString(R.string.form_error_value_required));

            // Set cursor at end of text when empty
            mRawMaterialTypeNameEditText.setSelection(mRawMaterialTypeNameEditText.getText().length());

            // Reopens the keyboard so the user can enter the missing name right away.
            UiUtils.showKeyboard(mRawMaterialTypeNameEditText);
        }

        return result;
    }

    /**
     * Checks whether or not a name is unique for creation or edition mode.
     *
     * @param type The type to check for uniqueness.
     * @return True if is unique, false otherwise.
     */
    public final boolean isNameUnique(RawMaterialType type) {
        // Returns true when nothing matches, including when the query returns no rows. The query
        // uses selectedFamily's unique id, so a family must be selected.
        boolean result = true;

        RealmQuery<RawMaterialType> query = database.where(RawMaterialType.class).equalTo("family.uniqueId", selectedFamily.getUniqueId()).equalTo("deleted", Boolean.FALSE);

        // Edition mode, exclude the type being edited
        if (editedType != null) {
            query.notEqualTo("uniqueId", editedType.getUniqueId());
        }

        for (RawMaterialType item : query.findAll()) {
            // A result of 0 counts as a duplicate, and the first match ends the scan.
            if (StringNormalizer.compare(item.getFormattedName(), type.getFormattedName()) == 0) {
                result = false;

                break;
            }
        }

        return result;
    }

    /**
     * Saves entry to the local database.
     */
    public final void save() {
        // Handle database object creation
        database.beginTransaction();
        try {
            if (editedType == null) {
                // The new type's family comes from the adapter, which exists only in creation mode
                // and holds the same selection as selectedFamily.
                RawMaterialType item = database.createUniqueObject(RawMaterialType.class);
                item.setName(draftType.getName());
                item.setExposition(draftType.getExposition());
                item.setElasticity(draftType.getElasticity());
                item.setFamily(adapter.getSelectedFamily());
            } else {
                // Flag name modified
                nameChanged = !editedType.getFormattedName().equals(draftType.getFormattedName());

                editedType.setName(draftType.getName());
                editedType.setExposition(draftType.getExposition());
                editedType.setElasticity(draftType.getElasticity());
                // Update time is in milliseconds since the epoch.
                editedType.setUpdateDate(System.currentTimeMillis());
            }
            database.syncObjects(Analytics.getInstance().getProjectContext(), RawMaterialType.class);
        } catch (Exception e) {
            // Errors are logged and not rethrown, and onSaveClicked dismisses the dialog
            // regardless.
            LogUtil.errorWithThrowable(TAG, "Exception while saving raw material type", e);
            database.commitTransaction();
        }
    }

    /**
     * Displays the PopupWindow as a drop down over the anchor View.
     *
     * @param view The anchor view.
     */
    public final void showPopup(PopupWindow popupWindow, View view) {
        // A negative y offset equal to the anchor height puts the popup over the anchor instead of
        // below it. For example, a 48 px anchor gets an offset of -48.
        popupWindow.showAsDropDown(view, 0, -view.getHeight());
    }
}
