/*
 * Draws a divider drawable, taken from the theme's listDivider attribute, between RecyclerView
 * items. getItemOffsets reserves the drawable's intrinsic height below each item (vertical) or its
 * intrinsic width to the right (horizontal). onDraw then paints the divider into that space for
 * each attached child, following the child's translation. With no drawable, no space is reserved
 * and nothing is drawn.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration
{
	public static final int[] ATTRS = new int[] { android.R.attr.listDivider };

	public final Rect bounds = new Rect();
	/**
	 * Null when the theme sets no listDivider; every method then reserves and draws nothing.
	 */
	public Drawable divider;
	public int mOrientation;

	public DividerItemDecoration(Context context, int orientation)
	{
		// The TypedArray is recycled as soon as the drawable has been read.
		final TypedArray a = context.obtainStyledAttributes(ATTRS);
		divider = a.getDrawable(0);
		if(divider == null)
		{
			Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this " + "DividerItemDecoration. Please set that attribute all call setDrawable()");
		}
		a.recycle();
		setOrientation(orientation);
	}

	/**
	 * Accepts only LinearLayoutManager.HORIZONTAL or VERTICAL; any other value throws before the
	 * field changes.
	 */
	public void setOrientation(int orientation)
	{
		if(orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL)
		{
			throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
		}
		mOrientation = orientation;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		if(divider == null)
		{
			outRect.set(0, 0, 0, 0);
			return;
		}
		// The offset goes on the bottom or right edge, so the last item gets trailing space too; a
		// 2px-high divider in vertical mode gives every item a 2px bottom inset.
		if(mOrientation == LinearLayoutManager.VERTICAL)
		{
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		}
		else
		{
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
	{
		if(parent.getLayoutManager() == null || divider == null)
		{
			return;
		}
		if(mOrientation == LinearLayoutManager.VERTICAL)
		{
			drawVertical(c, parent);
		}
		else
		{
			drawHorizontal(c, parent);
		}
	}

	public final void drawVertical(Canvas canvas, RecyclerView parent)
	{
		int left;
		int right;

		// save and restore bracket the clip so it doesn't carry over into later drawing on the
		// canvas.
		canvas.save();
		// When the list clips to its padding, the dividers are clipped to the padded area;
		// otherwise they span the full width.
		if(parent.getClipToPadding())
		{
			left = parent.getPaddingLeft();
			right = parent.getWidth() - parent.getPaddingRight();
			canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
		}
		else
		{
			left = 0;
			right = parent.getWidth();
		}

		final int childCount = parent.getChildCount();
		for(int i = 0; i < childCount; i++)
		{
			final View child = parent.getChildAt(i);
			parent.getDecoratedBoundsWithMargins(child, bounds);
			// The divider's bottom is the decorated bottom, margins and offsets included, shifted
			// by the child's translation, and its top sits one intrinsic height above it. For
			// example, bounds.bottom 200, translationY 10.4 and height 2 give bottom 210 and top
			// 208.
			final int bottom = bounds.bottom + Math.round(child.getTranslationY());
			final int top = bottom - divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
		canvas.restore();
	}

	/**
	 * Mirrors drawVertical for horizontal lists, taking decorated bounds from the layout manager
	 * and placing each divider against the child's right edge.
	 */
	public final void drawHorizontal(Canvas canvas, RecyclerView parent)
	{
		int top;
		int bottom;

		canvas.save();
		if(parent.getClipToPadding())
		{
			top = parent.getPaddingTop();
			bottom = parent.getHeight() - parent.getPaddingBottom();
			canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
		}
		else
		{
			top = 0;
			bottom = parent.getHeight();
		}

		final int childCount = parent.getChildCount();
		for(int i = 0; i < childCount; i++)
		{
			final View child = parent.getChildAt(i);
			parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
			final int right = bounds.right + Math.round(child.getTranslationX());
			final int left = right - divider.getIntrinsicWidth();
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
		canvas.restore();
	}
}
