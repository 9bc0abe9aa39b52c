/*
 * Fetches the operations of the stored user's organisation and delivers them as a single
 * OperationsState. getState reads the first UserProfile from the RealmStore and creates a handler
 * whose AsyncSubject becomes the returned Observable. The API request starts only when that
 * Observable is subscribed, so calling getState alone sends nothing. The handler turns the
 * callback into one state, either a list sorted by name or a failure carrying an auth error name
 * or a message, and then completes.
 */
package app.core

import com.bravibex.zalrato.core.exceptions.ServerException
import com.bravibex.zalrato.core.model.Operation
import com.bravibex.zalrato.core.model.user.UserProfile
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson
import io.reactivex.subjects.AsyncSubject

class OperationRepositoryImpl(private val realmWrapper: RealmStore) : StateSource {

    companion object {
        const val LOG_TAG = "OperationRepository"
    }

    override fun getState(): Observable<OperationsState>
        {

            // The profile lookup runs when getState is called rather than at subscription, and
            // with no profile or no organisation the id becomes an empty string.
            val userProfile = realmWrapper.where(UserProfile::class.java).findFirst()
            val orgId = userProfile?.businessOrganisation?.serverId.orEmpty()

            // A new handler per call gives each caller its own subject.
            val handler = ManagerOperationHandler(this)
            return handler
                .observeResult()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    ApiClient.newDefault()
                        .getOperations(orgId, handler)
                }
        }

    internal class ManagerOperationHandler(any: Any) : ApiCallback<Any, List<Operation>, Exception, Any>(any) {

        var state = OperationsState()

        /**
         * An AsyncSubject emits only its last value and only once it completes, and it replays
         * that value to later subscribers.
         */
        private val resultSubject = AsyncSubject.create<OperationsState>()

        fun observeResult(): Observable<OperationsState> {
            return resultSubject
        }

        override fun onError(reference: Any, error: Exception?) {

            LogUtil.errorWithThrowable(LOG_TAG, "handleErrorMessage ManagerOperationHandler", error)



            // Stays null unless the status code maps to UNAUTHORIZED or FORBIDDEN, in which case
            // the error's name becomes the state message.
            var authError: String? = null
            if (error is ServerException) {
                val networkErrorCode = NetworkErrorCode.fromHttpCode(error.getStatusCode())
                if (networkErrorCode == NetworkErrorCode.UNAUTHORIZED || networkErrorCode == NetworkErrorCode.FORBIDDEN) {
                    authError = networkErrorCode.name
                    state = OperationsState(false, authError)
                }
            }
            // Not an authentication error: fall back to the exception's message
            if (authError == null) {
                state = OperationsState(false, error?.message)
            }
            // For any ServerException whose body parses, the message parsed from the body replaces
            // whichever state was set above.
            if (error is ServerException) {
                try {
                    val parsedErrorResponse: ErrorResponse? = Gson().fromJson(
                        error.getBody(),
                        ErrorResponse::class.java
                    )
                    if (parsedErrorResponse != null) {
                        state = OperationsState(false, parsedErrorResponse.message)
                    }
                } catch (e: Exception) {
                    LogUtil.errorWithThrowable(LOG_TAG, "parse error body ManagerOperationHandler", e)
                }
            }

            // onComplete must follow onNext, because the AsyncSubject releases nothing until it
            // completes.
            resultSubject.onNext(state)
            resultSubject.onComplete()
        }

        override fun onSuccess(reference: Any, operations: List<Operation>?) {
            LogUtil.debug2(LOG_TAG, "handleSuccessMessage ManagerOperationHandler")

            val operationModels = ArrayList<OperationModelLight>()
            // A null list and an empty list both end in a successful state with no operations.
            operations?.forEach {
                val operationModel = OperationModelLight(it.operation_name, it.id, it.uid, it.client_internal_reference)
                operationModels.add(operationModel)
            }
            val operationModelsSort = arrayListOf<OperationModelLight>()
            if (operationModels.isNotEmpty()) {
                // Operations are ordered by name in ascending order, and compareValues places null
                // names first.
                operationModelsSort.addAll(operationModels.sortedWith(OperationComparator()))
            }

            state = OperationsState(true, operations = operationModelsSort)

            resultSubject.onNext(state)
            resultSubject.onComplete()
        }

        /**
         * The comparator casts both sides to OperationModelLight, so it suits only lists of that
         * type.
         */
        private class OperationComparator<T> : Comparator<T?> {
            override fun compare(lhs: T?, rhs: T?): Int {
                return compareValues((lhs as OperationModelLight).name, (rhs as OperationModelLight).name)
            }
        }
    }
}
