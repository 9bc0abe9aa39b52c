package app.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R

/**
 * The pro-project download's list: the manager's projects that are not on the device yet, with a
 * search field. The checked projects are requested for this device when the download dialog's send
 * item is tapped (retrieveProjects); once they are granted the dialog closes.
 */
class YourProjectsFragment : Fragment(), ProjectListAdapter.SelectionListener {

    private lateinit var projectListViewModel: ProjectListViewModel
    private lateinit var projectListAdapter: ProjectListAdapter

    companion object {
        @JvmStatic
        fun newInstance() = YourProjectsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_your_projects, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The send item shows from the start, disabled until a project is checked.
        FCManager.getInstance().eventBus.post(MenuDataEvent(true, R.string.pro_project_your_projects_title, R.string.pro_project_download_selected))

        projectListAdapter = ProjectListAdapter(ArrayList(), this)
        projectsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        projectsRecyclerView.adapter = projectListAdapter

        setupViewModel()
        setupSearch()
        projectListViewModel.loadProjects()
    }

    /** Sends the checked projects' ids (and the user's name and company) to the back end. */
    fun retrieveProjects() {
        projectListViewModel.loadProjectDetails()
    }

    override fun onSelectionChanged(items: List<ProjectItem>) {
        projectListViewModel.selectProjects(items)
    }

    private fun setupViewModel() {
        projectListViewModel = ViewModelProvider(this).get(ProjectListViewModel::class.java)
        val realm = (requireActivity().application as FCADApplication).appContext.realm
        projectListViewModel.setRepository(ProjectRepository(realm))

        val owner = viewLifecycleOwner
        projectListViewModel.getProjectsResult().observe(owner, Observer { result ->
            val projects = result.projects ?: emptyList()
            projectListAdapter.updateProjects(projects)
            emptyStateLayout.visibility = if (projects.isEmpty()) View.VISIBLE else View.GONE
        })
        // The repository has already asked for the outpost list again, which brings the granted
        // projects into the grid.
        projectListViewModel.getDetailsResult().observe(owner, Observer {
            AppToast.make(requireContext(), R.string.project_request_success, AppToast.ToastType.SUCCESS).show()
            FCManager.getInstance().eventBus.post(DismissDialogEvent())
        })
        projectListViewModel.getErrorMessage().observe(owner, Observer { message ->
            // The repository reports a refused manager login by the status' name.
            val text = when (message) {
                NetworkErrorCode.UNAUTHORIZED.name, NetworkErrorCode.FORBIDDEN.name ->
                    getString(R.string.project_request_manager_unauthorized_error)
                null -> getString(R.string.project_request_failure)
                else -> message
            }
            AppToast.make(requireContext(), text, AppToast.ToastType.REAL_ERROR).show()
        })
        projectListViewModel.getToastMessage().observe(owner, Observer { message ->
            AppToast.make(requireContext(), message, AppToast.ToastType.INFO).show()
        })
        // While loading, the list is covered and the dialog's fill-a-form link is disabled.
        projectListViewModel.getLoading().observe(owner, Observer { loading ->
            progressView.visibility = if (loading) View.VISIBLE else View.GONE
            FCManager.getInstance().eventBus.post(OnLoadingEvent(!loading))
        })
        projectListViewModel.getNoProjectSelected().observe(owner, Observer { noneSelected ->
            FCManager.getInstance().eventBus.post(MenuDataEvent(noneSelected, R.string.pro_project_your_projects_title, R.string.pro_project_download_selected))
        })
    }

    private fun setupSearch() {
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                projectListAdapter.updateProjects(projectListViewModel.searchProjects(s.toString()))
            }
        })
    }
}

/* The views of R.layout.fragment_your_projects that this screen uses by name. */
private val YourProjectsFragment.projectsRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
private val YourProjectsFragment.searchInput: android.widget.EditText get() = requireView().findViewById(R.id.searchInput)
private val YourProjectsFragment.progressView: View get() = requireView().findViewById(R.id.progressView)
private val YourProjectsFragment.emptyStateLayout: View get() = requireView().findViewById(R.id.emptyStateLayout)
