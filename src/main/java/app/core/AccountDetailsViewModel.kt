package app.core

import androidx.lifecycle.LiveData
import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.model.ImageResource
import java.util.Date
import androidx.lifecycle.MutableLiveData as qt
import io.reactivex.functions.Consumer as h44
import io.reactivex.android.schedulers.AndroidSchedulers as w34
import androidx.lifecycle.ViewModel as wt
import io.reactivex.disposables.CompositeDisposable as y34
import kotlin.Pair as as4

class AccountDetailsViewModel(
    private val accountDetailsRepository: AccountDetailsRepository,
    private val resetPasswordRepository: ResetPasswordRepository
): wt() {
    private val disposables = y34()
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
    private val canSave = qt<Boolean>()
    private val organisationData = qt<Organisation>()
    private val hasOrganisations = qt<Boolean>()
    private val errorResource = qt<Int>()
    private val imageData = qt<ImageResource>()
    private val saveResult = qt<CreateAccountResponse>()
    private val errorMessage = qt<String>()
    private val errorCode = qt<Int>()
    private val existingAccount = qt<UserSession>()
    private val emailTaken = qt<Boolean>()
    private val loading = qt<Boolean>()
    private val createMode = qt<Boolean>()
    private val editMode = qt<Boolean>()
    private val viewMode = qt<Boolean>()
    private val dateRange = qt<as4<Date, Date>>()
    private val dateRangeDeclined = qt<Boolean>()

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

    fun getDateRange(): LiveData<as4<Date, Date>> {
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
     * Returns the live backing list, not a copy, so callers see later additions.
     */
    fun getOrganisations(): ArrayList<Organisation> {
        return organisations
    }

    fun loadOrganisations() {
        disposables.b(
            accountDetailsRepository.fetchOrganisations(firstName)
                .r(w34.mainThread())
                .w(
                    h44 {
                        when {
                            // An empty or missing list counts as no organisations, the same as a
                            // failed call. Results are appended and the list is never cleared, so
                            // each successful load adds to what is already held.
                            it?.success == false || it?.organisations.isNullOrEmpty() -> hasOrganisations.n(false)
                            else -> {
                                this.organisations.addAll(it.organisations.orEmpty())
                                hasOrganisations.n(true)
                            }
                        }
                    },
                    h44 {
                        hasOrganisations.n(false)
                    }
                )
        )
    }

    fun getOrganisation() = organisation

    fun getLoadingLive(): LiveData<Boolean> {
        return loading
    }

    fun hideLoading() {
        loading.n(false)
    }

    fun checkEmail(email: String) {
        loading.n(true)
        disposables.b(
            resetPasswordRepository.resetPassword(
                email
            )
                .r(w34.mainThread())
                .w(
                    h44 {
                        // A successful reset request for the address is read as the email being
                        // taken. A null response, a false flag or an error all count as not taken,
                        // and loading is always turned off.
                        emailTaken.n(it != null && it.success!!)
                        loading.n(false)
                    },
                    h44 {
                        emailTaken.n(false)
                        loading.n(false)
                    }
                )
        )
    }

    fun updateState() {
        loadDateRangeAgreement()
        // Pushes the held fields out again, so observers that attach later see the current state.
        organisation?.let(organisationData::n)

        hasOrganisations.n(organisations.isNotEmpty())
        image?.let(imageData::n)
        mode?.let {
            when (it) {
                AccountDetailsMode.CREATE -> createMode.n(true)
                AccountDetailsMode.EDIT -> editMode.n(true)
                AccountDetailsMode.VIEW -> viewMode.n(true)
            }
        }

        dateRangeAgreed?.let {
            when {
                it -> dateRange.n(accountDetailsRepository.getDateRange())
                !it -> dateRangeDeclined.n(true)
            }
        }

        // This runs last so the check sees every field restored above.
        updateSaveEnabled()
    }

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

    fun setMode(mode: AccountDetailsMode?) {
        this.mode = mode
        // A null mode posts nothing. The mode flags are only ever set to true and never reset
        // here.
        when (this.mode) {
            AccountDetailsMode.CREATE -> createMode.n(true)
            AccountDetailsMode.EDIT -> editMode.n(true)
            AccountDetailsMode.VIEW -> viewMode.n(true)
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

    fun setDateRangeAgreed(value: Boolean?) {
        dateRangeAgreed = value
        when {
            // A null agreement posts neither the range nor the decline.
            value == true -> dateRange.n(accountDetailsRepository.getDateRange())
            value == false -> dateRangeDeclined.n(true)
        }
    }

    fun setOrganisation(organisation: Organisation?) {
        this.organisation = organisation
        organisationData.n(this.organisation)
        updateSaveEnabled()
    }

    fun setImage(image: ImageResource?) {
        this.image = image
        // A null image clears the field but leaves the repository and imageData unchanged.
        this.image?.let {
            accountDetailsRepository.saveImage(it)
            imageData.n(it)
        }
        updateSaveEnabled()
    }

    fun setAccountId(accountId: Int?) {
        this.accountId = accountId
    }

    fun loadDateRangeAgreement() {
        setDateRangeAgreed(accountDetailsRepository.getDateRangeAgreed())
    }

    fun createAccount() {
        loading.n(true)
        disposables.b(
            accountDetailsRepository.updateAccount(accountId, businessName, businessNumber)
                .r(w34.mainThread())
                .w(
                    h44 {
                        when {
                            // The mode switches to VIEW before setImage(null), so the
                            // updateSaveEnabled call inside it posts nothing. The session is read
                            // only after the cache is cleared.
                            it?.isSuccess() == true -> {
                                setMode(AccountDetailsMode.VIEW)
                                accountDetailsRepository.clearCache()
                                setImage(null)
                                accountDetailsRepository.getUserSession()?.let(existingAccount::n)
                            }
                            else -> errorCode.n(it.errorCode)
                        }
                        loading.n(false)
                    },
                    h44 {
                        // Any failure without a response is reported as the UNKNOWN internal code.
                        errorCode.n(NetworkErrorCode.UNKNOWN.internalCode)
                        loading.n(false)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        accountDetailsRepository.clearCache()
        disposables.c()
    }

    fun trackAddPicture() {
        // The picture event is tracked only while an account is being created.
        if (mode == AccountDetailsMode.CREATE) {
            AnalyticsTracker.getInstance().trackEvent("add_picture", AnalyticsScreen.CreateAccount.getScreenName())
        }
    }

    private fun postError(errorMessage: String?) {
        when {
            // The server reports a duplicate organisation name with these two markers
            (errorMessage?.contains("Business::Organisation") == true
                    && errorMessage?.contains("already_taken") == true) -> errorResource.n(R.string.user_profile_invalid_organisation_name)
            else -> this.errorMessage.n(errorMessage)
        }
    }

    fun saveAccountDetails() {
        loading.n(true)
        disposables.b(
            accountDetailsRepository.createAccount(
                firstName,
                lastName,
                businessName,
                businessNumber,
                organisation?.name ?: defaultOrganisationName,
                organisation?.id
            )
                .r(w34.mainThread())
                .w(
                    h44 {
                        when {
                            it?.success == true -> saveResult.n(it)
                            else -> postError(it.message)
                        }
                        loading.n(false)
                    },
                    h44 {
                        postError(it.message)
                        loading.n(false)
                    }
                )
        )
    }

    fun discardChanges() {
        accountDetailsRepository.discardChanges()
    }

    fun updateSaveEnabled() {
        when (mode) {
            // Creating needs both business fields and an organisation or a default name. For
            // example, "A", "1", no organisation and an empty default gives false.
            AccountDetailsMode.CREATE -> canSave.n(
                businessName.isNotEmpty()
                        && businessNumber.isNotEmpty()
                        && (organisation != null || defaultOrganisationName.isNotEmpty())
            )
            // Editing is enabled when either business field differs from the stored session or a
            // new image is pending. With no session, any business name differs, so this is true.
            // In VIEW mode or with no mode, canSave keeps its last value.
            AccountDetailsMode.EDIT -> accountDetailsRepository.getUserSession().let {
                canSave.n(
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
