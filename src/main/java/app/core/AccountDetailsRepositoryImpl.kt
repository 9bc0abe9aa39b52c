/*
 * Keeps the signed-in account in a Realm-backed store and wraps account web calls as RxJava
 * streams. Local reads use the first UserProfile whose signOut flag is false, and writes go
 * through Realm transactions handed to the store. Each remote method builds a handler and returns
 * its AsyncSubject. It sends the API call only when that stream is subscribed, and relies on the
 * handler's callbacks to push one result and complete. The userImage field is shared state:
 * setUserImage swaps it, and its filename goes with create and update requests, so set the image
 * before subscribing to either.
 */
package app.core

import com.bravibex.zalrato.core.exceptions.NetworkException
import com.bravibex.zalrato.core.exceptions.ServerException
import com.bravibex.zalrato.core.model.ImageResource
import com.bravibex.zalrato.core.model.OrganisationRepresentation
import com.bravibex.zalrato.core.model.user.UserProfile
import java.util.Date
import io.realm.Realm
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject

class AccountDetailsRepositoryImpl(private val realmWrapper: RealmStore) : AccountDetailsRepository {

    /**
     * The filename of this image is sent by createAccount and updateAccount. It starts as an
     * empty, initialised resource and is replaced only through setUserImage.
     */
    private var userImage = ImageResource().apply { init() }

    override fun deleteUserImage() {
        // Hands the store a transaction that deletes the current image's files using the
        // application context; the userImage field itself is left pointing at the same object.
        realmWrapper.addChangeListener(Realm.Transaction {
            userImage.delete((FCManager.getInstance().getContext().applicationContext as com.bravibex.zalrato.FCADApplication).appContext)
        })
    }

    override fun isPaying(): Boolean {
        val userProfile: UserProfile? =
                this.getUserProfile()

        // No signed-in profile counts as not paying.
        return if (userProfile != null) {
            userProfile.paying
        } else {
            false
        }
    }

    override fun requestOrganisations(email: String): Observable<OrganisationsResponse> {
        val organisationHandler =
                AccountDetailsRepositoryImpl.OrganisationsHandler(this)
        // The request is sent in doOnSubscribe on the io scheduler, so nothing goes out until
        // subscription, and a second subscription sends it again. The AsyncSubject then gives each
        // subscriber the single response the handler pushes before completing.
        val o = organisationHandler
                .subject
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(
                        {
                            ZalraToApi.newDefault()
                                    .getOrganisations(
                                            EmailValidator.encode(email),
                                            organisationHandler
                                    )
                        }
                )
        return o
    }

    override fun signOut() {
        // Does nothing when no profile is signed in. Otherwise it flags that profile inside a
        // transaction, so later lookups in this class no longer find it and getAccountDetails
        // returns null.
        getUserProfile()?.run {
            realmWrapper.addChangeListener(Realm.Transaction { signOut = true })
        }

    }

    /**
     * Copies the signed-in profile into a UserSession, or returns null without one; a missing
     * business organisation gives a null server id and an empty name.
     */
    override fun getAccountDetails(): UserSession? =
            getUserProfile()?.let {
                UserSession(
                        it.uniqueId,
                        it.userId,
                        it.name,
                        it.firstName,
                        it.lastName,
                        it.email,
                        it.company,
                        it.photoUrl,
                        it.paying,
                        it.signOut,
                        it.businessOrganisation?.serverId,
                        it.businessOrganisation?.name ?: ""
                )
            }

    override fun getSubscriptionDates(): Pair<Date, Date> {
        val userProfile = this.getUserProfile()
        if (userProfile != null) {
            val subscription = userProfile.subscription
            if (subscription != null) return Pair(subscription.purchasedAtDate, subscription.expiresAtDate)
        }
        // Without a signed-in profile or a subscription, both dates are the current time, so
        // callers get a zero-length period rather than null.
        return Pair(Date(), Date())
    }

    override fun setUserImage(photo: ImageResource) {
        // Deletes the files of the image being replaced, under the app files directory, only when
        // it has a filename; the new photo is kept as given.
        if(userImage.filename.isNotEmpty())
            userImage.deleteResources(FCManager.getInstance().appContext.filesDir)

        userImage = photo
    }

    // The signed-in profile is the one not flagged as signed out
    private fun getUserProfile(): UserProfile? =
            realmWrapper.where(UserProfile::class.java).equalTo("signOut", false).findFirst()

    /**
     * Turns the create-account callback into one CreateAccountResponse. The default false result
     * is what gets emitted when onSuccess receives a null result.
     */
    class CreateAccountHandler (any: Any) : ApiCallback<Any, Any, Exception, Any>(any) {


        val subject: AsyncSubject<CreateAccountResponse>
        private var result: CreateAccountResponse = CreateAccountResponse(false)

        init {
            subject = AsyncSubject.create()
        }

        override fun onSuccess(reference: Any, result: Any?) {
            LogUtil.debug(TAG, "handleSuccessMessage ManagerCreateAccountHandler")
            if (result != null) {
                this.result = CreateAccountResponse(true)
            }

            // Completing is what releases the value from the AsyncSubject; without onComplete,
            // subscribers would never receive it.
            subject.onNext(this.result)
            subject.onComplete()

        }

        override fun onError(reference: Any, exception: Exception?) {
            LogUtil.debug(TAG, "handleErrorMessage ManagerCreateAccountHandler")
            // The failure carries the exception message, which may be null.
            this.result = CreateAccountResponse(false, exception?.message)
            subject.onNext(result)
            subject.onComplete()
        }
    }

    override fun createAccount(
            email: String, password: String, firstName: String, lastName: String,
            organisationName: String, phoneNumber: String?): Observable<CreateAccountResponse> {

        val createHandler =
                AccountDetailsRepositoryImpl.CreateAccountHandler(this)
        return createHandler
                .subject
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ZalraToApi.newDefault().createUserAccount(
                        email, password, firstName, lastName, organisationName, phoneNumber,
                        userImage.filename, createHandler) }
    }

    /**
     * Follows the same pattern as CreateAccountHandler but emits CreateAccountResult, which
     * carries a numeric error code instead of a message on failure.
     */
    class UpdateAccountHandler
    constructor(any: Any) : ApiCallback<Any, Any, Exception, Any>(any) {

        val subject: AsyncSubject<CreateAccountResult> = AsyncSubject.create()
        private var result: CreateAccountResult = CreateAccountResult(false)

        override fun onSuccess(reference: Any, result: Any?) {
            LogUtil.debug(TAG, "handleSuccessMessage ManagerUpdateAccountHandler")
            if (result != null) {
                this.result = CreateAccountResult(true)

            }
            subject.onNext(this.result)
            subject.onComplete()
        }

        override fun onError(reference: Any, exception: Exception?) {
            LogUtil.debug(TAG, "handleErrorMessage ManagerUpdateAccountHandler")
            // Server and network exceptions pass on their subCode; any other exception, or a null
            // one, maps to the UNKNOWN internal code.
            result = when (exception) {
                is ServerException -> CreateAccountResult(false, exception.subCode)
                is NetworkException -> CreateAccountResult(false, exception.subCode)
                else -> CreateAccountResult(false, NetworkErrorCode.UNKNOWN.internalCode)
            }

            subject.onNext(result)
            subject.onComplete()
        }
    }

    override fun updateAccount(userId: Int?, firstName: String, lastName: String)
            : Observable<CreateAccountResult> {

        val updateHandler =
                AccountDetailsRepositoryImpl.UpdateAccountHandler(this)
        return updateHandler
                .subject
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // A null or -1 user id skips the request and emits a failure straight away.
                    // For example, updateAccount(-1, "A", "B") completes with
                    // CreateAccountResult(false, UNKNOWN internal code).
                    if (userId != null && userId != -1) {
                        ZalraToApi.newDefault().updateUserAccount(
                                userId,
                                firstName,
                                lastName,
                                userImage.filename,
                                updateHandler
                        )
                    } else {
                        updateHandler.subject.onNext(
                                CreateAccountResult(false, NetworkErrorCode.UNKNOWN.internalCode))
                        updateHandler.subject.onComplete()
                    }
                }
    }

    class OrganisationsHandler constructor(any: Any) :
            ApiCallback<Any, List<OrganisationRepresentation>, Exception, Any>(any) {


        val subject: AsyncSubject<OrganisationsResponse> = AsyncSubject.create()
        private var result: OrganisationsResponse = OrganisationsResponse(false)

        override fun onError(reference: Any, exception: Exception?) {
            LogUtil.debugWithThrowable(TAG, "handleSuccessMessage ManagerOrganisationHandler",
                    exception)
            this.result = OrganisationsResponse(false)
            subject.onNext(this.result)
            subject.onComplete()
        }

        override fun onSuccess(
                reference: Any,
                organisations: List<OrganisationRepresentation>?
        ) {
            LogUtil.debug(TAG, "handleSuccessMessage ManagerOrganisationHandler")

            // Flattened list: each organisation, sorted by name, followed by its children
            val allOrganisations = ArrayList<Organisation>()
            // Example: A with no children and B with child b1, arriving as [B, A], give [A, B, b1
            // with parent B]. Children keep their server order, their own children are not read,
            // and a null list still yields a successful empty result.
            organisations?.sortedWith(compareBy { it.name })?.forEach { organisation ->
                val parent = Organisation(organisation.id, organisation.name, null)
                allOrganisations.add(parent)
                organisation.childOrganisations?.forEach { child ->
                    allOrganisations.add(Organisation(child.id, child.name, parent))
                }
            }

            this.result = OrganisationsResponse(true, allOrganisations)
            subject.onNext(this.result)
            subject.onComplete()
        }

    }

    companion object {

        private const val TAG = "AccountDetailsRepository"
    }
}
