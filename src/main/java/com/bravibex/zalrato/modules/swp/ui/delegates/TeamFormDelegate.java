package com.bravibex.zalrato.modules.swp.ui.delegates;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.modules.swp.model.Team;

import app.core.RealmStore;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.SimpleTextWatcher;
import app.core.StringNormalizer;
import app.core.TextStyles;
import app.core.UiUtils;

/**
 * Provides a dialog UI form to input a team name to allow the creation of a new team, or edits a
 * team.
 */
public class TeamFormDelegate {
    public static final String TAG = TeamFormDelegate.class.getSimpleName();

    public final Context context;
    public final RealmStore database;
    public final ProjectContext storage;
    public final View formView;
    public final String title;
    /**
     * Null in create mode. validateForm uses it to skip the uniqueness check when the name is
     * unchanged.
     */
    public String originalName;
    public String teamName;
    /**
     * Non-null only in edition mode, and this is what makes save() update instead of create.
     */
    public String teamUniqueId;

    @BindView(R.id.input_layout_team_name)
    public TextInputLayout mTeamNameLayout;

    @BindView(R.id.input_team_name)
    public TextInputEditText mTeamNameEditText;
    public AlertDialog dialog;

    /**
     * Class constructor.
     */
    public TeamFormDelegate(Context context, ProjectContext storage, RealmStore database, Team team) {
        this.context = context;
        this.database = database;
        this.storage = storage;

        // Edit mode
        if (team != null) {
            this.title = context.getString(R.string.team_edit_action);
            this.teamUniqueId = team.getUniqueId();
            this.teamName = this.originalName = team.getName();
        } else {
            this.title = context.getString(R.string.team_create_action);
        }

        this.formView = LayoutInflater.from(context).inflate(R.layout.view_team_form, null, false);

        // Bind views
        ButterKnife.bind(this, formView);

        if (teamName != null) {
            // Prefilled before the watcher is attached, so opening the form does not trigger
            // validation. append leaves the cursor at the end.
            mTeamNameEditText.append(teamName);
        }

        mTeamNameEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                teamName = mTeamNameEditText.getText().toString().trim();
                // Validates on every change, so errors show while typing. Clearing the field shows
                // the required error and the keyboard.
                validateForm();
            }
        });

        // Catch Ime "Done" button click
        mTeamNameEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Shows the dialog attached to that form delegate.
     *
     * @return The created dialog.
     */
    public Dialog showDialog() {
        // Builds and shows a new dialog on every call.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(TextStyles.withDefaultFont(title))
                .setView(formView)
                .setPositiveButton(TextStyles.label(context, R.string.action_done), null)
                .setNegativeButton(TextStyles.label(context, R.string.action_cancel), null);

        dialog = builder.create();
        // getButton only returns the button after the dialog is shown, so the click handler is
        // bound from the show listener.
        dialog.setOnShowListener(dialog -> bindPositiveButton(dialog));
        dialog.show();

        return dialog;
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
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }

            consumed = true;
        }

        return consumed;
    }

    /**
     * Handles done click.
     * <ul>
     * <li>Validates the form</li>
     * <li>Saves the team</li>
     * <li>Closes the dialog</li>
     * </ul>
     */
    private void onSaveClicked(View view) {
        if (validateForm()) {
            save();

            dialog.dismiss();
        }
    }

    /**
     * Validates the team name: it must not be empty, and must be unique unless left unchanged.
     */
    public final boolean validateForm() {
        boolean result = !TextUtils.isEmpty(teamName);

        if (result) {
            // An unchanged name passes without a query. Otherwise the team would collide with
            // itself, because isNameUnique does not exclude it.
            result = originalName != null && StringNormalizer.compare(originalName, teamName) == 0;

            // Team name edited, check that it does not already exist
            if (!result) {
                result = isNameUnique(teamName);
                if (!result) {
                    mTeamNameLayout.setError(context.getString(R.string.team_edition_error_already_exist));
                } else {
                    mTeamNameLayout.setErrorEnabled(false);
                }
            } else {
                mTeamNameLayout.setErrorEnabled(false);
            }
        } else {
            mTeamNameLayout.setError(context.getString(R.string.form_error_value_required));

            // Set cursor at end of text when empty
            mTeamNameEditText.setSelection(mTeamNameEditText.getText().length());

            UiUtils.showKeyboard(mTeamNameEditText);
        }

        return result;
    }

    /**
     * Checks whether or not a name is unique.
     *
     * @param name The name to check for uniqueness.
     * @return True if it is not a duplicate, false otherwise.
     */
    public final boolean isNameUnique(String name) {
        boolean result = true;
        // Returns true when no team matches, including when the query returns none.
        for (Team team : database.where(Team.class).equalTo("deleted", Boolean.FALSE).findAll()) {
            if (StringNormalizer.compare(team.getName(), name) == 0) {
                result = false;

                break;
            }
        }

        return result;
    }

    /**
     * Saves the edited or created team to the local database, and synchronizes the teams.
     */
    public final void save() {
        // Hide the keyboard
        UiUtils.hideKeyboard(mTeamNameEditText);

        // Handle database object creation
        database.beginTransaction();
        try {
            Team team;

            // Edition
            if (teamUniqueId != null) {
                // If the team can no longer be found, nothing is updated, yet the sync still runs
                // and the dialog still closes.
                team = database.where(Team.class).equalTo("uniqueId", teamUniqueId).findFirst();
                if (team != null) {
                    team.setName(teamName);
                    team.setUpdateDate(System.currentTimeMillis());
                }
            } else {
                team = database.createUniqueObject(Team.class);
                team.setName(teamName);
            }

            // Trigger the synchronization
            database.syncObjects(storage, Team.class);
        } catch (Exception e) {
            // Errors are logged and not rethrown, and the dialog is dismissed regardless.
            LogUtil.errorWithThrowable(TAG, "Exception while saving team", e);
            database.commitTransaction();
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
}
