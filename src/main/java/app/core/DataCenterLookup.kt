package app.core

// Looks up the data center closest to the given e-mail address.
open class DataCenterLookup() {

    companion object

    open fun lookupDataCenter(
        email: String
    ): k34<CheckEmailResponse> {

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
                    .z(c84.b())
                    .m(ResultConsumer(closestDataCenterHandler))
                    .g(ResponseMapper(closestDataCenterHandler))
            return result
    }


}
