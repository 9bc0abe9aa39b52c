/*
 * Stateless f44 singleton whose a casts its first argument to ec4, passes both arguments to
 * RemarksFragment.passThrough and returns the second unchanged.
 */
package app.core;

import com.bravibex.zalrato.ui.fragments.fieldvisit.RemarksFragment;

public final class RemarksCallback
	implements f44
{
	public static final RemarksCallback INSTANCE = new RemarksCallback();

	@Override
	public final Object a(Object p1, Object p2)
	{
		RemarksFragment.passThrough((ec4) p1, p2);
		return p2;
	}
}
