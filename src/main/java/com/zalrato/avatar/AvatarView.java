/*
 * Draws the view's drawable as a circle on top of a filled border disc, centred in the largest
 * square that fits the canvas. Border colour, border width and text size percentage come from XML
 * attributes, with resource-based defaults. Each onDraw first runs computeLayout, which sets size,
 * radius, the offsets and clipRect. drawableToBitmap and maskBitmap read those fields, so they
 * give correct results only after that call. The drawable is rendered into a square bitmap, cut to
 * a circle with SRC_IN, and drawn over a larger disc whose visible rim is the border.
 */
package com.zalrato.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravibex.zalrato.R;
import app.core.PlaceholderDrawable;

public class AvatarView extends AppCompatImageView{
	public int borderWidth;
	public int borderColor;

	public int defaultBorderWidth;
	public int defaultBorderColor;
	public int defaultTextSizePercentage;

	public int textSizePercentage;
	public Drawable imageDrawable;

	public Paint borderPaint = new Paint();
	public Paint imagePaint = new Paint();

	public Rect clipRect;
	public int size;
	public int radius;
	public int offsetX;
	public int offsetY;
	public PlaceholderDrawable placeholder;

	public AvatarView(Context context) {
		super(context);
		init(context, null);
	}

	/**
	 * Defaults are computed first because readAttributes falls back to them. With null attrs,
	 * borderColor, borderWidth and textSizePercentage take the default values.
	 */
	public final void init(Context context, AttributeSet attrs) {
		initDefaults();
		if (attrs != null){
			// Only attributes set on the element are read, and readAttributes falls back to the
			// defaults for the rest; the finally block recycles the array even if reading throws.
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
			try {
				readAttributes(ta);
			} finally {
				ta.recycle();
			}
		} else {
			borderColor = defaultBorderColor;
			borderWidth = defaultBorderWidth;
			textSizePercentage = defaultTextSizePercentage;
		}

		borderPaint.setAntiAlias(true);
		borderPaint.setStyle(Paint.Style.FILL);
		borderPaint.setColor(borderColor);
		imagePaint.setAntiAlias(true);
		imagePaint.setColor(getResources().getColor(R.color.tertiary_tint));
		// SRC_IN keeps source pixels only where the destination already has them, so a bitmap
		// drawn with this paint over the circle in maskBitmap shows only inside that circle.
		imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	}

	public final void initDefaults(){
		defaultBorderColor = getResources().getColor(R.color.white);
		defaultBorderWidth = getResources().getDimensionPixelSize(R.dimen.av_default_border_width);
		defaultTextSizePercentage = 40;
	}

	public final void readAttributes(TypedArray ta){
		borderColor = ta.getColor(R.styleable.AvatarView_av_border_color, defaultBorderColor);
		borderWidth = ta.getDimensionPixelSize(R.styleable.AvatarView_av_border_width, defaultBorderWidth);
		textSizePercentage = ta.getInt(R.styleable.AvatarView_av_text_size_percentage, defaultTextSizePercentage);
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
		invalidate();
	}

	public final Bitmap drawableToBitmap(Drawable drawable) {
		if(drawable == null)
			return null;
		try {
			// Returns null for a null drawable or when the bitmap can't be allocated; onDraw then
			// draws nothing for this frame.
			Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(image);
			drawable.setBounds(0, 0, size, size);
			drawable.draw(canvas);
			return image;
		} catch (OutOfMemoryError e) {
			return null;
		}
	}
	public final Bitmap maskBitmap(Bitmap bitmap) {
		if (bitmap == null)
			return null;
		try {
			Bitmap mask = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(mask);
			canvas.drawARGB(0, 0, 0, 0);
			// The centre is shifted by borderWidth so this circle lines up with the inner part of
			// the border disc that onDraw draws at the same centre.
			canvas.drawCircle(radius + borderWidth , radius + borderWidth , radius, borderPaint);
			canvas.drawBitmap(bitmap, clipRect, clipRect, imagePaint);
			return mask;
		} catch (OutOfMemoryError e) {
			return null;
		}

	}

	public void clampBorderWidth(){
		// Caps the border at a third of the side, e.g. size 90 with borderWidth 40 gives 30.
		if(size/3 < borderWidth)
			borderWidth = size/3;
	}

	public Drawable getPlaceholder() {
		return placeholder;
	}

	public final void computeLayout(Canvas canvas){
		int h = canvas.getHeight();
		int w = canvas.getWidth();
		// For a 200×120 canvas with borderWidth 4: size 120, offsetX 40, offsetY 0, radius (120 -
		// 8) / 2 = 56, and both circles are centred at (60, 60) in the translated square.
		size = Math.min(w, h);
		offsetX = (w-size)/2;
		offsetY = (h-size)/2;
		radius = (size - 2*borderWidth)/2;
		clipRect = new Rect(0, 0, size, size);
		clampBorderWidth();

		// With a zero-sized canvas imageDrawable keeps its previous value, and onDraw returns
		// before using it.
		if (size != 0)
			imageDrawable = getDrawable();
	}

	@Override
	public void onDraw(Canvas canvas) {
		computeLayout(canvas);
		if(size == 0)
			return;
		Bitmap lBitmap = maskBitmap(drawableToBitmap(imageDrawable));
		if(lBitmap == null)
			return;
		canvas.translate(offsetX, offsetY);
		// The border disc has radius radius + borderWidth, and the masked image covers the inner
		// radius, leaving a ring borderWidth wide in the border colour.
		canvas.drawCircle(radius + borderWidth , radius + borderWidth , radius + borderWidth, borderPaint);
		canvas.drawBitmap(lBitmap, 0, 0, null);
	}

	public AvatarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

}
