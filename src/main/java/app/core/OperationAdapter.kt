/*
 * Binds a list of operations to plain TextView rows built in code, one per operation, and keeps
 * the selected operation in a public property. Assigning items, directly or through setItems,
 * redraws the whole list. A row tap changes the selection, redraws, then calls the listener with
 * the tapped operation.
 */
package app.core

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravibex.zalrato.R

/**
 * The list of operations to pick a project's operation from: each row shows the operation's name
 * and client reference, the selected one in bold and the accent colour. A tap tells the listener.
 */
class OperationAdapter(
    items: ArrayList<OperationModelLight>,
    var selected: OperationModelLight?,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onOperationSelected(operation: OperationModelLight)
    }

    var items: ArrayList<OperationModelLight> = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setItems(operations: List<OperationModelLight>) {
        // Copies the given list, then the setter above redraws.
        items = ArrayList(operations)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context)
        val padding = parent.resources.getDimensionPixelSize(R.dimen.generic_8) * 2
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val operation = items[position]
        val row = holder.itemView as TextView
        val reference = operation.clientInternalReference
        // The reference is dropped when it is null, blank or holds the text "null" anywhere: for
        // name "Depot", "R-12" gives "Depot (R-12)" and "null" gives "Depot".
        row.text = if (reference.isNullOrBlank() || reference.contains("null")) operation.name else operation.name + " (" + reference + ")"
        // An operation with no uid is never shown as selected, even when the selection is that
        // same object.
        val isSelected = selected?.uid != null && selected?.uid == operation.uid
        row.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        row.setTextColor(ContextCompat.getColor(row.context, if (isSelected) R.color.primary_tint else R.color.secondary_text))
        row.setOnClickListener {
            selected = operation
            notifyDataSetChanged()
            listener.onOperationSelected(operation)
        }
    }

    override fun getItemCount(): Int = items.size
}
