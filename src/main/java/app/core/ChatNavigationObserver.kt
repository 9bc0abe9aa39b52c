/*
 * Posts a chat-mode LoggedAsFragment for each emitted session through the event bus.
 */
package app.core

import androidx.lifecycle.Observer

object ChatNavigationObserver : Observer<UserSession> {
    override fun onChanged(t: UserSession) {
        FCManager.getInstance().eventBus.post(AddFragmentEvent(LoggedAsFragment.newInstance(t, LaunchAction.CHAT)))
    }
}
