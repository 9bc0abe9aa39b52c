/*
 * Mapper that gives FAILED status to the message whose g() equals the action's message g(), and
 * passes every other message through unchanged.
 */
package app.core

import zendesk.conversationkit.android.model.Message

internal class MarkMessageFailedFunction(
    private val action: UserAction.SendMessage
) : (Message) -> Message {
    override fun invoke(message: Message): Message {
        return if (message.g() == action.message.g()) {
            message.copy(status = SendStatus.FAILED)
        } else {
            message
        }
    }
}
