/*
 * Bundles the outcome of a subscription products query; missing parts are left null.
 */
package app.core;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** The outcome of a subscription products query: whether it succeeded, and the products found. */
public class SkuDetailsResponse {
    private final boolean success;
    private final List<SkuDetails> skuDetails;
    private final String message;

    /**
     * A result with no product list and no message; both stay null, not empty.
     */
    public SkuDetailsResponse(boolean success) {
        this(success, null, null);
    }

    /**
     * The message stays null.
     */
    public SkuDetailsResponse(boolean success, List<SkuDetails> skuDetails) {
        this(success, skuDetails, null);
    }

    public SkuDetailsResponse(boolean success, List<SkuDetails> skuDetails, String message) {
        this.success = success;
        this.skuDetails = skuDetails;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<SkuDetails> getSkuDetails() {
        return skuDetails;
    }

    public String getMessage() {
        return message;
    }
}
