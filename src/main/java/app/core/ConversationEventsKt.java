/*
 * Builds a list of ConversationKitEvent by handing an action to a new hh5 and returning that
 * builder's c() result; collectEvents is the untyped entry to the same path.
 */
package app.core;

import java.util.List;

import zendesk.conversationkit.android.ConversationKitEvent;

public final class ConversationEventsKt {
    public static final List collectEvents(yv4 action) {
        return collectEventsWithBuilder(action);
    }

    public static final List<ConversationKitEvent> collectEventsWithBuilder(yv4<? super hh5, gs4> action) {
        return new hh5(action).c();
    }
}
