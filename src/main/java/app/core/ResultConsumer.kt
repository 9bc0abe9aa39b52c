package app.core

class ResultConsumer(private val closestDataCenterHandler: ClosestDataCenterHandler) :
    h44<z34> {
    /**
     * Reads the base URL on each subscription, so settings changes affect later requests.
     */
    override fun e(disposable: z34?) {
        val baseUrl = FCManager.getInstance().getSettings().baseUrl
        ZalraToApi.forBaseUrl(baseUrl).obtainClosestDataCenter(closestDataCenterHandler as ApiCallback<CheckEmailResponse>)
    }
}
