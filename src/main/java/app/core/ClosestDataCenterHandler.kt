/*
 * Finds the data center flagged as closest, switches the app environment to it, then asks that
 * server whether an e-mail has an account, and delivers one CheckEmailResponse.
 * ClosestDataCenterHandler receives the data-center list and starts the second request.
 * EmailExistsHandler receives that request's answer and calls back into complete. A failure at
 * either step also ends in complete. complete stores the result and feeds an AsyncSubject, which
 * releases its last value only on completion, so awaitResponse subscribers get the result even if
 * they subscribe late.
 */
package app.core

import com.bravibex.zalrato.core.model.DataCenterRepresentation
import io.reactivex.Single
import io.reactivex.subjects.AsyncSubject

open class ClosestDataCenterHandler(any: Any, private val email: String = "") : ApiCallback<Any, List<DataCenterRepresentation>, Exception, Any>(any) {
    private val responseSubject: AsyncSubject<CheckEmailResponse> = AsyncSubject.create()

    /** The outcome of the lookup: whether the e-mail has an account on the chosen data center. */
    var response: CheckEmailResponse = CheckEmailResponse(success = false)
        private set

    /**
     * Emits only once complete has run; until then the Single stays pending.
     */
    fun awaitResponse(): Single<CheckEmailResponse> = responseSubject.firstOrError()

    fun complete(result: CheckEmailResponse) {
        response = result
        responseSubject.onNext(result)
        responseSubject.onComplete()
    }

    override fun handleError(reference: Any, result: Exception?) {
        LogUtil.errorWithThrowable(TAG, "handleErrorMessage ClosestDataCenterHandler", result)
        complete(CheckEmailResponse(success = false, message = result?.message))
    }

    override fun handleSuccess(reference: Any, response: List<DataCenterRepresentation>?) {
        LogUtil.debug2(TAG, "handleSuccessMessage ClosestDataCenterHandler")

        // A null or empty list, or one with no closest entry, leaves the environment unchanged,
        // and the e-mail is still checked on the current server.
        val dataCenterRepresentation = response?.find { it.isClosest }
        if (dataCenterRepresentation != null) {
            FCManager.getInstance().setEnvironment(Environment.fromApiUrl(dataCenterRepresentation.url))
        }
        // The e-mail is then looked up on the server now in use.
        ZalraToApi.newDefault().checkEmailExists(email, EmailExistsHandler(this))
    }

    companion object {
        private const val TAG: String = "ClosestDataCenterGenericHandler"
    }
}

/** Completes the lookup with the e-mail check's answer ({"email_exists": true|false}). */
class EmailExistsHandler(private val lookup: ClosestDataCenterHandler) :
    ApiCallback<Any, Map<String, Any?>, Exception, Any>(lookup) {
    override fun handleSuccess(reference: Any, result: Map<String, Any?>?) {
        // Only a Boolean true counts as existing, so a missing key or a string "true" gives
        // emailExists = false.
        lookup.complete(CheckEmailResponse(emailExists = result?.get("email_exists") == true, success = true))
    }

    override fun handleError(reference: Any, result: Exception?) {
        lookup.complete(CheckEmailResponse(success = false, message = result?.message))
    }
}
