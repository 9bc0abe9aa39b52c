package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import com.bravibex.zalrato.R
import com.bravibex.zalrato.ui.views.CheckBoxThreeStates

class ProjectsVisitsAdapter(
    private val visitsListener: VisitsListener
) : BaseExpandableListAdapter() {

    /**
     * Visits currently ticked, shared by group and child rows; it holds Visit objects, so contains
     * and remove go by the Visit's equality, and it is handed whole to onSelectionChanged after
     * every change.
     */
    val selectedVisits: MutableList<Visit> = mutableListOf()

    /**
     * The unfiltered source list; the filter always searches this, so a new search never narrows
     * the results of the previous one.
     */
    val allGroups: MutableList<VisitGroup> = mutableListOf()
    private val filteredGroups: MutableList<VisitGroup> = mutableListOf()

    /**
     * Each read builds a new Filter object; no matching happens on the worker-thread step, so all
     * of it runs in publishResults.
     */
    val filter: Filter
        get() = object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults? {
                return null
            }

            // Case-insensitive substring match on the group header's name; a group whose name is
            // null never matches a non-empty query.
            override fun publishResults(constraint: CharSequence, results: FilterResults?) {
                val filteredList = mutableListOf<VisitGroup>()
                if (constraint.isNotEmpty()) {
                    filteredList.addAll(
                        allGroups.filter { it.header.name?.contains(constraint, true) == true }
                    )
                } else {
                    filteredList.addAll(allGroups)
                }

                applyFilter(filteredList)
            }
        }

    /**
     * Replaces the shown groups, reports whether nothing is left, then redraws; both setGroups and
     * the filter end here.
     */
    fun applyFilter(filteredList: List<VisitGroup>) {
        filteredGroups.clear()
        filteredGroups.addAll(filteredList)

        visitsListener.onEmptyStateChanged(filteredGroups.isEmpty())

        notifyDataSetChanged()
    }

    /**
     * A new data set replaces the source and is shown in full, so any text filter in effect is
     * dropped until the filter runs again.
     */
    fun setGroups(list: List<VisitGroup>) {
        allGroups.clear()
        allGroups.addAll(list)

        applyFilter(list)
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return filteredGroups[groupPosition].visits[childPosition]
    }

    /**
     * Group 2, child 3 gives (2 shl 8) or 3 = 515.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Group index in the upper bits, child index in the lowest 8 bits
        return ((groupPosition shl 8) or (childPosition and 0xFF)).toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: ChildHolder
        val rowView: View
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            rowView = inflater.inflate(R.layout.cell_child, parent, false)
            holder = ChildHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = convertView.tag as ChildHolder
        }

        // The row is recycled, so its views and listeners are rebound for this visit on every
        // call.
        val visit = filteredGroups[groupPosition].visits[childPosition]
        holder.nameView.text = visit.name
        // Detaching first stops the listener left from an earlier visit in this recycled row from
        // firing when isChecked is set below.
        holder.checkBox.setOnCheckedChangeListener(null)

        holder.checkBox.isChecked = selectedVisits.contains(visit)
        holder.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                // Toggles by membership and ignores isChecked: remove returns false if the visit
                // was absent, and only then is it added.
                if (!selectedVisits.remove(visit)) {
                    selectedVisits.add(visit)
                }

                visitsListener.onSelectionChanged(selectedVisits)
                // Redraws so the group row's three-state box reflects the changed selection.
                notifyDataSetChanged()
            }
        })

        holder.previewIcon.setVisibility(View.VISIBLE)
        holder.previewIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                visitsListener.onVisitClicked(visit)
            }
        })

        return rowView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return filteredGroups[groupPosition].visits.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return filteredGroups[groupPosition]
    }

    override fun getGroupCount(): Int {
        return filteredGroups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Taken from the group's project, so an open group stays open when filtering moves it.
        return filteredGroups[groupPosition].header.uniqueId.hashCode().toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val holder: GroupHolder
        val rowView: View
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            rowView = inflater.inflate(R.layout.cell_group, parent, false)
            holder = GroupHolder(rowView)
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = convertView.tag as GroupHolder
        }

        // The box gets 1 when every visit in the group is selected, -1 when only some are, and 0
        // when none are. With 3 visits and 2 of them selected, containsAll fails, any succeeds,
        // and 2 < 3 gives -1. An empty group counts as all selected, since containsAll of an empty
        // list is true.
        val group = filteredGroups[groupPosition]
        holder.nameView.text = group.header.name
        // Animates the arrow to 90 degrees when open and back to 0 when closed, starting from
        // whatever rotation the recycled view had.
        holder.arrowIcon.animate()
                .rotation(if (isExpanded) 90f else 0f)
                .start()
        // Removed before setState so that setting the state for this row cannot trigger the old
        // listener.
        holder.checkBox.setOnCheckedChangeListener(null)

        val visits = filteredGroups[groupPosition].visits

        val allSelected = selectedVisits.containsAll(visits)
        if (allSelected) {
            holder.checkBox.setState(1)
        } else {
            val someSelected = selectedVisits.any { visits.contains(it) }
            if (someSelected) {
                val selectedVisitsFromTheGroupCount = selectedVisits.filter { visits.contains(it) }.size
                val allVisitsFromTheGroupCount = visits.size
                if (selectedVisitsFromTheGroupCount < allVisitsFromTheGroupCount) {
                    holder.checkBox.setState(-1)
                } else {
                    holder.checkBox.setState(0)
                }
            } else {
                holder.checkBox.setState(0)
            }
        }

        holder.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                // Decides by the box's state, not by isChecked. For 0 it adds the group's visits.
                // For -1 it removes them and adds them back, so each visit ends up listed exactly
                // once. Any other state removes them all.
                if (holder.checkBox.getState() == 0) { // unchecked
                    selectedVisits.addAll(filteredGroups[groupPosition].visits)
                }
                else if (holder.checkBox.getState() == -1) { // half-checked
                    selectedVisits.removeAll(filteredGroups[groupPosition].visits)
                    selectedVisits.addAll(filteredGroups[groupPosition].visits)
                }
                else { // checked
                    selectedVisits.removeAll(filteredGroups[groupPosition].visits)
                }

                // The listener is given the live mutable list, not a copy.
                visitsListener.onSelectionChanged(selectedVisits)
                notifyDataSetChanged()
            }
        })

        return rowView
    }

    /**
     * Stable ids let the list view keep expansion tied to ids instead of positions across
     * notifyDataSetChanged calls.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Holds one group row's views; it is stored in the row's tag and read back when the row is
     * reused.
     */
    class GroupHolder(view: View) {
        val nameView: TextView = view.findViewById(R.id.groupName)
        val checkBox: CheckBoxThreeStates = view.findViewById(R.id.groupCheckBox)
        val arrowIcon: ImageView = view.findViewById(R.id.arrowIcon)
    }

    class ChildHolder(view: View) {
        val nameView: TextView = view.findViewById(R.id.childName)
        val checkBox: CheckBox = view.findViewById(R.id.childCheckBox)
        val previewIcon: ImageView = view.findViewById(R.id.previewIcon)
    }

    /**
     * Callbacks to the host: a tap on a child's preview icon, a change in whether the shown list
     * is empty, and every change to the selection.
     */
    interface VisitsListener {
        fun onVisitClicked(visit: Visit)
        fun onEmptyStateChanged(isEmpty: Boolean)
        fun onSelectionChanged(selected: List<Visit>)
    }
}

/* The three-state box's state, set and read as this adapter does. */
private fun com.bravibex.zalrato.ui.views.CheckBoxThreeStates.setState(value: Int) {
    state = value
}

private fun com.bravibex.zalrato.ui.views.CheckBoxThreeStates.getState(): Int = state
