/*
 * View group that places visible children left to right and starts a new row when the next child
 * would cross the right edge. onMeasure caps each child at the padded width and tracks the tallest
 * child plus vertical spacing in rowHeight. It derives its own height from how far the rows reach.
 * onLayout reuses that rowHeight, so it relies on measurement having run first, and in layout
 * every row advances by that single final height; gone children take no space.
 */
package com.bravibex.zalrato.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bravibex.zalrato.R;

/**
 * FlowLayout
 *
 * Lays out its children from left to right, wrapping to a new row
 * when the current row is full.
 */

public class FlowLayout extends ViewGroup {

    /**
     * Defaults are raw pixels; styled attributes replace them with dimension values truncated to
     * int.
     */
    public int horizontalSpacing = 2;
    public int verticalSpacing = 2;
    public int rowHeight;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {

        super(context, attrs);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FlowLayout);
            // Index 0: horizontal spacing, index 1: vertical spacing
            horizontalSpacing = (int) (a.getDimension(0, horizontalSpacing));
            verticalSpacing = (int) (a.getDimension(1, verticalSpacing));
            a.recycle();
        }

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // Wrapping here compares against the full width, starting rows at left padding, matching
        // onMeasure's test against widthSize.
        final int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();

        for (int i = 0; i < getChildCount(); i++) {

            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final int childw = child.getMeasuredWidth();
                final int childh = child.getMeasuredHeight();

                // Example with width 100, spacing 2 and no padding: a child of width 60 ends the
                // row at x = 62, and a next child of width 50 reaches 112 > 100, so it moves to a
                // new row at x = 0.
                if (xpos + childw > width) {
                    xpos = getPaddingLeft();
                    ypos += rowHeight;
                }

                child.layout(xpos, ypos, xpos + childw, ypos + childh);
                // Spacing is added after every child, including the last in a row.
                xpos += childw + horizontalSpacing;

            }

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int widthWithoutPaddings = widthSize - getPaddingLeft() - getPaddingRight();

        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightSize - getPaddingTop() - getPaddingBottom();

        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();

        int childHeightMeasureSpec;
        // Children get an AT_MOST height limit of the padded height only when this view is
        // AT_MOST; under EXACTLY or UNSPECIFIED they measure unconstrained.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        } else {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        rowHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {

            final View child = getChildAt(i);

            if (child.getVisibility() != GONE) {

                int childWidthMeasureSpec;

                // Each child is capped at the padded width, so no child is measured wider than one
                // row's content area.
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthWithoutPaddings, MeasureSpec.AT_MOST);

                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                final int childw = child.getMeasuredWidth();
                // rowHeight is the running maximum over all children so far, with spacing
                // included, not a per-row height.
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + verticalSpacing);

                if (xpos + childw > widthSize) {
                    xpos = getPaddingLeft();
                    ypos += rowHeight;
                }

                xpos += childw + horizontalSpacing;

            }

        }

        // UNSPECIFIED uses the last row's top plus one rowHeight; AT_MOST drops the trailing
        // spacing, adds bottom padding and caps at the given size; EXACTLY keeps the size. Example
        // for AT_MOST with no top padding, two rows and rowHeight 42 with spacing 2: 42 + 40 +
        // bottom padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = ypos + rowHeight;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            int contentHeight = ypos + (rowHeight - verticalSpacing + getPaddingBottom());
            height = Math.min(contentHeight, heightSize);
        } else {
            height = heightSize;
        }

        setMeasuredDimension(widthSize, height);
    }

}
