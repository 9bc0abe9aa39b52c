/*
 * Receives purchase-update broadcasts and passes them to the billing listener. onReceive reads a
 * billing result and a purchase list from the intent and hands both to onPurchasesUpdated.
 * register and unregister keep a registered flag, so the receiver returned by
 * PurchaseBroadcastManager.receiverOf is registered at most once and is unregistered only while it
 * is registered.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class BillingBroadcastReceiver extends BroadcastReceiver {

    public final PurchaseBroadcastManager manager;
    /**
     * Only register and unregister change this flag. An unbalanced unregister therefore logs a
     * warning instead of reaching Context.unregisterReceiver, which throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    public boolean registered;
    public final BillingManager2 listener;

    public BillingBroadcastReceiver(PurchaseBroadcastManager manager,
                             BillingManager2 listener,
                             ReceiverMarker options) {
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * Registers the receiver if it is not registered yet.
     */
    public final void register(Context context, IntentFilter intentFilter) {
        if (!registered) {
            context.registerReceiver(PurchaseBroadcastManager.receiverOf(manager), intentFilter);
            registered = true;
        }
    }

    public final void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(PurchaseBroadcastManager.receiverOf(manager));
            registered = false;
        } else {
            BillingHelper.logWarning("BillingBroadcastManager", "Receiver is not registered.");
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BillingResponse billingResult = BillingHelper.resultFromIntent(intent, "BillingBroadcastManager");
        List<Purchase> purchases = BillingHelper.purchasesFromBundle(intent.getExtras());
        listener.onPurchasesUpdated(billingResult, purchases);
    }

}
