/*
 * Mapper that swaps in originalMessage for the message whose g() equals the action's message g(),
 * and leaves all other messages unchanged.
 */
package app.core

import zendesk.conversationkit.android.model.Message

internal class ReplaceMessageFunction(
    private val action: UserAction.SendMessage,
    private val originalMessage: Message
) : (Message) -> Message {
    override fun invoke(message: Message): Message {
        return if (message.g() == action.message.g()) {
            originalMessage
        } else {
            message
        }
    }
}
