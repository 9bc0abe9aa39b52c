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
  /** The same context and content view under the names the Kotlin dialogs read. */
  public final Context mContext;
  public final View mView;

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
    this.mContext = context;
    this.mView = contentView;
    if (menuToolbar != null) {
      // Asked at each click, so a subclass's listener can follow its state (set after this).
      menuToolbar.setNavigationOnClickListener(v -> getNavigationClickListener().onClick(v));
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
    closing = true;
    onPause();
    if (!dismissHandled) {
      onDismiss();
    }
    dismissHandled = false;
    onStop();
    if (dismissListener != null) {
      dismissListener.onDismiss(dialog);
    }
    onDismissed();
    onClosed();
    onDestroy();
    closing = false;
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
    closing = dialog.isShowing();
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
      onDialogShown(dialog);
      onResume();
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

  /** Like setTitle(CharSequence): the toolbar's title, or the window's when there is no toolbar. */
  public BaseDialog setTitle(int resid) {
    setDialogTitle(context.getString(resid));
    return this;
  }

  public BaseDialog setTitle(CharSequence title) {
    setDialogTitle(title);
    return this;
  }

  /** Every way of showing the dialog goes through onStart and onShow, so the subclasses' overrides run. */
  public void show() {
    onStart();
  }

  public void show2() {
    showDialog();
  }

  /** The first commit's dialogs override this name or show2's for "show, then set up". */
  public void showDialog() {
    open();
  }

  /**
   * Shows the dialog. Overrides call super.onShow() to show it and may skip it (nothing to show).
   */
  public void onShow() {
    initToolbar();
    dialog.show();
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
   * Shows the dialog (the tools dialog opens its dialogs by this name); overrides set up before or
   * after super.onStart().
   */
  public void onStart() {
    onShow();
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
    onCreateToolbarMenu(toolbar);
  }

  /** Fills the toolbar's menu each time it is set up (its items follow the dialog's state). */
  public void onCreateToolbarMenu(Toolbar toolbar) {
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
    handleBack();
  }

  /** What back does: close; dialogs with pages of their own go back a page first. */
  public void handleBack() {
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

  /** Set while onDismiss runs the teardown for this dismissal, so the dismiss listener skips it. */
  public boolean dismissHandled;

  /**
   * Closes the dialog, and runs once on each dismissal however it came: overrides tear down what
   * they set up in onShow, then call super.
   */
  public void onDismiss() {
    dismissHandled = true;
    if (dialog.isShowing()) {
      dialog.dismiss();
    } else {
      dismissHandled = false;
    }
  }

  /** Whether the host activity is going away only to come back (a configuration change). */
  public boolean isRecreating() {
    return context instanceof android.app.Activity && ((android.app.Activity) context).isChangingConfigurations();
  }

  /** Ends the editing in progress: the focused field gives up its focus (and commits its text). */
  public boolean validateInput() {
    clearFocus();
    return true;
  }

  /** Brings the toolbar's menu and the content's layout up to date with the dialog's state. */
  public void refreshContent() {
    invalidateToolbar();
    contentView.requestLayout();
  }

  public BaseDialog setTitleRes(int resId) {
    return setTitleResource(resId);
  }

  /** Binds the toolbar to the dialog: its menu (setupToolbar) and its clicks. */
  public void bindViews() {
    initToolbar();
  }

  /** Sets the content's views up; the dialogs that build their views themselves call it first. */
  public void initView() {
    bindViews();
  }

  /** Runs each time the dialog is shown, with the shown dialog, before onStart. */
  public void onDialogShown(Dialog dialog) {
    onDialogShow();
  }

  /** What the toolbar's navigation button does: close the dialog. */
  public View.OnClickListener getNavigationClickListener() {
    return v -> close();
  }

  /** The focused field gives up its focus and the keyboard goes away. */
  public void clearFocus() {
    View focused = contentView.findFocus();
    if (focused != null) {
      focused.clearFocus();
    }
    hideKeyboard();
  }

  /** Releases what the dialog holds on screen when it stops: focus and keyboard. */
  public void cleanUp() {
    clearFocus();
  }

  public void adjustLayout() {
    applyWindowLayout();
  }

  public android.graphics.drawable.Drawable homeIcon;

  /** Hides the toolbar's navigation button, or shows it again with the icon it had. */
  public void setHomeVisible(boolean visible) {
    if (menuToolbar == null) {
      return;
    }
    if (!visible) {
      if (menuToolbar.getNavigationIcon() != null) {
        homeIcon = menuToolbar.getNavigationIcon();
      }
      menuToolbar.setNavigationIcon(null);
    } else if (homeIcon != null) {
      menuToolbar.setNavigationIcon(homeIcon);
    }
  }

  /** True from the moment the dialog is asked to close until its dismissal has run. */
  public boolean closing;

  public boolean isClosing() {
    return closing;
  }

  /** Runs once the dialog is showing, after onStart: subclasses resume what they paused. */
  public void onResume() {
  }

  /** Runs first when the dialog is dismissed (isClosing() is then true). */
  public void onPause() {
  }

  /** Hides the dialog: it closes, as when its work is done. */
  public void onHide() {
    close();
  }

  /** Runs once the dialog has been dismissed, after onDismissed: subclasses let go of what they opened. */
  public void onClosed() {
  }

  /** Brings the views up to date with the dialog's state: the toolbar's menu and the layout. */
  public void refreshViews() {
    refreshContent();
  }

  /** Closes an expanded action view of the toolbar (the search field) before its menu is rebuilt. */
  public void resetToolbar() {
    if (menuToolbar != null && menuToolbar.hasExpandedActionView()) {
      menuToolbar.collapseActionView();
    }
  }
}
