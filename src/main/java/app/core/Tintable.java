/*
 * Lets an object be tinted by one ARGB color or by a ColorStateList, with a chosen PorterDuff
 * blend mode.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {

  void setTintMode(PorterDuff.Mode tintMode);

  void setTintList(ColorStateList tint);

  void setTint(int tintArgb);
}
