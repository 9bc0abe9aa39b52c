/*
 * Creates an operation on the server for the stored user's organisation and exposes the single
 * outcome as an observable. fetchResult reads the user profile, builds a handler that owns an
 * AsyncSubject, and attaches a subscribe-time callback that sends the API request with the handler
 * as its callback. The request goes out only when the returned observable is subscribed, not when
 * fetchResult is called. The API later calls handleSuccess or handleError, which builds a
 * CreateOperationResponse, then emits and completes the subject so subscribers receive that one
 * value.
 */
package app.core

import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import com.bravibex.zalrato.core.exceptions.ServerException
import com.bravibex.zalrato.core.model.Operation
import com.bravibex.zalrato.core.model.user.UserProfile
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.AsyncSubject

class OperationRepository(
    private val realmWrapper: RealmStore
) : FutureFetcher {

    /**
     * Returns a lazy observable; subscribers get exactly what the handler emits, a response with
     * success data or an error message.
     */
    override fun fetchResult(
        operationName: String,
        clientInternalReference: String
    ): Observable<CreateOperationResponse> {

        // Recupera os dados do usuário do banco de dados "realmWrapper". Possui ID e Guid da oganização
        val mUserProfile = realmWrapper.where(UserProfile::class.java).findFirst() as UserProfile?
        val businessOrganisationServerId = mUserProfile?.businessOrganisation?.serverId ?: ""
        // With no stored profile the request is still built, using an empty organisation id and
        // user id 0.
        val businessUserId = mUserProfile?.userId ?: 0

        val handler = CreateOperationHandler(this)

        // doOnSubscribe starts the API call on subscription, so the subject already exists before
        // any handler method can emit into it.
        val result = handler.getSubject()
            .subscribeOn(Schedulers.io())
            // Do retorno do subscrito executa o metodo accept
            .doOnSubscribe(CreateOperationCallback(
                businessOrganisationServerId,
                operationName,
                clientInternalReference,
                businessUserId,
                handler
            ))

        return result
    }

    /**
     * Receives the API outcome and turns it into one CreateOperationResponse delivered through its
     * subject.
     */
    class CreateOperationHandler(any: Any) :
        ApiCallback<Any, Operation, Exception, Any>(any) {

        /**
         * Holds the default response until a handler method replaces it, and that default is
         * emitted if success arrives with a null operation.
         */
        private var state = CreateOperationResponse()

        /**
         * An AsyncSubject delivers only its last value and only after onComplete, so subscribers
         * see the final state even if they subscribe after completion.
         */
        private val subject = AsyncSubject.create<CreateOperationResponse>()

        fun getSubject(): Observable<CreateOperationResponse> {
            return subject
        }

        /**
         * Picks the error message in rising priority: exception message, then the code name for
         * UNAUTHORIZED or FORBIDDEN, then the message parsed from a server body.
         */
        override fun handleError(reference: Any, exception: Exception?) {

            LogUtil.errorWithThrowable(
                "OperationRepository",
                "handleErrorMessage ManagerCreateOperationHandler",
                exception
            )

            var errorMessage: String? = null

            if (exception is ServerException) {
                val networkErrorCode = NetworkErrorCode.fromHttpCode(exception.statusCode)
                if (networkErrorCode == NetworkErrorCode.UNAUTHORIZED || networkErrorCode == NetworkErrorCode.FORBIDDEN) {
                    val message = networkErrorCode.name
                    errorMessage = message
                    state = CreateOperationResponse(isSuccess = false, errorMessage = message)
                }
            }

            // Runs for non-server exceptions and for server codes other than those two; the
            // message may be null.
            if (errorMessage == null) {
                val message = if (exception != null) exception.message else null
                state = CreateOperationResponse(isSuccess = false, errorMessage = message)
            }

            // This runs last, so for a server error whose body parses, the message parsed from the
            // body replaces the earlier choices.
            if (exception != null && exception is ServerException) {
                val gson = Gson()
                // A body that fails to parse gives null here, and a null result keeps the message
                // chosen above.
                val errorResponse = try {
                    gson.fromJson(exception.body, ErrorResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                if (errorResponse != null) {
                    state = CreateOperationResponse(isSuccess = false, errorMessage = errorResponse.message)
                }
            }

            // onComplete must follow onNext, since the AsyncSubject emits nothing to subscribers
            // until it completes.
            subject.onNext(state)
            subject.onComplete()
        }

        /**
         * Maps the returned operation's name, id, uid and client reference into the lighter model
         * sent to subscribers.
         */
        override fun handleSuccess(reference: Any, operation: Operation?) {
            LogUtil.debug2("OperationRepository", "handleSuccessMessage ManagerCreateOperationHandler")

            operation?.let {
                state = CreateOperationResponse(isSuccess = true, data = OperationModelLight(
                    it.operation_name,
                    it.id,
                    it.uid,
                    it.client_internal_reference
                ))
            }

            subject.onNext(state)
            subject.onComplete()
        }
    }

    /**
     * Subscribe-time action that sends the create request, ignoring the disposable; the reply
     * comes back through the handler.
     */
    private class CreateOperationCallback(
        private val businessOrganisationServerId: String,
        private val operationName: String,
        private val clientInternalReference: String,
        private val businessUserId: Int,
        private val handler: CreateOperationHandler
    ) : Consumer<Disposable> {

        override fun accept(disposable: Disposable?) {
            ZalraToApi.newDefault().createOperation(
                businessOrganisationServerId,
                operationName,
                clientInternalReference,
                businessUserId,
                handler
            )
        }
    }

}
