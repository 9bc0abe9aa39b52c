/*
 * Draws a task marker as a diamond: a square rotated 45 degrees and scaled to 85% around the
 * canvas centre, stacked into several layers in burst mode, with a border, an optional add sign
 * and a centre glyph. The centre shows a tinted unsync icon for an unsynced task and the count
 * otherwise. Two round white badges in the right corners mark a positioned task, when
 * showLocalizedPin is set, and a stuck task. Sizes, colours and drawing helpers come from
 * GenericMarkerView; this class holds the badge icons and their shared bounds.
 */
package com.bravibex.zalrato.ui.views.task;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bravibex.zalrato.R;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.ui.views.GenericMarkerView;
import androidx.appcompat.content.res.AppCompatResources;


public class TaskView extends GenericMarkerView<Task> {
    /**
     * Shared by both badges and reset on each draw to the badge's size with its origin at zero,
     * because each badge is drawn after translating the canvas.
     */
    public RectF pinBounds;
    public Drawable localizedIcon;
    public Drawable stuckIcon;
    public Drawable unsyncIcon;
    public boolean showLocalizedPin;

    public TaskView(Context context) {
        super(context);
        this.pinBounds = new RectF();
        this.showLocalizedPin = false;
    }

    public TaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pinBounds = new RectF();
        this.showLocalizedPin = false;
    }

    public TaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.pinBounds = new RectF();
        this.showLocalizedPin = false;
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);

        // Taking a new drawable from the constant state and mutating it gives this view its own
        // copy, so the colour filter set in onDraw does not tint other users of ic_unsync.
        unsyncIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_unsync).getConstantState().newDrawable().mutate();
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        resolveEntityState();

        displayAsSquare = true;

        float pivotX = canvas.getWidth() / 2f;
        float pivotY = canvas.getHeight() / 2f;
        int drawColor = getColor();
        int borderColor = getBorderColor();

        canvas.save();

        float scale = 0.85f;
        // Scale and rotation both pivot on the centre, so the rotated square stays centred in the
        // view.
        canvas.scale(scale, scale, pivotX, pivotY);

        int degrees = 45;
        canvas.rotate(degrees, pivotX, pivotY);

        if (isSelected()) {
            drawShadow(canvas, drawColor, borderColor, pivotX, pivotY);
        }
        int redLayerCount = 0;
        if (isBurstMode()) {
            redLayerCount = 2;
        }
        // Layers draw back to front. In burst mode i runs 2, 1, 0 with alpha 85, 170 and 255 and
        // offsets of 16, 8 and 0 px along the rotated axes, so the opaque layer lands centred on
        // top; otherwise only i = 0 draws, opaque and centred.
        for (int i = redLayerCount; i >= 0; i--) {
            int alpha = 255 - i * (255 / 3);
            float offsetX = i * 8f;
            float offsetY = -i * 8f;
            drawLayer(canvas, drawColor, pivotX + offsetX, pivotY + offsetY, drawWidth / 2f, alpha);
        }

        int alpha = 0;
        drawLayer(canvas, drawColor, pivotX, pivotY, drawWidth / 2f, alpha);

        drawBorder(canvas, borderColor, pivotX, pivotY);

        // Restoring here leaves the add sign, the centre icon and the badges unrotated and
        // unscaled.
        canvas.restore();

        if (showAddSign) {
            drawAddSign(canvas, borderColor);
        }

        // A null or invalid entity gets only the diamond, with no centre glyph and no badges.
        if (entity != null && entity.isValid()) {
            if (!entity.isSynced()) {
                // The icon is capped at both its intrinsic size and half the marker size; for
                // example, a 24 px icon in a 40 px marker becomes 20 px and is then lifted by
                // height / 12, here about 1.7 px.
                float height = Math.min(unsyncIcon.getIntrinsicHeight(), drawHeight / 2f);
                float width = Math.min(unsyncIcon.getIntrinsicWidth(), drawWidth / 2f);
                pivotY = pivotY - height / 12;

                // SRC_IN keeps the icon's shape but paints it entirely in the border colour.
                unsyncIcon.setColorFilter(
                        new PorterDuffColorFilter(
                                borderColor,
                                PorterDuff.Mode.SRC_IN));
                unsyncIcon.setBounds(Math.round(pivotX - width / 2),
                        Math.round(pivotY - height / 2),
                        Math.round(pivotX + width / 2),
                        Math.round(pivotY + height / 2));
                unsyncIcon.draw(canvas);
            } else {
                drawCount(canvas, pivotX, pivotY);
            }


            // Badges are circles whose diameter is 0.4 of drawWidth, inset by a third of the gap
            // between selectionWidth and drawWidth. With drawWidth 50 and selectionWidth 80 that
            // gives a 20 px badge set 10 px in from the edges.
            float width = drawWidth * 0.4f;
            float height = drawWidth * 0.4f;

            float distance = (selectionWidth - drawWidth) / 3f;
            int stuckColor = workflow.getStatusColor(0);

            pinBounds.set(0, 0, width, height);

            if (showLocalizedPin && entity.hasPosition()) {
                canvas.save();
                canvas.translate(canvas.getWidth() - width - distance, canvas.getHeight() - height - distance);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.WHITE);
                canvas.drawOval(pinBounds, fillPaint);

                fillPaint.setStyle(Paint.Style.STROKE);
                fillPaint.setStrokeWidth(1);
                fillPaint.setColor(shadowColor);
                canvas.drawOval(pinBounds, fillPaint);


                int iconHeight = Math.round(height * 0.75f);
                int iconWidth = Math.round(width * 0.75f);
                // This centres the icon in the badge: a 20 px badge with a 15 px icon gives (20 -
                // 15) / 2 = 2.5, which rounds to 3.
                int padding = Math.round((pinBounds.width() - iconWidth) / 2);

                // The icon is loaded on the first localized badge and kept for later draws.
                if (localizedIcon == null) {
                    localizedIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_localized).mutate();
                }

                localizedIcon.setBounds(padding, padding, padding + iconWidth, padding + iconHeight);
                localizedIcon.draw(canvas);

                canvas.restore();
            }

            if (entity.isStuck()) {
                canvas.save();
                canvas.translate(canvas.getWidth() - width - distance, distance);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.WHITE);
                canvas.drawOval(pinBounds, fillPaint);

                fillPaint.setStyle(Paint.Style.STROKE);
                fillPaint.setStrokeWidth(1);
                fillPaint.setColor(shadowColor);
                canvas.drawOval(pinBounds, fillPaint);


                int iconHeight = Math.round(height * 0.625f);
                int iconWidth = Math.round(width * 0.625f);
                int padding = Math.round((pinBounds.width() - iconWidth) / 2);

                if (stuckIcon == null) {
                    // The tint uses workflow status colour 0 only when the icon is first created;
                    // later draws keep that same filter.
                    stuckIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_stuck_black_24dp).mutate();
                    stuckIcon.setColorFilter(new PorterDuffColorFilter(stuckColor, PorterDuff.Mode.SRC_IN));
                }

                stuckIcon.setBounds(padding, padding, padding + iconWidth, padding + iconHeight);
                stuckIcon.draw(canvas);

                canvas.restore();
            }
        }
    }

    /**
     * This only stores the flag, so the badge appears or disappears on the next draw.
     */
    public void setShowLocalizedPin(boolean showLocalizedPin) {
        this.showLocalizedPin = showLocalizedPin;
    }
}
