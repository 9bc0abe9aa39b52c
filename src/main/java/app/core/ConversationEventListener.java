package app.core;

import zendesk.conversationkit.android.ConversationKitEvent;

/**
 * Callback for conversation events; it receives each event as it occurs.
 */
public interface ConversationEventListener {

    /**
     * Invoked when new events occur.
     *
     * @param event
     *         The actual conversation event.
     */
    void onEvent(ConversationKitEvent event);
}
