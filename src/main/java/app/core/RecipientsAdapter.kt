/*
 * Shows a flat list of group header rows and selectable author rows, and tracks which author ids
 * are selected. getItemViewType picks a group or user view holder for each row. Tapping a user row
 * toggles that author. Tapping a group header sets every author whose groupName matches. Selection
 * is held in two places that must stay in step: each author's isChecked flag and the selectedIds
 * list. updateSelection changes the list and reports it to the listener, together with whether
 * every author is selected.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrato.image.PhotoImageView
import com.zalrato.image.RoundedImageView
import com.bravibex.zalrato.R

class RecipientsAdapter(private val recipientsAdapterListener: RecipientsListener) :
    RecyclerBaseAdapter<LightAuthorWrapper, RecyclerBaseAdapter.BaseViewHolder<LightAuthorWrapper>>() {

    companion object {
        private const val TYPE_USER = 0
        private const val TYPE_GROUP = 1
    }

    private val items = mutableListOf<LightAuthorWrapper>()
    /**
     * Kept free of duplicates by updateSelection. After setSelectedIds it may hold ids that match
     * no author in items.
     */
    private val selectedIds = mutableListOf<Long>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LightAuthorWrapper> {

        // viewType comes from getItemViewType. Any value other than TYPE_GROUP falls back to the
        // user layout.
        return when (viewType) {
            TYPE_GROUP -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_reports_recipients_group, parent, false)
                GroupViewHolder(this, view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_reports_recipient, parent, false)
                UserViewHolder(this, view)
            }
        }
    }
    /**
     * Replaces the rows outright but leaves selectedIds untouched, so earlier selections carry
     * over to the new list.
     */
    fun setItems(authorsList: List<LightAuthorWrapper>) {
        items.clear()
        items.addAll(authorsList)
        notifyDataSetChanged()
    }

    /**
     * Only author rows change. Group rows pick up the new state on the full redraw through
     * isGroupSelected. The listener fires once per author.
     */
    fun selectAll(selected: Boolean) {
        val authorsList = items.filterIsInstance(LightAuthorWrapper.Author::class.java)
        authorsList.forEach {
            it.author.isChecked = selected
            updateSelection(it.author.authorId, selected)
        }
        notifyDataSetChanged()
    }

    /**
     * Matches on groupName alone, so an author is updated wherever it sits in the list. Each
     * changed row is redrawn on its own.
     */
    fun setGroupSelected(groupName: String, selected: Boolean) {
        items.forEachIndexed { index, recipientItem ->
            if (recipientItem is LightAuthorWrapper.Author && recipientItem.author.groupName == groupName) {
                recipientItem.author.isChecked = selected
                updateSelection(recipientItem.author.authorId, selected)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * A group with no matching authors reports true, since all() on an empty list is true.
     */
    fun isGroupSelected(groupName: String): Boolean {
        val selectedAll = items.filter {
            it is LightAuthorWrapper.Author && it.author.groupName == groupName
        }.all {
            (it as LightAuthorWrapper.Author).author.isChecked
        }
        return selectedAll
    }

    /**
     * Only turns flags on. Authors whose ids are absent keep their previous isChecked, and the
     * listener is not called.
     */
    fun setSelectedIds(selectedRecipients: List<Long>) {
        selectedIds.clear()
        selectedIds.addAll(selectedRecipients)
        val authorsList = this.items.filterIsInstance(LightAuthorWrapper.Author::class.java)
            .filter { selectedIds.contains(it.author.authorId) }
        authorsList.forEach {
            it.author.isChecked = true
        }
        notifyDataSetChanged()
    }

    fun updateSelection(id: Long, selected: Boolean) {
        // The contains guard keeps ids unique.
        if (selected && !selectedIds.contains(id)) {
            selectedIds.add(id)
        } else if (!selected) {
            selectedIds.remove(id)
        }

        val authorsList = this.items.filterIsInstance(LightAuthorWrapper.Author::class.java)
        // True when every author in items has its id selected. Ids not in items are ignored.
        val allAuthorsSelected = authorsList.all { selectedIds.contains(it.author.authorId) }
        recipientsAdapterListener.onSelectionChanged(selectedIds, allAuthorsSelected)
    }

    class GroupViewHolder(
        val adapter: RecipientsAdapter,
        val view: View
    ) : BaseViewHolder<LightAuthorWrapper>(adapter, view) {

        override fun bind(item: LightAuthorWrapper, position: Int) {
            super.bind(item, position)

            if (item is LightAuthorWrapper.Group) {
                view.findViewById<TextView>(ViewIds.groupName).text = item.groupName

                val groupCheckbox: CheckBox = view.findViewById(ViewIds.groupCheckbox)
                groupCheckbox.isChecked = adapter.isGroupSelected(item.groupName?: "")
                // The click first flips the checkbox, then pushes its new state to every author in
                // the group.
                view.findViewById<RelativeLayout>(ViewIds.groupContainer).setOnClickListener {
                    view.findViewById<CheckBox>(ViewIds.groupCheckbox).isChecked =
                        !view.findViewById<CheckBox>(ViewIds.groupCheckbox).isChecked
                    adapter.setGroupSelected(item.groupName?: "", view.findViewById<CheckBox>(ViewIds.groupCheckbox).isChecked)
                }
            }
        }
    }

    class UserViewHolder(
        private val adapter: RecipientsAdapter,
        private val view: View
    ) : BaseViewHolder<LightAuthorWrapper>(adapter, view) {

        private val container: LinearLayout = view.findViewById(ViewIds.userContainer)
        private val checkBox: CheckBox = view.findViewById(ViewIds.userCheckBox)
        private val photo: PhotoImageView = view.findViewById(ViewIds.userPhoto)
        private val nameView: TextView = view.findViewById(ViewIds.userName)
        private val emailView: TextView = view.findViewById(ViewIds.userEmail)
        private val avatar: RoundedImageView

        /**
         * Runs once per holder, so the oval setup is reused across every later bind.
         */
        init {
            photo.measure(0, 0)
            AvatarUtils.setUpPhotoView(photo)
            avatar = photo.underlyingImageView as RoundedImageView
            avatar.setOval(true)
        }

        override fun bind(
            item: LightAuthorWrapper,
            position: Int
        ) {
            super.bind(item, position)

            if (item is LightAuthorWrapper.Author) {
                val author = item.author
                nameView.text = author.name
                emailView.text = author.email

                checkBox.isChecked = author.isChecked
                // The listener is set again on each bind so that it captures the author currently
                // bound to this recycled view.
                container.setOnClickListener {
                    toggle(item.author)
                }
                val fcManager = FCManager.getInstance()
                PhotoLoader.loadPhoto(
                    context = fcManager.getContext(),
                    title = nameView.text.toString(),
                    photoPath = author.photo,
                    holder = photo,
                    defaultDrawableId = R.drawable.ic_user
                )
            }
        }
        /**
         * The order is: flip the flag, redraw this row, update selectedIds and notify the
         * listener, then redraw the matching group header so its checkbox re-reads
         * isGroupSelected.
         */
        private fun toggle(author: LightAuthor) {
            author.isChecked = !author.isChecked
            checkBox.isChecked = author.isChecked
            adapter.notifyItemChanged(adapterPosition)
            adapter.updateSelection(author.authorId, author.isChecked)
            val groupPosition = adapter.indexOfGroup(author.groupName)
            if (groupPosition != -1) {
                adapter.notifyItemChanged(groupPosition)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItem(position: Int): LightAuthorWrapper = items[position]

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is LightAuthorWrapper.Group) TYPE_GROUP else TYPE_USER
    }
    /**
     * Returns the position of the first group row with exactly this name, or -1 when no header
     * matches.
     */
    fun indexOfGroup(groupName: String): Int {
        for (i in items.indices) {
            val item = items[i]
            if (item is LightAuthorWrapper.Group && item.groupName == groupName) {
                return i
            }
        }
        return -1
    }
}
