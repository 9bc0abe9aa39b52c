package app.core;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

/** Titles set in one of the app's font families (the system's default face when the family is missing). */
public final class FontHelper {

    private FontHelper() {
    }

    public static CharSequence createTitle(Context context, int resId, String fontFamily) {
        SpannableString title = new SpannableString(context.getString(resId));
        title.setSpan(new TypefaceSpan(fontFamily), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return title;
    }
}
