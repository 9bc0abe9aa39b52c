package app.core

class ResponseMapper(private val closestDataCenterHandler: ClosestDataCenterHandler) :
    j44<CheckEmailResponse, n34<out CheckEmailResponse>> {
    override fun apply(checkEmailResponse: CheckEmailResponse): n34<out CheckEmailResponse> {
        // Ignores the incoming value and emits the handler's stored response.
        return k34.p(closestDataCenterHandler.response)
    }
}
