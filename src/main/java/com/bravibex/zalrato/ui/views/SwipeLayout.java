/*
 * Keeps the last child as a sliding cover over the other children, with its horizontal translation
 * between 0 and minus the widest other child. onInterceptTouchEvent watches each gesture and takes
 * it over once the finger has moved sideways past the touch slop. onTouchEvent then moves the
 * content with the finger, and on release settles it open or closed with an animation. The open
 * flag, set only by open and close, is where a drag starts from.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list cell whose top child (the content) slides left to uncover the actions laid out under
 * it (delete, cancel). A drag past half the actions' width leaves the cell open.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * System distance in pixels a finger must travel before the movement counts as a drag rather
     * than a tap.
     */
    private final int touchSlop;
    private boolean swipeEnabled;
    private boolean open;
    private float downX;
    /**
     * Once true, onInterceptTouchEvent returns true, so the rest of the gesture goes to
     * onTouchEvent instead of the children.
     */
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getContentView() {
        // A FrameLayout draws its last child on top, so that child is the content; with no
        // children there is nothing to move.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /**
     * Width the content moves by when open: the widest of the views under it.
     */
    private int getActionsWidth() {
        int width = 0;
        // The loop stops before the last child, so the content is excluded; with no actions the
        // width is 0 and open leaves the content where it is.
        for (int i = 0; i < getChildCount() - 1; i++) {
            width = Math.max(width, getChildAt(i).getWidth());
        }
        return width;
    }

    public SwipeLayout setSwipeEnable(boolean enabled) {
        this.swipeEnabled = enabled;
        if (!enabled) {
            // Snaps shut at once, so a cell cannot stay open while it can no longer be swiped.
            close(false);
        }
        return this;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public boolean isOpen() {
        return open;
    }

    public SwipeLayout open(boolean animated) {
        moveContent(-getActionsWidth(), animated);
        open = true;
        return this;
    }

    /**
     * Brings the content back over the actions.
     */
    public SwipeLayout close(boolean animated) {
        moveContent(0, animated);
        open = false;
        return this;
    }

    /**
     * A recycled cell (the visit list's) starts closed again.
     */
    public SwipeLayout reset(boolean animated) {
        return close(animated);
    }

    private void moveContent(float translation, boolean animated) {
        View content = getContentView();
        if (content == null) {
            return;
        }
        if (animated) {
            content.animate().translationX(translation).setDuration(150).start();
        } else {
            // Cancels any running animation, which would otherwise keep changing the translation
            // after it is set here.
            content.animate().cancel();
            content.setTranslationX(translation);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Keeps the parent, such as a scrolling list, from taking the rest of this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        View content = getContentView();
        int actionsWidth = getActionsWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    // The drag starts from where the content rests. With actions 200 px wide and
                    // the cell open, a move of +50 gives -150, and a move of -80 is clamped to
                    // -200.
                    float base = open ? -actionsWidth : 0;
                    content.setTranslationX(Math.max(-actionsWidth, Math.min(0, base + ev.getX() - downX)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With actions 200 px wide the threshold is 100, so a translation of -120 opens
                // and -90 closes.
                if (content != null && -content.getTranslationX() > actionsWidth / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
