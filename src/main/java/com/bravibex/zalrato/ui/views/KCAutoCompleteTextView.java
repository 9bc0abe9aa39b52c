/*
 * AutoCompleteTextView that applies a font chosen by a styled attribute, with a fixed fallback
 * font, and relaxes the filter threshold check.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import app.core.FontLoader;
import com.bravibex.zalrato.R;

public class KCAutoCompleteTextView extends AutoCompleteTextView {

    public KCAutoCompleteTextView(Context context) {
        super(context);
        applyFont(null);
    }

    @Override
    public boolean enoughToFilter() {
        // With a threshold of 1 or lower, suggestions filter even for empty text; higher
        // thresholds keep the normal length check.
        return getThreshold() <= 1 || super.enoughToFilter();
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
    }

    public KCAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public KCAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    /**
     * Skipped in the layout editor. A missing attribute reads as -1, and a null or empty name from
     * FontLoader falls back to the default. Subpixel text is added to the existing paint flags
     * rather than replacing them.
     */
    public final void applyFont(AttributeSet attrs) {
        if (!isInEditMode()) {
            String fontName = null;

            if (attrs != null) {
                TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.KCAutoCompleteTextView);
                fontName = FontLoader.getFontName(ta.getInt(0, -1));
                ta.recycle();
            }

            if (TextUtils.isEmpty(fontName)) {
                fontName = "museo-sans-300";
            }
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            FontLoader.setFont(this, fontName);
        }
    }
}
