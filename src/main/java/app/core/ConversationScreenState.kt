/*
 * Immutable snapshot of a conversation screen's theme, header text, logo, messages, conversation,
 * error, input lock and connection status, where every field has a default so that an empty state
 * needs no arguments.
 */
package app.core

import zendesk.conversationkit.android.model.Conversation

data class ConversationScreenState(
    val colorTheme: ColorTheme? = null,
    val title: String = "",
    val description: String = "",
    val logoUrl: String = "",
    val messageLog: List<ChatMessage> = emptyList(),
    val conversation: Conversation? = null,
    val error: Throwable? = null,
    val blockChatInput: Boolean = false,
    val connectionStatus: ConnectionStatus? = null
)
