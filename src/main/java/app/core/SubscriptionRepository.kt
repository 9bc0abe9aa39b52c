/*
 * Reports whether the stored user is paying, and looks up subscription SKU details through an
 * optional billing manager. getValueChanges returns an AsyncSubject that a shared ObjectRef and a
 * listener fill in. When billing is unavailable or subscriptions are unsupported, it emits a
 * failed response at once; otherwise the query's listener emits only on a successful, non-empty
 * answer. The private extensions at the end map the repository's call names onto BillingManager.
 */
package app.core

import com.android.billingclient.api.SkuDetails
import com.bravibex.zalrato.core.model.user.UserProfile
import kotlin.jvm.internal.Ref
import io.reactivex.subjects.AsyncSubject
import io.reactivex.Observable as Observable2
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsResponseListener

class SubscriptionRepository(private val realmWrapper: RealmStore, private val billing: BillingManager?) :
    ValueSource {

    override fun hasValue(): Boolean {
        val userProfile = realmWrapper.where(UserProfile::class.java).findFirst()
        // No stored profile, or a null paying flag, counts as not paying.
        return userProfile?.paying ?: false
    }

    override fun getValueChanges(): Observable2<SkuDetailsResponse> {
        // The same holder is passed to the listener, which writes the response into it before
        // emitting.
        val response = Ref.ObjectRef<SkuDetailsResponse>()
        val subject = AsyncSubject.create<SkuDetailsResponse>()

        // The availability check comes first, then subscription support; either failing yields
        // SkuDetailsResponse(false).
        if (billing != null) {
            if (billing.isServiceAvailable) {
                if (billing.supportsSubscriptions()) {
                    billing.querySkuDetails(SkuDetailsCallback(response, subject))
                } else {
                    val message =
                        "Skipped subscription purchases query since they are not supported"
                    LogUtil.warn2(TAG, message)

                    response.element = SkuDetailsResponse(false)
                    subject.onNext(response.element)
                    subject.onComplete()
                }
            } else {
                val message =
                    "User not allowed to create a new project and billing service is unavailable"
                LogUtil.warn2(TAG, message)

                response.element = SkuDetailsResponse(false)
                subject.onNext(response.element)
                subject.onComplete()
            }
        }

        // Returned as an Observable, so subscribers see only the single value emitted before
        // completion.
        return subject
    }

    /**
     * Refreshing only tears down the billing connection, through dispose.
     */
    override fun refresh() {
        if (billing != null) {
            billing.endConnection()
        }
    }

    companion object {
        private const val TAG = "SubscriptionRepository"
    }

    class SkuDetailsCallback(private val response: Ref.ObjectRef<SkuDetailsResponse>,
        private val subject: AsyncSubject<SkuDetailsResponse>) : SkuDetailsResponseListener {

        override fun onSkuDetailsResponse(responseCode: BillingResult,
            skuDetailsList: List<SkuDetails>?) {

            // Response code 0 is BillingClient's OK. A null or empty list, or any other code,
            // leads to no emission.
            if (responseCode.responseCode == 0 && skuDetailsList != null && skuDetailsList.size > 0) {
                response.element = SkuDetailsResponse(true, skuDetailsList)
                subject.onNext(response.element)
                subject.onComplete()
            }
        }
    }
}

/* The billing connection's members under the names this repository calls them. */
private val BillingManager.isServiceAvailable: Boolean get() = setupSuccess()

private fun BillingManager.supportsSubscriptions(): Boolean = isSubscriptionSupported()

private fun BillingManager.querySkuDetails(listener: SkuDetailsResponseListener) = queryProductDetails(listener)

private fun BillingManager.endConnection() = dispose()
