/*
 * A dialog with one text field and an error line under it that refuses empty or all-whitespace
 * input. The constructor builds both views, either platform widgets or the KCEditText and
 * KCTextView ones, and adds them to the content view from createContentView. createDialog stores
 * in dialog2 an AlertDialog whose OK and Cancel buttons have no listeners of their own. show2 then
 * attaches onPositiveClicked and onNegativeClicked, and the keyboard's Done or Enter clicks the
 * positive button, so every confirmation passes the same empty-text check.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.views.KCEditText;
import com.bravibex.zalrato.ui.views.KCTextView;

public class InputDialog extends BaseDialog {
    public final EditText input;
    public final TextView errorView;
    public String errorMessage;
    public AlertDialog dialog2;
    public final boolean useSystemWidgets;
    /**
     * When set, these listeners run instead of the default dismiss, and the dialog then stays open
     * unless the listener closes it.
     */
    public View.OnClickListener positiveListener, negativeListener;

    public InputDialog(Context context, boolean useSystemWidgets) {
        super(context);
        this.useSystemWidgets = useSystemWidgets;
        errorMessage = context.getString(R.string.edit_error);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.text_padding_small);
        if (useSystemWidgets) {
            input = new EditText(context);
        } else {
            input = new KCEditText(context);
        }
        // IME_ACTION_UNSPECIFIED is 0, so the combined value is just IME_ACTION_DONE, which gives
        // the keyboard a Done key.
        input.setImeOptions(EditorInfo.IME_ACTION_UNSPECIFIED | EditorInfo.IME_ACTION_DONE);
        input.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        input.setPadding(padding, padding, padding, padding);
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_large));
        if (useSystemWidgets) {
            errorView = new TextView(context);
        } else {
            errorView = new KCTextView(context);
        }
        // INVISIBLE rather than GONE keeps the error line's space reserved, so showing an error
        // later does not shift the layout.
        errorView.setVisibility(View.INVISIBLE);
        errorView.setPadding(padding, padding, padding, padding);
        errorView.setTextColor(context.getResources().getColor(R.color.error));
        errorView.setText(errorMessage);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_body));
        ((ViewGroup) contentView).addView(input);
        ((ViewGroup) contentView).addView(errorView);
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the Done action or a hardware Enter key; the null check covers actions that
            // arrive without a KeyEvent. getButton needs dialog2 already shown. Returning true
            // consumes every editor action, including ones that click nothing.
            if(actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                dialog2.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            return true;
        });
    }

    private void onPositiveClicked(View v) {
        String inputText = input.getText().toString();
        String strippedInput = inputText.trim();
        // After trimming, "   " counts as empty: the error appears and the dialog stays open,
        // because this click listener replaces AlertDialog's own handler, which would dismiss it.
        if (strippedInput.length() == 0) {
            showError();
        } else if (positiveListener != null) {
            positiveListener.onClick(v);
        } else {
            dialog.dismiss();
        }
    }

    private void onNegativeClicked(View v) {
        if (negativeListener != null) {
            negativeListener.onClick(v);
        } else {
            dialog.dismiss();
        }
    }

    public InputDialog setInputText(String text) {
        input.setText(text);
        // Puts the cursor after the new text.
        input.setSelection(input.length());
        return this;
    }

    public InputDialog setInputHint(String text) {
        input.setHint(text);
        return this;
    }

    public InputDialog setMessageResource(int message) {
        if (useSystemWidgets) {
            // dialog2 must already exist, so createDialog has to have run before this call.
            dialog2.setMessage(context.getString(message));
        } else {
            dialog2.setMessage(TextStyles.styled(context, message, "museo-sans-300"));
        }
        return this;
    }

    public void setPositiveListener(View.OnClickListener positiveListener) { this.positiveListener = positiveListener; }

    @Override
    public InputDialog setTitleResource(int resId) {
        return setTitle(resId);
    }

    @Override
    public InputDialog setTitle(int resId) {
        if (useSystemWidgets) {
            dialog.setTitle(resId);
        } else {
            dialog.setTitle(TextStyles.styled(context, resId, "museo-sans-500"));
        }
        return this;
    }

    public InputDialog setTitleText(String text) {
        if (useSystemWidgets) {
            dialog.setTitle(text);
        } else {
            dialog.setTitle(TextStyles.styled(text, "museo-sans-500"));
        }
        return this;
    }

    public InputDialog setDialogTitle(String title) {
        if (useSystemWidgets) {
            dialog.setTitle(title);
        } else {
            dialog.setTitle(TextStyles.styled(title, "museo-sans-500"));
        }
        return this;
    }

    /**
     * Resets the text to errorMessage each time, so a message left by showErrorMessage is
     * replaced.
     */
    public void showError() {
        errorView.setText(errorMessage);
        errorView.setVisibility(View.VISIBLE);
    }

    public void showErrorMessage(String message) {
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        LinearLayout inputLayout = new LinearLayout(context);
        inputLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.text_padding_medium);
        inputLayout.setPadding(padding, padding, padding, padding);
        return inputLayout;
    }

    @Override
    public void show2() {
        dialog.show();
        // AlertDialog.getButton returns null until the dialog has been shown, so the listeners can
        // only be attached after show(). Setting them on the buttons directly also stops the
        // automatic dismiss after a click.
        dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> onPositiveClicked(v));
        dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> onNegativeClicked(v));
    }

    /** The visit screen's section dialogs are shown by this name: the buttons get their listeners too. */
    @Override
    public void show() {
        show2();
    }

    @Override
    public AlertDialog createDialog() {
        dialog2 = new AlertDialog.Builder(context).setInverseBackgroundForced(true).setView(contentView)
                .setPositiveButton(useSystemWidgets ? context.getString(R.string.action_ok) : TextStyles.styled(context, R.string.action_ok, "museo-sans-300"), null)
                .setNegativeButton(useSystemWidgets ? context.getString(R.string.action_cancel) : TextStyles.styled(context, R.string.action_cancel, "museo-sans-300"), null).create();
        // A touch outside the dialog does not cancel it.
        dialog2.setCanceledOnTouchOutside(false);
        return dialog2;
    }

    public EditText getInputField() {
        return input;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void hideError() {
        errorView.setVisibility(View.INVISIBLE);
    }

    /**
     * Only stores the text; what is shown changes on the next showError call.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Sets the title, hint and starting text at once with the styled widgets, then styles the
     * message, which needs dialog2 already built.
     */
    public InputDialog(Context context, String title, String message, String inputHint, String inputText) {
        this(context, false);
        setDialogTitle(title).setInputHint(inputHint).setInputText(inputText);
        dialog2.setMessage(TextStyles.styled(message, "museo-sans-300"));
    }
}
