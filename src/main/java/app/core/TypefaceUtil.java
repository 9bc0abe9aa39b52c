/*
 * Returns the text wrapped in a TypefaceSpan for the given font name over its whole length, or
 * null for null text.
 */
package app.core;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

/**
 * Sets a titled text in the app's font family.
 */
public final class TypefaceUtil {

    private TypefaceUtil() {
    }

    public static CharSequence applyTypeface(CharSequence text, String fontName) {
        if (text == null) {
            return null;
        }
        SpannableString spannable = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE: text inserted at either end later is not covered by the span.
        spannable.setSpan(new TypefaceSpan(fontName), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
