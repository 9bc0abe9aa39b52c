package app.core;

import android.content.Context;
import android.text.Html;

/**
 * Texts for dialogs: a string resource as styled text, or HTML markup (bold names in a message).
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static CharSequence fromResource(Context context, int resId) {
        return context.getText(resId);
    }

    public static CharSequence fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
