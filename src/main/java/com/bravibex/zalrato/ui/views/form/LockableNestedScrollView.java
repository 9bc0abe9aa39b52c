/*
 * Scroll container whose scrolling can be switched off at runtime through scrollingEnabled or
 * setScrollingEnabled. Both touch hooks check that flag before passing the event to
 * NestedScrollView.
 */
package com.bravibex.zalrato.ui.views.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public final class LockableNestedScrollView extends NestedScrollView {

	public boolean scrollingEnabled = true;

	public LockableNestedScrollView(Context context) {
		super(context);
	}

	public LockableNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * If true, scrolling of the scrollview is possible. If false, scrolling is not possible
	 *
	 * @param enabled if false - lock the scrolling
	 */
	public final void setScrollingEnabled(boolean enabled) {
		this.scrollingEnabled = enabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean result;

		// When the flag is false, && short-circuits, so super is never called and false is
		// returned. The view then neither intercepts nor consumes touches.
		if(this.scrollingEnabled && super.onInterceptTouchEvent(event)) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result;
		if(this.scrollingEnabled && super.onTouchEvent(event)) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

}
