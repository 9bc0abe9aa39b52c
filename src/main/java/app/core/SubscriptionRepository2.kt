/*
 * Creates a user's subscription on the server for a purchase and mirrors the outcome in the local
 * store. createSubscription checks the stored profile's session, marks the profile as paying,
 * passes the access token on, then builds a CreateSubscriptionHandler and returns its observable,
 * chained with the API call that receives that handler as its callback. The handler's onSuccess or
 * onError settles one GenericResponse on its AsyncSubject; on success it also writes the stored
 * SubscriptionUserProfile and links it to the profile. Every profile lookup reads the first
 * UserProfile in the store.
 */
package app.core

import com.bravibex.zalrato.core.exceptions.ServerException
import com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription
import com.bravibex.zalrato.core.model.user.SubscriptionUserProfile
import com.bravibex.zalrato.core.model.user.UserProfile
import java.util.Date
import java.util.UUID
import io.reactivex.Observable as k34
import io.reactivex.schedulers.Schedulers as c84
import io.reactivex.subjects.AsyncSubject
import io.realm.Realm

class SubscriptionRepository2(
    private val realmWrapper: RealmStore,
) : CreateUserSubscriptionRepository {

    /**
     * Falls back to 0 when no profile is stored.
     */
    private val userId: Int get() = getCurrentProfile()?.userId ?: 0

    /**
     * False when no profile exists or paying is not true.
     */
    override fun isPaying(): Boolean = getCurrentProfile()?.paying == true

    override fun  createSubscription(purchaseToken: String, subscriptionId: String, purchaseOriginalJson: String, purchaseSignature: String): k34<GenericResponse> {
        return if (isSessionValid()) {
            markAsPaying()
            updateAccessToken()

            // The handler is both the API callback and the source of the returned observable, so
            // the result reaches the caller through the subject it fills.
            val requestCreateUserSubscription = CreateSubscriptionHandler(realmWrapper)
            requestCreateUserSubscription.asObservable()
                .z(c84.io())
                .m { ZalraToApi.newDefault().createUserSubscription(userId, purchaseToken, subscriptionId, purchaseOriginalJson, purchaseSignature, requestCreateUserSubscription)
                }
        } else {
            // With an invalid session no request is built; the caller gets a subject given
            // GenericResponse(false).
            AsyncSubject.create<GenericResponse>().also {
                it.e(GenericResponse(false))
                it.b()
            }
        }
    }

    /**
     * Valid only when a profile and session exist, the session is not expired and signOut is
     * false; updateAccessToken repeats this same test.
     */
    private fun isSessionValid(): Boolean {
        val userProfile = getCurrentProfile()
        return (userProfile != null)
                && userProfile.session != null
                && !userProfile.session!!.isSessionExpired(userProfile.session!!) && userProfile.signOut == false
    }

    private fun getCurrentProfile(): UserProfile? =
        realmWrapper.where(UserProfile::class.java).findFirst()

    /**
     * Returns early without a stored profile; otherwise hands the store a transaction that sets
     * paying to true.
     */
    private fun markAsPaying() {
        val p = getCurrentProfile()
        p ?: return
        realmWrapper.addChangeListener(Realm.Transaction { p.paying = true })
    }

    private fun updateAccessToken() {
        val userProfile = getCurrentProfile()
        if (userProfile != null && userProfile.session != null
            && !userProfile.session!!.isSessionExpired(userProfile.session!!) && userProfile.signOut == false) {
            FCManager.getInstance().setAccessToken(userProfile.session?.accessToken)
        }
    }

    class CreateSubscriptionHandler(private val realm: RealmStore) : ApiCallback<Any, Subscription, Exception, Any>(realm) {

        private val subject = AsyncSubject.create<GenericResponse>()

        /**
         * Starts as a failure, so onError paths that assign nothing still emit false.
         */
        var result = GenericResponse(false)

        fun asObservable(): k34<GenericResponse> = subject

        override fun onError(reference: Any, e: Exception?) {
            LogUtil.errorWithThrowable("CreateUserSubscriptionRepository", "handleErrorMessage ManagerCreateSubscriptionHandler", e)

            // Only UNAUTHORIZED or FORBIDDEN from fromHttpCode replace result, as
            // GenericResponse(false, code name); other server codes keep the prior result, while
            // non-server errors carry the exception message, which may be null.
            if (e is ServerException) {
                val errorCode = NetworkErrorCode.fromHttpCode(e.statusCode)
                when (errorCode) {
                    NetworkErrorCode.UNAUTHORIZED, NetworkErrorCode.FORBIDDEN -> result = GenericResponse(false, errorCode.name)
                    else -> {}
                }
            } else {
                result = GenericResponse(false, e?.message)
            }
            subject.e(result)
            subject.b()
        }

        override fun onSuccess(reference: Any, response: Subscription?) {
            LogUtil.debug2("CreateUserSubscriptionRepository", "handleSuccessMessage ManagerCreateSubscriptionHandler")

            // Saving comes before reporting, and true is still emitted when nothing was saved
            // because the profile or response was missing.
            saveSubscription(response)

            result = GenericResponse(true)
            subject.e(result)
            subject.b()
        }

        private fun saveSubscription(response: Subscription?) {

            val p = realm.where(UserProfile::class.java).findFirst()
            if (p != null && response != null) {

                // Reuses the first stored subscription record; only when none exists is one
                // created inside the transaction under a random UUID key.
                var s = realm.where(SubscriptionUserProfile::class.java).findFirst()

                realm.addChangeListener(Realm.Transaction {
                    if (s == null) {
                        s = realm.createObjectWithKey(SubscriptionUserProfile::class.java, UUID.randomUUID().toString())
                    }
                    s?.apply {
                        // Missing dates default to the current time and a missing userId to 0.
                        expiresAtDate = response.expiresAt ?: Date()
                        purchasedAtDate = response.purchasedAt ?: Date()
                        product = response.product
                        userId = response.userId ?: 0
                        serverId = response.uid
                        trial = response.trial
                        valid = response.valid
                        type = response.type
                    }
                })
                // Passed after the transaction that may assign s; this block reads s when it runs
                // to link the record to the profile.
                realm.addChangeListener(Realm.Transaction {
                    p.subscription = s
                })
            }
        }
    }
}
