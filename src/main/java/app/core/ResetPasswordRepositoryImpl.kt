/*
 * Sends a password reset request and turns the callback-based API result into a single
 * ResetPasswordResponse emission. ResetPasswordHandler receives the callback, records the outcome
 * in its state and publishes it through an AsyncSubject. The request is only sent once the
 * returned Observable is subscribed, because the call is made in doOnSubscribe.
 */
package app.core

import com.bravibex.zalrato.R
import com.bravibex.zalrato.core.exceptions.NetworkException
import com.bravibex.zalrato.core.exceptions.ServerException
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.AsyncSubject

class ResetPasswordRepositoryImpl : ResetPasswordRepository {

    companion object {
        const val TAG = "LoginRepository"
    }

    override fun resetPassword(email: String): Observable<ResetPasswordResponse> {
        val apiHandler = ResetPasswordHandler(this)
        // Because of subscribeOn, the doOnSubscribe block and the API call run on the io
        // scheduler.
        return apiHandler.getObservable().subscribeOn(Schedulers.io())
            .doOnSubscribe {
                val map = HashMap<String, String>()
                // Leading and trailing spaces are stripped from the address before it is sent.
                map["email"] = email.trim()
                ZalraToApi.newDefault().resetPassword(map, apiHandler)
            }
            .flatMap {
                // state is assigned before onNext, so this is the same response that the subject
                // just emitted.
                Observable.just(apiHandler.state)
            }
    }

    /**
     * The AsyncSubject delivers only its last value, and only after onComplete. Each subscriber
     * therefore gets exactly one response, and callbacks that arrive after completion are not
     * seen.
     */
    class ResetPasswordHandler(any: Any) : ApiCallback<Any, Any, Exception, Any>(any) {

        var state: ResetPasswordResponse = ResetPasswordResponse()

        private val subject = AsyncSubject.create<ResetPasswordResponse>()

        fun getObservable(): Observable<ResetPasswordResponse> = subject

        override fun onSuccess(reference: Any, success: Any?) {
            state = ResetPasswordResponse(success = true)
            subject.onNext(state)
            subject.onComplete()
        }

        override fun onError(reference: Any, throwable: Exception?) {
            super.onError(reference, throwable)
            LogUtil.errorWithThrowable(TAG,
                "handleErrorMessage ManagerResetPasswordHandler", throwable)

            // Network failures use the exception's subCode as the message id. For server failures,
            // the HTTP status is converted through NetworkErrorCode: NOT_FOUND maps to the invalid
            // email string, and any other code maps to that code's internal code. Every other
            // error uses the LoginResult.UNDEFINED message.
            state = when {
                throwable is NetworkException -> {
                    ResetPasswordResponse(
                        success = false,
                        messageResId = throwable.subCode
                    )
                }
                throwable is ServerException -> {
                    val errorCode = NetworkErrorCode.fromHttpCode(throwable.statusCode)
                    if (errorCode == NetworkErrorCode.NOT_FOUND) {
                        ResetPasswordResponse(
                            success = false,
                            messageResId = R.string.account_reset_password_invalid_email
                        )
                    } else {
                        ResetPasswordResponse(
                            success = false,
                            messageResId = errorCode.getInternalCode()
                        )
                    }
                }
                else -> {
                    ResetPasswordResponse(
                        success = false,
                        messageResId = LoginResult.UNDEFINED.messageId
                    )
                }
            }

            subject.onNext(state)
            subject.onComplete()
        }
    }
}
