/*
 * Opens YourProjectsFragment through the event bus on each emitted value, true or false.
 */
package app.core

import androidx.lifecycle.Observer

object HomeNavigationObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        FCManager.getInstance().eventBus.post(AddFragmentEvent(YourProjectsFragment.newInstance()))
    }
}
