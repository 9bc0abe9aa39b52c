/*
 * Uppercases displayed text using the locale read from the context's configuration when the method
 * is created; focus changes are ignored.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Transforms text to uppercase using the locale of the given context.
 */
public class AllCapsTransformationMethod implements TransformationMethod {
    public Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // The locale is captured once here, so later configuration changes reach this instance
        // only if the field is reassigned.
        locale = context.getResources().getConfiguration().locale;
    }

    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source stays null. Uppercasing follows the locale's rules, so in Turkish 'i'
        // becomes a dotted capital I.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
    }
}
