/*
 * A form for creating a professional project: it inflates the layout, obtains a
 * CreateProProjectViewModel and binds its LiveData to the selected-operation, phase, image,
 * organisation label, progress overlay, success dialog and error toast views. Clicks post
 * AddFragmentEvent or ImageResourceSpec requests, and the picks come back through @Subscribe
 * handlers on the FCManager bus or the main activity's bus, which write into the view model so its
 * LiveData refresh the views. Bus registration happens in onStart and is undone in onStop, so
 * events reach the fragment only while it is started. submitProject starts creation and posts
 * MenuDataEvent(true), and the result and error observers answer with MenuDataEvent(false).
 */
package com.bravibex.zalrato.core.feature.project.createProject.createProProject

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalrato.image.PhotoImageView
import com.google.android.material.textfield.TextInputEditText
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.feature.project.createProject.operation.OperationFragment
import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.core.model.Phase
import com.bravibex.zalrato.ui.MainActivity
import com.bravibex.zalrato.ui.views.KCTextView
import app.core.AddFragmentEvent
import app.core.CreateProProjectViewModel
import com.google.common.eventbus.EventBus
import app.core.FCManager
import app.core.ImageEntry
import app.core.ImageLoader as ImageLoadRequest
import app.core.ImageTask as ImageRequest
import app.core.ImageResourceSpec
import app.core.KeyboardUtils
import androidx.lifecycle.Observer as LiveDataObserver
import app.core.LogUtil
import app.core.MenuDataEvent
import app.core.NewProjectManager
import app.core.OperationModelLight
import app.core.PhaseListFragment
import app.core.ProjectItem
import app.core.SelectedOperationEvent
import app.core.SelectedPhaseEvent
import app.core.AppToast
import app.core.StorageManager
import com.google.common.eventbus.Subscribe
import app.core.ViewIds
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import app.core.create
import com.bravibex.zalrato.core.feature.project.createProject.operation.create

/**
 * Use the [CreateProProjectFragment.create] factory method to
 * create an instance of this fragment.
 *
 */
class CreateProProjectFragment : Fragment() {

    // Tags the image imports requested by this fragment, so results meant for another one are ignored
    private val fragmentId: String = UUID.randomUUID().toString()

    /**
     * Assigned only in setupViewModel; onViewCreated checks isInitialized so that a recreated view
     * does not register the observers a second time.
     */
    private lateinit var viewModel: CreateProProjectViewModel
    /**
     * Stays null unless the host is MainActivity, and every use goes through ?., so registration
     * and image requests then do nothing.
     */
    private var dataRepository: EventBus? = null

    companion object Factory {
        fun create() = CreateProProjectFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved here and again in onStart, so the bus is available before the first
        // registration.
        attachDataRepository(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_pro_project, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Guava's EventBus.unregister throws IllegalArgumentException for an object that is not
        // registered, so the failure is caught and only logged.
        try {
            FCManager.getInstance().eventBus.unregister(this)

        } catch (e: Exception) {
            LogUtil.error2("CreateProProjectFragment", "Event bus is already unregistered")
        }
        dataRepository?.unregister(this)

    }

    override fun onStart() {
        super.onStart()
        FCManager.getInstance().eventBus.register(this)
        context?.let {
            attachDataRepository(it)
        }
        dataRepository?.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The image container starts hidden and becomes visible only when an image load succeeds.
        requireView().findViewById<RelativeLayout>(ViewIds.projectImage).apply {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            visibility = View.GONE
        }
        // The observers below use the fragment as their lifecycle owner, not the view, so they
        // survive view recreation; on a new view only postState is called.
        if(!this::viewModel.isInitialized){
            setupViewModel()
        }else{
            viewModel.postState()
        }
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe
    fun onImageImported(importImageResult: ImageEntry) {
        // The caption carries the fragmentId that was sent as the first argument of
        // ImageResourceSpec, so only this instance's import is applied.
        if (fragmentId == importImageResult.caption) {
            viewModel.setImage(importImageResult.image)
        }

    }

    @Subscribe
    fun onSelectedOperationEvent(operationEvent: SelectedOperationEvent) {
        viewModel.setProjectType(operationEvent.operation)
    }
    @Subscribe
    fun onSelectedPhaseEvent(phaseEvent: SelectedPhaseEvent) {
        // Sets the field directly, so the phase text depends on the view model publishing through
        // iconIdLiveData.
        viewModel.iconId = phaseEvent.phaseId
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(CreateProProjectViewModel::class.java)
        // The cast requires the application class to be FCADApplication; the realm it supplies
        // backs the NewProjectManager.
        val realm = (requireActivity().application as FCADApplication).appContext.realm
        viewModel.init(NewProjectManager(realm, requireContext()))



        // On success it shows the dialog and posts MenuDataEvent(false), which pairs with the
        // MenuDataEvent(true) from submitProject.
        viewModel.resultLiveData.observe(this, object : LiveDataObserver<ProjectItem> {
            override fun onChanged(ar: ProjectItem) {
                showSuccessDialog(ar)
                FCManager.getInstance().eventBus.post(MenuDataEvent(false))

            }
        })

        viewModel.titleLiveData.observe(this, object : LiveDataObserver<String?> {
            override fun onChanged(s: String?) {
                // The failure text from the view model is formatted into the localized
                // creation-error message and shown as an error toast.
                AppToast.make(requireActivity(), resources.getString(R.string.project_error_project_creation, s), AppToast.ToastType.REAL_ERROR).show()
                FCManager.getInstance().eventBus.post(MenuDataEvent(false))
            }

        })

        viewModel.loading.observe(this, object : LiveDataObserver<Boolean> {
            override fun onChanged(b: Boolean) {
                if (b){
                    showProgressView()
                }else{
                    hideProgressView()
                }
            }
        })

        // ProgressToggleObserver posts the negated flag, so submitEnabled true sends
        // MenuDataEvent(false) and false sends MenuDataEvent(true).
        viewModel.submitEnabledLiveData.observe(this, ProgressToggleObserver)

        viewModel.projectTypeLiveData.observe(this, object : LiveDataObserver<OperationModelLight> {
            override fun onChanged(jq: OperationModelLight) {
                requireView().findViewById<TextView>(ViewIds.selectedOperation).apply {
                    visibility = View.VISIBLE
                    text = jq.name
                }
                // A reference is shown only when it is non-blank and does not contain "null", so
                // "null" or "ref-null" stay hidden; once shown, the view is not hidden again here.
                if(!jq.clientInternalReference.isBlank() && !jq.clientInternalReference.contains("null")){
                    requireView().findViewById<KCTextView>(ViewIds.clientReference).apply {
                        visibility = View.VISIBLE
                        text = jq.clientInternalReference
                    }
                }
            }
        })


        viewModel.iconIdLiveData.observe(this, object : LiveDataObserver<Int> {
            override fun onChanged(integer: Int) {
                requireView().findViewById<TextView>(ViewIds.selectedPhase).apply {
                    visibility = View.VISIBLE
                    // The phase's description is a string resource id; if the fragment is
                    // detached, context is null and the text becomes null.
                    text = this@CreateProProjectFragment.context?.getString(Phase.fromInt(integer).description)
                }

            }
        })


        viewModel.imageLiveData.observe(this, object : LiveDataObserver<ImageResource> {
            override fun onChanged(resource: ImageResource) {
                // The project's storage path and the resource filename locate the image, and the
                // load is sized to the container's current width and height.
                val path = StorageManager.getProjectPath(viewModel.project)
                val fileName = resource.filename
                ImageLoadRequest.Builder(path, fileName).url(resource.url).into(requireView().findViewById<PhotoImageView>(
                    ViewIds.projectImage)).resize(requireView().findViewById<RelativeLayout>(
                    ViewIds.projectImage).width,requireView().findViewById<RelativeLayout>(
                    ViewIds.projectImage).height).listener(object : ImageRequest.Listener {
                    // Showing the container only after a load succeeds keeps an empty frame off
                    // the screen; an error hides it again.
                    override fun onLoaded(task: ImageRequest, imageView: PhotoImageView) {
                        requireView().findViewById<RelativeLayout>(ViewIds.projectImage).visibility = View.VISIBLE
                    }

                    override fun onError(task: ImageRequest, e: Exception) {
                        requireView().findViewById<RelativeLayout>(ViewIds.projectImage).visibility = View.GONE
                    }

                }).load()
            }
        })

        viewModel.descriptionLiveData.observe(this, object : LiveDataObserver<String> {
            override fun onChanged(s: String) {
                requireView().findViewById<KCTextView>(ViewIds.organisationLabel).text = s
            }
        })
        // Called after all observers are attached so that they receive the view model's current
        // state.
        viewModel.postState()

    }

    private fun setupClickListeners() {
        requireView().findViewById<RelativeLayout>(ViewIds.operationContainerLayout).setOnClickListener {
            focusProjectName()
            // The current selection is passed to the picker, and the choice comes back as
            // SelectedOperationEvent.
            FCManager.getInstance().eventBus.post(AddFragmentEvent(OperationFragment.create(viewModel.projectType)))
        }
        requireView().findViewById<RelativeLayout>(ViewIds.phaseContainerLayout).setOnClickListener {
            focusProjectName()
            // The current icon id is passed to the phase list, and the choice comes back as
            // SelectedPhaseEvent.
            FCManager.getInstance().eventBus.post(AddFragmentEvent(PhaseListFragment.create(viewModel.iconId)))
        }
        requireView().findViewById<ImageView>(ViewIds.btnAddPhoto).setOnClickListener {
            focusProjectName()
            // Sent on the activity's bus; the fragmentId placed first comes back as
            // ImageEntry.caption and is checked in onImageImported.
            dataRepository?.post(ImageResourceSpec(fragmentId, 101, 1, viewModel.projectInternalId, ImageResource.ImageTarget.PROJECT_IMG, null))
        }
        requireView().findViewById<TextInputEditText>(ViewIds.inputProjectName).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                    // Every edit writes the whole current text of the name input into the view
                    // model's description, so the last edit wins.
                    viewModel.setDescription(s.toString())
            }

        })
    }

    private fun attachDataRepository(context: Context) {
        // Any other host leaves dataRepository as it was.
        if (context is MainActivity) {
            this.dataRepository = context.dataRepository
        }
    }

    /**
     * Also reached through the saveProject extension. The success and error observers report the
     * outcome.
     */
    fun submitProject() {
        viewModel.createProProject()
        FCManager.getInstance().eventBus.post(MenuDataEvent(true))

    }

    private fun showProgressView() {
        requireView().findViewById<FrameLayout>(ViewIds.progressView).visibility = View.VISIBLE
    }

    private fun hideProgressView() {
        requireView().findViewById<FrameLayout>(ViewIds.progressView).visibility = View.GONE
    }

    private fun showSuccessDialog(ar: ProjectItem) {
        // The dialog cannot be cancelled, so it closes only through OK, whose
        // SuccessDialogListener posts the dismiss event and, when the project has an id, a
        // CreateProjectEvent.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.generic_success_title)
            .setMessage(resources.getString(R.string.project_success_project_creation, ar.name))
            .setPositiveButton(R.string.action_ok, SuccessDialogListener(ar))
            .setCancelable(false)
            .create()
            .show()
    }

    private fun focusProjectName() {
        // Shows the keyboard on the name input before each picker or image request.
        requireView().findViewById<TextInputEditText>(ViewIds.inputProjectName).also {
            KeyboardUtils.showKeyboard(it, requireContext())
        }
    }


}

/** The view model's loading state, as this screen observes it. */
private val CreateProProjectViewModel.loading get() = loadingLiveData

/** Submits the project, as the creation dialog's save item calls it. */
fun CreateProProjectFragment.saveProject() = submitProject()

/** The factory's name in the screens that open this one. */
fun CreateProProjectFragment.Factory.newInstance() = create()

/* The view model's fields, set the way this screen sets them. */
private fun CreateProProjectViewModel.setImage(value: ImageResource?) {
    image = value
}

private fun CreateProProjectViewModel.setProjectType(value: OperationModelLight?) {
    projectType = value
}

private fun CreateProProjectViewModel.setDescription(value: String) {
    // Receives the full text of the project name input on every change.
    description = value
}

/** The main screen's own bus (image picking), as this screen reaches it. */
private val MainActivity.dataRepository: EventBus get() = logger
