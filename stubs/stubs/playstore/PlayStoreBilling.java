/*
 * Stand-in for the Play Store's billing service: the device's store app, which the served Play
 * Billing library binds to (action com.android.vending.billing.InAppBillingService.BIND in the
 * package com.android.vending). It answers the service's binder calls that connecting and listing
 * owned purchases make: billing is supported, and the owned purchases of a type are those that a
 * test's own call added (none otherwise, so the app stays unpaid). It sells nothing: no SKU
 * details, purchase flow or consumption. As Google Play does for a back end, it tells whether it
 * holds a purchase token as bought (the back end's stand-in asks it when it verifies a purchase).
 */
package stubs.playstore;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class PlayStoreBilling extends Binder {
    public static final String PACKAGE = "com.android.vending";
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_PURCHASES = 4;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;

    /** Owned purchases: type ("subs" or "inapp"), product id, the purchase's JSON, its signature. */
    private final List<String[]> owned = new ArrayList<>();

    /** The user owns this purchase of the given type; the JSON names its productId. */
    public synchronized void addPurchase(String type, String productId, String originalJson, String signature) {
        owned.add(new String[]{type, productId, originalJson, signature});
    }

    /** Whether the user owns this product under this purchase token as bought: purchaseState 0, not pending (4). */
    public synchronized boolean holdsBought(String productId, String purchaseToken) {
        for (String[] purchase : owned) {
            JsonObject json = JsonParser.parseString(purchase[2]).getAsJsonObject();
            if (purchase[1].equals(productId) && json.has("purchaseToken") && json.get("purchaseToken").getAsString().equals(purchaseToken)
                    && (!json.has("purchaseState") || json.get("purchaseState").getAsInt() == 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IS_BILLING_SUPPORTED && code != GET_PURCHASES && code != IS_BILLING_SUPPORTED_EXTRA_PARAMS
                && code != GET_PURCHASES_EXTRA_PARAMS) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt(); // the library's API version
        data.readString(); // the app's package
        String type = data.readString();
        switch (code) {
            case IS_BILLING_SUPPORTED:
            case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
                reply.writeNoException();
                reply.writeInt("subs".equals(type) || "inapp".equals(type) ? 0 : 3);
                return true;
            default:
                reply.writeNoException();
                reply.writeInt(1);
                purchases(type).writeToParcel(reply, 0);
                return true;
        }
    }

    private synchronized Bundle purchases(String type) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> jsons = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String[] purchase : owned) {
            if (purchase[0].equals(type)) {
                skus.add(purchase[1]);
                jsons.add(purchase[2]);
                signatures.add(purchase[3]);
            }
        }
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", jsons);
        result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return result;
    }
}
