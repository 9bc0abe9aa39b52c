package app.core;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * The Play subscriptions as the screens use them: setup, the owned subscriptions, the SKU details
 * of the plans, and whether the user is subscribed.
 */
public interface BillingManager {

    /** What a screen hears from billing; each screen overrides what it needs. */
    interface BillingListener {
        default void onSetupFinished() {
        }

        default void onPurchasesUpdated(List<Purchase> purchases) {
        }

        default void onPurchaseCompleted(String purchaseToken, String subscriptionId, String purchaseOriginalJson, String purchaseSignature) {
        }

        /** The user cancelled the store's purchase flow. */
        default void onCancelled() {
        }
    }

    void setBillingListener(BillingListener listener);

    void queryProductDetails(SkuDetailsResponseListener listener);

    void queryOwnedPurchases();

    void queryOwnedSubscriptions();

    boolean isProFeaturesPurchasedFlag();

    boolean isEssentialAnnualPurchased();

    boolean hasActiveSubscription();

    boolean isSubscriptionSupported();

    boolean setupSuccess();

    void dispose();

    /** Whether the user owns one of the app's subscriptions (store's answer, unpaid until it says so). */
    default boolean isSubscribed() {
        return hasActiveSubscription();
    }

    /**
     * Whether the user is in a subscription's free trial. The store reports a trial as an owned
     * subscription, so this is the same answer as {@link #isSubscribed()}.
     */
    default boolean hasActiveTrial() {
        return hasActiveSubscription();
    }

    /** The owned subscriptions, reported to this listener. */
    default void queryPurchases(BillingListener listener) {
        setBillingListener(listener);
        queryOwnedPurchases();
    }
}
