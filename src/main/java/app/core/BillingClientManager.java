/*
 * Wraps a billing client for one activity and keeps two subscription flags, pro and annual, up to
 * date. The constructor builds the client with itself as purchase listener and connects at once; a
 * successful setup triggers a query of owned subscriptions. Every query goes through
 * runWhenConnected, which either runs the task at once or reconnects and runs it after a
 * successful setup. Owned-subscription results clear the pro flag and then raise flags from each
 * purchase, while live purchase updates are taken only while acceptingUpdates is set and each
 * opens a dialog whose button reports the purchase. After dispose, isDisposed reports true and the
 * queries do nothing.
 */
package app.core;

import android.content.DialogInterface;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;
import com.bravibex.zalrato.R;
import com.bravibex.zalrato.ui.ABaseActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class BillingClientManager implements PurchasesUpdatedListener, BillingManager {
    public static final String TAG = "pn2";
    /**
     * Told about a confirmed purchase from the dialog button; may be null and is checked before
     * each use.
     */
    public final PurchaseCallback purchaseCallback;
    public BillingClient client;
    /**
     * Gate for onPurchasesUpdated: an update is handled only while this is true, and handling
     * clears it, so each setAcceptingUpdates(true) admits a single update.
     */
    public boolean acceptingUpdates;
    /**
     * Stays -1 until the first setup callback stores the library's response code; setupSuccess
     * compares it with 0.
     */
    public int setupResponseCode = -1;
    public ABaseActivity activity;
    /**
     * Only processPurchase sets these two to true; processOwnedResult clears just the pro flag
     * before applying a new result.
     */
    public boolean isProFeaturesPurchased;
    public boolean isEssentialAnnual;
    /**
     * Optional; every use below is null-checked.
     */
    public BillingListener listener;

    public BillingClientManager(ABaseActivity activity, PurchaseCallback purchaseCallback) {
        this.activity = activity;
        this.purchaseCallback = purchaseCallback;
        this.client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // On success SetupSuccessTask loads owned subscriptions, so the flags fill in without a
        // caller asking.
        this.startConnection(new BillingClientManager.SetupSuccessTask(this));
    }

    /**
     * Only the first SKU of each purchase is compared, and only when its state is 1, the library's
     * purchased state; other states or unknown SKUs leave both flags as they were.
     */
    public final void processPurchase(Purchase purchase) {
        try {
            // The parsed purchase data is not used further
            Object info = new Gson().fromJson(purchase.getOriginalJson(), Object.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (purchase.getPurchaseState() == 1) {
            if ("zalrato_subscription_pro_features_1".equals(purchase.getSkus().get(0))) {
                this.isProFeaturesPurchased = true;
            } else if ("zalrato_subscription_essential_annual".equals(purchase.getSkus().get(0))) {
                this.isEssentialAnnual = true;
            }
        }

    }

    public final void resetProFlag() {
        this.isProFeaturesPurchased = false;
    }

    /**
     * The listener gets the list, possibly null, before the flags change, so it still sees the old
     * values; called from processOwnedResult it sees the pro flag already false.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        BillingListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onPurchasesUpdated(purchases);
        }

        if (purchases != null) {
            for (Purchase purchase : purchases) {
                this.processPurchase(purchase);
            }
        }

    }

    public final void startConnection(Runnable onConnected) {
        this.client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                LogUtil.debug2(TAG, "Setup finished. Response code: " + result.getResponseCode() + ";  result=" + result.toString());
                // 0 is the library's OK code; onConnected runs before setupResponseCode is stored,
                // so inside it setupSuccess still reflects the previous attempt, which is -1 on
                // the first one.
                if (result.getResponseCode() == 0) {
                    Runnable runnable = onConnected;
                    if (runnable != null) {
                        runnable.run();
                    }
                }

                BillingClientManager.this.setupResponseCode = result.getResponseCode();
                if (BillingClientManager.this.setupSuccess() && BillingClientManager.this.listener != null) {
                    BillingClientManager.this.listener.onSetupFinished();
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                // Nothing reconnects here; the next runWhenConnected finds the client not ready
                // and starts a new connection.
                LogUtil.warn2(TAG, "Billing service has disconnected");
            }
        });
    }

    public final boolean isDisposed() {
        // Either reference being null counts as disposed; dispose always nulls activity, so this
        // is true afterwards even if the client was kept.
        if (this.client != null && this.activity != null) {
            return false;
        }
        LogUtil.error2(TAG, "Billing client has been disposed - quitting");
        return true;
    }

    public final void runWhenConnected(Runnable r) {
        if (!this.isDisposed()) {
            // When ready, r runs synchronously on the caller's thread; otherwise it runs later
            // from the setup callback, or never if setup fails, and each call made while not ready
            // starts another connection attempt.
            if (this.client.isReady()) {
                r.run();
            } else {
                this.startConnection(r);
            }
        }

    }

    public final void processOwnedResult(Purchase.PurchasesResult result) {
        if (!this.isDisposed()) {
            // Clearing first makes a pro subscription that is missing from the new list stop
            // counting: a previously pro user whose result is empty ends with the pro flag false.
            this.resetProFlag();
            this.handlePurchases(result.getPurchasesList());
        }

    }

    /**
     * The dialog and button index are unused; the callback gets the token and first SKU, and the
     * listener additionally gets the raw JSON and signature.
     */
    private void onPurchaseConfirmed(Purchase p, DialogInterface d, int which) {
        PurchaseCallback callback = this.purchaseCallback;
        if (callback != null) {
            callback.onPurchaseCompleted(p.getPurchaseToken(), (String) p.getSkus().get(0));
        }

        BillingListener billingListener = this.listener;
        if (billingListener != null) {
            billingListener.onPurchaseCompleted(p.getPurchaseToken(), (String) p.getSkus().get(0), p.getOriginalJson(), p.getSignature());
        }

    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (this.acceptingUpdates) {
            // Cleared before the result is inspected, so even a cancel or error consumes the armed
            // update.
            this.setAcceptingUpdates(false);
            if (result.getResponseCode() == 0) {
                if (purchases != null && !purchases.isEmpty()) {
                    // Each purchase gets its own dialog, so two purchases in one update queue two
                    // dialogs, each confirming only its own purchase.
                    for (Purchase purchase : purchases) {
                        this.processPurchase(purchase);
                        ABaseActivity currentActivity = this.activity;
                        currentActivity.showDialog(Dialogs.buildMessageDialog(currentActivity, R.string.inapp_purchase_pricing_title, R.string.inapp_purchase_pricing_message,
                                (d, which) -> onPurchaseConfirmed(purchase, d, which)));
                    }
                } else {
                    LogUtil.warn2(TAG, "Purchases updated with empty list");
                }
            } else if (result.getResponseCode() == 1) {
                LogUtil.info2(TAG, "Purchases update cancelled by the user - skipping");
                if (this.listener != null) {
                    this.listener.onCancelled();
                }
            } else {
                LogUtil.warn2(TAG, "Purchases update got unexpected response code: " + result.getResponseCode());
            }

        }
    }

    @Override
    public void setBillingListener(BillingListener listener2) {
        this.listener = listener2;
    }

    @Override
    public void queryProductDetails(SkuDetailsResponseListener listener2) {
        if (!this.isDisposed()) {
            this.runWhenConnected(new BillingClientManager.ProductDetailsQuery(this, listener2));
        }

    }

    @Override
    public void queryOwnedPurchases() {
        // Only subscriptions are queried, so one-time products never set a flag.
        this.queryOwnedSubscriptions();
    }

    @Override
    public void queryOwnedSubscriptions() {
        if (!this.isDisposed()) {
            this.runWhenConnected(new BillingClientManager.SubscriptionsQuery(this));
        }

    }

    @Override
    public boolean isProFeaturesPurchasedFlag() {
        return this.isProFeaturesPurchased;
    }

    @Override
    public boolean isEssentialAnnualPurchased() {
        return this.isEssentialAnnual;
    }

    @Override
    public boolean hasActiveSubscription() {
        return this.isProFeaturesPurchased || this.isEssentialAnnual;
    }

    public final void setAcceptingUpdates(boolean acceptingUpdates) {
        this.acceptingUpdates = acceptingUpdates;
    }

    @Override
    public boolean isSubscriptionSupported() {
        if (this.isDisposed()) {
            return false;
        } else {
            // Calls the client directly without waiting for a connection; any non-zero code is
            // logged and reported as unsupported.
            int support = this.client.isFeatureSupported("subscriptions").getResponseCode();
            if (support != 0) {
                LogUtil.warn2(TAG, "Subscription support verification got an error response: " + support);
            }

            return support == 0;
        }
    }

    @Override
    public boolean setupSuccess() {
        return this.setupResponseCode == 0;
    }

    @Override
    public void dispose() {
        LogUtil.debug2(TAG, "Destroying the billing manager");
        BillingClient currentClient = this.client;
        // The connection is ended and the client dropped only when it is ready, while the activity
        // is cleared in every case.
        if (currentClient != null && currentClient.isReady()) {
            this.client.endConnection();
            this.client = null;
        }

        this.activity = null;
    }

    /**
     * Runs a details query for the subscription ids, typed "subs"; the weak reference lets a
     * pending task skip the query if the manager has been collected, and results reach the
     * listener asynchronously.
     */
    public static class ProductDetailsQuery implements Runnable {
        public final WeakReference<BillingClientManager> manager;
        public final SkuDetailsResponseListener listener;

        @Override
        public void run() {
            BillingClientManager billingManager = this.manager.get();
            if (billingManager == null) {
                return;
            }
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Arrays.asList(ProductIds.getSubscriptionIds())).setType("subs").build();
            billingManager.client.querySkuDetailsAsync(params, this.listener);
        }

        public ProductDetailsQuery(BillingClientManager manager, SkuDetailsResponseListener listener2) {
            this.manager = new WeakReference<>(manager);
            this.listener = listener2;
        }
    }

    /**
     * Queries owned subscriptions synchronously and times the call; only a 0 response is applied,
     * so an error leaves both flags untouched.
     */
    public static class SubscriptionsQuery implements Runnable {
        public final WeakReference<BillingClientManager> manager;

        @Override
        public void run() {
            BillingClientManager billingManager = this.manager.get();
            if (billingManager == null) {
                return;
            }
            LogUtil.Stopwatch stopwatch = LogUtil.startStopwatch();
            Purchase.PurchasesResult result = billingManager.client.queryPurchases("subs");
            stopwatch.logElapsed(this, "Querying owned subscriptions elapsed time: ");
            if (result.getResponseCode() == 0) {
                LogUtil.debug2(TAG, "Querying owned subscriptions finished successfully with purchases count: " + result.getPurchasesList().size());
                billingManager.processOwnedResult(result);
            } else {
                LogUtil.warn2(TAG, "Querying owned subscriptions finished with an error response code: " + result.getResponseCode());
            }

        }

        public SubscriptionsQuery(BillingClientManager manager) {
            this.manager = new WeakReference<>(manager);
        }
    }

    /**
     * Runs after a successful setup and loads owned subscriptions, holding the manager weakly like
     * the other tasks.
     */
    public static class SetupSuccessTask implements Runnable {
        public final WeakReference<BillingClientManager> manager;

        @Override
        public void run() {
            BillingClientManager billingManager = this.manager.get();
            if (billingManager == null) {
                return;
            }
            LogUtil.debug2(TAG, "Setup successful. Querying owned purchases...");
            billingManager.queryOwnedSubscriptions();
        }

        public SetupSuccessTask(BillingClientManager manager) {
            this.manager = new WeakReference<>(manager);
        }
    }
}
