/*
 * Lists organisations in a RecyclerView fragment built from its arguments: newInstance stores the
 * full list and the selected id, onCreate reads them back, and onViewCreated shows them all.
 * search narrows the shown rows. A tap on a row posts ActivateAccountEvent, runs the pending
 * fragment transactions, then posts the organisation itself on the FCManager event bus.
 */
package app.core

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravibex.zalrato.R

/**
 * The organisation picker of the account screen: the organisations the user may join, children
 * under their parent, filtered by the toolbar's search. A tap posts the organisation on the app
 * bus and goes back.
 */
class Organisations : Fragment() {

    /**
     * The full list from the arguments; the adapter only ever holds a filtered copy, so a later
     * search can widen again.
     */
    private val all = ArrayList<Organisation>()
    private var selectedId: String = ""
    private val adapter = OrganisationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (arguments?.getSerializable(ARG_ORGANISATIONS) as? ArrayList<Organisation>)?.let { all.addAll(it) }
        selectedId = arguments?.getString(ARG_SELECTED_ID) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recycler_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FCManager.getInstance().eventBus.post(MenuDataEvent(false))
        val list = view.findViewById<RecyclerView>(R.id.rvItems)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.show(all)
    }

    /**
     * Keeps the organisations whose name contains the query, ignoring case; an empty query shows
     * them all.
     */
    fun search(query: String) {
        // Matches by name only and trims the query first, so " site " finds "Main site"; a child
        // whose name matches is shown even when its parent is filtered out.
        adapter.show(all.filter { it.name.contains(query.trim(), true) })
    }

    private fun select(organisation: Organisation) {
        selectedId = organisation.id
        // Back to the account form first: it takes the pick from the bus only while it is started.
        val manager = parentFragmentManager
        FCManager.getInstance().eventBus.post(ActivateAccountEvent())
        // Runs the fragment transactions queued so far at once, so they have taken effect before
        // the organisation is posted.
        manager.executePendingTransactions()
        FCManager.getInstance().eventBus.post(organisation)
    }

    private inner class OrganisationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val shown = ArrayList<Organisation>()

        fun show(organisations: List<Organisation>) {
            shown.clear()
            shown.addAll(organisations)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context)
            val padding = parent.resources.getDimensionPixelSize(R.dimen.generic_8)
            row.setPadding(padding * 2, padding * 2, padding * 2, padding * 2)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val organisation = shown[position]
            val row = holder.itemView as TextView
            // The left padding is recomputed from the top padding on each bind, because rows are
            // reused: with a top padding of 16 px, a child gets 32 px on the left and a top-level
            // row 16 px.
            val indent = if (organisation.parent != null) row.paddingTop * 2 else row.paddingTop
            row.setPadding(indent, row.paddingTop, row.paddingRight, row.paddingBottom)
            row.text = organisation.name
            // Bold marks the organisation whose id matched selectedId when the row was bound.
            row.setTypeface(null, if (organisation.id == selectedId) Typeface.BOLD else Typeface.NORMAL)
            row.setOnClickListener { select(organisation) }
        }

        override fun getItemCount(): Int = shown.size
    }

    companion object {
        private const val ARG_ORGANISATIONS = "Organisations"
        private const val ARG_SELECTED_ID = "SelectedId"

        /**
         * Passing the data as arguments lets the framework restore them when it recreates the
         * fragment; each Organisation is Serializable, with its parent chain.
         */
        fun newInstance(organisations: ArrayList<Organisation>, selectedId: String): Organisations =
            Organisations().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ORGANISATIONS, organisations)
                    putString(ARG_SELECTED_ID, selectedId)
                }
            }
    }
}
