package app.core;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

/**
 * Texts set in one of the app's font families (a typeface span; the system's font stands in for a
 * family the device does not have).
 */
public final class FontUtils {

    private FontUtils() {
    }

    public static CharSequence applyFont(CharSequence text, String fontFamily) {
        if (text == null) {
            return null;
        }
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new TypefaceSpan(fontFamily), 0, styled.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }

    public static CharSequence getStyledString(Context context, int resId, String fontFamily) {
        return applyFont(context.getString(resId), fontFamily);
    }
}
