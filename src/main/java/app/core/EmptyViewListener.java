/*
 * No-op ViewAnimatorListener: both the show and hide callbacks do nothing.
 */
package app.core;

import android.view.View;

public class EmptyViewListener implements ViewAnimatorListener {

	@Override
	public void onViewShown(View view) {}

	@Override
	public void onViewHidden(View view) {}

}
