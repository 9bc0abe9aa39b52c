/*
 * Checkable cell view that shows a CellState as a dot whose radius is a quarter of its smaller
 * side: checked cells fill with the state's color behind a white dot, and unchecked cells draw a
 * colored dot on white. A click goes through performClick, which checks the cell before the normal
 * click handling runs. setChecked redraws and notifies the registered listener.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Checkable;

import app.core.CellStates;

public class StateCompoundButton extends View implements Checkable {

    public CellStates.CellState state;
    public Paint paint;
    public OnCheckedChangeListener listener;
    public boolean checked = false;

    public StateCompoundButton(Context context) {
        this(context, null, 0);
        initPaint();
    }

    public StateCompoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint();
    }

    public StateCompoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        // Makes taps reach performClick, which is where the checked state changes.
        setClickable(true);
    }

    public CellStates.CellState getState() {
        return state;
    }

    public int getValue() {
        // Returns -2 when no state has been set.
        return (state != null) ? state.getValue() : -2;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (state != null) {
            int width = getWidth();
            int height = getHeight();

            if (isChecked()) {
                canvas.drawColor(state.getColor());
                paint.setColor(Color.WHITE);
            } else {
                canvas.drawColor(Color.WHITE);
                paint.setColor(state.getColor());
            }

            // Example: a 60 by 40 cell gets a dot of radius 10 centered at (30, 20).
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 4f, paint);
        } else {
            int width = getWidth();
            int height = getHeight();

            // Without a state the cell shows only a magenta dot and fills no background.
            paint.setColor(Color.MAGENTA);

            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 4f, paint);
        }


    }

    @Override
    public boolean performClick() {
        // Toggling first means any click listener already sees the new checked state.
        toggle();
        boolean handled = super.performClick();
        if (!handled) {
            // View only makes a sound effect if the onClickListener was called, so we'll need to make one here instead
            playSoundEffect(SoundEffectConstants.CLICK);
        }

        return handled;
    }

    @Override
    public void setChecked(boolean checked) {
        // The listener is called on every call, even when the value does not change.
        this.checked = checked;
        invalidate();

        OnCheckedChangeListener listener = this.listener;
        if (listener != null)
            listener.onCheckedChanged(this, this.checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setState(CellStates.CellState state) {
        this.state = state;
        invalidate();
    }

    @Override
    public void toggle() {
        // Only moves an unchecked cell to checked; a checked cell stays checked, so clicks never
        // uncheck it, and setChecked(false) is the only way back.
        if (!isChecked()) setChecked(!checked);
    }

    public interface OnCheckedChangeListener {

        /**
         * Called when the checked state of a compound button has changed.
         *
         * @param buttonView The compound button view whose state has changed.
         * @param isChecked  The new checked state of buttonView.
         */
        void onCheckedChanged(StateCompoundButton buttonView, boolean isChecked);
    }
}
