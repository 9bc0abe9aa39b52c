/*
 * Refreshes the stored user's information from the server when the local session allows it, and
 * reports the outcome as one GenericResponse stream. On subscription, fetchUserInformation sets
 * the access token from the first stored profile and sends the user request. After a success, it
 * chains a business organisation request when the profile has an organisation server id. The value
 * finally emitted is taken from the user-information handler, not from the organisation request.
 */
package app.core

import com.bravibex.zalrato.core.exceptions.ServerException
import com.bravibex.zalrato.core.model.user.UserProfile
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject

class GetUserInformationRepository(private val realmWrapper: RealmStore) : UserInformationRepository {
    private val manager = ZalraToApi.newDefault()

    override fun fetchUserInformation(): Observable<GenericResponse> =
            if (isSessionValid()) {
                val getUserInformationHandler = GetUserInformationHandler(realmWrapper)
                // getUserId runs inside doOnSubscribe, so the access token is set just before the
                // request is sent.
                getUserInformationHandler.subject
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { manager.getUserInformation(getUserId(), getUserInformationHandler) }
                    .flatMap {
                        // After a success, a second request for the business organisation runs
                        // only when the first stored profile has one with a server id; otherwise
                        // the user response passes straight through.
                        if(it.isSuccess){
                            realmWrapper.where(UserProfile::class.java).findFirst()?.businessOrganisation?.serverId?.let { serverId ->
                                val getBusinessOrganisationHandler = BusinessOrganisationHandler(realmWrapper)
                                getBusinessOrganisationHandler.getResultSubject()
                                        .subscribeOn(Schedulers.io())
                                        .doOnSubscribe { manager.getBusinessOrganisation(serverId, getBusinessOrganisationHandler) }
                            } ?: Observable.just(it)
                        } else {
                            Observable.just(it)
                        }

                    }
                    .map { getUserInformationHandler.result }
            } else {
                // When the session check fails, no request is made and an already completed
                // subject yields GenericResponse(false).
                AsyncSubject.create<GenericResponse>().apply {
                    onNext(GenericResponse(false))
                    onComplete()
                }
            }

    class GetUserInformationHandler(private val realm: RealmStore) : ApiCallback<Any, Any, Exception, Any>(realm) {
        var subject: AsyncSubject<GenericResponse> = AsyncSubject.create()
            private set
        var result: GenericResponse = GenericResponse(false)
            private set

        override fun onSuccess(reference: Any, result: Any?) {
            LogUtil.debug2(TAG, "handleSuccessMessage ManagerGetUserInformationHandler")
            if (result != null) {
                this.result = GenericResponse(true)
            }
            subject.onNext(this.result)
            subject.onComplete()
        }

        override fun onError(reference: Any, exception: Exception?) {
            LogUtil.errorWithThrowable(TAG, "handleErrorMessage ManagerGetUserInformationHandler", exception)
            // A ServerException whose status maps to UNAUTHORIZED or FORBIDDEN reports that enum
            // name, so callers can test for it. Other server errors use the message parsed from
            // the JSON body as ErrorResponse, falling back to the exception message if parsing
            // throws or gives null. Other exceptions pass their message, and a null exception
            // gives a bare failure.
            result = exception?.let {
                when(it) {
                    is ServerException -> {
                        val networkErrorCode = NetworkErrorCode.fromHttpCode(it.statusCode)
                        GenericResponse(false, if (networkErrorCode == NetworkErrorCode.UNAUTHORIZED || networkErrorCode == NetworkErrorCode.FORBIDDEN) {
                            networkErrorCode.name
                        } else {
                            runCatching { Gson().fromJson(it.body, ErrorResponse::class.java)?.message }.getOrNull() ?: it.message
                        })

                }
                    else -> {GenericResponse(false, it.message)
                    }
                }
            }?: GenericResponse(false)

            subject.onNext(result)
            subject.onComplete()
        }
    }

    private fun getUserId(): Int {
        val userProfile = this.getUserProfile()

        if (userProfile != null) {
            saveAccessToken(userProfile)
        }

        // Returns 0 when no profile is stored; it also sets the access token as a side effect.
        return (userProfile?.userId ?: 0)
    }

    /**
     * True only for a stored profile that is not paying, has an unexpired session and is not
     * signed out, so paying users never trigger the fetch.
     */
    private fun isSessionValid(): Boolean =
            with(getUserProfile()) {
                (this != null && !paying)
                        && (this?.session != null
                        && !session!!.isSessionExpired(session!!)
                        && !signOut)
            }

    /**
     * Takes the first profile without filtering on signOut; that flag is checked in isSessionValid
     * and saveAccessToken instead.
     */
    private fun getUserProfile(): UserProfile? =
        realmWrapper.where(UserProfile::class.java).findFirst()


    private fun saveAccessToken(userProfile: UserProfile) {
        // Sets the token under the same session and sign-out conditions as isSessionValid, but
        // ignores the paying flag.
        if (userProfile.session != null
                && !userProfile.session!!.isSessionExpired(userProfile.session!!)
                && !userProfile.signOut) {

            FCManager.getInstance().setAccessToken(userProfile.session?.accessToken)
        }
    }

    companion object {
        private const val TAG = "GetUserInformationRepository"
    }

}

/** Whether the back end took the request, as a property. */
private val GenericResponse.isSuccess: Boolean get() = isSuccess()
