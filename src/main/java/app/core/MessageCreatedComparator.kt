/*
 * Sorts messages by ascending k(), with nulls first; any argument that is not a Message makes the
 * cast throw.
 */
package app.core

import zendesk.conversationkit.android.model.Message

internal class MessageCreatedComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Message).k(), (o2 as Message).k())
    }
}
