/*
 * Runs on subscription: reads the configured base URL and starts the closest-data-center request,
 * handing it the handler that receives the result.
 */
package app.core

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ResultConsumer(private val closestDataCenterHandler: ClosestDataCenterHandler) :
    Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        val baseUrl = FCManager.getInstance().getServerConfig().baseUrl
        ZalraToApi.forBaseUrl(baseUrl).obtainClosestDataCenter(closestDataCenterHandler)
    }
}
