package app.core

/**
 * One row of the recipients list: an author to pick, or the header of the author's group.
 */
sealed interface LightAuthorWrapper {
    interface Author : LightAuthorWrapper {
        val author: LightAuthor
    }

    interface Group : LightAuthorWrapper {
        val groupName: String?
    }
}

/**
 * The rows as the recipients repository builds them.
 */
sealed class RecipientItem : LightAuthorWrapper {
    class AuthorItem(override val author: LightAuthor) : RecipientItem(), LightAuthorWrapper.Author
    class GroupItem(override val groupName: String?) : RecipientItem(), LightAuthorWrapper.Group
}

/** Told the picked recipients' ids whenever they change, and whether every author is picked. */
interface RecipientsListener {
    fun onRecipientsChanged(recipientsIds: List<Long>, selectAll: Boolean)

    /** The adapter's name for the same call. */
    fun onSelectionChanged(selectedIds: List<Long>, allSelected: Boolean) = onRecipientsChanged(selectedIds, allSelected)
}
