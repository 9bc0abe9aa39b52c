/*
 * Returns dialog texts wrapped in a TypefaceSpan that names one of two font constants, with every
 * overload passing through TypefaceUtil.applyTypeface. The resource overloads resolve the id
 * first.
 */
package app.core;

import android.content.Context;

/**
 * Dialog texts set in one of the app's typefaces: titles in museo-sans-500, buttons and messages
 * in museo-sans-300 (through TypefaceUtil).
 */
public final class TextStyles {
    public static final String DEFAULT_FONT = "museo-sans-500";
    public static final String LABEL_FONT = "museo-sans-300";

    private TextStyles() {
    }

    public static CharSequence styled(CharSequence text, String fontName) {
        return TypefaceUtil.applyTypeface(text, fontName);
    }

    /**
     * The context is not used; the text is styled as it is.
     */
    public static CharSequence styled(Context context, CharSequence text, String fontName) {
        return styled(text, fontName);
    }

    public static CharSequence styled(Context context, int resId, String fontName) {
        // getString resolves the resource to a plain String, so any styling in the resource is
        // dropped before the font span is applied.
        return styled(context.getString(resId), fontName);
    }

    public static CharSequence label(Context context, int resId) {
        return styled(context, resId, LABEL_FONT);
    }

    public static CharSequence withFont(CharSequence text) {
        return styled(text, DEFAULT_FONT);
    }

    public static CharSequence withFont(CharSequence text, String fontName) {
        return styled(text, fontName);
    }

    /**
     * Gives the same result as withFont(text).
     */
    public static CharSequence withDefaultFont(CharSequence text) {
        return styled(text, DEFAULT_FONT);
    }
}
