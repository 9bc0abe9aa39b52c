/*
 * Drives an expandable list in which each group row is a ProgressReport with a checkbox and each
 * child row shows one entry of that report's children as text. Selection is kept in selectedItems,
 * apart from groups. updateData can replace either list, selectAll sets the selection all at once,
 * and the group checkbox listener toggles a single report. After updateData and after each
 * checkbox toggle, AdapterListener is told whether every group is selected. Row views are
 * recycled, and each one keeps its holder in the view tag.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.bravibex.zalrato.R

class ChooseReportsToDispatchAdapter(private val adapterListener: AdapterListener) :
    BaseExpandableListAdapter() {

    //region Properties and Members

    val groups: MutableList<ProgressReport> = mutableListOf()
    /**
     * Membership is tested with remove, contains and containsAll, so it follows ProgressReport
     * equality rather than list position.
     */
    val selectedItems: MutableList<ProgressReport> = mutableListOf()

    //region Classes
    interface AdapterListener{
        // allSelected comes from selectedItems.containsAll(groups), so it is also true when groups
        // is empty.
        fun onSelectionChanged( allSelected : Boolean )
    }

    //region ViewHolders
    class GroupHolder( view : View ) {
        val groupName : TextView = view.findViewById( R.id.groupName )
        val groupCheckbox : CheckBox = view.findViewById( R.id.groupCheckbox )
        val childrenCount : TextView = view.findViewById( R.id.childrenCount )
        val arrowIcon : ImageView = view.findViewById( R.id.arrowIcon )

        //region Classes

        class GroupCheckedListener(private val adapter : ChooseReportsToDispatchAdapter, private val item : ProgressReport) : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                // remove returns false when the item was absent, so this toggles membership and
                // ignores isChecked. It relies on bind having set the checkbox to match
                // selectedItems.
                if(!adapter.selectedItems.remove(item)){
                    adapter.selectedItems.add(item)
                }
                // After the toggle, the listener gets the current all-selected state, for example
                // false as soon as one of three groups is unchecked.
                adapter.adapterListener.onSelectionChanged( adapter.selectedItems.containsAll( adapter.groups ) )
            }
        }

        //endregion

        fun bind(adapter : ChooseReportsToDispatchAdapter, item : ProgressReport, isExpanded : Boolean) {
            groupName.text = item.name
            childrenCount.text = item.children.size.toString()
            // The arrow rotates to 90 degrees when the group is expanded and back to 0 when
            // collapsed, and it animates on every bind, recycled views included.
            arrowIcon.animate()
                .rotation(if( isExpanded ) 90f else 0f)
                .start()

            // The listener is detached before isChecked is set. Otherwise a recycled view's old
            // listener would fire and toggle the report that view showed before.
            groupCheckbox.setOnCheckedChangeListener(null)
            groupCheckbox.isChecked = adapter.selectedItems.contains( item )
            groupCheckbox.setOnCheckedChangeListener( GroupCheckedListener(adapter, item) )
        }
    }

    class ChildHolder(view: View ) {
        val childName = view.findViewById<TextView>(R.id.childName)
    }
    //endregion

    fun updateData(groupList: List<ProgressReport>?, selectedList: List<ProgressReport>?) {
        // A null argument keeps the current list, so callers can replace only the groups or only
        // the selection.
        groupList?.let {
            groups.clear()
            groups.addAll(it)
        }

        selectedList?.let {
            selectedItems.clear()
            selectedItems.addAll(it)
        }
        // The listener is notified before the views are refreshed, using the lists as they stand
        // after the replacement.
        adapterListener.onSelectionChanged( selectedItems.containsAll(groups) )
        notifyDataSetChanged()
    }
    //endregion

    //region Public Methods
    fun selectAll(selected : Boolean){
        // The listener is not called here, unlike in updateData and the checkbox listener.
        selectedItems.clear()
        if(selected){
            selectedItems.addAll(groups)
        }
        notifyDataSetChanged()
    }
    //endregion

    //region Abstract Methods Implementation
    override fun getGroup(groupPosition: Int): Any = groups[groupPosition]
    override fun getChild(groupPosition: Int, childPosition: Int): Any = groups[groupPosition].children[childPosition]
    /**
     * The group id is the position shifted left by 8 bits, so group 3 gets 768.
     */
    override fun getGroupId(groupPosition: Int): Long = (groupPosition shl 8).toLong()
    /**
     * Child rows can't be selected and carry no checkbox; only groups take part in selection.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false
    override fun hasStableIds(): Boolean = true
    override fun getGroupCount(): Int =groups.size
    /**
     * The child id puts the low 8 bits of the child position under the group's shifted id, so
     * group 2, child 5 gives 512 or 5 = 517.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = ( groupPosition shl 8 or (childPosition and 0x000000FF)).toLong()
    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].children.size
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val holder : GroupHolder
        val view : View
        // A layout is inflated only when there is no recycled view, and the new holder is stored
        // in the tag for later reuse.
        if( convertView == null ){
            view = LayoutInflater.from( parent?.context ).inflate( R.layout.cell_progress_report_group, parent, false )
            holder = GroupHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A recycled view is assumed to come from this group layout and to carry a GroupHolder
            // in its tag.
            holder = view.tag as GroupHolder
        }
        holder.bind(this, groups[groupPosition], isExpanded)
        return view
    }
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val holder : ChildHolder
        val view : View
        if( convertView == null ){
            view = LayoutInflater.from( parent?.context).inflate( R.layout.cell_progress_report_child, parent, false )
            holder = ChildHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ChildHolder
        }

        // Each child entry must be a CharSequence, or this cast throws ClassCastException.
        holder.childName.text = groups[groupPosition].children[childPosition] as CharSequence
        return view
    }
    //endregion

}
