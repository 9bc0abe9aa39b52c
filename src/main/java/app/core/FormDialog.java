/*
 * Form dialog: a FormController built from a Form and a UserFormInput renders the fields into the
 * form container. As the controller's FormListener, this dialog re-checks the sections through
 * applyToSections after text edits and focus changes, then enables or disables the toolbar's send
 * item. A send tap calls the FormSubmitListener with the dialog and the controller only when that
 * check passes. showProgress and hideProgress switch the progress view and the send state, and
 * onStop hides the soft keyboard.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.UserFormInput;

public class FormDialog extends BaseDialog implements FormListener {
    /**
     * Assigned only by the four-argument constructor; a dialog made with the two-argument one
     * needs it set before onStart, text or focus callbacks, hideProgress or a send tap.
     */
    public FormController presenter;
    public FormSubmitListener listener;

    public final View progressView;
    /**
     * Null until setupToolbar finds the item, and stays null when menuResId is 0 or less;
     * setSendEnabled and onMenuItemClick then skip it.
     */
    public MenuItem sendMenuItem;

    /**
     * onStart and setupToolbar set up the send menu only while menuResId is positive; setMenuIds
     * changes both ids.
     */
    public int menuResId = R.menu.menu_form_send;
    public int menuItemId = R.id.action_send;

    /**
     * The window the form shows in (the base dialog's).
     */
    public final Dialog hostDialog = dialog;

    /**
     * The view the header rows are looked up in.
     */
    public final View headerContainer = rootView;

    /**
     * The frame style and theme asked for with {@link #setStyle}; 0 and 0 are the defaults.
     */
    public int style;
    public int theme;

    public interface FormSubmitListener {
        void onFormReady(Dialog dialog, FormController presenter);
    }

    public FormDialog(Context ctx,
                      Form form,
                      UserFormInput input,
                      FormSubmitListener listener) {
        // Chains to the two-argument constructor first, so progressView is looked up before the
        // controller is built.
        this(ctx, listener);

        presenter = new FormController(ctx, this, form, input);
        setDialogTitle(presenter.getTitle());
        ViewGroup formContainer = (ViewGroup) rootView.findViewById(R.id.form_container);
        // The container is emptied so only the controller's view is shown.
        formContainer.removeAllViews();
        formContainer.addView(presenter.createView(context));
    }

    public FormDialog(Context ctx, FormSubmitListener listener) {
        super(ctx);

        this.listener = listener;

        this.progressView = rootView.findViewById(R.id.progressView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_generic_form;
    }

    @Override
    public void onDialogAttached(Dialog dialog) {
        super.onDialogAttached(dialog);

        dialog.setCanceledOnTouchOutside(false);

        Window w = dialog.getWindow();
        if (w != null) {
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public FormController getPresenter() {
        return presenter;
    }

    @Override
    public void onFocusChanged(FormFieldItem field, boolean focused) {
    }

    @Override
    public void beforeTextChanged(FormFieldItem field, CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(FormFieldItem field, CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(FormFieldItem field, Editable s) {
        // Text edits pass false here, while focus changes, hideProgress, onStart and send taps
        // pass true; the result sets the send item's state.
        setSendEnabled(presenter.applyToSections(false));
    }

    @Override
    public void onItemFocusChanged(FormFieldItem field, boolean valid) {
        setSendEnabled(presenter.applyToSections(true));
    }

    @Override
    public void onStop() {
        hideKeyboard();

        super.onStop();
    }

    public void showProgress() {
        // Send is disabled before the progress view appears.
        setSendEnabled(false);
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        // Send is re-enabled only if the sections pass the check, not unconditionally.
        setSendEnabled(presenter.applyToSections(true));
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        // The toolbar setup and the first send-state check run before super.onStart(), and only
        // when a menu resource is set.
        if (menuResId > 0) {
            initToolbar();
            setSendEnabled(presenter.applyToSections(true));
        }

        super.onStart();
    }

    public void setMenuIds(int menuResId, int itemId) {
        this.menuResId = menuResId;
        this.menuItemId = itemId;
    }

    public void setStyle(int style, int theme) {
        this.style = style;
        this.theme = theme;
    }

    /**
     * Closes the form's window.
     */
    public void dismiss2() {
        dismiss();
    }

    /**
     * Adds the subclass's own items to the toolbar, after the send menu; none here.
     */
    public void inflateToolbarMenu(Toolbar toolbar) {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        if (menuResId > 0) {
            // The menu is inflated into menuToolbar; the toolbar argument goes only to
            // inflateToolbarMenu.
            menuToolbar.inflateMenu(menuResId);

            // menuItemId must name an item in menuResId, because the icon of the found item is
            // read without a null check.
            sendMenuItem = menuToolbar.getMenu().findItem(menuItemId);

            // Make sure stateful drawable isn't shared since we change the filter of the drawable
            if (sendMenuItem.getIcon() != null) {
                sendMenuItem.setIcon(sendMenuItem.getIcon().getConstantState().newDrawable().mutate());
            }
        }
        inflateToolbarMenu(toolbar);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (sendMenuItem != null &&
                item.getItemId() == sendMenuItem.getItemId()) {
            // The tap is consumed (true is returned) even when the check fails, so no other
            // handler sees it.
            if (presenter.applyToSections(true)) {
                listener.onFormReady(dialog, presenter);
            }

            return true;
        }

        return false;
    }

    public void setSendEnabled(boolean enable) {
        if (sendMenuItem != null) {
            sendMenuItem.setEnabled(enable);

            // Make sure to set icon color to appropriate color for enabled/disabled state
            if (sendMenuItem.getIcon() != null) {
                // isEnabled() is read back after being set, so the tint follows the item's actual
                // state.
                if (sendMenuItem.isEnabled()) {
                    sendMenuItem.getIcon().clearColorFilter();
                } else {
                    // We are going to apply a disabled tint
                    sendMenuItem.getIcon().setColorFilter(context.getResources()
                            .getColor(R.color.fCAD_warm_gray), PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    @Override
    public void hideKeyboard() {
        // When the service is null nothing happens; the window token comes from contentView.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
    }
}
