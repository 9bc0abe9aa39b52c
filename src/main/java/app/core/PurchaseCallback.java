package app.core;

/**
 * Told when a purchase went through (the home screen then opens the project creation).
 */
public interface PurchaseCallback {
    void onPurchaseCompleted(String productId, String purchaseToken);
}
