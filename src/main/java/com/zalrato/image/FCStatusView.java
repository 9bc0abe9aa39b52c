/*
 * Draws a stroked outer ring and, when statusSelected is true, a filled disc inside it, separated
 * from the ring by separatorWidth. Colours, stroke width, gap and the two flags are read from
 * styled attributes in the constructor. They can be changed later through the setters, each of
 * which invalidates. onDraw derives both circles from the padded bounds on every draw and resets
 * the paint colours from the fields, so a setter only has to change the field. With
 * matchCircleColors the ring takes inColor instead of externalCircleColor.
 */
package com.zalrato.image;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bravibex.zalrato.R;

public final class FCStatusView extends View {
	public int externalCircleColor = Color.BLUE;
	public int inColor = Color.BLUE;
	public float externalStrokeWidth = 5f;
	public boolean statusSelected;
	public final Paint externalPaint;
	public final Paint inPaint;
	public boolean matchCircleColors = true;
	public float separatorWidth = 12f;
	public final Path externalPath;
	public final Path innerPath;
	public final RectF outerBounds;
	public final RectF innerBounds;

	public FCStatusView(Context context) {
		this(context, null);
	}

	public FCStatusView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public final int getExternalCircleColor() {
		return this.externalCircleColor;
	}

	public final void setExternalCircleColor(int value) {
		this.externalCircleColor = value;
		this.invalidate();
	}

	public final int getInColor() {
		return this.inColor;
	}

	public final void setInColor(int value) {
		this.inColor = value;
		this.invalidate();
	}

	public final boolean getStatusSelected() {
		return this.statusSelected;
	}

	/**
	 * Like the colour setters, this invalidates, so the change shows at the next draw.
	 */
	public final void setStatusSelected(boolean selected) {
		this.statusSelected = selected;
		this.invalidate();
	}

	public FCStatusView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (context != null) {
			Resources.Theme theme = context.getTheme();
			if (theme != null) {
				TypedArray attributes = theme.obtainStyledAttributes(attrs, R.styleable.FCStatusView, 0, 0);
				if (attributes != null) {
					try {
						this.setExternalCircleColor(attributes.getColor(R.styleable.FCStatusView_statusViewExternalCircleColor, Color.BLUE));
						// These fallbacks replace the field initializers whenever attributes are
						// read: a missing stroke width gives 12, not 5, and a missing
						// matchCircleColors gives false, not true.
						this.externalStrokeWidth = attributes.getDimension(R.styleable.FCStatusView_statusViewExternalStrokeWidth, 12f);
						this.separatorWidth = attributes.getDimension(R.styleable.FCStatusView_statusViewSeparatorWidth, 12f);
						this.setInColor(attributes.getColor(R.styleable.FCStatusView_statusViewInColor, Color.BLUE));
						this.statusSelected = attributes.getBoolean(R.styleable.FCStatusView_statusSelected, false);
						this.matchCircleColors = attributes.getBoolean(R.styleable.FCStatusView_statusViewMatchCircleColors, false);
					} finally {
						attributes.recycle();
					}

				}
			}
		}

		Paint paint = new Paint();
		paint.setColor(this.externalCircleColor);
		// The stroke width is copied into the paint only once, here; onDraw reads
		// externalStrokeWidth only to compute the radii.
		paint.setStrokeWidth(this.externalStrokeWidth);
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		this.externalPaint = paint;

		paint = new Paint();
		paint.setColor(this.inColor);
		paint.setStrokeWidth(1.0f);
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.FILL);
		this.inPaint = paint;

		this.externalPath = new Path();
		this.innerPath = new Path();
		this.outerBounds = new RectF();
		this.innerBounds = new RectF();
	}

	@Override
	public void onDraw(Canvas canvas) {
		RectF outer = this.outerBounds;
		outer.left = (float)this.getPaddingStart();
		outer.top = (float)this.getPaddingTop();
		outer.right = (float)(this.getWidth() - this.getPaddingEnd());
		outer.bottom = (float)(this.getHeight() - this.getPaddingBottom());
		this.innerBounds.set(this.outerBounds);
		float diff = this.externalStrokeWidth + this.separatorWidth;
		RectF inner = this.innerBounds;
		inner.left += diff;
		inner.top += diff;
		inner.right -= diff;
		inner.bottom -= diff;
		Paint fillPaint = this.inPaint;
		// inPaint is recoloured on each draw, so setInColor takes effect without touching the
		// paint itself.
		fillPaint.setColor(this.inColor);
		if (this.statusSelected) {
			float cx = this.outerBounds.centerX();
			float cy = this.outerBounds.centerY();
			// The radius comes from the width alone. For a view 100 px wide with no padding,
			// stroke 5 and separator 12, the disc radius is 50 - 5 - 12 = 33.
			float radius = (float)this.outerBounds.width() / 2.0F - this.externalStrokeWidth - this.separatorWidth;
			canvas.drawCircle(cx, cy, radius, fillPaint);
		}

		if (this.matchCircleColors) {
			this.externalPaint.setColor(this.inColor);
		} else {
			this.externalPaint.setColor(this.externalCircleColor);
		}

		// The stroke is centred on the path. With the same numbers the ring radius is 45, so the
		// ring covers 42.5 to 47.5 and leaves 9.5 px between the ring and the disc.
		canvas.drawCircle(this.outerBounds.centerX(), this.outerBounds.centerY(), (float)this.outerBounds.width() / 2.0F - this.externalStrokeWidth, this.externalPaint);
	}
}
