/*
 * Holds int constants naming drawables for sign-in button icons and texts in dark, light and
 * disabled variants, with focused, normal and background forms, plus two googleg entries. As
 * static final primitives they are inlined into any class that reads them at compile time, so a
 * changed value only reaches dependents after those are recompiled.
 */
package app.core;

public final class DrawableIds2 {
  public static final int common_full_open_on_phone = 2131230894;

  public static final int common_google_signin_btn_icon_dark = 2131230895;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230896;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230897;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230898;

  public static final int common_google_signin_btn_icon_disabled = 2131230899;

  public static final int common_google_signin_btn_icon_light = 2131230900;

  public static final int common_google_signin_btn_icon_light_focused = 2131230901;

  public static final int common_google_signin_btn_icon_light_normal = 2131230902;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230903;

  public static final int common_google_signin_btn_text_dark = 2131230904;

  public static final int common_google_signin_btn_text_dark_focused = 2131230905;

  public static final int common_google_signin_btn_text_dark_normal = 2131230906;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230907;

  public static final int common_google_signin_btn_text_disabled = 2131230908;

  public static final int common_google_signin_btn_text_light = 2131230909;

  public static final int common_google_signin_btn_text_light_focused = 2131230910;

  public static final int common_google_signin_btn_text_light_normal = 2131230911;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230912;

  /**
   * The two 18-suffixed entries break the consecutive run of the values above, so an id cannot be
   * derived by adding an offset to the first constant.
   */
  public static final int googleg_disabled_color_18 = 2131230922;

  public static final int googleg_standard_color_18 = 2131230923;
}
