/*
 * Vertical, non-reversed list layout whose programmatic smooth scrolls use a custom scroller,
 * which moves at a fixed time per pixel and stops with the target item flush with the top edge.
 * Each smoothScrollToPosition call builds a fresh scroller, sets its target and hands it to
 * startSmoothScroll.
 */
package com.bravibex.zalrato.ui.helpers;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SnappingLinearLayoutManager extends LinearLayoutManager {

	public SnappingLinearLayoutManager(Context context) {
		super(context, VERTICAL, false);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		RecyclerView.SmoothScroller smoothScroller = new SnappingSmoothScroller(recyclerView.getContext());
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	public class SnappingSmoothScroller extends LinearSmoothScroller {

		public SnappingSmoothScroller(Context context) {
			super(context);
		}

		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			// Direction comes from the outer manager, which points toward the target relative to
			// the current first child, so the scroller can move before the target row has been
			// laid out.
			return SnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
		}

		/**
		 * The result is milliseconds per pixel; at 480 dpi it is 12 / 480 = 0.025, so a 1000-pixel
		 * run takes about 25 ms.
		 */
		@Override
		public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
			// Scroll speed, scaled by the screen density
			return 12f / displayMetrics.densityDpi;
		}

		@Override
		public int getVerticalSnapPreference() {
			// Snap the target item to the start
			return -1;
		}
	}
}
