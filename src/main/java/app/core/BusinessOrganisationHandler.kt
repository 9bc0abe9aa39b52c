/*
 * Turns the outcome of an organisation request into a single GenericResponse published through an
 * AsyncSubject. onSuccess writes the returned organisation name into the stored UserProfile inside
 * a Realm transaction and marks the state as successful. onError maps the exception to a failed
 * response with a message. Either callback emits the state and then completes the subject, so
 * subscribers of getResultSubject receive only that final response, once it completes.
 */
package app.core

import com.bravibex.zalrato.core.exceptions.ServerException
import com.bravibex.zalrato.core.model.OrganisationRepresentation
import com.bravibex.zalrato.core.model.user.UserProfile
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject
import io.realm.Realm

class BusinessOrganisationHandler(private val realm: RealmStore): ApiCallback<Any, OrganisationRepresentation, Exception, Any>(realm) {

    /**
     * An AsyncSubject emits only its last value, and only after onComplete; subscribers that
     * arrive later still receive that value.
     */
    private var resultSubject: AsyncSubject<GenericResponse>
    /**
     * Starts as a failure, so onSuccess with a null representation still emits a failed response.
     */
    private var organisationState = GenericResponse(false)


    init {
        resultSubject = AsyncSubject.create()
    }

    companion object {
        private const val TAG =  "ManagerGetBusinessOrganisationHandler"
    }

    fun getResultSubject(): Observable<GenericResponse> {
        return resultSubject
    }
    override fun onError(reference: Any, e: Exception?) {
        LogUtil.errorWithThrowable(TAG, "handleErrorMessage $TAG", e)
        organisationState = when(e) {
            null -> GenericResponse(false)
            is ServerException -> {
                val code = NetworkErrorCode.fromHttpCode(e.statusCode)
                // UNAUTHORIZED and FORBIDDEN carry the code's name as their message, and the body
                // is not read; every other code takes its message from the body.
                when(code) {
                    NetworkErrorCode.UNAUTHORIZED,
                    NetworkErrorCode.FORBIDDEN -> GenericResponse(false, code.name)
                    else -> {
                        // The body is read as ErrorResponse JSON; a JsonParseException leaves
                        // error null, so the response carries a null message.
                        val error = try {
                            Gson().fromJson(e.body, ErrorResponse::class.java)
                        } catch (parseError: JsonParseException) {
                            null
                        }
                        GenericResponse(false, error?.message)
                    }
                }
            }
            else -> GenericResponse(false, e.message)
        }
        // The value must be emitted before onComplete, because an AsyncSubject that completes with
        // no value delivers nothing to subscribers.
        resultSubject.onNext(organisationState)
        resultSubject.onComplete()
    }

    override fun onSuccess(reference: Any, representation: OrganisationRepresentation?) {
        LogUtil.debug2(TAG, "handleSuccessMessage $TAG")
        representation?.let {
            updateOrganisationName(it.name)
            organisationState = GenericResponse(true)
        }
        resultSubject.onNext(organisationState)
        resultSubject.onComplete()
    }

    private fun updateOrganisationName(name: String?) {
        val profile =
            realm.where(UserProfile::class.java).findFirst()

        // When no UserProfile is stored, nothing is written, but onSuccess still reports success.
        profile?.let {
            realm.executeTransaction(
                RenameOrganisationTransaction(it, this, name)
            )
        }
    }

    class RenameOrganisationTransaction(private val profile: UserProfile,
                                        private val handler: BusinessOrganisationHandler,
                                        private val name: String?) : Realm.Transaction {
        override fun execute(realm: Realm) {
            // Runs inside executeTransaction, which is what permits changing the managed profile;
            // when businessOrganisation is null, the safe call skips the write.
            profile.businessOrganisation?.name = name
        }


    }


}
