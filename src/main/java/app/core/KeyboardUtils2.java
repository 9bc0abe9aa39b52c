/*
 * Hides the soft keyboard for an activity, written as a static form of a Kotlin extension function
 * on FragmentActivity.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardUtils2 {
  public static final void hideKeyboard(FragmentActivity $this$hideKeyboard) {
    Intrinsics.checkNotNullParameter($this$hideKeyboard, "$this$hideKeyboard");
    Object object = $this$hideKeyboard.getSystemService("input_method");
    // A missing or unexpected input method service becomes null, so the method returns quietly
    // instead of failing on a cast.
    if (!(object instanceof InputMethodManager)) {
      object = null;
    }
    InputMethodManager imm = (InputMethodManager)object;
    if (imm == null) {
      return;
    }
    View view = $this$hideKeyboard.getCurrentFocus();
    // With no focused view there is no window token to pass, so nothing is hidden.
    if (view == null) {
      return;
    }
    View view2 = view;
    Intrinsics.checkNotNullExpressionValue(view2, "currentFocus ?: return");
    imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
  }
}
