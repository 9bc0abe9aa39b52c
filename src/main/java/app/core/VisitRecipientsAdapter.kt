/*
 * Shows a flat list of LabelledValue rows, where a row without a value is a company header and a
 * row with one is an attendee. setItems replaces all rows, and binding fills the name, email,
 * photo and tick box. The tick and click handlers report the attendee's unique id to the listener.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravibex.zalrato.R
import com.zalrato.image.PhotoImageView

/**
 * A visit's attendees under their company headers, each with a box that says whether the report
 * goes to them. Ticking a box and tapping a row go to the listener.
 */
class VisitRecipientsAdapter(
    private val projectContext: ProjectContext,
    private val listener: AttendeeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ATTENDEE = 1
    }

    /**
     * Headers and attendees in display order; each row's view type comes from whether its value is
     * null.
     */
    private val items = ArrayList<LabelledValue>()

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val labelText: TextView = view.findViewById(R.id.txtRecipientHeader)
    }

    class AttendeeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photoView: PhotoImageView = view.findViewById(R.id.photo)
        val nameText: TextView = view.findViewById(R.id.txtRecipientName)
        val emailText: TextView = view.findViewById(R.id.txtRecipientEmail)
        val checkBox: CheckBox = view.findViewById(R.id.cbRecipient)
    }

    fun setItems(values: List<LabelledValue>) {
        items.clear()
        items.addAll(values)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (items[position].value == null) TYPE_HEADER else TYPE_ATTENDEE

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.cell_visit_recipient_header, parent, false))
        } else {
            AttendeeViewHolder(inflater.inflate(R.layout.cell_visit_recipient, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HeaderViewHolder) {
            holder.labelText.text = item.label ?: ""
            return
        }
        // Guards the cast below: only rows with a value are bound as attendees.
        val attendee = item.value ?: return
        val viewHolder = holder as AttendeeViewHolder
        // Joins the name parts that are present: firstName "Ana" with no lastName gives "Ana", and
        // both missing give an empty text.
        val name = listOfNotNull(attendee.firstName, attendee.lastName).joinToString(" ")
        viewHolder.nameText.text = name
        viewHolder.emailText.text = attendee.email ?: ""
        // The placeholder goes in first so a recycled row never keeps the previous attendee's
        // photo, and it stays when the attendee has no photo.
        viewHolder.photoView.setImageResource(R.drawable.ic_user_placeholder)
        attendee.photo?.let { photo ->
            ImageLoader.Builder(projectContext.filesDir.absolutePath, photo.filename).setUrl(photo.url)
                .into(viewHolder.photoView).start()
        }
        // Detached before isChecked is set, otherwise the listener left from an earlier binding
        // would fire for the new value and report the wrong attendee.
        viewHolder.checkBox.setOnCheckedChangeListener(null)
        viewHolder.checkBox.isChecked = attendee.isInDiffusionList
        viewHolder.checkBox.setOnCheckedChangeListener { _, checked ->
            // The row keeps the new state, so a rebind shows what was ticked.
            items[viewHolder.bindingAdapterPosition] = LabelledValue(item.label, attendee.copy(isInDiffusionList = checked))
            attendee.uniqueId?.let { listener.onAttendeeChecked(it, checked) }
        }
        // As with ticks, an attendee without a unique id sends nothing to the listener.
        viewHolder.itemView.setOnClickListener {
            attendee.uniqueId?.let { listener.onAttendeeClicked(it) }
        }
    }
}
