package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.bravibex.zalrato.R;

/**
 * Base class for dialogs. An optional R.id.toolbar in the layout gets the menu of setupToolbar on
 * show, sends its clicks to onMenuItemClick, and its navigation button closes the dialog.
 */
public abstract class BaseDialog implements Toolbar.OnMenuItemClickListener {
  public final Context context;
  public final View contentView;
  public final View rootView;
  public final Toolbar menuToolbar;
  public final Dialog dialog;
  public DialogInterface.OnDismissListener dismissListener;
  /** Twins of context, rootView and menuToolbar under the names the subclasses use. */
  public final Context dialogContext;
  public final Context hostContext;
  public final View dialogView;
  public final Toolbar toolbar;
  public final Toolbar dialogToolbar;

  /**
   * The order matters: the content view must exist before onViewCreated and createDialog use it.
   * All three hooks run inside this constructor, before subclass fields are initialized.
   */
  public BaseDialog(Context context) {
    this.context = context;
    LayoutInflater inflater = LayoutInflater.from(context);
    this.contentView = createContentView(inflater);
    this.rootView = contentView;
    this.menuToolbar = contentView.findViewById(R.id.toolbar);
    this.dialogContext = context;
    this.hostContext = context;
    this.dialogView = contentView;
    this.toolbar = menuToolbar;
    this.dialogToolbar = menuToolbar;
    if (menuToolbar != null) {
      menuToolbar.setNavigationOnClickListener(v -> close());
    }
    onViewCreated(contentView, inflater);
    this.dialog = createDialog();
    configureDialog(dialog);
    onDialogAttached(dialog);
  }

  private void onCloseClicked(View v) {
    close();
  }

  /**
   * The external listener runs first, then the subclass hook, on every dismissal.
   */
  private void onDialogDismissed(DialogInterface dialog) {
    onStop();
    if (dismissListener != null) {
      dismissListener.onDismiss(dialog);
    }
    onDismissed();
    onDestroy();
  }

  /**
   * Only ACTION_UP is handled, so one press closes the dialog once. DOWN and other keys return
   * false and fall through to default handling.
   */
  private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
      onBackPressed();
      return true;
    }
    return false;
  }

  public View.OnClickListener createClickListener() {
    return v -> onCloseClicked(v);
  }

  public Dialog createDialog() {
    return new AlertDialog.Builder(context)
            .setInverseBackgroundForced(true)
            .setView(contentView)
            .setCancelable(false)
            .create();
  }

  public void dismissDialog() {
    dialog.dismiss();
  }

  public Dialog getDialog() {
    return dialog;
  }

  public DialogInterface.OnDismissListener getOnDismissListener() {
    return dismissListener;
  }

  public int getLayoutId() {
    return getLayoutResId();
  }

  public int getLayoutResId() {
    return getLayoutResource();
  }

  public int getLayoutResource() {
    return 0;
  }

  /**
   * A null root with attachToRoot false means the layout root's own layout params are not applied.
   */
  public View createContentView(LayoutInflater inflater) {
    return inflater.inflate(getLayoutId(), null, false);
  }

  /**
   * Override to add UI behavior.
   *
   * @param view     view previously created from layout id.
   * @param inflater use this inflater to load child layouts.
   */
  public void onViewCreated(View view, LayoutInflater inflater) {
  }

  public void onDismissed() {
  }

  /**
   * Overrides should call this, because it installs the dismiss and key listeners that drive
   * onDismissed and back-key closing.
   */
  public void configureDialog(Dialog dialog) {
    dialog.setCanceledOnTouchOutside(true);
    dialog.setOnDismissListener(di -> onDialogDismissed(di));
    dialog.setOnShowListener(di -> {
      onDialogShow();
      onStart();
    });
    dialog.setOnKeyListener((di, keyCode, event) -> onBackKey(di, keyCode, event));
    // The window can be null. If it is, the animation, gravity and full-height setup are skipped.
    Window window = dialog.getWindow();
    if (window != null) {
      int slideRightAnim = R.style.DialogSlideAnimation;
      window.setWindowAnimations(slideRightAnim);
      int gravityRightOrTopLeft = Gravity.CENTER_VERTICAL;
      window.setGravity(gravityRightOrTopLeft);
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      WindowManager.LayoutParams wlp = window.getAttributes();
      wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
      window.setAttributes(wlp);
    }
  }

  /**
   * Check whether dialog is showing.
   *
   * @return true if dialog is showing, false otherwise.
   */
  public boolean isShowing() {
    return dialog.isShowing();
  }

  public void close() {
    dismissDialog();
  }

  public void setCancelable(boolean cancelable) {
    dialog.setCancelable(cancelable);
  }

  public void setCanceledOnTouchOutside(boolean cancel) {
    dialog.setCanceledOnTouchOutside(cancel);
  }

  public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
    dialog.setOnCancelListener(listener);
  }

  /**
   * The listener is stored, not set on the dialog. configureDialog owns the dialog's dismiss
   * listener, and replacing that would skip onDismissed.
   */
  public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
    this.dismissListener = listener;
  }

  public BaseDialog setTitle(int resid) {
    dialog.setTitle(resid);
    return this;
  }

  public BaseDialog setTitle(CharSequence title) {
    setDialogTitle(title);
    return this;
  }

  public void show() {
    initToolbar();
    dialog.show();
  }

  public void show2() {
    show();
  }

  public void showDialog() {
    show();
  }

  public void onShow() {
    show();
  }

  public void dismiss() {
    dismissDialog();
  }

  public void setDismissListener(DialogInterface.OnDismissListener listener) {
    setOnDismissListener(listener);
  }

  public void onDialogAttached(Dialog dialog) {
  }

  /**
   * Runs once the dialog is showing.
   */
  public void onStart() {
  }

  /**
   * Runs when the dialog is dismissed, before the dismiss listener.
   */
  public void onStop() {
  }

  public boolean toolbarSetUp;

  /**
   * From the second call on the menu is cleared first, so setting the toolbar up again does not
   * stack its items; the first call keeps a menu the subclass inflated itself.
   */
  public void initToolbar() {
    if (menuToolbar != null) {
      if (toolbarSetUp) {
        menuToolbar.getMenu().clear();
      }
      toolbarSetUp = true;
      setupToolbar(menuToolbar);
      menuToolbar.setOnMenuItemClickListener(this);
    }
  }

  public void setupToolbar(Toolbar toolbar) {
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return false;
  }

  public void setDialogTitle(CharSequence title) {
    if (menuToolbar != null) {
      menuToolbar.setTitle(title);
    } else {
      dialog.setTitle(title);
    }
  }

  public void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
    }
  }

  /**
   * Back closes the dialog; dialogs with screens of their own step back first.
   */
  public void onBackPressed() {
    goBack();
  }

  public void goBack() {
    close();
  }

  /** Closes the dialog once its work is done (its dismiss listener reads the result). */
  public void complete() {
    close();
  }

  public void open() {
    show();
  }

  /** Closes the dialog once the user confirmed leaving it (dialogs that ask first call it). */
  public void onCloseRequested() {
    close();
  }

  /** Lays the shown dialog's window out again as configureDialog does: full height. */
  public void applyWindowLayout() {
    Dialog dialog = getDialog();
    Window window = dialog != null ? dialog.getWindow() : null;
    if (window != null) {
      WindowManager.LayoutParams wlp = window.getAttributes();
      wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
      window.setAttributes(wlp);
    }
  }

  public BaseDialog setTitleResource(int resId) {
    setDialogTitle(context.getString(resId));
    return this;
  }

  /**
   * Runs last when the dialog is dismissed, after onDismissed: subclasses release what they hold.
   */
  public void onDestroy() {
  }

  /** Sets the toolbar up again (its menu follows the subclass's state). */
  public void invalidateToolbar() {
    initToolbar();
  }

  public void refreshToolbar() {
    initToolbar();
  }

  public void setDialogTitle(int resId) {
    setDialogTitle(context.getString(resId));
  }

  /** Runs each time the dialog is shown, before onStart. */
  public void onDialogShow() {
  }

  public void setToolbarTitle(CharSequence title) {
    setDialogTitle(title);
  }

  public void setToolbarTitle(int resId) {
    setDialogTitle(context.getString(resId));
  }

  public void updateTitle(CharSequence title) {
    setDialogTitle(title);
  }

  public void setSubtitle(CharSequence subtitle) {
    if (menuToolbar != null) {
      menuToolbar.setSubtitle(subtitle);
    }
  }

  public void setToolbarSubtitle(CharSequence subtitle) {
    setSubtitle(subtitle);
  }

  public void setToolbarSubtitle(int resId) {
    setSubtitle(context.getString(resId));
  }

  public void setDialogSubtitle(CharSequence subtitle) {
    setSubtitle(subtitle);
  }

  /**
   * Expanded, the dialog's window fills the screen's height; otherwise it wraps its content.
   */
  public void setExpanded(boolean expanded) {
    Window window = dialog.getWindow();
    if (window != null) {
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
              expanded ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }
}
