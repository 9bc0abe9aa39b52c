/*
 * Shows an email entry screen that hides the app menu, validates input as the user types and
 * checks on request whether the email already has an account. Each text change goes to the view
 * model's validateEmailDebounced, and its emailValid result enables or dims the check button. A
 * click logs an analytics event and calls verifyEmail, and while loading the button shows a
 * spinner and the input is locked. The verification result posts an AddFragmentEvent that opens
 * LoginFragment either to log in or to create an account with the typed email, and errors appear
 * as toasts.
 */
package app.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.bravibex.zalrato.R
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.github.razir.progressbutton.DrawableButton
import androidx.lifecycle.Observer

class EmailVerificationFragment : Fragment() {

    private lateinit var emailVerificationViewModel: EmailVerificationViewModel

    companion object {
        fun newInstance() = EmailVerificationFragment()
    }

    /**
     * Only inflates the layout; all wiring happens in onViewCreated, once requireView() is valid.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_email_verification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted on every view creation, so the menu stays disabled and hidden while this screen
        // shows.
        FCManager.getInstance().eventBus.post(MenuDataEvent(disable = true, visible = false))

        // Binding registers the button with the progress library against this fragment's lifecycle
        // before the animator and the progress calls below use it.
        bindProgressButton(requireView().findViewById(ViewIds.btnCheckEmail))
        val btnCheckEmail = requireView().findViewById<TextView>(ViewIds.btnCheckEmail)
        btnCheckEmail.attachTextChangeAnimator()

        // Starts dimmed and disabled until emailValid reports a valid address.
        disableCheckButton()
        setupListeners()
        // The view model field outlives a recreated view, so this guard registers the observers
        // only once per fragment instance; they use the fragment, not its view, as lifecycle
        // owner.
        if (!this::emailVerificationViewModel.isInitialized) {
            setupViewModel()
        }
    }

    /**
     * Alpha 128 of 255 draws the background at about half opacity; alpha and isEnabled are changed
     * together so that the look and the clickability match.
     */
    private fun disableCheckButton() {
        val darkerColor = requireView().findViewById<TextView>(ViewIds.btnCheckEmail).background
        darkerColor.alpha = 128
        requireView().findViewById<TextView>(ViewIds.btnCheckEmail).isEnabled = false
    }

    fun enableCheckButton() {
        val color = requireView().findViewById<TextView>(ViewIds.btnCheckEmail).background
        // Full opacity undoes the 128 set in disableCheckButton.
        color.alpha = 255
        requireView().findViewById<TextView>(ViewIds.btnCheckEmail).isEnabled = true
    }

    /**
     * Leaves loading: it restores the button, unlocks the input and replaces the spinner with the
     * check-email title.
     */
    private fun showCheckButtonEnabled() {
        enableCheckButton()
        requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).isEnabled = true
        val btnCheckEmail = requireView().findViewById<TextView>(ViewIds.btnCheckEmail)
        btnCheckEmail.hideProgress(R.string.user_profile_check_email_button_title)
    }

    /**
     * Enters loading: it dims and disables the button, locks the input so the text being checked
     * cannot change, and shows a centred spinner.
     */
    private fun showCheckButtonDisabled() {
        disableCheckButton()
        requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).isEnabled = false
        val btnCheckEmail = requireView().findViewById<TextView>(ViewIds.btnCheckEmail)
        btnCheckEmail.showProgress {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            progressColor = -1
            gravity = DrawableButton.GRAVITY_CENTER
        }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the model and its state last as long as the fragment
        // instance.
        emailVerificationViewModel = ViewModelProvider(this).get(EmailVerificationViewModel::class.java)

        emailVerificationViewModel.apply {
            // The repository is set before any observer or click can trigger a request.
            setRepository(DataCenterLookup())
            verificationResult.observe(this@EmailVerificationFragment, object : Observer<CheckEmailResponse> {
                override fun onChanged(checkEmailResponse: CheckEmailResponse) {
                    // emailExists!! throws if the response lacks the flag. True opens login and
                    // false opens account creation; both pass the current input text, which stays
                    // locked while loading.
                    if (checkEmailResponse.emailExists!!) {
                        FCManager.getInstance().eventBus.post(
                            AddFragmentEvent(
                                LoginFragment.newInstance(
                                    LaunchAction.LOGIN_WITH_ACCOUNT, email = requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString()
                                )
                            )
                        )
                    } else {
                        FCManager.getInstance().eventBus.post(
                            AddFragmentEvent(
                                LoginFragment.newInstance(
                                    LaunchAction.CREATE_ACCOUNT, email = requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString()
                                )
                            )
                        )
                    }
                    // The keyboard is hidden after the next screen has been requested.
                    KeyboardUtils.hideKeyboard(requireView().findViewById<ConstraintLayout>(ViewIds.containerEmailVerification), requireContext())
                }
            })
            errorMessageLiveData.observe(this@EmailVerificationFragment, object : Observer<String?> {
                override fun onChanged(error: String?) {
                    // A null error means there is nothing to show and is ignored.
                    if (error == null) return
                    AppToast.make(requireActivity(), error, AppToast.ToastType.REAL_ERROR).show()
                }
            })
            loading.observe(this@EmailVerificationFragment, object : Observer<Boolean> {
                override fun onChanged(loading: Boolean) {
                    // True locks the form and shows progress; false restores it and re-enables the
                    // button.
                    if (loading!!) {
                        showCheckButtonDisabled()
                    } else {
                        showCheckButtonEnabled()
                    }
                }
            })
            emailValid.observe(this@EmailVerificationFragment, object : Observer<Boolean> {
                override fun onChanged(valid: Boolean) {
                    if (valid!!) {
                        enableCheckButton()
                    } else {
                        disableCheckButton()
                    }
                }
            })
        }
    }

    private fun setupListeners() {
        // Logs the get_started event for the account settings screen, then sends the current text
        // for verification; the loading and result LiveData handle the rest.
        requireView().findViewById<TextView>(ViewIds.btnCheckEmail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                FCManager.getAnalytics().logEvent("get_started", AnalyticsScreen.AccountSettings.screenName)
                emailVerificationViewModel.verifyEmail(requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString())
            }
        })

        // Tapping the container outside the field dismisses the keyboard.
        requireView().findViewById<ConstraintLayout>(ViewIds.containerEmailVerification).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                KeyboardUtils.hideKeyboard(v, requireContext())
            }
        })

        requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit passes the full current text to validateEmailDebounced; results come
                // back through emailValid.
                emailVerificationViewModel.validateEmailDebounced(s.toString())
            }
        })
    }
}
