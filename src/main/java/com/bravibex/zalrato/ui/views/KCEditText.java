/*
 * EditText that applies a font chosen by a styled attribute, with a fixed fallback font, in every
 * constructor.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import app.core.FontLoader;
import com.bravibex.zalrato.R;

public class KCEditText extends EditText {

    public KCEditText(Context context) {
        super(context);
        applyFont(null);
    }

    public KCEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public KCEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(attrs);
    }

    /**
     * Skipped in the layout editor. A missing attribute reads as -1, and a null or empty name from
     * FontLoader falls back to the default. Subpixel text is added to the existing paint flags.
     */
    public final void applyFont(AttributeSet attrs) {
        if (!isInEditMode()) {
            String fontName = null;

            if (attrs != null) {
                TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.KCEditText);
                fontName = FontLoader.getFontName(ta.getInt(0, -1));
                ta.recycle();
            }

            if (TextUtils.isEmpty(fontName)) {
                fontName = "effra-standard-regular";
            }
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            FontLoader.setFont(this, fontName);
        }
    }
}
