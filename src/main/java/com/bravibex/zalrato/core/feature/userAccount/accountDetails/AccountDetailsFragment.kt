/*
 * Shows and edits a user's account details: name, e-mail, organisation, profile picture,
 * subscription plan and password reset. onCreate reads the profile, password and mode from the
 * arguments. onViewCreated fills the fields, attaches the listeners and then creates the view
 * model, whose LiveData streams drive editing state, progress, toasts and plan display. Text
 * watchers push edits into the view model through the private extension properties at the end of
 * the file, which map the screen's names onto the view model's own setters. While started, the
 * fragment listens on two Guava event buses, the main activity's and FCManager's, for picked
 * images and chosen organisations, and it posts AddFragmentEvent, MenuDataEvent and image-pick
 * requests to them.
 */
package com.bravibex.zalrato.core.feature.userAccount.accountDetails

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalrato.image.PhotoImageView
import com.zalrato.image.RoundedImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bravibex.zalrato.FCADApplication
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.feature.userAccount.subscription.SubscriptionPlanView
import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.ui.MainActivity
import com.bravibex.zalrato.ui.views.KCTextView
import app.core.AccountDetailsMode
import app.core.AccountDetailsRepository2
import app.core.AccountDetailsViewModel
import app.core.AccountDetailsViewModelFactory
import app.core.ActivateAccountEvent
import app.core.ActivateAccountFragment
import app.core.AddFragmentEvent
import app.core.AnalyticsScreen
import app.core.DialogFactory
import com.google.common.eventbus.EventBus
import app.core.FCManager
import com.bumptech.glide.Glide as GlideApp
import app.core.ImageEntry
import app.core.ImageLoader
import app.core.ImageResourceSpec
import app.core.ImageTask
import app.core.LogUtil
import app.core.MenuDataEvent
import app.core.Organisation
import app.core.Organisations
import app.core.PlanType
import app.core.ResetPasswordRepositoryImpl
import app.core.AppToast
import app.core.StorageManager
import com.google.common.eventbus.Subscribe
import app.core.UserProfileLight
import app.core.ViewIds
import app.core.hideKeyboard
import app.core.justify
import app.core.email
import app.core.firstName
import app.core.lastName
import app.core.businessOrganisationName
import app.core.businessOrganisationServerId
import app.core.photoUrl
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import app.core.userId
import com.bravibex.zalrato.core.feature.userAccount.subscription.setPlanType

/**
 * Hosts one AccountDetailsViewModel per instance and is built through newInstance, so its
 * arguments always carry a mode.
 */
class AccountDetailsFragment : Fragment() {

    /**
     * Tags this instance's image-pick requests, and onImageImported accepts only results whose
     * caption matches it. A new instance, including one the system recreates, draws a fresh id and
     * so ignores results that were requested by the previous instance.
     */
    private val requestId = UUID.randomUUID().toString()
    /**
     * The main activity's bus, set in onAttach only when the host is MainActivity; while it is
     * null, image-pick requests are not posted and onStart and onStop skip it.
     */
    private var eventBus: EventBus? = null
    /**
     * Profile shown by bindProfile; it starts from the arguments and is replaced whenever
     * existingAccountLive delivers an account.
     */
    private var userProfile: UserProfileLight? = null
    /**
     * Copied into the view model only when the view model is first seeded.
     */
    private var password: String? = null

    /**
     * Switches the view model to edit mode.
     */
    fun switchToEditMode() =
            accountDetailsViewModel.run {
                mode = AccountDetailsMode.EDIT
            }

    /**
     * Both are created in setupListeners and swapped in and out by bindOrganisationField, so
     * setupListeners must run before any hasOrganisationsLive value is bound.
     */
    private lateinit var organisationClickListener: View.OnClickListener
    private lateinit var organisationTextWatcher: TextWatcher
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            eventBus = context.eventBus
        }
    }

    /***
     * Returns the mode of the view model if it is set,
     * otherwise the mode used for creating the fragment instance.
     */
    fun getMode(): AccountDetailsMode = if (::accountDetailsViewModel.isInitialized) {
        // newInstance always stores a mode, so this cast succeeds for fragments built through it;
        // without ARG_MODE in the arguments the cast to the non-null type throws.
        accountDetailsViewModel.mode ?: arguments?.getSerializable(ARG_MODE) as AccountDetailsMode
    } else {
        arguments?.getSerializable(ARG_MODE) as AccountDetailsMode
    }

    /**
     * Counterpart of showSaveProgress; switchToViewMode reads this visibility to tell whether a
     * save is running.
     */
    private fun hideProgress() = requireView().findViewById<FrameLayout>(ViewIds.progressSaveView).run {
        visibility = View.GONE
    }

    /**
     * With organisations available, the field becomes a tap target that opens the picker, and
     * typing is blocked. Without them, the user types a name that the watcher copies into the view
     * model. Removing the watcher in picker mode also keeps the setText from organisationLive from
     * being written back as a default organisation name.
     */
    private fun bindOrganisationField(hasOrganisations: Boolean) {
        requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).isFocusableInTouchMode = !hasOrganisations
        requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).isFocusable = !hasOrganisations
        if(hasOrganisations) {
            requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).removeTextChangedListener(organisationTextWatcher) // disable text change listener
            requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).setOnClickListener(organisationClickListener)
        } else {
            requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).setOnClickListener(null)
            requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).addTextChangedListener(organisationTextWatcher)  // enable text change listener
            // Focus only logs an analytics event; see OrganisationFocusListener.
            requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).onFocusChangeListener = OrganisationFocusListener
        }
    }

    /**
     * Created once per fragment instance by initViewModel. Its observers use the fragment, not the
     * view, as owner, so they outlive a recreated view.
     */
    private lateinit var accountDetailsViewModel: AccountDetailsViewModel
    /**
     * Runs once per fragment instance, guarded in onViewCreated. It seeds a view model that has no
     * mode yet from the arguments, and missing profile fields become empty strings. The organisation field's
     * observer uses organisationTextWatcher and organisationClickListener, so setupListeners must
     * run first.
     */
    private fun initViewModel() = requireActivity().let { activity ->
        val localRealm = (activity.application as FCADApplication).appContext.realm
        val accountDetailsRepository = AccountDetailsRepository2(localRealm)
        val resetPasswordRepository = ResetPasswordRepositoryImpl()
        val factory = AccountDetailsViewModelFactory(accountDetailsRepository, resetPasswordRepository)
        // Scoped to this fragment, so the same view model, with its seeded values, comes back
        // after a configuration change, and the mode check below then skips the seeding.
        accountDetailsViewModel = ViewModelProvider(this, factory).get(AccountDetailsViewModel::class.java)
        if (accountDetailsViewModel.mode == null) {
            accountDetailsViewModel.mode = arguments?.getSerializable(ARG_MODE) as AccountDetailsMode
            accountDetailsViewModel.firstName = userProfile?.firstName ?: ""
            accountDetailsViewModel.lastName = userProfile?.lastName ?: ""
            accountDetailsViewModel.email = userProfile?.email ?: ""
            accountDetailsViewModel.password = password ?: ""
            accountDetailsViewModel.userId = userProfile?.userId
            accountDetailsViewModel.organisationName = userProfile?.businessOrganisationName ?: ""
            // The organisation is preselected only when the profile has a server id; the !! holds
            // because this block runs only on a non-null profile.
            userProfile?.businessOrganisationServerId?.let {
                accountDetailsViewModel.organisation = Organisation(it, userProfile!!.businessOrganisationName, null)
            }
        }

        accountDetailsViewModel.hasOrganisationsLive.observe(this) { hasOrganisations ->
            bindOrganisationField(hasOrganisations)
        }
        accountDetailsViewModel.organisationLive.observe(this) { organisation: Organisation ->
            requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).setText(organisation.name)
        }
        // A true canSave posts MenuDataEvent(false), and a false one posts MenuDataEvent(true);
        // see setLoading.
        accountDetailsViewModel.canSaveLive.observe(this) { canSave ->
            setLoading(!canSave)
        }
        accountDetailsViewModel.saveResultLive.observe(this) {
            // createdAccount is the value the view model holds under firstName, which is the
            // e-mail, so the activation screen receives the entered address.
            FCManager.getInstance().eventBus.post(AddFragmentEvent(ActivateAccountFragment.newInstance(accountDetailsViewModel.createdAccount)))
        }
        // Message strings are shown as real errors, while resource ids from errorCodeLive are
        // shown as plain errors after loading is cleared.
        accountDetailsViewModel.errorMessage.observe(this) {
            AppToast.fromMessage(requireContext(), it, AppToast.ToastType.REAL_ERROR).show()
        }
        accountDetailsViewModel.errorCodeLive.observe(this) {
            setLoading(false)
            AppToast.fromResource(requireContext(), it, AppToast.ToastType.ERROR).show()
        }
        // This rebinding runs after setupListeners, so the name watchers copy the new profile's
        // first and last name into the view model.
        accountDetailsViewModel.existingAccountLive.observe(this) {
            userProfile = it
            bindProfile()
        }

        // Mapped to the view model's error resource. The error stays on the organisation field
        // until beforeTextChanged clears it, which happens only while the watcher is attached,
        // that is, when there are no organisations.
        accountDetailsViewModel.emailTakenLive.observe(this) {
            requireView().findViewById<TextInputLayout>(ViewIds.inputLayoutOrganisation).run {
                error = getString(R.string.user_profile_invalid_organisation_name)
            }
            requireView().findViewById<TextInputLayout>(ViewIds.inputLayoutOrganisation).isErrorEnabled = true
        }

        // The picture's current width and height are read when the image data arrives. The
        // callbacks switch the caption to edit when loading succeeds and to add when it fails.
        accountDetailsViewModel.imageData.observe(this) { imageData ->
            ImageLoader.Builder(StorageManager.getDefaultDirectory().absolutePath, imageData.filename).run {
                url(imageData.url)
                into(requireView().findViewById<PhotoImageView>(ViewIds.userPicture))
                size(requireView().findViewById<PhotoImageView>(ViewIds.userPicture).width,
                        requireView().findViewById<PhotoImageView>(ViewIds.userPicture).height)
                placeholder(R.drawable.ic_add_profile_picture)
                callback(object : ImageTask.Callback {
                    override fun onImageLoaded(task: ImageTask, imageView: PhotoImageView) {
                        setEditPictureText()
                    }

                    override fun onImageError(task: ImageTask, e: Exception) {
                        setAddPictureText()
                    }
                })
                load()
            }
        }

        // savingLive is the view model's loading stream; hideProgress also marks the screen as not
        // saving for switchToViewMode.
        accountDetailsViewModel.savingLive.observe(this) { saving ->
            if (saving) {
                showSaveProgress()
            } else {
                hideProgress()
            }
        }

        // Create mode makes every field editable, view mode locks them, and edit mode opens
        // editing with the organisation kept locked.
        accountDetailsViewModel.enableEditingLive.observe(this) {
            enableEditing()
        }

        accountDetailsViewModel.disableEditingLive.observe(this) {
            disableEditing()
        }

        accountDetailsViewModel.startEditingLive.observe(this) {
            startEditing()
        }

        // A subscription range shows the renewal date, and a declined range falls back to the
        // free-plan offer.
        accountDetailsViewModel.dateRange.observe(this) { dateRange ->
            showSubscription(dateRange)
        }
        accountDetailsViewModel.dateRangeDeclined.observe(this) {
            showFreePlan()
        }

        // Per the mapping below, this is the password reset result: true shows the success message
        // and false the unknown-error message.
        accountDetailsViewModel.errorResource.observe(this) { isSuccess ->
            AppToast.fromResource(activity, if (isSuccess) R.string.project_account_forgottenpassword_success_message else R.string.error_unknown_message, if (isSuccess) AppToast.ToastType.SUCCESS else AppToast.ToastType.REAL_ERROR).show()
        }

        // Runs once per fragment instance, because initViewModel is not repeated when only the
        // view is recreated.
        accountDetailsViewModel.loadOrganisations()
    }

    /**
     * Reads the arguments before the view exists, because bindProfile and initViewModel depend on
     * them. A null ARG_USER_PROFILE leaves the profile null.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        arguments?.let { args ->
            userProfile = args.getSerializable(ARG_USER_PROFILE) as UserProfileLight?
            password = args.getString(ARG_PASSWORD)
        }
    }

    private fun setupListeners() {
        // Created here but not attached; bindOrganisationField decides whether it listens to the
        // organisation field.
        organisationTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                accountDetailsViewModel.organisationName = s.toString()
            }

            // Any edit first removes the organisation error set by emailTakenLive.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                requireView().findViewById<TextInputLayout>(ViewIds.inputLayoutOrganisation).run {
                    error = null
                }
                requireView().findViewById<TextInputLayout>(ViewIds.inputLayoutOrganisation).isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }
        // Opens the organisation picker with the loaded list and the selected id, or with an empty
        // id when nothing is selected.
        organisationClickListener =   object: View.OnClickListener {
            override fun onClick(view: View) {
                FCManager.getInstance().eventBus.post(AddFragmentEvent(Organisations.newInstance(
                    accountDetailsViewModel.organisations, accountDetailsViewModel.organisation?.id
                        ?: "")))
            }
        }

        // Each change replaces the view model's name. A programmatic setText from bindProfile also
        // fires this once the watcher is attached.
        requireView().findViewById<TextInputEditText>(ViewIds.inputFirstName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                accountDetailsViewModel.firstName = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        requireView().findViewById<TextInputEditText>(ViewIds.inputLastName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                accountDetailsViewModel.lastName = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The picture and its caption both start the same pick flow.
        requireView().findViewById<PhotoImageView>(ViewIds.userPicture).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                pickProfileImage(view)
            }
        })
        requireView().findViewById<TextView>(ViewIds.addAPicture).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                pickProfileImage(view)
            }
        })
        requireView().findViewById<Button>(ViewIds.logOutButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                logOut()
            }

        })
        // Opens a confirmation first, so no reset request is sent without the positive button.
        requireView().findViewById<RelativeLayout>(ViewIds.changePasswordLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showResetPasswordDialog()
            }
        })

    }

    /**
     * Hides the keyboard from the tapped view and asks the activity's bus for a user photo; the
     * picked image returns as an ImageEntry through onImageImported. Nothing is posted when the
     * host is not MainActivity.
     */
    private fun pickProfileImage(view: View) {
        accountDetailsViewModel.logAddPicture()
        view.hideKeyboard(requireContext())

        val imageResourceSpec = ImageResourceSpec(requestId, 101, 0, ImageResource.ImageTarget.USER_PHOTO)
        eventBus?.post(imageResourceSpec)
    }

    /*
     * Hides the keyboard, shows the loading state and starts creating the account.
     */
    fun beginEditing() {
        requireView().findViewById<TextInputEditText>(ViewIds.inputFirstName).hideKeyboard(requireContext())
        setLoading(true)
        accountDetailsViewModel.createAccount()

    }


    /**
     * API 26 and later justify through the platform, and older versions fall back to the justify
     * extension.
     */
    private fun justifyText(textView: TextView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        } else {
            textView.justify()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_account_details, container, false)
    }

    /**
     * Shared by startEditing and disableEditing. In both, the organisation field stays disabled
     * and the terms label hidden, while the security group with the password reset row is shown.
     */
    private fun showEditLayout() = requireView().findViewById<Group>(ViewIds.editModeContainerGroup).run {
        visibility = View.VISIBLE
        requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).isEnabled = false
        requireView().findViewById<TextView>(ViewIds.termsOfUseLabel).visibility = View.GONE
        requireView().findViewById<Group>(ViewIds.securityContainerGroup).visibility = View.VISIBLE
    }


    /**
     * Unregisters from both buses registered in onStart. Guava's EventBus throws when asked to
     * unregister an object it does not hold, so the FCManager call is guarded and the failure only
     * logged.
     */
    override fun onStop() {
        super.onStop()
        eventBus?.unregister(this)
        try {
            FCManager.getInstance().eventBus.unregister(this)
        } catch (e: Exception) {
            LogUtil.error2("AccountDetailsFragment", "Event bus is already unregistered")
        }
    }


    /**
     * Create mode: every field, the organisation included, is editable, the edit and security
     * groups are hidden, and the terms of use are shown.
     */
    private fun enableEditing() {
        requireView().findViewById<Group>(ViewIds.editModeContainerGroup).visibility = View.GONE
        requireView().findViewById<TextInputEditText>(ViewIds.inputFirstName).isEnabled = true
        requireView().findViewById<TextInputEditText>(ViewIds.inputLastName).isEnabled = true
        requireView().findViewById<TextInputEditText>(ViewIds.inputOrganisation).isEnabled = true
        requireView().findViewById<PhotoImageView>(ViewIds.userPicture).isEnabled = true
        requireView().findViewById<TextView>(ViewIds.addAPicture).visibility = View.VISIBLE
        requireView().findViewById<Group>(ViewIds.securityContainerGroup).visibility = View.GONE
        showTermsOfUse()
    }

    /**
     * A null profile or null fields clear the inputs. The caption starts as add picture and
     * switches to edit only if a photo URL loads.
     */
    private fun bindProfile() {
        requireView().findViewById<EditText>(ViewIds.inputEmail).setText(userProfile?.email)
        requireView().findViewById<EditText>(ViewIds.inputFirstName).setText(userProfile?.firstName)
        requireView().findViewById<EditText>(ViewIds.inputLastName).setText(userProfile?.lastName)
        requireView().findViewById<EditText>(ViewIds.inputOrganisation).setText(userProfile?.businessOrganisationName)
        setAddPictureText()
        // Returning false from both callbacks lets Glide still update the target with the image or
        // the placeholder.
        userProfile?.photoUrl?.let {
            GlideApp.with(requireActivity())
                    .load(it)
                    .centerCrop()
                    .placeholder(R.drawable.ic_add_profile_picture)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            setAddPictureText()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            setEditPictureText()
                            return false
                        }
                    })
                    .into(requireView().findViewById<PhotoImageView>(ViewIds.userPicture).underlyingImageView)
        }
    }

    /**
     * Edit mode: names and picture become editable, but showEditLayout keeps the organisation
     * disabled, and the save state is recomputed for the current values.
     */
    private fun startEditing() {
        requireView().findViewById<TextInputEditText>(ViewIds.inputFirstName).isEnabled = true
        requireView().findViewById<TextInputEditText>(ViewIds.inputLastName).isEnabled = true
        requireView().findViewById<PhotoImageView>(ViewIds.userPicture).isEnabled = true
        requireView().findViewById<TextView>(ViewIds.addAPicture).visibility = View.VISIBLE
        accountDetailsViewModel.updateSaveEnabled()
        showEditLayout()
    }

    private fun showTermsOfUse() = requireView().findViewById<TextView>(ViewIds.termsOfUseLabel).run {
        visibility = View.VISIBLE
        // Shown in create mode only; each enableEditing call rebuilds the text and its span.
        val userSubscriptionTermsOfUse: String = requireContext().getString(R.string.user_subscription_terms_of_use)
        val description = SpannableString(requireContext().getString(R.string.user_profile_terms_and_conditions_information, userSubscriptionTermsOfUse))
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                FCManager.getAnalytics().logEvent("terms_of_use", AnalyticsScreen.CreateAccount.analyticsScreenName)
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requireContext().getString(R.string.terms_of_use_url)))
                requireActivity().startActivity(browserIntent)
            }

            // Keeps the link colour set by the base class but drops the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // The span runs from the first occurrence of the formatted phrase to the end of the whole
        // text. For example, a 60-character description with the phrase at index 42 gets a span
        // over 42 to 60, so any text after the phrase is clickable too.
        description.setSpan(clickableSpan1, description.indexOf(userSubscriptionTermsOfUse), description.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(ViewIds.termsOfUseLabel).text = description
        // Without LinkMovementMethod, the span is drawn but never receives clicks.
        requireView().findViewById<TextView>(ViewIds.termsOfUseLabel).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * View mode: names and picture are locked, the add-picture caption is hidden, and the loading
     * state is cleared.
     */
    private fun disableEditing() {
        requireView().findViewById<TextInputEditText>(ViewIds.inputFirstName).isEnabled = false
        requireView().findViewById<TextInputEditText>(ViewIds.inputLastName).isEnabled = false
        requireView().findViewById<PhotoImageView>(ViewIds.userPicture).isEnabled = false
        requireView().findViewById<TextView>(ViewIds.addAPicture).visibility = View.GONE
        setLoading(false)
        showEditLayout()
    }

    /**
     * Image callbacks may arrive after the fragment is removed; the isAdded check avoids calling
     * requireView then.
     */
    private fun setAddPictureText() {
        if (isAdded) {
            requireView().findViewById<TextView>(ViewIds.addAPicture).setText(R.string.user_profile_add_picture)
        }
    }

    private fun setEditPictureText() {
        if (isAdded) {
            requireView().findViewById<TextView>(ViewIds.addAPicture).setText(R.string.user_profile_edit_picture)
        }
    }

    /**
     * Free plan: the row shows an arrow and opens the DialogFactory dialog on each tap, logging a
     * free_trial event every time.
     */
    private fun showFreePlan() {
        requireView().findViewById<SubscriptionPlanView>(ViewIds.subscriptionPlanView).setPlanType(PlanType.FREE)
        requireView().findViewById<KCTextView>(ViewIds.currentPlanLabel).setText(R.string.user_profile_pro_plan_label)
        requireView().findViewById<TextView>(ViewIds.planDescriptionLabel).setText(R.string.user_profile_start_free_trial_label)
        requireView().findViewById<TextView>(ViewIds.planDescriptionLabel).setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_tint))
        requireView().findViewById<ImageView>(ViewIds.planArrow).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.subscriptionDescription).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.currentPlanLayout).setOnClickListener {
            FCManager.getAnalytics().logEvent("free_trial", AnalyticsScreen.AccountSettings.analyticsScreenName)
            DialogFactory.createDialog {
                requireContext()
            }.show()
        }
    }

    /**
     * Only posts MenuDataEvent with the flag to FCManager's bus; the fragment keeps no loading
     * state of its own.
     */
    private fun setLoading(enabled: Boolean) {
        FCManager.getInstance().eventBus.post(MenuDataEvent(enabled))
    }

    /**
     * dateRange.second is the renewal date in the label and dateRange.first the date in the
     * description, both in the default locale's medium format. The row's click listener is
     * cleared, so the free-trial dialog from showFreePlan can no longer open.
     */
    private fun showSubscription(dateRange: Pair<Date, Date>) {
        requireView().findViewById<SubscriptionPlanView>(ViewIds.subscriptionPlanView).setPlanType(PlanType.SUBSCRIBE_VIEW)
        requireView().findViewById<KCTextView>(ViewIds.currentPlanLabel).setText(R.string.user_profile_my_plan_label)
        requireView().findViewById<TextView>(ViewIds.planDescriptionLabel).text = getString(R.string.user_profile_renew_subscription_date, DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(dateRange.second))
        requireView().findViewById<TextView>(ViewIds.planDescriptionLabel).setTextColor(ContextCompat.getColor(requireContext(), R.color.disabledText))
        requireView().findViewById<TextView>(ViewIds.subscriptionDescription).text = getString(R.string.user_profile_pro_subscription_description, DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateRange.first))

        justifyText(requireView().findViewById<TextView>(ViewIds.subscriptionDescription))
        requireView().findViewById<ImageView>(ViewIds.planArrow).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.subscriptionDescription).visibility = View.VISIBLE

        requireView().findViewById<RelativeLayout>(ViewIds.currentPlanLayout).setOnClickListener(null)
    }

    private fun showSaveProgress() {
        requireView().findViewById<FrameLayout>(ViewIds.progressSaveView).visibility = View.VISIBLE
    }

    /**
     * The message names the current e-mail field value. Only the positive button sends it to
     * resetPassword, whose result comes back through errorResource.
     */
    private fun showResetPasswordDialog() {
        AlertDialog
                .Builder(requireContext())
                .setTitle(R.string.user_action_reset_password)
                .setMessage(requireContext().getString(R.string.user_action_reset_password_confirmation, requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString().trim()))
                .setPositiveButton(R.string.authors_setup_password_password_confirmation_label, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        accountDetailsViewModel.resetPassword(requireView().findViewById<TextInputEditText>(ViewIds.inputEmail).text.toString())
                    }
                })
                .setNegativeButton(R.string.action_cancel, null)
                .create()
                .show()
    }

    /**
     * Registered only while started, so bus events posted while the fragment is stopped are not
     * delivered to it.
     */
    override fun onStart() {
        super.onStart()
        eventBus?.register(this)
        FCManager.getInstance().eventBus.register(this)
    }

    /**
     * The order matters. The fields are filled before the watchers exist, so this bindProfile does
     * not write into the view model. The listeners then exist before initViewModel's observers may
     * bind the organisation field.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<PhotoImageView>(ViewIds.userPicture).measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        (requireView().findViewById<PhotoImageView>(ViewIds.userPicture).underlyingImageView as RoundedImageView).setOval(true)
        bindProfile()
        setupListeners()
        // The fragment and its view model can outlive a destroyed view, for example on the back
        // stack. The observers are still registered then, so only the new view's organisation
        // field is bound again from the last value.
        if (!::accountDetailsViewModel.isInitialized) {
            initViewModel()
        } else {
            accountDetailsViewModel.hasOrganisationsLive.value?.let { bindOrganisationField(it) }
        }

        // Runs on every view creation, after the observers are in place.
        accountDetailsViewModel.updateState()
    }

    @Subscribe
    fun onImageImported(importImageResult: ImageEntry) {
        // Entries with another or a null caption are ignored.
        if (requestId == importImageResult.requestId) {
            accountDetailsViewModel.image = importImageResult.image
        }
    }

    @Subscribe
    fun onSelectedOrganisation(organisation: Organisation) {
        // Any Organisation posted on either bus while the fragment is started is taken as the
        // selection and logged.
        FCManager.getAnalytics().logEvent("select_org", AnalyticsScreen.CreateAccount.analyticsScreenName)
        accountDetailsViewModel.organisation = organisation
    }

    /**
     * The first-name field only serves to hide the keyboard; a successful save is reported through
     * saveResultLive.
     */
    fun saveDetails() =
            requireView().findViewById<TextInputEditText>(ViewIds.inputFirstName).run {
                hideKeyboard(requireContext())
                accountDetailsViewModel.saveAccountDetails()
            }

    /*
     * Discards the pending changes and posts the event that logs the user out.
     */
    private fun logOut() {
        accountDetailsViewModel.discardChanges()
        FCManager.getInstance().eventBus.post(ActivateAccountEvent())
    }

    /***
     * Switches the mode of the view model back to view mode and rebinds the profile
     * when no save is in progress.
     */
    fun switchToViewMode() {
        accountDetailsViewModel.mode = AccountDetailsMode.VIEW
        // A running save keeps its progress view visible, so the fields are rebound only when it
        // is hidden. Rebinding puts the profile values back into the fields and, through the
        // watchers, into the view model.
        if (requireView().findViewById<FrameLayout>(ViewIds.progressSaveView).visibility == View.GONE) {
            bindProfile()
        }
        accountDetailsViewModel.hideLoading()
    }

    companion object {
        /**
         * Argument keys written by newInstance and read in onCreate, getMode and initViewModel.
         */
        private const val ARG_USER_PROFILE = "UserProfile"
        private const val ARG_PASSWORD = "Password"
        private const val ARG_MODE = "Mode"
        fun newInstance(
            mode: AccountDetailsMode,
            fr: UserProfileLight?,
            email: String? = null,
            password: String? = null
        )
                : AccountDetailsFragment {
            // When no profile is given but an e-mail is, a profile carrying only that e-mail is
            // built, so the e-mail field is filled and the view model is seeded with it. With
            // neither, the profile argument is null.
            val userProfile: UserProfileLight? = if (fr == null && email != null) {
                UserProfileLight("", -1, null, null, null, email, null, null, false, false, null, "")
            } else {
                fr
            }
            return AccountDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_MODE,mode)
                    putSerializable(ARG_USER_PROFILE, userProfile)
                    putString(ARG_PASSWORD, password)
                }
            }
        }
    }
}

/*
 * The screen's names for the view model's state. The view model keeps the e-mail and password
 * under firstName and lastName and the user's first and last names under businessName and
 * businessNumber (that is how it passes them to the repository); its error resource is the
 * organisation-name error and its e-mail-taken flag the result of the password reset request.
 */
private var AccountDetailsViewModel.mode: AccountDetailsMode?
    get() = getMode()
    set(value) = setMode(value)
private var AccountDetailsViewModel.email: String
    get() = getFirstName()
    set(value) = setFirstName(value)
/**
 * The getters of password, firstName, lastName, userId and image return constants and never read
 * the view model; this screen only writes through them.
 */
private var AccountDetailsViewModel.password: String
    get() = ""
    set(value) = setLastName(value)
private var AccountDetailsViewModel.firstName: String
    get() = ""
    set(value) = setBusinessName(value)
private var AccountDetailsViewModel.lastName: String
    get() = ""
    set(value) = setBusinessNumber(value)
private var AccountDetailsViewModel.userId: Int?
    get() = null
    set(value) = setAccountId(value)
/**
 * Reading gives the selected organisation's name or an empty string, while writing sets only the
 * default organisation name.
 */
private var AccountDetailsViewModel.organisationName: String
    get() = getOrganisation()?.name ?: ""
    set(value) = setDefaultOrganisationName(value)
private var AccountDetailsViewModel.organisation: Organisation?
    get() = getOrganisation()
    set(value) = setOrganisation(value)
private var AccountDetailsViewModel.image: ImageResource?
    get() = null
    set(value) = setImage(value)
private val AccountDetailsViewModel.organisations get() = getOrganisations()
/**
 * The value held under firstName, which per the mapping above is the e-mail.
 */
private val AccountDetailsViewModel.createdAccount get() = getFirstName()
private val AccountDetailsViewModel.hasOrganisationsLive get() = getHasOrganisationsLive()
private val AccountDetailsViewModel.organisationLive get() = getOrganisationLive()
private val AccountDetailsViewModel.canSaveLive get() = getCanSave()
private val AccountDetailsViewModel.saveResultLive get() = getSaveResultLive()
private val AccountDetailsViewModel.errorMessage get() = getErrorMessage()
private val AccountDetailsViewModel.errorCodeLive get() = getErrorCodeLive()
private val AccountDetailsViewModel.existingAccountLive get() = getExistingAccountLive()
private val AccountDetailsViewModel.emailTakenLive get() = getErrorResource()
private val AccountDetailsViewModel.errorResource get() = getEmailTakenLive()
private val AccountDetailsViewModel.imageData get() = getImageData()
/**
 * The progress view follows the loading stream, and the create, view and edit mode streams drive
 * enableEditing, disableEditing and startEditing.
 */
private val AccountDetailsViewModel.savingLive get() = getLoadingLive()
private val AccountDetailsViewModel.enableEditingLive get() = getCreateMode()
private val AccountDetailsViewModel.disableEditingLive get() = getViewMode()
private val AccountDetailsViewModel.startEditingLive get() = getEditMode()
private val AccountDetailsViewModel.dateRange get() = getDateRange()
private val AccountDetailsViewModel.dateRangeDeclined get() = getDateRangeDeclined()
private fun AccountDetailsViewModel.logAddPicture() = trackAddPicture()
/**
 * A reset request passes the e-mail to checkEmail.
 */
private fun AccountDetailsViewModel.resetPassword(email: String) = checkEmail(email)

/** The picked image carries this screen's request id as its caption. */
private val ImageEntry.requestId: String? get() = caption

/** The main screen's own bus (image picking), as this screen reaches it. */
private val MainActivity.eventBus: EventBus get() = logger
