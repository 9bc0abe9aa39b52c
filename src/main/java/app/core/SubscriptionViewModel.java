package app.core;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel that manages user subscription purchases
 */
public final class SubscriptionViewModel extends wt {

    public final qt<String> errorMessageState;
    public final qt<Boolean> completionState;
    public final qt<Boolean> loadingState;
    public final qt<Boolean> purchaseSuccessState;
    public final qt<SubscriptionPriceInfo> pricesState;
    public final ValueSource repository;
    public final CreateUserSubscriptionRepository createSubscriptionRepository;
    public z34 skuLoadDisposable;
    public z34 purchaseDisposable;
    public SkuDetails proFeaturesSku;
    public SkuDetails essentialAnnualSku;

    public SubscriptionViewModel(ValueSource repository,
                          CreateUserSubscriptionRepository createUserSubscriptionRepository) {
        this.repository = repository;
        this.createSubscriptionRepository = createUserSubscriptionRepository;
        this.purchaseSuccessState = new qt<>();
        this.errorMessageState = new qt<>();
        this.loadingState = new qt<>();
        this.pricesState = new qt<>();
        this.completionState = new qt<>();
    }

    @Override
    public void d() {
        super.d();

        // Each subscription field stays null until its load or purchase has started.
        if (skuLoadDisposable != null) {
            skuLoadDisposable.c();
        }
        if (purchaseDisposable != null) {
            purchaseDisposable.c();
        }
    }

    public final void refresh() {
        repository.refresh();
    }

    public final LiveData<String> getErrorMessage() {
        return this.errorMessageState;
    }

    public final LiveData<Boolean> getCompletionStateLiveData() {
        return this.completionState;
    }

    public final LiveData<SubscriptionPriceInfo> getPrices() {
        return this.pricesState;
    }

    public final LiveData<Boolean> getPurchaseSuccess() {
        return this.purchaseSuccessState;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loadingState;
    }

    public final void loadSkuDetails() {
        this.skuLoadDisposable = this.repository.getValueChanges()
                .r(w34.c())
                .w(new h44<SkuDetailsResponse>() {
                    @Override
                    public final void e(SkuDetailsResponse it) {
                        updatePrices(it);
                    }
                }, new h44<Throwable>() {
                    @Override
                    public final void e(Throwable it) {
                        completionState.n(Boolean.TRUE);
                    }
                });
    }

    /**
     * A SKU absent from the list keeps price 0.0, and a null list posts zeros with an empty
     * currency code. The currency code comes from the last element.
     */
    public final void updatePrices(SkuDetailsResponse response) {
        double proFeaturesPrice = 0.0;
        double subscriptionAnnualPrice = 0.0;

        String priceCurrencyCode = "";

        List<SkuDetails> list = response.getSkuDetails();
        if (list != null) {
            for (SkuDetails element : list) {
                priceCurrencyCode = element.b();
                uw4.d(priceCurrencyCode, "it.priceCurrencyCode");
                String sku = element.c();
                int hashCode = sku.hashCode();
                // The hash comparison only narrows the match; the equals call decides which SKU
                // this is. Any other SKU contributes only its currency code.
                if (hashCode != -1150605981) {
                    if (hashCode == -447080524 && sku.equals("zalrato_subscription_pro_features_1")) {
                        proFeaturesPrice = microsToPrice(element.a());
                        this.proFeaturesSku = element;
                    }
                } else if (sku.equals("zalrato_subscription_essential_annual")) {
                    subscriptionAnnualPrice = microsToPrice(element.a());
                    this.essentialAnnualSku = element;
                }
            }
        }
        this.pricesState.n(new SubscriptionPriceInfo(proFeaturesPrice, subscriptionAnnualPrice, priceCurrencyCode));
    }

    public final double microsToPrice(long micros) {
        // Integer division truncates to whole cents. 12990000 micros give 12 + 99/100 = 12.99, and
        // 1234567 give 1.23, dropping the rest.
        return ((double) (micros / 1000000)) + (((double) (micros / 10000)) % 100) / 100.0d;
    }

    public final void createSubscription(String purchaseToken,
                                         String subscriptionId,
                                         String purchaseOriginalJson,
                                         String purchaseSignature) {
        uw4.e(purchaseToken, "purchaseToken");
        uw4.e(subscriptionId, "subscriptionId");
        uw4.e(purchaseOriginalJson, "purchaseOriginalJson");
        uw4.e(purchaseSignature, "purchaseSignature");

        // Loading is set before the request and cleared on success, failure and error alike.
        loadingState.n((Boolean) true);
        purchaseDisposable = createSubscriptionRepository.createUserSubscription(purchaseToken, subscriptionId, purchaseOriginalJson, purchaseSignature)
                .r(w34.c())
                .w(new h44<GenericResponse>() {
                    @Override
                    public final void e(GenericResponse it) {
                        // A null or unsuccessful response posts to the error state rather than to
                        // purchase success.
                        if (it != null && it.isSuccess()) {
                            qt<Boolean> successState = purchaseSuccessState;
                            Boolean success = Boolean.valueOf(true);
                            successState.n(success);
                            loadingState.n(Boolean.valueOf(false));
                            return;
                        }
                        errorMessageState.n(String.valueOf(false));
                        loadingState.n(Boolean.valueOf(false));
                    }

                }, new h44<Throwable>() {
                    @Override
                    public final void e(Throwable it) {
                        errorMessageState.n(it.getMessage());
                        loadingState.n(Boolean.valueOf(false));
                    }
                });
    }

    public final void subscribeToPurchases(List<Purchase> purchases) {
        uw4.e(purchases, "purchases");
        // Purchases are sent only while the repository holds no value. Each purchase starts its
        // own request and replaces purchaseDisposable.
        if (!repository.hasValue()) {
            for (Purchase purchase : purchases) {
                String purchaseToken = purchase.c();
                uw4.d(purchaseToken, "it.purchaseToken");
                ArrayList<String> skus = purchase.e();
                uw4.d(skus, "it.skus");
                Object first = ct4.D(skus);
                uw4.d(first, "it.skus.first()");
                String subscriptionId = (String) first;
                String originalJson = purchase.a();
                uw4.d(originalJson, "it.originalJson");
                String siganture = purchase.d();
                uw4.d(siganture, "it.signature");
                this.createSubscription(purchaseToken, subscriptionId, originalJson, siganture);
            }
        }
    }
}
