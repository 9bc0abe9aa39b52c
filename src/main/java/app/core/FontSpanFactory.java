package app.core;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;

/**
 * Toolbar titles in the app's fonts: the text spanned with the font family named.
 */
public final class FontSpanFactory {

    private FontSpanFactory() {
    }

    public static Spannable createSpannable(CharSequence text, String fontFamily) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new TypefaceSpan(fontFamily), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
