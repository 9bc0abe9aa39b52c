/*
 * Shows the project request form and connects it to FillFormViewModel. Once per fragment instance,
 * onViewCreated obtains the view model, gives it a FillFormRepository and observes its result,
 * error, loading and validity states, then flags empty required fields. On every view creation it
 * attaches one shared watcher that pushes all ten field values to the view model after any edit.
 * Loading swaps the form for a progress view, while results and errors become toasts and event-bus
 * posts. The extension properties below look views up by id on each access.
 */
package app.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bravibex.zalrato.R
// views of R.layout.fragment_fill_form, looked up by id (below)

// Fragment containing the project request form
class FillFormFragment : Fragment() {

    /**
     * Set only in setupViewModel; its being initialized marks that the observers and the first
     * validation have already run for this fragment instance.
     */
    private lateinit var fillFormViewModel: FillFormViewModel

    companion object {
        fun newInstance() = FillFormFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fill_form, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // When the same fragment instance gets a new view, this block is skipped, so observers are
        // not registered twice. The new views still need listeners, which is why setupTextWatchers
        // below runs unconditionally.
        if (!::fillFormViewModel.isInitialized) {
            setupViewModel()

            validateFields(view)
        }

        setupTextWatchers()

    }

    private fun showForm() {
        progressView.visibility = View.GONE
        formScrollView.setScrollingEnabled(true)
    }

    private fun showProgress() {
        progressView.visibility = View.VISIBLE
        formScrollView.setScrollingEnabled(false)
    }

    /**
     * Only forwards to submitForm on the view model, so it must not be called before onViewCreated
     * has set fillFormViewModel, or the lateinit access throws.
     */
    fun resetForm() {
        fillFormViewModel.submitForm()
    }

    /**
     * Posts MenuDataEvent(true), then marks each of the three required fields that is empty. For
     * example, a blank project name gets the required-value error, while other fields are not
     * checked here.
     */
    private fun validateFields(view: View){
        val eventBus = FCManager.getInstance().eventBus
        eventBus.post(MenuDataEvent(true))

        if (projectName.text.toString().length == 0) {
            view.findViewById<EditText>(R.id.projectName).error = requireContext().getString(R.string.form_error_value_required)
        }
        if (emailAddress.text.toString().length == 0) {
            view.findViewById<EditText>(R.id.emailAddress).error = requireContext().getString(R.string.form_error_value_required)
        }
        if (confirmEmailAddress.text.toString().length == 0) {
            view.findViewById<EditText>(R.id.confirmEmailAddress).error = requireContext().getString(R.string.form_error_value_required)
        }

    }
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and the observers below use
     * the fragment itself as lifecycle owner.
     */
    private fun setupViewModel() {
        fillFormViewModel = ViewModelProvider(this).get(FillFormViewModel::class.java)
        fillFormViewModel.fillFormRepository = FillFormRepository()
        with (fillFormViewModel) {
            formResult.observe(this@FillFormFragment, object : Observer<FillFormResult?> {
                // Runs on any emission, including null, showing the success toast and posting
                // ActivateAccountEvent.
                override fun onChanged(t: FillFormResult?) {
                    AppToast.make(requireActivity(), getString(R.string.project_request_success), AppToast.ToastType.SUCCESS).show()
                    val eventbus = FCManager.getInstance().eventBus
                    eventbus.post(ActivateAccountEvent())
                }
            })
            errorMessage.observe(this@FillFormFragment, object : Observer<String?> {
                override fun onChanged(t: String?) {
                    AppToast.make(requireActivity(), t, AppToast.ToastType.REAL_ERROR).show()
                }
            })
            loading.observe(this@FillFormFragment, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    // True hides the form behind the progress view and locks scrolling; false
                    // restores both.
                    if (t) {
                        showProgress()
                    } else {
                        showForm()
                    }
                }
            })
            // LoadingObserver posts the inverse, so a valid form posts MenuDataEvent(false).
            formValid.observe(this@FillFormFragment, LoadingObserver)
        }
    }

    private fun setupTextWatchers() {
        // One watcher serves all ten fields, and an edit in any of them sends every field's
        // current text, so the view model always receives the whole form. Arguments are
        // positional, so this order is exactly what updateForm receives.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                    fillFormViewModel.updateForm(
                        projectName.text.toString(),
                        orderReference.text.toString(),
                        firstName.text.toString(),
                        lastName.text.toString(),
                        emailAddress.text.toString(),
                        confirmEmailAddress.text.toString(),
                        phoneNumber.text.toString(),
                        company.text.toString(),
                        job.text.toString(),
                        otherInformation.text.toString())
            }
        }
        projectName.addTextChangedListener(watcher)
        orderReference.addTextChangedListener(watcher)
        firstName.addTextChangedListener(watcher)
        lastName.addTextChangedListener(watcher)
        emailAddress.addTextChangedListener(watcher)
        confirmEmailAddress.addTextChangedListener(watcher)
        phoneNumber.addTextChangedListener(watcher)
        company.addTextChangedListener(watcher)
        job.addTextChangedListener(watcher)
        otherInformation.addTextChangedListener(watcher)
    }
}

/* The views of R.layout.fragment_fill_form that this screen uses by name. */
private val FillFormFragment.projectName: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.projectName)
/**
 * Each property calls requireView() and findViewById on every access, so nothing is cached and
 * using one while the fragment has no view throws IllegalStateException.
 */
private val FillFormFragment.orderReference: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.orderReference)
private val FillFormFragment.firstName: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.firstName)
private val FillFormFragment.lastName: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.lastName)
private val FillFormFragment.emailAddress: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.emailAddress)
private val FillFormFragment.confirmEmailAddress: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.confirmEmailAddress)
private val FillFormFragment.phoneNumber: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.phoneNumber)
private val FillFormFragment.company: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.company)
private val FillFormFragment.job: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.job)
private val FillFormFragment.otherInformation: android.widget.EditText get() = requireView().findViewById(com.bravibex.zalrato.R.id.otherInformation)
private val FillFormFragment.progressView: android.view.View get() = requireView().findViewById(com.bravibex.zalrato.R.id.progressView)
private val FillFormFragment.formScrollView: com.bravibex.zalrato.ui.views.form.LockableNestedScrollView get() = requireView().findViewById(com.bravibex.zalrato.R.id.formScrollView)

/* The view model's repository and states, as this screen sets and observes them. */
private var FillFormViewModel.fillFormRepository: RequestSender?
    get() = null
    set(value) {
        // A null repository is ignored; a non-null one is passed to setFillFormRepository.
        value?.let { setFillFormRepository(it) }
    }
/**
 * Each access calls the view model's getter anew.
 */
private val FillFormViewModel.formResult get() = getFormResult()
private val FillFormViewModel.errorMessage get() = getErrorMessage()
private val FillFormViewModel.loading get() = getLoading()
private val FillFormViewModel.formValid get() = getFormValid()
