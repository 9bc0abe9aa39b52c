/*
 * Shows the recipients of a field visit as a checkable list and opens an attendee editor dialog
 * when a row is tapped. create puts the visit ID under "visit_uuid" in the arguments and stores
 * the close listener. onViewCreated builds the adapter before wiring the view model, so the items
 * observer always has an adapter to fill. Row checks and taps go to RecipientsViewModel, which
 * sends rows and loaded attendees back through LiveData.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer as LiveDataObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.fieldvisit.Attendee
import app.core.LabelledValue as ListItem

class RecipientsFragment : FieldVisitFragment() {

    private var recipientsAdapter: VisitRecipientsAdapter? = null
    private var viewModel: RecipientsViewModel? = null
    /**
     * Set only by a row tap. Because LiveData hands its current value to a newly attached
     * observer, this flag keeps an attendee that was already loaded from opening the dialog
     * without a fresh tap.
     */
    private var awaitingAttendee = false
    private var listener: CloseListener? = null

    companion object {

        @JvmStatic
        fun create(visitEntityUniqueId: String, listener: CloseListener?): RecipientsFragment {
            return RecipientsFragment().also { fragment ->
                fragment.arguments = Bundle().also { args ->
                    args.putString("visit_uuid", visitEntityUniqueId)
                }
                fragment.listener = listener
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.recipients_screen, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released, unless the fragment is recreated for a configuration
        // change, and the listener notified whenever this fragment is destroyed.
        if (activity?.isChangingConfigurations != true) {
            viewModel?.release()
        }
        listener?.onClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupAdapter must run first, because observeViewModel's items observer writes into
        // recipientsAdapter.
        setupAdapter()
        observeViewModel()

        val toolbarFragment = view.findViewById<Toolbar?>(R.id.toolbarFragment)
        toolbarFragment?.title = resources.getString(R.string.visit_diffusion_recipients)
        toolbarFragment?.navigationIcon = resources.getDrawable(R.drawable.ic_arrow_back)
        // The back arrow runs the onDestroy logic: it releases the view model unless the
        // configuration is changing, then calls onClose.
        toolbarFragment?.setNavigationOnClickListener { onDestroy() }
    }

    private fun setupAdapter() {
        val listener = object : AttendeeListener {
            override fun onAttendeeChecked(
                visitAttendeeUniqueId: String,
                checked: Boolean
            ) {
                viewModel?.setAttendeeChecked(visitAttendeeUniqueId, checked)
            }

            override fun onAttendeeClicked(attendeeUniqueId: String) {
                awaitingAttendee = true
                viewModel?.loadAttendee(attendeeUniqueId)
            }

        }

        recipientsAdapter = VisitRecipientsAdapter(mProjectContext, listener = listener)
        // requireView throws if no view exists; it is valid here only because setupAdapter is
        // called from onViewCreated.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = recipientsAdapter
    }

    private fun observeViewModel() {
        // The view model is scoped to this fragment, so each opening reads the rows afresh; the
        // observers are scoped to this fragment's view.
        activity?.let { activity ->
            viewModel = ViewModelProvider(
                    this,
                    AttendeeVisitFactory(AttendeeVisitRepository(mVisitEntity, mRealmWrapper))
                )
                    .get(RecipientsViewModel::class.java)

            viewModel?.getItems()?.observe(viewLifecycleOwner, object : LiveDataObserver<List<ListItem>> {
                override fun onChanged(t: List<ListItem>) {
                    recipientsAdapter?.setItems(t)
                }
            })

            viewModel?.getAttendee()?.observe(viewLifecycleOwner, object : LiveDataObserver<Attendee> {
                override fun onChanged(t: Attendee) {
                    // Clearing the flag after showing ensures that each tap opens at most one
                    // dialog.
                    if (awaitingAttendee) {
                        showAttendee(t)
                        awaitingAttendee = false
                    }
                }
            })
        }
    }

    private fun showAttendee(attendee: Attendee) {
        // If the fragment is detached, no dialog is shown.
        activity?.let {
            AttendeeEditorDialog(
                it,
                mProjectContext,
                mRealmWrapper,
                attendee,
                true,
                null
            ).show()
        }
    }

}
