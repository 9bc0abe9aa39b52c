package app.core

import androidx.lifecycle.LiveData
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.ImageResource
import java.util.Date
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the form values in plain fields and republishes them through MutableLiveData, which it
 * exposes only as LiveData. Every Rx request goes into disposables and is observed on the Android
 * main thread. That is why the callbacks can use setValue rather than postValue.
 */
class AccountDetailsViewModel(
    private val accountDetailsRepository: AccountDetailsRepository,
    private val resetPasswordRepository: ResetPasswordRepository
): ViewModel() {
    /**
     * Each request started by this class is added here. onCleared disposes them together, so no
     * callback runs after the view model is cleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * loadOrganisations only ever appends to this list and nothing shown clears it. Each
     * successful load therefore adds its entries after any earlier ones.
     */
    private val organisations = ArrayList<Organisation>()
    private var firstName: String = ""
    private var lastName: String = ""
    private var accountId: Int? = null
    private var defaultOrganisationName: String = ""
    private var organisation: Organisation? = null
    private var businessName: String = ""
    private var businessNumber: String = ""
    private var image: ImageResource? = null
    private var mode: AccountDetailsMode? = null
    private var dateRangeAgreed: Boolean? = null
    private val canSave = MutableLiveData<Boolean>()
    private val organisationData = MutableLiveData<Organisation>()
    private val hasOrganisations = MutableLiveData<Boolean>()
    private val errorResource = MutableLiveData<Int>()
    private val imageData = MutableLiveData<ImageResource>()
    private val saveResult = MutableLiveData<CreateAccountResponse>()
    private val errorMessage = MutableLiveData<String>()
    private val errorCode = MutableLiveData<Int>()
    private val existingAccount = MutableLiveData<UserSession>()
    private val emailTaken = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val createMode = MutableLiveData<Boolean>()
    private val editMode = MutableLiveData<Boolean>()
    private val viewMode = MutableLiveData<Boolean>()
    private val dateRange = MutableLiveData<Pair<Date, Date>>()
    private val dateRangeDeclined = MutableLiveData<Boolean>()

    fun getOrganisationLive(): LiveData<Organisation> {
        return organisationData
    }

    fun getHasOrganisationsLive(): LiveData<Boolean> {
        return hasOrganisations
    }

    fun getImageData(): LiveData<ImageResource> {
        return imageData
    }

    fun getEmailTakenLive(): LiveData<Boolean> {
        return emailTaken
    }

    fun getDateRange(): LiveData<Pair<Date, Date>> {
        return dateRange
    }

    fun getErrorCodeLive(): LiveData<Int> {
        return errorCode
    }

    fun getExistingAccountLive(): LiveData<UserSession> {
        return existingAccount
    }

    fun getEditMode(): LiveData<Boolean> {
        return editMode
    }

    /**
     * Returns the backing list itself, not a copy. Changes the caller makes show up in
     * updateState's hasOrganisations check.
     */
    fun getOrganisations(): ArrayList<Organisation> {
        return organisations
    }

    /**
     * The repository is queried with the current firstName. If setFirstName has not been called
     * yet, the empty string is sent.
     */
    fun loadOrganisations() {
        disposables.add(
            accountDetailsRepository.fetchOrganisations(firstName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        when {
                            // A null response also lands here: `it?.success == false` is false,
                            // but `it?.organisations.isNullOrEmpty()` is true. An explicit
                            // failure, a null list and an empty list all give false.
                            it?.success == false || it?.organisations.isNullOrEmpty() -> hasOrganisations.setValue(false)
                            else -> {
                                this.organisations.addAll(it.organisations.orEmpty())
                                hasOrganisations.setValue(true)
                            }
                        }
                    },
                    Consumer {
                        // A request error is reported the same way as an empty result, so
                        // observers cannot tell the two apart.
                        hasOrganisations.setValue(false)
                    }
                )
        )
    }

    fun getOrganisation() = organisation

    fun getLoadingLive(): LiveData<Boolean> {
        return loading
    }

    fun hideLoading() {
        loading.setValue(false)
    }

    /**
     * Availability is checked through the reset-password request. A successful reset response is
     * read as the email already belonging to an account.
     */
    fun checkEmail(email: String) {
        loading.setValue(true)
        disposables.add(
            resetPasswordRepository.resetPassword(
                email
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        // True only when a response arrives and its success flag is true. An error
                        // gives false in the other branch.
                        emailTaken.setValue(it != null && it.success!!)
                        loading.setValue(false)
                    },
                    Consumer {
                        emailTaken.setValue(false)
                        loading.setValue(false)
                    }
                )
        )
    }

    /**
     * Pushes every cached field back into its LiveData so observers receive current values again.
     * The date-range agreement is first reloaded from the repository, so the block below repeats
     * what setDateRangeAgreed has just published.
     */
    fun updateState() {
        loadDateRangeAgreement()
        organisation?.let(organisationData::setValue)

        // Derived from the list's contents, not from the last network response, so a failed reload
        // after an earlier success still reports true.
        hasOrganisations.setValue(organisations.isNotEmpty())
        image?.let(imageData::setValue)
        // Mode flags are only ever set to true. Switching from EDIT to VIEW leaves editMode true
        // and additionally sets viewMode.
        mode?.let {
            when (it) {
                AccountDetailsMode.CREATE -> createMode.setValue(true)
                AccountDetailsMode.EDIT -> editMode.setValue(true)
                AccountDetailsMode.VIEW -> viewMode.setValue(true)
            }
        }

        dateRangeAgreed?.let {
            when {
                it -> dateRange.setValue(accountDetailsRepository.getDateRange())
                !it -> dateRangeDeclined.setValue(true)
            }
        }

        updateSaveEnabled()
    }

    /**
     * First and last name take no part in updateSaveEnabled, so these setters do not recompute
     * canSave.
     */
    fun setFirstName(value: String) {
        firstName = value
    }

    fun setBusinessName(value: String) {
        businessName = value
        updateSaveEnabled()
    }

    fun setBusinessNumber(value: String) {
        businessNumber = value
        updateSaveEnabled()
    }

    /**
     * Does not recompute canSave. The button state follows the new mode only after a later setter
     * or updateState.
     */
    fun setMode(mode: AccountDetailsMode?) {
        this.mode = mode
        when (this.mode) {
            AccountDetailsMode.CREATE -> createMode.setValue(true)
            AccountDetailsMode.EDIT -> editMode.setValue(true)
            AccountDetailsMode.VIEW -> viewMode.setValue(true)
            else -> {}
        }
    }

    fun setDefaultOrganisationName(value: String) {
        defaultOrganisationName = value
        updateSaveEnabled()
    }

    fun setLastName(value: String) {
        lastName = value
    }

    /**
     * A null value leaves both dateRange and dateRangeDeclined untouched.
     */
    fun setDateRangeAgreed(value: Boolean?) {
        dateRangeAgreed = value
        when {
            value == true -> dateRange.setValue(accountDetailsRepository.getDateRange())
            value == false -> dateRangeDeclined.setValue(true)
        }
    }

    fun setOrganisation(organisation: Organisation?) {
        this.organisation = organisation
        // A null organisation is published as null. In CREATE mode, saving then depends on
        // defaultOrganisationName alone.
        organisationData.setValue(this.organisation)
        updateSaveEnabled()
    }

    /**
     * A non-null image is handed to the repository and published. Null clears the field but leaves
     * imageData holding the last image.
     */
    fun setImage(image: ImageResource?) {
        this.image = image
        this.image?.let {
            accountDetailsRepository.saveImage(it)
            imageData.setValue(it)
        }
        updateSaveEnabled()
    }

    fun setAccountId(accountId: Int?) {
        this.accountId = accountId
    }

    fun loadDateRangeAgreement() {
        setDateRangeAgreed(accountDetailsRepository.getDateRangeAgreed())
    }

    /**
     * Sends accountId, businessName and businessNumber to updateAccount, despite this method's
     * name.
     */
    fun createAccount() {
        loading.setValue(true)
        disposables.add(
            accountDetailsRepository.updateAccount(accountId, businessName, businessNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        when {
                            it?.isSuccess() == true -> {
                                // VIEW is set before setImage(null), so the updateSaveEnabled call
                                // inside setImage falls into the else branch and canSave is left
                                // unchanged.
                                setMode(AccountDetailsMode.VIEW)
                                accountDetailsRepository.clearCache()
                                setImage(null)
                                accountDetailsRepository.getUserSession()?.let(existingAccount::setValue)
                            }
                            else -> errorCode.setValue(it.errorCode)
                        }
                        loading.setValue(false)
                    },
                    Consumer {
                        // Any thrown error is reduced to the generic UNKNOWN internal code; the
                        // throwable's details are dropped.
                        errorCode.setValue(NetworkErrorCode.UNKNOWN.internalCode)
                        loading.setValue(false)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the repository cache before disposing, so cached state does not outlive this
        // screen.
        accountDetailsRepository.clearCache()
        disposables.dispose()
    }

    fun trackAddPicture() {
        // Only CREATE mode records the event; EDIT and VIEW stay silent.
        if (mode == AccountDetailsMode.CREATE) {
            AnalyticsTracker.getInstance().trackEvent("add_picture", AnalyticsScreen.CreateAccount.getScreenName())
        }
    }

    /**
     * A duplicate-name error becomes a string resource id on errorResource. Every other message,
     * null included, is passed unchanged to errorMessage.
     */
    private fun postError(errorMessage: String?) {
        when {
            // The server reports a duplicate organisation name with these two markers
            (errorMessage?.contains("Business::Organisation") == true
                    && errorMessage?.contains("already_taken") == true) -> errorResource.setValue(R.string.user_profile_invalid_organisation_name)
            else -> this.errorMessage.setValue(errorMessage)
        }
    }

    /**
     * Calls the repository's createAccount. Without a chosen organisation, the name falls back to
     * defaultOrganisationName and the id is null; for example, organisation = null with default
     * "Acme" sends ("Acme", null).
     */
    fun saveAccountDetails() {
        loading.setValue(true)
        disposables.add(
            accountDetailsRepository.createAccount(
                firstName,
                lastName,
                businessName,
                businessNumber,
                organisation?.name ?: defaultOrganisationName,
                organisation?.id
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer {
                        when {
                            // Only a response whose success is true reaches saveResult. Otherwise
                            // its message goes through postError's duplicate-name check.
                            it?.success == true -> saveResult.setValue(it)
                            else -> postError(it.message)
                        }
                        loading.setValue(false)
                    },
                    Consumer {
                        // The throwable's message may be null, which postError forwards to
                        // errorMessage as null.
                        postError(it.message)
                        loading.setValue(false)
                    }
                )
        )
    }

    fun discardChanges() {
        accountDetailsRepository.discardChanges()
    }

    /**
     * In VIEW mode or with no mode, canSave keeps whatever value it last had.
     */
    fun updateSaveEnabled() {
        when (mode) {
            // All three must hold. Business name "A", number "" gives false; "A", "12" and a
            // default name "Acme" gives true.
            AccountDetailsMode.CREATE -> canSave.setValue(
                businessName.isNotEmpty()
                        && businessNumber.isNotEmpty()
                        && (organisation != null || defaultOrganisationName.isNotEmpty())
            )
            // businessName is compared with the session's firstName and businessNumber with its
            // lastName. Any difference or a pending image enables saving. With no session, both
            // fields compare unequal to null, so saving is enabled.
            AccountDetailsMode.EDIT -> accountDetailsRepository.getUserSession().let {
                canSave.setValue(
                    businessName != it?.firstName || businessNumber != it?.lastName || image != null
                )
            }
            else -> {}
        }
    }

    fun getFirstName() = firstName

    fun getMode() = mode

    fun getErrorMessage(): LiveData<String> {
        return errorMessage
    }

    fun getSaveResultLive(): LiveData<CreateAccountResponse> {
        return saveResult
    }

    fun getCreateMode(): LiveData<Boolean> {
        return createMode
    }

    fun getViewMode(): LiveData<Boolean> {
        return viewMode
    }

    fun getDateRangeDeclined(): LiveData<Boolean> {
        return dateRangeDeclined
    }

    fun getCanSave(): LiveData<Boolean> {
        return canSave
    }

    fun getErrorResource(): LiveData<Int> {
        return errorResource
    }

    companion object
}
