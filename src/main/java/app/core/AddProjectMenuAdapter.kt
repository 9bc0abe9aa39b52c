/*
 * Backs a popup list of project-creation actions. populate fills an ordered list of icon, label
 * and type entries, and the BaseAdapter methods expose that list to the list view, which inflates
 * or reuses one row per entry. populate must run before the list is shown, because the list starts
 * empty and getCount reports zero until then.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bravibex.zalrato.R

class AddProjectMenuAdapter(
    private val context: Context
) : BaseAdapter() {
    private val items = ArrayList<MenuItem2>()

    private val inflater = LayoutInflater.from(context)

    override fun getItem(pos: Int): MenuItem2 {
        return items[pos]
    }

    /**
     * Clears first, so repeated calls rebuild the list rather than append to it. With
     * restoreEnabled false there are four entries and the restore entry is absent, so the group
     * entry moves from position 4 to 3; the type field, not the position, identifies the action.
     */
    fun populate(restoreEnabled: Boolean) {
        items.clear()
        items.add(MenuItem2(R.drawable.ic_download_white_18dp, context.getString(R.string.project_request_pro_title), TYPE_REQUEST_PROJECT_PRO))
        items.add(MenuItem2(R.drawable.ic_create_project_white_18dp, context.getString(R.string.action_project_add), TYPE_CREATE_PROJECT))
        items.add(MenuItem2(R.drawable.ic_restore_white_18dp, context.getString(R.string.project_request_standalone_title), TYPE_REQUEST_STANDALONE_PROJECT))
        if (restoreEnabled) items.add(MenuItem2(R.drawable.ic_restore_white_18dp, context.getString(R.string.project_restore_locally_deleted), TYPE_RESTORE_PROJECT))
        items.add(MenuItem2(R.drawable.ic_add_group_white_18dp, context.getString(R.string.action_project_group_add), TYPE_CREATE_PROJECT_GROUP))
    }


    override fun getCount(): Int {
        return items.size
    }

    /**
     * The position doubles as the id, so ids shift whenever populate changes the set of entries.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView

        val holder: ListRowHolder
        // A recycled row already carries its holder in the tag, so only new rows pay for inflation
        // and the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row_add_project_popup, parent, false)
            holder = ListRowHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ListRowHolder
        }
        holder.label.text = items[position].label
        holder.icon.setImageDrawable(convertView!!.context.getDrawable(items[position].iconRes))
        return convertView
    }

    private class ListRowHolder internal constructor(row: View) {
        var label: TextView = row.findViewById<TextView>(R.id.label)!!
        val icon: ImageView = row.findViewById<ImageView>(R.id.icon)!!
    }

    class MenuItem2(@field:DrawableRes @get:DrawableRes val iconRes: Int, val label: String, val type: Int)

    companion object {
        const val TYPE_CREATE_PROJECT = 1
        const val TYPE_REQUEST_STANDALONE_PROJECT = 2
        const val TYPE_RESTORE_PROJECT = 3
        const val TYPE_CREATE_PROJECT_GROUP = 4
        const val TYPE_REQUEST_PROJECT_PRO = 5
    }
}
