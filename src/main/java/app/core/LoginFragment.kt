/*
 * Runs a login form whose state lives in a LoginViewModel: typing and clicks are sent to the view
 * model, and LiveData observers send its results back as view changes, toasts or fragment
 * navigation events on FCManager's event bus. onViewCreated reads the "LoginType" and "Email"
 * arguments, starts with the continue button disabled, wires listeners and builds the view model
 * once, replaying credentials instead when the retained instance already has one. While
 * requestInProgress is true the form is locked and the button shows a progress spinner; when it
 * turns false, the button and inputs are enabled again. A lazily created BillingClientManager
 * forwards purchase updates to the view model and is disposed in onDestroy. In CREATE_ACCOUNT
 * mode, each enable or disable of the button also posts a MenuDataEvent.
 */
package app.core

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.Purchase
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.feature.userAccount.accountDetails.AccountDetailsFragment
import com.bravibex.zalrato.ui.ABaseActivity
import com.bravibex.zalrato.ui.views.KCTextView
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class LoginFragment : Fragment() {
    /**
     * Login mode read from the arguments in onViewCreated; it decides email locking, analytics
     * events, MenuDataEvent posting and the view model's mode.
     */
    private var loginType: LaunchAction = LaunchAction.UNDEFINED

    private lateinit var loginViewModel: LoginViewModel

    /**
     * Deferred because requireActivity only works once the fragment is attached; it is first
     * touched in startBillingConnection.
     */
    private val billingLazy = lazy {
        BillingClientManager(requireActivity() as ABaseActivity, null)
    }
    private val billing by billingLazy

    companion object {
        /**
         * Both values are stored in the arguments Bundle so they survive fragment recreation; a
         * null email leaves the email field as the layout defines it.
         */
        fun newInstance(loginType: LaunchAction = LaunchAction.UNDEFINED, email: String? = null): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            args.putSerializable("LoginType", loginType)
            args.putString("Email", email)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        billing.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment instance is kept across configuration changes, so on a later onViewCreated
        // loginViewModel is already set and the retry branch below runs.
        retainInstance = true

        val seeProject = requireView().findViewById<TextView>(ViewIds.seeProject)
        // Binding the button to this fragment's lifecycle and attaching the text animator must
        // happen before showProgress or hideProgress is called on it.
        bindProgressButton(seeProject)
        seeProject.attachTextChangeAnimator()

        val email: String? = arguments?.getString("Email")
        if (email != null) {
            val input = requireView().findViewById<TextInputEditText>(ViewIds.inputEmail)
            input.setText(email)
        }

        // Must be set before disableSeeProject, because postAccountDetailsRequest checks
        // loginType, and before setupViewModel, which passes it to the factory.
        loginType = arguments?.getSerializable("LoginType") as LaunchAction
        disableSeeProject()
        // Listeners are wired before the view model exists; this works because they only read
        // loginViewModel when a click or text change fires.
        setupListeners()

        if (!::loginViewModel.isInitialized) {
            setupViewModel()
        } else {
            loginViewModel.retryCredentials()
        }

        // In CREATE_ACCOUNT mode this posts MenuDataEvent(true); other modes post nothing.
        postAccountDetailsRequest(true)

        startBillingConnection()
    }

    private fun startBillingConnection() {
        billing.apply {
            setListener(object : BillingListener {
                // A null purchase list is ignored; a non-null list, even an empty one, goes to the
                // view model.
                override fun onPurchasesUpdated(purchases: List<Purchase>?) {
                    purchases?.let {
                        loginViewModel.updatePurchases(purchases)
                    }
                }

                override fun onSubscriptionPurchased(
                    purchaseToken: String,
                    subscriptionId: String,
                    purchaseOriginalJson: String,
                    purchaseSignature: String) {
                }

                override fun onDisconnected() {}
            })
        }
    }

    //region ui Updates

    private fun disableInputs() {
        requireView().findViewById<ImageView>(ViewIds.showPassword).isEnabled = false
        requireView().findViewById<ImageView>(ViewIds.clearPassword).isEnabled = false
        requireView().findViewById<KCTextView>(ViewIds.resetPassword).isEnabled = false
        requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).isEnabled = false
        requireView().findViewById<TextInputEditText>(ViewIds.inputPassword).isEnabled = false

        // Disabling the form posts OnLoadingEvent(false), and enableInputs posts true, so both
        // states are reported to other event-bus listeners.
        FCManager.getInstance().eventBus.post(OnLoadingEvent(false))
    }

    private fun disableSeeProject() {
        val seeProject = requireView().findViewById<TextView>(ViewIds.seeProject)
        // Half opacity makes the disabled look; enableSeeProject restores full alpha 255.
        seeProject.background.alpha = 128
        seeProject.isEnabled = false
        postAccountDetailsRequest(true)
    }

    private fun enableInputs() {
        requireView().findViewById<ImageView>(ViewIds.showPassword).isEnabled = true
        requireView().findViewById<ImageView>(ViewIds.clearPassword).isEnabled = true
        requireView().findViewById<KCTextView>(ViewIds.resetPassword).isEnabled = true

        requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).apply {
            // In LOGIN_WITH_ACCOUNT and CREATE_ACCOUNT modes the email field stays disabled even
            // after a request finishes; all other modes allow editing.
            isEnabled = when (loginType) {
                LaunchAction.LOGIN_WITH_ACCOUNT,
                LaunchAction.CREATE_ACCOUNT -> {
                    false
                }
                else -> {
                    true
                }
            }
        }

        requireView().findViewById<TextInputEditText>(ViewIds.inputPassword).isEnabled = true

        FCManager.getInstance().eventBus.post(OnLoadingEvent(true))
    }

    private fun enableSeeProject() {
        val seeProject = requireView().findViewById<TextView>(ViewIds.seeProject)
        seeProject.background.alpha = 255
        seeProject.isEnabled = true
        postAccountDetailsRequest(false)
    }

    private fun resetLoginState() {
        enableSeeProject()
        enableInputs()
        val seeProject = requireView().findViewById<TextView>(ViewIds.seeProject)
        // The spinner is replaced by the current action title, or by the default log-in label if
        // actionTitleId has not emitted yet.
        seeProject.hideProgress(loginViewModel.actionTitleId.value ?: R.string.action_log_in)
    }

    //endregion

    private fun setupViewModel() {
        val network = (requireActivity().application as FCADApplication).appContext
        val loginRepository = LoginRepositoryImpl(network.realm)
        val subscriptionRepository = SubscriptionRepository2((requireActivity().application as FCADApplication).appContext.realm)
        val resetPasswordRepository = ResetPasswordRepositoryImpl()
        // The view model is scoped to this fragment, and the factory gives it the three
        // repositories and the login mode read from the arguments.
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory(loginRepository, subscriptionRepository, resetPasswordRepository, loginType)).get(LoginViewModel::class.java)

        // reset credentials
        loginViewModel.loginResult.observe(this, object : Observer<LoginResponse> {
            // Each login response, successful or not, empties the password field.
            override fun onChanged(rr: LoginResponse) {
                val input = requireView().findViewById<TextInputEditText>(ViewIds.inputPassword)
                input.text?.clear()
                requireView().findViewById<TextInputEditText>(ViewIds.inputPassword).setText("")
            }
        })

        // HomeNavigationObserver ignores the value, so any emission of loading, true or false,
        // navigates to the projects list; the same holds for the session and hasSubscription
        // observers below.
        loginViewModel.loading.observe(this, HomeNavigationObserver)
        loginViewModel.session.observe(this, ChatNavigationObserver)
        loginViewModel.hasSubscription.observe(this, ProjectListObserver)

        loginViewModel.accountRequired.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // Any value of accountRequired opens account details in VIEW mode for the view
                // model's current session.
                FCManager.getInstance().eventBus.post(AddFragmentEvent(AccountDetailsFragment.newInstance(
                    AccountDetailsMode.VIEW, loginViewModel.currentSession)))
            }
        })

        loginViewModel.showNoAccountHint.observe(this, object : Observer<Int> {
            override fun onChanged(i: Int) {
                AppToast.make(activity, i, AppToast.ToastType.REAL_ERROR).show()
            }
        })

        // request state
        loginViewModel.requestInProgress.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // This is the only place that locks or restores the whole form, so each request
                // should end with a false emission to give the inputs back.
                when (b) {
                    true -> lockFormForReset()
                    false -> resetLoginState()
                }
            }
        })

        loginViewModel.continueEnabled.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                when (b) {
                    true -> enableSeeProject()
                    false -> disableSeeProject()
                }
            }
        })

        // input validations
        loginViewModel.emailValidation.observe(this, object : Observer<Pair<Boolean, Int?>> {
            // first is the validity flag and second the message resource; for example (false,
            // someRes) shows that message, while (true, any) or (false, null) clears the error.
            override fun onChanged(value: Pair<Boolean, Int?>) {
                if (!value.first)
                    showLayoutError(requireView().findViewById<TextInputLayout>(ViewIds.inputLayoutEmail), value.second)
                else showLayoutError(requireView().findViewById<TextInputLayout>(ViewIds.inputLayoutEmail), null)
            }
        })

        loginViewModel.passwordValidation.observe(this, object : Observer<Pair<Boolean, Int?>> {
            override fun onChanged(value: Pair<Boolean, Int?>) {
                if (!value.first)
                    showLayoutError(requireView().findViewById<TextInputLayout>(ViewIds.inputLayoutPassword), value.second)
                else showLayoutError(requireView().findViewById<TextInputLayout>(ViewIds.inputLayoutPassword), null)
            }
        })

        // password reset

        loginViewModel.resetResult.observe(this, object : Observer<ResetPasswordResponse> {
            override fun onChanged(pt: ResetPasswordResponse) {
                AppToast.make(activity, R.string.project_account_forgottenpassword_success_message, AppToast.ToastType.SUCCESS).show()
            }
        })

        loginViewModel.errorMessageId.observe(this, object : Observer<Int> {
            override fun onChanged(i: Int) {
                AppToast.make(activity, i, AppToast.ToastType.REAL_ERROR).show()
            }
        })

        // A refused password reset is reported through errorTitleId.
        loginViewModel.errorTitleId.observe(this, object : Observer<Int> {
            override fun onChanged(i: Int) {
                AppToast.make(activity, i, AppToast.ToastType.REAL_ERROR).show()
            }
        })

        // ui update events
        loginViewModel.actionTitleId.observe(this, object : Observer<Int> {
            override fun onChanged(i: Int) {
                // The same title is reused by resetLoginState when the progress spinner is hidden.
                requireView().findViewById<TextView>(ViewIds.seeProject).setText(i)
            }
        })

        loginViewModel.passwordTitleId.observe(this, object : Observer<String> {
            // The String value is written into the email field; the password is cleared and the
            // reset link is made visible.
            override fun onChanged(email: String) {
                val emailInput = requireView().findViewById<TextInputEditText>(ViewIds.inputEmail)
                emailInput.setText(email)
                emailInput.error = null
                val password = requireView().findViewById<AppCompatEditText>(ViewIds.inputPassword)
                password.text?.clear()
                requireView().findViewById<TextInputEditText>(ViewIds.inputPassword).setText("")
                requireView().findViewById<KCTextView>(ViewIds.resetPassword).visibility = View.VISIBLE
            }
        })

        loginViewModel.noAccountMessageId.observe(this, object : Observer<Int> {
            override fun onChanged(i: Int) {
                requireView().findViewById<KCTextView>(ViewIds.loginLabel).setText(i)
            }
        })

        loginViewModel.noAccountTitleVisible.observe(this, object : Observer<Int> {
            override fun onChanged(i: Int) {
                // The subtitle is shown together with its text; nothing in this fragment hides it
                // again.
                requireView().findViewById<KCTextView>(ViewIds.loginLabelSubtitle).visibility = View.VISIBLE
                requireView().findViewById<KCTextView>(ViewIds.loginLabelSubtitle).setText(i)
            }
        })

        loginViewModel.canSubmitEmail.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift.
                requireView().findViewById<TextView>(ViewIds.seeProject).visibility = when (b) {
                    true -> View.VISIBLE
                    false -> View.INVISIBLE
                }
            }
        })

        loginViewModel.resetPasswordVisible.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                requireView().findViewById<KCTextView>(ViewIds.resetPassword).visibility = when (b) {
                    true -> View.VISIBLE
                    false -> View.INVISIBLE
                }
            }
        })

        loginViewModel.userIdentity.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                // A true value locks the email field, false unlocks it.
                requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).isEnabled = !b
            }
        })

        loginViewModel.credentialsEvent.observe(this, object : Observer<Pair<String, String>> {
            override fun onChanged(cr: Pair<String, String>) {
                // These setText calls fire the shared TextWatcher, so onCredentialsChanged also
                // runs with the new pair.
                requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).setText(cr.first)
                requireView().findViewById<TextInputEditText>(ViewIds.inputPassword).setText(cr.second)
            }
        })
    }

    //region helpers

    private fun setupListeners() {
        // continue
        requireView().findViewById<TextView>(ViewIds.seeProject).apply {
            setOnClickListener {
                KeyboardUtils.hideKeyboard(it, requireActivity())
                // Raw field text is passed without trimming; the analytics event is logged after
                // the call returns.
                loginViewModel.login(requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString(),
                    requireView().findViewById<TextInputEditText>(ViewIds.inputPassword).text.toString())
                FCManager.analytics().log("log_in", AnalyticsScreen.AccountSettings.screenName)
            }
        }

        // keyboard listener
        requireView().findViewById<ConstraintLayout>(ViewIds.containerLogin).setOnClickListener {
            // Tapping the empty background of the container hides the soft keyboard.
            KeyboardUtils.hideKeyboard(it, requireContext())
        }

        // others
        val textWatcher = object : TextWatcher {
            // Whichever field changed, both current values are read so the view model always
            // checks the full pair.
            override fun afterTextChanged(s: Editable?) {
                loginViewModel.onCredentialsChanged(requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString(),
                    requireView().findViewById<TextInputEditText>(ViewIds.inputPassword).text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }

        // One watcher instance serves both fields.
        requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).addTextChangedListener(textWatcher)
        requireView().findViewById<TextInputEditText>(ViewIds.inputPassword).addTextChangedListener(textWatcher)

        // The keyboard is hidden before the confirmation dialog opens; the analytics event depends
        // on the login mode.
        requireView().findViewById<KCTextView>(ViewIds.resetPassword).setOnClickListener {
            view ->
            KeyboardUtils.hideKeyboard(view, requireActivity())
            showResetPasswordDialog()
            trackForgotPasswordSource()
        }

        requireView().findViewById<ImageView>(ViewIds.showPassword).setOnClickListener {
            with(requireView().findViewById<TextInputEditText>(ViewIds.inputPassword)) {
                // Compares against the shared singleton instance; a field shown with a different
                // transformation method falls into the else branch and becomes masked.
                if (transformationMethod == PasswordTransformationMethod.getInstance()) {
                    transformationMethod = HideReturnsTransformationMethod.getInstance()
                    requireView().findViewById<ImageView>(ViewIds.showPassword).setImageResource(R.drawable.ic_password_visible)
                } else {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    requireView().findViewById<ImageView>(ViewIds.showPassword).setImageResource(R.drawable.ic_password_hide)
                }
                // Puts the cursor back at the end of the text after the swap, e.g. at index 8 for
                // an 8-character password, or 0 when the field is empty.
                setSelection(requireView().findViewById<AppCompatEditText>(ViewIds.inputPassword).text?.length ?: 0)
            }
        }

        requireView().findViewById<ImageView>(ViewIds.clearPassword).setOnClickListener {
            // Clearing the password fires the TextWatcher, so the view model sees the empty value.
            requireView().findViewById<AppCompatEditText>(ViewIds.inputPassword).text?.clear()
        }
    }

    fun openCreateAccount() {
        FCManager.analytics().log("validate_password", AnalyticsScreen.CreateAccount.categoryName)
        // The typed email and password are passed into account details in CREATE mode, with no
        // session.
        FCManager.getInstance().eventBus.post(AddFragmentEvent(AccountDetailsFragment.newInstance(
            AccountDetailsMode.CREATE,
            null,
            requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString(),
            requireView().findViewById<TextInputEditText>(ViewIds.inputPassword).text.toString()
        )))
    }

    private fun trackForgotPasswordSource() {
        // Only DOWNLOAD_PRO_PROJECT and CHAT modes log an event; all other modes log nothing.
        when (loginType) {
            LaunchAction.DOWNLOAD_PRO_PROJECT -> FCManager.analytics().log("download_reset_password", AnalyticsScreen.Home.screenName)
            LaunchAction.CHAT -> FCManager.analytics().log("intercom_forgot_password", AnalyticsScreen.Help.screenName)
            else -> {}
        }
    }

    private fun showLayoutError(layout: TextInputLayout, @StringRes error: Int?) {
        // A null resource removes the message and turns error display off; a non-null one is
        // resolved to text and shown.
        layout.error = error?.let { requireActivity().getString(it) }
        layout.isErrorEnabled = error != null
    }

    private fun showResetPasswordDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.user_action_reset_password)
            .setMessage(requireContext().getString(R.string.user_action_reset_password_confirmation,
                requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString().trim()))
            .setPositiveButton(R.string.authors_setup_password_password_confirmation_label,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        loginViewModel.resetPassword(requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString())
                    }
                })
            .setNegativeButton(R.string.action_cancel, null)
            .create()
            .show()
    }

    /**
     * Runs for any in-progress request, not only password resets: the button and inputs are
     * disabled and the button shows a spinner styled by ButtonStyler.
     */
    private fun lockFormForReset() {
        // disable input
        disableSeeProject()
        disableInputs()

        val seeProject = requireView().findViewById<TextView>(ViewIds.seeProject)
        seeProject.showProgress(ButtonStyler)
    }

    private fun postAccountDetailsRequest(disable: Boolean) {
        // Only CREATE_ACCOUNT mode posts the flag; true goes with a disabled button and false with
        // an enabled one.
        if (loginType == LaunchAction.CREATE_ACCOUNT) {
            FCManager.getInstance().eventBus.post(MenuDataEvent(disable))
        }
    }
    //endregion
}
