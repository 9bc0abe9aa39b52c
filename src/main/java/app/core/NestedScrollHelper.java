/*
 * Tracks which scroll axes a parent has accepted for nested scrolling, keeping touch scrolls (type
 * 0) and non-touch scrolls (type 1) apart so that stopping one leaves the other's axes in place.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollHelper {
  // Axes accepted for scrolls of type 0.
  public int touchAxes;

  // Axes accepted for scrolls of type 1.
  public int nonTouchAxes;

  public void onNestedScrollAccepted(View child, View target, int axes) {
    this.onNestedScrollAcceptedForType(child, target, axes, 0);
  }

  public void onNestedScrollAcceptedForType(
    View child, View target, int axes, int type) {
    // Any type other than 1, including unknown values, is treated as touch and overwrites
    // touchAxes.
    if (type == 1) {
      this.nonTouchAxes = axes;
    } else {
      this.touchAxes = axes;
    }
  }

  public void onStopNestedScroll(View target) {
    this.onStopNestedScrollForType(target, 0);
  }

  public void onStopNestedScrollForType(View target, int type) {
    if (type == 1) {
      this.nonTouchAxes = 0;
    } else {
      this.touchAxes = 0;
    }
  }

  public int getAxes() {
    // Union of both bitmasks, so an axis stays reported until every scroll type using it has
    // stopped.
    return this.touchAxes | this.nonTouchAxes;
  }

  public NestedScrollHelper(ViewGroup view) {}
}
