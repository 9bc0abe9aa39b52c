package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.R;

/**
 * A full-screen dialog built from a layout: the view is inflated with the caller's context at
 * construction (onViewCreated), the optional R.id.toolbar gets the menu of inflateToolbarMenu and
 * sends its clicks to onMenuItemClick, and its navigation button closes the dialog.
 */
public abstract class BaseDialog2 implements Toolbar.OnMenuItemClickListener {
    public final Context context;
    public final View rootView;
    public final View contentView;
    public final Toolbar menuToolbar;
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;

    public BaseDialog2(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(getLayoutResId(), null);
        contentView = rootView;
        menuToolbar = rootView.findViewById(R.id.toolbar);
        if (menuToolbar != null) {
            menuToolbar.setNavigationOnClickListener(v -> dismiss());
        }
        onViewCreated(rootView, inflater);
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void onViewCreated(View view, LayoutInflater inflater) {
    }

    public void initToolbar() {
        if (menuToolbar != null) {
            initToolbar(menuToolbar);
        }
    }

    public void initToolbar(Toolbar toolbar) {
        toolbar.getMenu().clear();
        inflateToolbarMenu(toolbar);
        toolbar.setOnMenuItemClickListener(this);
    }

    public void inflateToolbarMenu(Toolbar toolbar) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public void setTitle(int resId) {
        setDialogTitle(context.getString(resId));
    }

    public void setDialogTitle(CharSequence title) {
        if (menuToolbar != null) {
            menuToolbar.setTitle(title);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The dialog window is made on the first show; onStart and onStop follow the window's.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar) {
                @Override
                protected void onStart() {
                    super.onStart();
                    BaseDialog2.this.onStart();
                }

                @Override
                protected void onStop() {
                    BaseDialog2.this.onStop();
                    super.onStop();
                }
            };
            dialog.setContentView(rootView);
            dialog.setOnDismissListener(this::onDismiss);
            onDialogAttached(dialog);
        }
        initToolbar();
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    public void show2() {
        show();
    }

    public void onDialogAttached(Dialog dialog) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDismiss(DialogInterface dialogInterface) {
        onDismissed();
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }

    public void onDismissed() {
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
    }
}
