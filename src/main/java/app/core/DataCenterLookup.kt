package app.core

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

// Looks up the data center closest to the given e-mail address.
open class DataCenterLookup() {

    companion object
    {}

    open fun lookupDataCenter(
        email: String
    ): Single<CheckEmailResponse> {

        // One handler per call, shared so the consumer and mapper see the same request.
        val closestDataCenterHandler =
            ClosestDataCenterHandler(this, email)

            // create lookupObservable; the API request is started on subscription
            // and the handler then provides the response
            val lookupObservable = closestDataCenterHandler.awaitResponse()
            // The handler's response replaces the upstream value, so it must be set before the
            // mapper runs.
            val result =
                lookupObservable
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(ResultConsumer(closestDataCenterHandler))
                    .flatMap(ResponseMapper(closestDataCenterHandler))
            return result
    }


}
