/*
 * Holds three integer resource identifiers for card view dimensions; one is assigned in a static
 * initializer instead of inline.
 */
package app.core;

public final class CardViewDimens {
   public static final int cardview_compat_inset_shadow;
   public static final int cardview_default_elevation = 2131165297;
   public static final int cardview_default_radius = 2131165298;

   static {
      cardview_compat_inset_shadow = 2131165295;
   }
}
