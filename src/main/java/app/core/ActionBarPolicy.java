/*
 * Answers action-bar layout questions from the Context's resources, configuration, theme and
 * platform version; every call reads current values and nothing is cached between calls.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

public class ActionBarPolicy {

  public Context mContext;

  public ActionBarPolicy(Context context) {
    mContext = context;
  }

  public static ActionBarPolicy create(Context context) {
    return new ActionBarPolicy(context);
  }

  /**
   * @return whether the application targets an SDK version below Ice Cream Sandwich.
   */
  public boolean targetsLegacySdk() {
    // targetSdkVersion is what the app declares in its manifest, so the answer does not depend on
    // the device's running platform version.
    return mContext.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }

  public int getHalfScreenWidth() {
    // Integer division drops the odd pixel: a 1081-pixel-wide display gives 540.
    return (mContext.getResources().getDisplayMetrics().widthPixels / 2);
  }

  public int getScreenSizeBucket() {
    Configuration configuration = mContext.getResources().getConfiguration();
    int screenWidthDp = configuration.screenWidthDp;
    int screenHeightDp = configuration.screenHeightDp;
    int smallestScreenWidthDp = configuration.smallestScreenWidthDp;

    // Any width or smallest width above 600dp lands here; a 411×731dp phone fails every one of
    // these tests and goes on to the next branch.
    if ((smallestScreenWidthDp > 600)
        || (screenWidthDp > 600)
        || ((screenWidthDp > 960) && (screenHeightDp > 720))
        || ((screenWidthDp > 720) && (screenHeightDp > 960))) {
      return 5;
    } else if (screenWidthDp < 500
        && (!(screenWidthDp > 640 && screenHeightDp > 480))
        && (!(screenWidthDp > 480 && screenHeightDp > 640))) {
      // Only widths under 500dp reach this point: 411dp returns 3 and 320dp returns 2, while a
      // 550dp width skips the branch and returns 4 below.
      if (screenWidthDp >= 360) {
        return 3;
      } else {
        return 2;
      }
    }
    return 4;
  }

  public int getStackedTabMaxWidth() {
    return mContext.getResources().getDimensionPixelSize(
        R.dimen.abc_action_bar_stacked_tab_max_width);
  }

  public int getActionBarHeight() {
    // Reads the height from the theme's actionBarStyle, defaulting to 0; the TypedArray is
    // recycled before returning.
    TypedArray a = mContext.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
    int height = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
    final Resources r = mContext.getResources();
    // When tabs are not embedded, the height is capped at the stacked maximum dimension.
    if (!shouldEmbedTabs()) {
      height = Math.min(height, r.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
    }
    a.recycle();
    return height;
  }

  public boolean shouldEmbedTabs() {
    return mContext.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
  }

  public boolean needsOverflowMenu() {
    // Always true from KitKat on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) return true;
    // Otherwise only when there is no hardware menu key
    ViewConfiguration config = ViewConfiguration.get(mContext);
    return !config.hasPermanentMenuKey();
  }

}
