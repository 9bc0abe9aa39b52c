/*
 * Drawer layout that puts itself between a parent and an existing view and adds a fixed-width,
 * left-gravity container as the drawer. After the children are drawn, it paints an optional shadow
 * drawable along that container's right edge. The shadow needs leftDrawerContainer, which only
 * attachToActivity and wrapView create via setupLeftDrawer. Measurement turns the incoming sizes
 * into exact specs before DrawerLayout sees them.
 */
package com.bravibex.zalrato.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bravibex.zalrato.R;

/**
 * BoxedDrawerLayout
 *
 * DrawerLayout that draws a drop shadow next to its left drawer
 */
public class BoxedDrawerLayout extends DrawerLayout {

    public Drawable shadowDrawable;
    public int shadowWidthPx;

    public FrameLayout leftDrawerContainer;

    public BoxedDrawerLayout(Context context) {
        super(context);
    }

    public BoxedDrawerLayout(Context context, Activity activity) {

        super(context);

        attachToActivity(activity);

    }

    public void attachToActivity(Activity activity) {

        // The content frame's first child is swapped out for this layout and re-added as this
        // layout's first child, so it becomes the drawer's main content view.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        content.removeView(root);
        content.addView(this);
        this.addView(root);

        setupLeftDrawer();

    }

    public void wrapView(View v) {

        // This is the same swap for any view with a ViewGroup parent; this layout is appended
        // after the parent's other children rather than placed at v's former index.
        ViewGroup parent = (ViewGroup) v.getParent();
        parent.removeView(v);
        parent.addView(this);
        addView(v);

        setupLeftDrawer();

    }

    // Draws the shadow
    public void drawShadow(View drawerView, Canvas canvas) {
        // Nothing is drawn until both a drawable and a positive width are set. The strip spans the
        // full height and ends at the drawer's right edge: a drawer right of 300 with width 10
        // gives bounds 290 to 300, and a closed drawer pushes the strip off screen.
        if (shadowDrawable != null && shadowWidthPx > 0) {
            int right = drawerView.getRight();
            int left = right - shadowWidthPx;
            shadowDrawable.setBounds(left, 0, right, getHeight());
            shadowDrawable.draw(canvas);
        }
    }

    // Handles creating the container for the left drawer with proper width
    public void setupLeftDrawer() {

        // Being clickable and focusable, the container consumes touches on empty drawer space
        // instead of letting them reach the content beneath.
        leftDrawerContainer = new FrameLayout(getContext());
        leftDrawerContainer.setClickable(true);
        leftDrawerContainer.setFocusable(true);
        leftDrawerContainer.setFocusableInTouchMode(true);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        int desiredWidthPx = getResources().getDimensionPixelSize(R.dimen.left_drawer_width);

        LayoutParams params = new LayoutParams(desiredWidthPx, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.LEFT;

        leftDrawerContainer.setLayoutParams(params);
        // The left_drawer id lets the container be looked up with findViewById so drawer content
        // can be put into it.
        leftDrawerContainer.setId(R.id.left_drawer);

        // Left gravity is what makes DrawerLayout treat this child as the sliding drawer rather
        // than content.
        addView(leftDrawerContainer, params);

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the shadow lies on top of the drawer's own content.
        drawShadow(leftDrawerContainer, canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // DrawerLayout rejects specs that are not EXACTLY, so both dimensions are rebuilt as
        // EXACTLY with the incoming sizes. Any exception thrown while measuring is logged instead
        // of propagated.
        try {

            final int width = MeasureSpec.getSize(widthMeasureSpec);
            final int height = MeasureSpec.getSize(heightMeasureSpec);

            int widthMs = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int heightMs = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(widthMs, heightMs);

        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), "onMeasure error", e);
        }
    }

    public void setShadowDrawable(int resourceId) {
        setShadowDrawable(getContext().getResources().getDrawable(resourceId));
    }

    public void setShadowDrawable(Drawable drawable) {
        shadowDrawable = drawable;
        invalidate();
    }

    public void setShadowWidthPx(int widthPx) {
        shadowWidthPx = widthPx;
        invalidate();
    }

    public void setShadowWidthRes(int resourceId) {
        setShadowWidthPx(getResources().getDimensionPixelSize(resourceId));
    }


}
