/*
 * Drives an expandable checkbox list of entity groups and records choices as UUIDs in each group
 * wrapper's selectedSubEntitiesIds list. A group's three-state box is derived from how many of its
 * children are selected. A childless group stores its own UUID when ticked. Every checkbox handler
 * changes the shared wrappers and selectedGroups, then calls notifyDataSetChanged, which tells the
 * listener before the list redraws. Each bound row's holder also gets the row's UUID and a
 * GroupFilter that createFilter builds from filterType and filterEntity.
 */
package app.core

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.IEntity
import com.bravibex.zalrato.core.model.Issue
import com.bravibex.zalrato.core.model.UserFormInput
import com.bravibex.zalrato.core.model.tasks.Task
import com.bravibex.zalrato.ui.views.CheckBoxThreeStates
import com.bravibex.zalrato.ui.views.KCCounterView

/**
 * Adapter for a multiple selection expandable list.
 */

class MultiSelectionFilterAdapter(
    entityPairs: List<Pair<EntityWrapper, List<EntityWrapper>>>,
    val filterType: GroupFilter.GroupType,
    val filterEntity: Class<*>,
    val projectContext: ProjectContext,
    val listener: DataChangeListener,
    private val groups: List<Pair<EntityWrapper, List<EntityWrapper>>> = entityPairs
) :
    BaseExpandableListAdapter() {

    /**
     * Groups with at least one selected id; seeded in init and kept in step by both checkbox
     * handlers, which remove a group before adding it back.
     */
    val selectedGroups = ArrayList<EntityWrapper>()

    /**
     * Null for SECTOR_ZONES or when no localisation is returned; holders are told to enable
     * localisation only when this is non-null.
     */
    private val localisationId = if (filterType != GroupFilter.GroupType.SECTOR_ZONES) projectContext.projectController.getLocalisation()?.getUniqueId() else null

    /**
     * Format string taking two integers, the selected count and the child count, shown when a
     * group is partly selected.
     */
    @StringRes
    private val filterTitleRes: Int

    /**
     * Set only for SECTOR_ZONES; when it stays null, a fully selected group shows an empty count
     * label.
     */
    @StringRes
    private var allSelectedRes: Int? = null

    /**
     * Called on every selection change, before the adapter's observers are notified.
     */
    interface DataChangeListener {
        fun onDataChanged()
    }

    init {
        // SECTOR_ZONES gets area-specific labels and an all-selected label; every other type
        // shares the generic children-count string.
        filterTitleRes = if (filterType == GroupFilter.GroupType.SECTOR_ZONES) {
            allSelectedRes = R.string.filter_all_areas_selected
            R.string.filter_localisation_areas_selected
        } else R.string.group_children_count
        // Groups arriving with stored selections start in selectedGroups, so callers see them
        // before any checkbox is touched.
        groups.forEach {
            if (it.first.selectedSubEntitiesIds.isNotEmpty()) {
                selectedGroups.add(it.first)
            }
        }
    }

    /**
     * Picks the filter class from the pair of filterType and filterEntity for one entity id. Pairs
     * not listed return null, for example LIBRARY_ITEM with UserFormInput. FORM_TEMPLATE and
     * TASK_CATEGORY ignore filterEntity.
     */
    fun createFilter(parentId: String): GroupFilter<out IEntity>? {
        var filter: GroupFilter<out IEntity>? = null
        when (filterType) {
            GroupFilter.GroupType.AUTHOR -> {
                filter = when (filterEntity) {
                    Issue::class.java -> {
                        IssueSelectionEvent("", arrayOf(parentId))
                    }
                    Task::class.java -> {
                        TaskQuery("", arrayOf(parentId))
                    }
                    UserFormInput::class.java -> {
                        AuthorGroup(UserFormInput::class.java, "", 1, arrayOf(parentId))
                    }
                    else -> {
                        null
                    }
                }
            }
            GroupFilter.GroupType.LIBRARY_ITEM -> {
                filter = when (filterEntity) {
                    Issue::class.java -> {
                        IssueCategorySelectionEvent("", arrayOf(parentId))
                    }
                    Task::class.java -> {
                        CompanyGroup("", arrayOf(parentId))
                    }
                    else -> {
                        null
                    }
                }
            }
            GroupFilter.GroupType.SECTOR_ZONES -> {
                filter = when (filterEntity) {
                    Issue::class.java -> {
                        LocalisationFilterEvent(parentId)
                    }
                    Task::class.java -> {
                        LocalisationFilter(parentId)
                    }
                    UserFormInput::class.java -> {
                        FormInputFilterEvent(parentId)
                    }
                    else -> {
                        null
                    }
                }
            }
            GroupFilter.GroupType.FORM_TEMPLATE -> {
                filter = FormSelectionEvent("", arrayOf(parentId))
            }
            GroupFilter.GroupType.TASK_CATEGORY -> {
                filter = CategoryGroup("", arrayOf(parentId))
            }
            else -> {
            }
        }
        return filter
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groups[groupPosition].second[childPosition]
    }

    /**
     * Example: group 3, child 5 gives 3 shl 8 = 768, or 5 = 773; a child position above 255 keeps
     * only its low byte.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // group position in the upper bits, child position in the lowest byte
        return (groupPosition shl 8 or (childPosition and 0xFF)).toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        view: View?,
        parent: ViewGroup?
    ): View {
        val child: View
        val holder: ChildHolder
        // Recycled rows reuse the holder kept in the view's tag; new rows inflate cell_child and
        // store a fresh holder there.
        if (view == null) {
            child = LayoutInflater.from(parent?.context)
                .inflate(R.layout.cell_child, parent, false)
            holder = ChildHolder(child, localisationId, projectContext)
            holder.setLocalisationEnabled(localisationId != null)
            child.tag = holder
        } else {
            child = view
            holder = view.tag as ChildHolder
        }
        // The listener is detached first so that setting isChecked for the bound row does not run
        // the handler and change the selection.
        holder.childCheckBox.setOnCheckedChangeListener(null)
        holder.childCheckBox.isChecked =
            groups[groupPosition].first.selectedSubEntitiesIds.contains(groups[groupPosition].second[childPosition].entityUUID)
        // The group is taken out of selectedGroups, then added back when a child is ticked or
        // other ids remain. This keeps a single entry and drops it when the last child is
        // unticked.
        holder.childCheckBox.setOnCheckedChangeListener { _, isChecked ->
            val selectedUUID = groups[groupPosition].second[childPosition].entityUUID
            if (selectedGroups.contains(groups[groupPosition].first)) {
                selectedGroups.remove(groups[groupPosition].first)
            }
            if (isChecked) {
                groups[groupPosition].first.selectedSubEntitiesIds.add(selectedUUID)
                selectedGroups.add(groups[groupPosition].first)
            } else {
                groups[groupPosition].first.selectedSubEntitiesIds.remove(selectedUUID)
                if (groups[groupPosition].first.selectedSubEntitiesIds.isNotEmpty()) {
                    selectedGroups.add(groups[groupPosition].first)
                }
            }
            notifyDataSetChanged()
        }
        holder.childName.text = groups[groupPosition].second[childPosition].entityName
        holder.setEntityId(groups[groupPosition].second[childPosition].entityUUID)
        // The child row gets its own UUID and a filter built for that UUID; createFilter may
        // return null.
        holder.setFilter(createFilter(groups[groupPosition].second[childPosition].entityUUID))

        return child
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].second.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return (groupPosition shl 8).toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup?
    ): View {
        val group: View
        val holder: GroupHolder
        if (view == null) {
            group = LayoutInflater.from(parent?.context)
                .inflate(R.layout.cell_group, parent, false)
            holder = GroupHolder(group, localisationId, projectContext)
            holder.setLocalisationEnabled(localisationId != null)
            group.tag = holder
        } else {
            group = view
            holder = view.tag as GroupHolder
        }
        // A childless group acts as its own leaf, showing the markers count with its own id and
        // filter. A group with children shows the arrow instead, rotated 90 degrees while
        // expanded.
        if (groups[groupPosition].second.isEmpty()) {
            holder.arrowIcon.visibility = View.INVISIBLE
            holder.markersCount.visibility = View.VISIBLE
            holder.setEntityId(groups[groupPosition].first.entityUUID)
            holder.setFilter(createFilter(groups[groupPosition].first.entityUUID))
        } else {
            holder.arrowIcon.visibility = View.VISIBLE
            holder.markersCount.visibility = View.INVISIBLE
            holder.arrowIcon.animate().rotation(if (isExpanded) 90F else 0F).start()
        }

        holder.groupCheckBox.setOnCheckedChangeListener(null)
        // Examples: 0 ids gives state 0; 2 of 5 gives -1; 5 of 5 gives 1; a childless group
        // holding its own single id gives 1, but one holding two ids gives -1.
        when {
            groups[groupPosition].first.selectedSubEntitiesIds.isEmpty() -> {
                holder.groupCheckBox.setState(0)
            }
            groups[groupPosition].first.selectedSubEntitiesIds.size != groups[groupPosition].second.size &&
                    (groups[groupPosition].second
                        .isNotEmpty() || groups[groupPosition].first.selectedSubEntitiesIds.size != 1) -> {
                holder.groupCheckBox.setState(-1)
            }
            else -> {
                holder.groupCheckBox.setState(1)
            }
        }
        // The handler reads the box state from before the click. From 0 it selects every child, or
        // the group's own UUID when there are no children. From -1 or 1 it clears the selection,
        // so tapping a partly checked box empties it.
        holder.groupCheckBox.setOnCheckedChangeListener { _, isChecked ->

            when (holder.groupCheckBox.getState()) {
                0 -> {
                    for (category in groups[groupPosition].second) {
                        groups[groupPosition].first.selectedSubEntitiesIds.add(category.entityUUID)
                    }
                    if (groups[groupPosition].second.isEmpty()) {
                        groups[groupPosition].first.selectedSubEntitiesIds.add(groups[groupPosition].first.entityUUID)
                    }
                    selectedGroups.add(groups[groupPosition].first)
                    if (groups[groupPosition].second.isNotEmpty()) {
                        if (groups[groupPosition].first.selectedSubEntitiesIds.size == groups[groupPosition].second.size) {
                            holder.groupCheckBox.setState(1)
                        } else {
                            holder.groupCheckBox.setState(-1)
                        }
                    } else {
                        holder.groupCheckBox.setState(1)
                    }
                }
                else -> {
                    if (selectedGroups.contains(groups[groupPosition].first)) {
                        selectedGroups.remove(groups[groupPosition].first)
                    }
                    groups[groupPosition].first.selectedSubEntitiesIds.clear()

                    holder.groupCheckBox.setState(0)
                }
            }
            notifyDataSetChanged()
        }
        // The count label appears only for groups with children and some selection. For example, 2
        // of 5 formats filterTitleRes with 2 and 5, and 5 of 5 uses allSelectedRes.
        val selectedChildrenCountView = holder.selectedChildrenCount

        if (groups[groupPosition].first.selectedSubEntitiesIds.isNotEmpty() && groups[groupPosition].second
                .isNotEmpty()
        ) {
            selectedChildrenCountView.text =
                if (groups[groupPosition].first.selectedSubEntitiesIds.size == groups[groupPosition].second.size) {
                    if (allSelectedRes == null) "" else parent?.context?.getString(allSelectedRes!!)
                } else {
                    parent?.context?.getString(
                        filterTitleRes,
                        groups[groupPosition].first.selectedSubEntitiesIds.size,
                        groups[groupPosition].second.size
                    )
                }
            selectedChildrenCountView.visibility = View.VISIBLE
        } else {
            selectedChildrenCountView.visibility = View.GONE
        }
        // Text after the first newline is drawn in tertiary_text, while the first line keeps the
        // default colour. For "Zone A\nLevel 2" the span runs from index 7 to the end. This branch
        // needs a non-null parent for its context.
        if (groups[groupPosition].first.entityName.contains("\n")) {
            val s = groups[groupPosition].first.entityName
            val spannable = SpannableString(s)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        parent?.context!!,
                        R.color.tertiary_text
                    )
                ),
                s.indexOf("\n") + 1,
                s.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            holder.groupName.text = spannable

        } else {
            holder.groupName.text = groups[groupPosition].first.entityName
        }


        return group
    }

    /**
     * Ids come from positions through getGroupId and getChildId.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Every selection change ends here: the listener runs first, then the base class tells the
     * list to redraw.
     */
    override fun notifyDataSetChanged() {
        listener.onDataChanged()
        super.notifyDataSetChanged()
    }

    /**
     * Data class equality covers name, UUID and the selected-id list. Membership checks in
     * selectedGroups therefore compare contents, and changing selectedSubEntitiesIds changes the
     * equality result.
     */
    data class EntityWrapper(
        val entityName: String,
        val entityUUID: String,
        val selectedSubEntitiesIds: ArrayList<String> = ArrayList()
    )

    /**
     * The markersCount view is passed to StateCellHolder and also kept as a field, so getGroupView
     * can toggle its visibility; state changes need no action here.
     */
    class GroupHolder(view: View, localisationId: String?, projectContext: ProjectContext) :
        StateCellHolder(projectContext, view.findViewById(R.id.markersCount), localisationId) {
        val groupName: TextView = view.findViewById(R.id.groupName)
        val groupCheckBox: CheckBoxThreeStates = view.findViewById(R.id.groupCheckBox)
        val selectedChildrenCount: TextView = view.findViewById(R.id.selectedChildrenCount)
        val arrowIcon: ImageView = view.findViewById(R.id.arrowIcon)
        val markersCount: KCCounterView = view.findViewById(R.id.markersCount)

        override fun onStateChanged() = Unit
    }

    /**
     * Holds a child row's name and checkbox; like GroupHolder, it hands markersCount to
     * StateCellHolder and ignores state changes.
     */
    class ChildHolder(view: View, localisationId: String?, projectContext: ProjectContext) :
        StateCellHolder(projectContext, view.findViewById(R.id.markersCount), localisationId) {
        val childName: TextView = view.findViewById(R.id.childName)
        val childCheckBox: CheckBox = view.findViewById(R.id.childCheckBox)

        override fun onStateChanged() = Unit
    }
}

/* The three-state box's state, set and read as this adapter does: 1 checked, 0 unchecked, -1 partly checked. */
private fun CheckBoxThreeStates.setState(value: Int) {
    state = value
}

/**
 * Returns the stored state unchanged, which the group handler reads before writing the new state.
 */
private fun CheckBoxThreeStates.getState(): Int = state
