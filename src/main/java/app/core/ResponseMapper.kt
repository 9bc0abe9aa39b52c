/*
 * Ignores the emitted CheckEmailResponse and emits the handler's response as it stands when apply
 * runs, so the handler must be filled first.
 */
package app.core

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ResponseMapper(private val closestDataCenterHandler: ClosestDataCenterHandler) :
    Function<CheckEmailResponse, SingleSource<out CheckEmailResponse>> {
    override fun apply(checkEmailResponse: CheckEmailResponse): SingleSource<out CheckEmailResponse> {
        return Single.just(closestDataCenterHandler.response)
    }
}
