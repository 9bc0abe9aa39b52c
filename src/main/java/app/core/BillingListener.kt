package app.core

/**
 * The login screen's listener on the billing connection, under the names it uses: a purchase
 * completed is a subscription purchased; a closed connection is reported as disconnected.
 */
interface BillingListener : BillingManager.BillingListener {
    fun onSubscriptionPurchased(purchaseToken: String, subscriptionId: String, purchaseOriginalJson: String, purchaseSignature: String)

    fun onDisconnected()

    override fun onPurchaseCompleted(purchaseToken: String, subscriptionId: String, purchaseOriginalJson: String, purchaseSignature: String) =
        onSubscriptionPurchased(purchaseToken, subscriptionId, purchaseOriginalJson, purchaseSignature)
}

/** Sets the billing connection's listener, as the login screen calls it. */
fun BillingManager.setListener(listener: BillingListener) = setBillingListener(listener)
