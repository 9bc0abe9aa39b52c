/*
 * Draws a form-entry marker on a canvas: a rounded body, a narrower rounded bar across the body's
 * top edge, a circle centred on that bar's top, and then status icons. onDraw uses the base marker
 * view's sizes, paints, colours and entity state, and calls resolveEntityState before anything
 * else. The overridden drawAddSign and drawCount move the base sign and count downward so they
 * follow the body.
 */
package com.bravibex.zalrato.ui.views.form;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.ui.views.GenericMarkerView;

import app.core.DrawableLoader;

public class FormView extends GenericMarkerView<UserFormInput> {
	/**
	 * Scratch rectangle that onDraw resets before each shape, so no new RectF is allocated per
	 * frame.
	 */
	public final RectF bounds = new RectF();
	public boolean showLocalizedPin = false;

	public FormView(Context context) {
		super(context);
	}

	@Override
	public void drawAddSign(Canvas canvas, int color) {
		canvas.translate(0, drawWidth / 10.f);
		super.drawAddSign(canvas, color);
	}

	@Override
	public void drawCount(Canvas canvas, float x, float y) {
		// Adds drawWidth/20 to y (5 for drawWidth 100), which is the same downward shift that
		// onDraw applies to the whole canvas.
		super.drawCount(canvas, x, y + drawWidth / 10.f / 2.f);
	}

	@Override
	public void onDraw(Canvas canvas) {
		resolveEntityState();

		canvas.translate(0, drawWidth / 10.f / 2.f);

		float cx = canvas.getWidth() / 2.f;
		float cy = canvas.getHeight() / 2.f;

		int color = getColor();
		int borderColor = getBorderColor();
		int shadowColor = getShadowColor();

		float regionRight = drawWidth / 2.f;
		float regionBottom = drawHeight / 2.f;
		// Body corner radius, rounded up: drawWidth 100 and borderWidth 4 give ceil(102 * 0.21 /
		// 2) = ceil(10.71) = 11.
		float regionRadius = (float) Math.ceil((drawWidth + borderWidth / 2)
				* 0.21f / 2);

		float selectionClearance = 0.5f;

		// Half of the smaller gap, on either axis, between the selection size and the draw size;
		// it sets the size of the selection glow.
		float selectorWidth = Math.min(selectionWidth - drawWidth,
				selectionHeight - drawHeight) / 2.f;

		// These are the half-width and half-height of the top bar, so for drawWidth 100 the bar is
		// 60 wide and 20 tall.
		float markerWidth = (drawWidth * 1.5f) / 5;
		float markerHeight = (drawWidth / 5.f) / 2;

		float mr = cornerRadius / 5.f;

		float rectY1 = cy - regionBottom;

		float rectY1Marker = rectY1 - borderWidth;
		float rectY2Marker = rectY1Marker + markerHeight * 2;

		// Knob radius is drawWidth/10. Its centre sits borderWidth/2 below the bar's top, so most
		// of the knob's upper half rises above the bar.
		float circleWidth = drawWidth / 5.f / 2;
		float circleKnoX1 = cx - circleWidth;
		// centre of the knob
		float circleKnoY1 = rectY1Marker + (borderWidth / 2);
		if (isSelected()) {
			// fill the shadow paint
			shadowPaint.setStyle(Paint.Style.FILL);
			// Keeps the marker colour's RGB but forces the alpha to 0xC0.
			shadowPaint.setColor(0xC0000000 | (color & 0xFFFFFF));
			// OUTER blur paints only outside each shape, with a radius of half selectorWidth plus
			// half the border: selectorWidth 10 and borderWidth 4 give 5 + 2 = 7.
			float radius = selectorWidth * selectionClearance;
			// blur
			MaskFilter filter = new BlurMaskFilter(radius + borderWidth / 2,
					BlurMaskFilter.Blur.OUTER);
			shadowPaint.setMaskFilter(filter);

			bounds.set(cx - regionRight, rectY1, cx + regionRight, cy
					+ regionBottom);

			// shadow
			canvas.drawRoundRect(bounds, regionRadius, regionRadius,
					shadowPaint);

			bounds.set(cx - markerWidth, rectY1Marker, cx + markerWidth,
					rectY2Marker);

			// shadow
			canvas.drawRoundRect(bounds, mr, mr, fillPaint);

			bounds.set(circleKnoX1, circleKnoY1 - circleWidth, cx + circleWidth,
					circleKnoY1 + circleWidth);

			// shadow
			canvas.drawOval(bounds, shadowPaint);

			// stop blur
			shadowPaint.setMaskFilter(null);
		}
		setDisplayAsSquare(true);
		int stack = isBurstMode() ? 2 : 0;

		// In burst mode i runs 2, 1, 0, otherwise only 0. Each layer further back is shifted 8 px
		// right and 8 px up, and alpha = 255 - i*255/3 gives 85, 170 and 255, so the opaque front
		// layer is drawn last, on top.
		for (int i = stack; i >= 0; i--) {
			int alpha = 255 - i * 255 / 3;
			drawLayer(canvas, color, cx + i * 8.f, cy + -i * 8.f,
					drawWidth / 2.f, alpha);
		}

		// draw stroke
		if (drawShadow) {

			// This 1 px outline lies borderWidth/2 outside the bar and is drawn before the body,
			// so the body fill paints over the part that lies inside the body.
			fillPaint.setStyle(Paint.Style.STROKE);
			fillPaint.setColor(shadowColor);
			fillPaint.setStrokeWidth(1.0f);

			bounds.set(cx - markerWidth - borderWidth / 2, rectY1Marker
					- borderWidth / 2, cx + markerWidth + borderWidth / 2,
					rectY2Marker + borderWidth / 2);

			// shadow
			canvas.drawRoundRect(bounds, mr, mr, fillPaint);

			bounds.set(circleKnoX1 - borderWidth, circleKnoY1 - circleWidth - borderWidth,
					cx + circleWidth + borderWidth, circleKnoY1
							+ circleWidth + borderWidth);

			// shadow
			canvas.drawOval(bounds, fillPaint);

		}

		// draw body
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(color);

		bounds.set(cx - regionRight, rectY1, cx + regionRight, cy
				+ regionBottom);
		// The fill radius is borderWidth smaller than the radius of the stroke drawn over it next.
		canvas.drawRoundRect(bounds, regionRadius - borderWidth, regionRadius
				- borderWidth, fillPaint);

		// draw stroke
		fillPaint.setStyle(Paint.Style.STROKE);
		fillPaint.setColor(borderColor);
		fillPaint.setStrokeWidth(borderWidth);

		// stroke
		canvas.drawRoundRect(bounds, regionRadius, regionRadius, fillPaint);

		// draw stroke
		if (drawShadow) {

			fillPaint.setStyle(Paint.Style.STROKE);
			fillPaint.setColor(shadowColor);
			fillPaint.setStrokeWidth(1.0f);

			bounds.set(cx - regionRight - borderWidth / 2, rectY1 - borderWidth
					/ 2, cx + regionRight + borderWidth / 2, cy + regionBottom
					+ borderWidth / 2);

			// shadow
			canvas.drawRoundRect(bounds, regionRadius, regionRadius, fillPaint);

		}

		// draw P
		fillPaint.setStyle(Paint.Style.FILL);
		// The bar is filled and stroked after the body, so it covers the body's top edge where
		// they overlap.
		fillPaint.setColor(color);

		// body
		bounds.set(cx - markerWidth, rectY1Marker, cx + markerWidth,
				rectY2Marker);

		// fill
		canvas.drawRoundRect(bounds, mr, mr, fillPaint);

		// draw stroke
		fillPaint.setStyle(Paint.Style.STROKE);
		fillPaint.setColor(borderColor);
		fillPaint.setStrokeWidth(borderWidth);

		// body
		bounds.set(cx - markerWidth, rectY1Marker, cx + markerWidth,
				rectY2Marker);

		// stroke
		canvas.drawRoundRect(bounds, mr, mr, fillPaint);

		// draw Knob
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(color);

		// fill
		bounds.set(circleKnoX1, circleKnoY1 - circleWidth, cx + circleWidth,
				circleKnoY1 + circleWidth);

		// fill
		canvas.drawOval(bounds, fillPaint);

		// draw stroke
		fillPaint.setStyle(Paint.Style.STROKE);
		fillPaint.setColor(borderColor);
		// The bounds grow by borderWidth/2 on each side. An arc from 0 degrees sweeping -180
		// traces only the upper half of the circle, so the lower half, which lies over the bar,
		// gets no stroke.
		bounds.set(circleKnoX1 - borderWidth / 2, circleKnoY1 - circleWidth - borderWidth / 2,
				cx + circleWidth + borderWidth / 2, circleKnoY1
				+ circleWidth + borderWidth / 2);

		// stroke
		canvas.drawArc(bounds, 0, -180, false, fillPaint);

		final float dotSize = centerWidth * 1.5f;

		// draw center
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(borderColor);

		canvas.drawCircle(cx, circleKnoY1, dotSize,
						fillPaint);

			if (entity != null && entity.isValid()) {
				if (!entity.isSynced()) {
					// mutate() gives this drawable its own state, so the colour filter set below
					// does not carry over to other drawables loaded from the same resource.
					Drawable drawable = DrawableLoader.load(
							getContext(), R.drawable.ic_unsync).mutate();

					// Each axis is capped separately at half the draw size. The icon is centred on
					// cx, and its centre lies a ninth of its height below cy.
					float height = Math.min(drawable.getIntrinsicHeight(), drawHeight / 2.f);
					float width = Math.min(drawable.getIntrinsicWidth(), drawWidth / 2.f);

					float y = cy + (height)/9;
					drawable.setColorFilter(new PorterDuffColorFilter(borderColor, PorterDuff.Mode.SRC_IN));
					drawable.setBounds(Math.round(cx - width / 2), Math.round(y - height / 2), Math.round(cx + width / 2), Math.round(y + height / 2));
					drawable.draw(canvas);
				}
			}

			drawCount(canvas, cx, cy);
			drawAddSign(canvas, borderColor);

		if (showLocalizedPin) {
			if (entity != null && entity.isValid()) {
				if (entity.hasPosition()) {
					Drawable drawable = DrawableLoader.load(
							getContext(), R.drawable.ic_localized);

					float height = Math.min(drawable.getIntrinsicHeight(), (drawHeight / 3.f));
					float width = Math.min(drawable.getIntrinsicWidth(), (drawWidth / 3.f));

					// The pin's x is the body's right edge inset by borderWidth. Its bottom edge
					// sits at y, which is drawWidth/20 above the bottom edge inset by borderWidth.
					float x = cx + ((drawWidth-borderWidth*2)/2);
					float y = cy + ((drawHeight-borderWidth*2)/2) - (drawWidth / 20.f);

					drawable.setBounds(Math.round(x - width / 2), Math.round(y - height), Math.round(x + width / 2), Math.round(y));
					drawable.draw(canvas);
				}
			}
		}

		if (entity != null && entity.isValid()) {
			if (entity.isLocked()) {
				Drawable drawable = DrawableLoader.load(
						getContext(), R.drawable.ic_lock_small);

				float height = Math.min(drawable.getIntrinsicHeight(), (drawHeight / 3.f));
				float width = Math.min(drawable.getIntrinsicWidth(), (drawWidth / 3.f));

				float x = cx + ((drawWidth-borderWidth*2)/2);
				// The lock is the mirror of the pin at the upper right, and it does not depend on
				// showLocalizedPin. Its bottom edge is drawWidth/20 below the inset top, and the
				// icon extends upward from there.
				float y = cy - ((drawHeight-borderWidth*2)/2) + (drawWidth / 20.f);

				drawable.setBounds(Math.round(x - width / 2), Math.round(y - height), Math.round(x + width / 2), Math.round(y));
				drawable.draw(canvas);
			}
		}
	}

	public void setShowLocalizedPin(final boolean showLocalizedPin) {
		this.showLocalizedPin = showLocalizedPin;
	}

	public FormView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FormView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
