/*
 * LinearLayoutManager whose K1 starts a SnapSmoothScroller toward the given position, with v
 * overridden to return 100 divided by the screen's densityDpi.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager
	extends LinearLayoutManager
{
	public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout)
	{
		super(context, orientation, reverseLayout);
	}

	@Override
	public void K1(RecyclerView recyclerView, RecyclerView.z state, int position)
	{
		final RecyclerView.y smoothScroller = new SnapSmoothScroller(recyclerView.getContext())
		{
			// Scroll speed, derived from the screen density
			@Override
			public float v(DisplayMetrics displayMetrics)
			{
				// Float division, so a higher density gives a smaller value; at densityDpi 480
				// this returns about 0.208.
				return (100f / displayMetrics.densityDpi);
			}
		};

		// The target position is set before L1 receives the scroller.
		smoothScroller.p(position);
		L1(smoothScroller);
	}

}
