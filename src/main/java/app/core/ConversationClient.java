/*
 * Declares an asynchronous client for a single conversation service user. It can fetch the user,
 * fetch, refresh or reset conversations, send messages, upload files and log out. Results arrive
 * through the Continuation argument, wrapped in Outcome where a value is returned, and listeners
 * registered with addEventListener receive client events until they are removed.
 */
package app.core;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.User;

public interface ConversationClient {
    Object fetchConversation(String conversationId, Continuation<? super Outcome<Conversation>> continuation);

    /**
     * Returns synchronously, unlike fetchUser, which delivers its result through a continuation.
     */
    User getUser();

    Object logout(Continuation<? super Unit> continuation);

    Object resetConversations(Continuation<? super Unit> continuation);

    Object sendMessage(Message message, String conversationId, Continuation<? super Outcome<Message>> continuation);

    Object uploadFile(ActivityData activityData, String conversationId, Continuation<? super Unit> continuation);

    void addEventListener(ClientEventListener listener);

    void removeEventListener(ClientEventListener listener);

    Object fetchUser(Continuation<? super Outcome<User>> continuation);

    Object refreshConversation(String conversationId, Continuation<? super Unit> continuation);
}
