/*
 * Holds its own list of the given phase models and keeps one selected by setting each model's
 * selected flag, then redraws every row and tells the listener. The flags live on the model
 * objects passed to setItems, so the caller's models change too.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.Phase

/**
 * The project phases, one of which is picked: tapping a row selects it alone and tells the
 * listener. The project's own phase is marked.
 */
class PhaseListAdapter(private val listener: PhaseSelectionListener?) :
    RecyclerView.Adapter<PhaseListAdapter.PhaseViewHolder>() {

    interface PhaseSelectionListener {
        fun onPhaseSelected(phase: Phase)
    }

    private val items = ArrayList<PhaseFilterModel>()

    fun setItems(list: List<PhaseFilterModel>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /** The phase selected, null when none is. */
    fun getSelectedPhase(): Phase? = items.firstOrNull { it.selected }?.phase

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhaseViewHolder =
        PhaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_phase, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PhaseViewHolder, position: Int) {
        val model = items[position]
        val context = holder.itemView.context
        val name = context.getString(model.phase.description)
        holder.name.text = if (model.isProjectDefaultPhase) "$name (${context.getString(R.string.phase_project_default)})" else name
        // With no change listener, setting isChecked on a recycled row fires nothing.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = model.selected
        holder.counter.visibility = View.GONE
        // The position is read at tap time, as the row may have moved since binding; the row and
        // its checkbox share the same handling.
        val select = View.OnClickListener { select(holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener(select)
        holder.checkBox.setOnClickListener(select)
    }

    private fun select(position: Int) {
        // A row no longer bound gives NO_POSITION and is ignored.
        if (position == RecyclerView.NO_POSITION) return
        // Tapping the selected row keeps it selected and still tells the listener; a tapped
        // checkbox is redrawn from its model, so it can't be unchecked.
        items.forEachIndexed { i, model -> model.selected = i == position }
        notifyDataSetChanged()
        listener?.onPhaseSelected(items[position].phase)
    }

    class PhaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.phaseCheckBox)
        val name: TextView = view.findViewById(R.id.phaseName)
        val counter: View = view.findViewById(R.id.markersCount)
    }
}
