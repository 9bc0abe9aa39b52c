/*
 * Fragment that lists phases in a RecyclerView and reports a tapped phase on the FCManager event
 * bus. newInstance stores the preselected phase id in the arguments, and setupViewModel passes
 * that id to PhaseViewModel.loadPhases. The view model's phase filter models are observed and
 * pushed into the adapter, which also keeps the current selection.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.Phase
// views of R.layout.fragment_recycler_view, looked up by id (below)

class PhaseListFragment : Fragment() {

    lateinit var phaseViewModel: PhaseViewModel
    private val adapter = PhaseListAdapter(object : PhaseListAdapter.PhaseSelectionListener {
        override fun onPhaseSelected(phase: Phase) {
            // PhaseSelectedEvent is posted before ActivateAccountEvent, so subscribers to both see
            // the chosen phase first.
            FCManager.getInstance().getEventBus().post(PhaseSelectedEvent(phase.phase))
            FCManager.getInstance().getEventBus().post(ActivateAccountEvent())
        }
    })

    companion object {
        fun newInstance(selectedPhaseId: Int?): PhaseListFragment {
            val fragment = PhaseListFragment()
            val args = Bundle()
            // A null id is stored as Phase.UNDEFINED.phase, so the argument always holds an int.
            args.putInt("SelectedPhase", selectedPhaseId ?: Phase.UNDEFINED.phase)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_recycler_view, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FCManager.getInstance().getEventBus().post(MenuDataEvent(true, null, null, null, false))
        // Each use of rvItems looks the RecyclerView up again in the current view.
        rvItems.setLayoutManager(LinearLayoutManager(context))
        rvItems.setAdapter(adapter)
        rvItems.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // When the view is recreated, the existing view model is reused. Calling setupViewModel
        // again would register another observer on the fragment's lifecycle and reload the phases.
        if (!this::phaseViewModel.isInitialized) {
            setupViewModel()
        }
    }

    /**
     * Null when the adapter has no selected phase.
     */
    fun getSelectedPhaseId(): Int? = adapter.getSelectedPhase()?.phase

    fun setupViewModel() {
        phaseViewModel = ViewModelProvider(this).get(PhaseViewModel::class.java)
        phaseViewModel.getPhaseFilterModels().observe(this, Observer<ArrayList<PhaseFilterModel>> {
            adapter.setItems(it)
        })
        // When the fragment has no arguments this passes null. A fragment made by newInstance
        // always passes an int.
        phaseViewModel.loadPhases(this.arguments?.getInt("SelectedPhase"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/* The views of R.layout.fragment_recycler_view that this screen uses by name. */
private val PhaseListFragment.rvItems: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(com.bravibex.zalrato.R.id.rvItems)

/** The picker with the given phase picked, as the project creation screen opens it. */
fun PhaseListFragment.Companion.create(selectedPhaseId: Int?) = newInstance(selectedPhaseId)
