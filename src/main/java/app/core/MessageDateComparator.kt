package app.core

import zendesk.conversationkit.android.model.Message

/**
 * Orders messages by [Message.e], falling back to [Message.k] when it is null.
 * */
internal class MessageDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val m1Sent = (o1 as Message).e() ?: (o1 as Message).k()
        val m2Sent = (o2 as Message).e() ?: (o2 as Message).k()
        // compareValues sorts null before non-null, so a message with both values null comes
        // first.
        return compareValues(m1Sent, m2Sent)
    }
}
