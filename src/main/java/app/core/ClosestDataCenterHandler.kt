package app.core

import com.bravibex.zalrato.core.model.DataCenterRepresentation

open class ClosestDataCenterHandler(any: Any) : ApiCallback<Any, List<DataCenterRepresentation>, Exception, Any>(any) {
    override fun handleError(reference: Any, result: Exception?) {
        LogUtil.errorWithThrowable(TAG, "handleErrorMessage ClosestDataCenterHandler", result)
    }

    override fun handleSuccess(reference: Any, response: List<DataCenterRepresentation>?) {
        LogUtil.debug2(TAG, "handleSuccessMessage ClosestDataCenterHandler")

        // Only the first entry flagged closest is used; a null response or no flagged entry leaves
        // the current environment unchanged.
        val dataCenterRepresentation = response?.find { it.isClosest }
        if (dataCenterRepresentation != null) {
            FCManager.getInstance().setEnvironment(Environment.fromApiUrl(dataCenterRepresentation.url))
        }
    }

    companion object {
        private const val TAG: String = "ClosestDataCenterGenericHandler"
    }
}
