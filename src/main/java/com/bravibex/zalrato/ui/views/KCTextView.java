/*
 * Text view that applies a custom font at construction, except in the layout editor. A font id
 * from the first attribute of R.styleable.KCTextView is mapped to a name by FontLoader, falling
 * back to a fixed default name when the result is empty. Subpixel text rendering is then enabled.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import app.core.FontLoader;
import com.bravibex.zalrato.R;

public class KCTextView extends TextView {
	public KCTextView(Context context) {
		super(context);
		initAttributes(null);
	}

	public KCTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public KCTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	public void initAttributes(AttributeSet attrs){
		if(!isInEditMode()){
			String fontName = null;
			if(attrs != null){
				TypedArray ta=getContext().obtainStyledAttributes(attrs, R.styleable.KCTextView);
				// The id is -1 when the attribute is absent; FontLoader.getFontName decides what
				// name, if any, that gives.
				int fontId = ta.getInt(0, -1);
				fontName = FontLoader.getFontName(fontId);
				ta.recycle();
			}
			
			if(TextUtils.isEmpty(fontName)){
				fontName = "effra-standard-regular";
			}
			setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			FontLoader.applyFont(this, fontName);
		}
	}
}
