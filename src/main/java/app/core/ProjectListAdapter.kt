/*
 * Adapts a list of selectable projects to a RecyclerView, with the last row always drawn as a help
 * footer whose link opens a form screen. updateProjects appends a placeholder item so that
 * getItemViewType can treat the final position as the footer. Each tap on a row copies the
 * checkbox state into the item's isSelected flag and reports the full selected list to the
 * listener.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.RecyclerBaseAdapter.BaseViewHolder
import com.bravibex.zalrato.R

class ProjectListAdapter(
    private var projects: ArrayList<ProjectItem>,
    private val listener: SelectionListener
) : RecyclerView.Adapter<BaseViewHolder<ProjectItem>>() {

    interface SelectionListener {
        fun onSelectionChanged(items: List<ProjectItem>)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProjectItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FOOTER_VIEW_TYPE -> {

                val needHelpView = inflater.inflate(R.layout.project_not_in_list, parent, false)
                NeedHelpViewHolder(needHelpView)
            }
            else -> {
                val view = inflater.inflate(R.layout.project_item, parent, false)
                ProjectViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProjectItem>, position: Int) {
        holder.bind(projects[position])
    }

    /**
     * A non-empty list is copied, so the footer appended below never lands in the caller's list,
     * while an empty list clears the current one. In both cases the footer is added, so three
     * projects give four rows and an empty list gives one.
     */
    fun updateProjects(list: List<ProjectItem>) {
        if (list.isNotEmpty()) {
            projects = ArrayList(list)
        } else {
            projects.clear()
        }
        projects.add(ProjectItem("footer"))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return projects.size
    }

    /**
     * Rows other than the footer use the default type 0, so only the last position gets
     * FOOTER_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            itemCount - 1 -> FOOTER_VIEW_TYPE
            else -> super.getItemViewType(position)
        }
    }

    inner class NeedHelpViewHolder(itemView: View) : BaseViewHolder<ProjectItem>(itemView) {

        override fun bind(item: ProjectItem) {
            itemView.findViewById<View>(R.id.needHelpSupportLabel).setOnClickListener {
                FCManager.getInstance().getEventBus().post(AddFragmentEvent(FillFormFragment.newInstance()))
                FCManager.getAnalytics().track("download_fill_form_tap", AnalyticsScreen.Home.screenName)
            }
        }
    }

    inner class ProjectViewHolder(itemView: View) : BaseViewHolder<ProjectItem>(itemView) {

        override fun bind(item: ProjectItem) {
            itemView.findViewById<TextView>(R.id.projectName).text = item.name
            itemView.findViewById<CheckBox>(R.id.checkBoxProject).apply {
                isChecked = item.isSelected
            }
            // A click on the box has already flipped it, so its state is copied straight into the
            // item; taps on the row or the name flip the box in toggle first.
            itemView.findViewById<View>(R.id.checkBoxProject).setOnClickListener({ commitSelection(item) })
            itemView.findViewById<View>(R.id.projectContainer).setOnClickListener({ toggle(item) })
            itemView.findViewById<View>(R.id.projectName).setOnClickListener { toggle(item) }
        }

        /**
         * Scans the adapter's whole list, so the listener always gets the complete current
         * selection, not just the item that changed.
         */
        private fun getSelectedProjects() = projects.filter { it.isSelected }.toList()

        private fun toggle(item: ProjectItem) {
            itemView.findViewById<CheckBox>(R.id.checkBoxProject).apply {
                isChecked = !item.isSelected
            }
            commitSelection(item)
        }

        private fun commitSelection(item: ProjectItem) {
            item.isSelected = itemView.findViewById<CheckBox>(R.id.checkBoxProject).isChecked
            listener.onSelectionChanged(getSelectedProjects())
        }
    }

    companion object {
        private const val FOOTER_VIEW_TYPE = 1
    }
}
