/*
 * Loads subscription prices and registers completed purchases with the backend, exposing each
 * outcome through LiveData. loadSkuDetails subscribes to the ValueSource's changes and turns each
 * SkuDetailsResponse into a SubscriptionPriceInfo, keeping the two known SkuDetails.
 * subscribeToPurchases feeds each purchase into createSubscription, which sends its token, id,
 * JSON and signature through the create repository, toggles loading and posts success or an error
 * message. Both streams are observed on the Android main thread, and their Disposables are
 * released in onCleared.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel that manages user subscription purchases
 */
public final class SubscriptionViewModel extends ViewModel {

    /**
     * The getters below return these holders typed as LiveData.
     */
    public final MutableLiveData<String> errorMessageState;
    public final MutableLiveData<Boolean> completionState;
    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> purchaseSuccessState;
    public final MutableLiveData<SubscriptionPriceInfo> pricesState;
    public final ValueSource repository;
    public final CreateUserSubscriptionRepository createSubscriptionRepository;
    public Disposable skuLoadDisposable;
    public Disposable purchaseDisposable;
    /**
     * Set by updatePrices when the matching sku appears in a response; null until then.
     */
    public SkuDetails proFeaturesSku;
    public SkuDetails essentialAnnualSku;

    public SubscriptionViewModel(ValueSource repository,
                          CreateUserSubscriptionRepository createUserSubscriptionRepository) {
        this.repository = repository;
        this.createSubscriptionRepository = createUserSubscriptionRepository;
        this.purchaseSuccessState = new MutableLiveData<>();
        this.errorMessageState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.pricesState = new MutableLiveData<>();
        this.completionState = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // Disposing ends pending subscriptions, so their callbacks no longer write to this
        // ViewModel's LiveData after it is cleared.
        if (skuLoadDisposable != null) {
            skuLoadDisposable.dispose();
        }
        if (purchaseDisposable != null) {
            purchaseDisposable.dispose();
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
        // Results are observed on the main thread because LiveData.setValue must run there. Each
        // emission refreshes the prices; an error sets completionState to true and ends the
        // subscription.
        this.skuLoadDisposable = this.repository.getValueChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SkuDetailsResponse>() {
                    @Override
                    public final void accept(SkuDetailsResponse it) {
                        updatePrices(it);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        completionState.setValue(Boolean.TRUE);
                    }
                });
    }

    /**
     * Prices default to 0.0 and the currency to an empty string when the list is null or a sku is
     * absent. The currency is overwritten for each element, so the last element's code is used;
     * skus other than the two named ones are ignored.
     */
    public final void updatePrices(SkuDetailsResponse response) {
        double proFeaturesPrice = 0.0;
        double subscriptionAnnualPrice = 0.0;

        String priceCurrencyCode = "";

        List<SkuDetails> list = response.getSkuDetails();
        if (list != null) {
            for (SkuDetails element : list) {
                priceCurrencyCode = element.getPriceCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(priceCurrencyCode, "it.priceCurrencyCode");
                String sku = element.getSku();
                // The hash code picks a candidate and equals confirms it, so another sku with a
                // colliding hash does not match.
                int hashCode = sku.hashCode();
                if (hashCode != -1150605981) {
                    if (hashCode == -447080524 && sku.equals("zalrato_subscription_pro_features_1")) {
                        proFeaturesPrice = microsToPrice(element.getPriceAmountMicros());
                        this.proFeaturesSku = element;
                    }
                } else if (sku.equals("zalrato_subscription_essential_annual")) {
                    subscriptionAnnualPrice = microsToPrice(element.getPriceAmountMicros());
                    this.essentialAnnualSku = element;
                }
            }
        }
        this.pricesState.setValue(new SubscriptionPriceInfo(proFeaturesPrice, subscriptionAnnualPrice, priceCurrencyCode));
    }

    /**
     * Whole units come from micros / 1,000,000 and cents from (micros / 10,000) % 100, both by
     * integer division, so digits past the cents are dropped. 4,990,000 gives 4 + 99/100 = 4.99,
     * and 1,234,567 gives 1 + 23/100 = 1.23.
     */
    public final double microsToPrice(long micros) {
        return ((double) (micros / 1000000)) + (((double) (micros / 10000)) % 100) / 100.0d;
    }

    public final void createSubscription(String purchaseToken,
                                         String subscriptionId,
                                         String purchaseOriginalJson,
                                         String purchaseSignature) {
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        Intrinsics.checkNotNullParameter(purchaseOriginalJson, "purchaseOriginalJson");
        Intrinsics.checkNotNullParameter(purchaseSignature, "purchaseSignature");

        // Loading is set before the request; each callback below sets it back to false.
        loadingState.setValue((Boolean) true);
        purchaseDisposable = createSubscriptionRepository.createSubscription(purchaseToken, subscriptionId, purchaseOriginalJson, purchaseSignature)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GenericResponse>() {
                    @Override
                    public final void accept(GenericResponse it) {
                        // A null or unsuccessful response posts the text "false" as the error
                        // message. A thrown error posts its own message, which may be null.
                        if (it != null && it.isSuccess()) {
                            MutableLiveData<Boolean> successState = purchaseSuccessState;
                            Boolean success = Boolean.valueOf(true);
                            successState.setValue(success);
                            loadingState.setValue(Boolean.valueOf(false));
                            return;
                        }
                        errorMessageState.setValue(String.valueOf(false));
                        loadingState.setValue(Boolean.valueOf(false));
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        errorMessageState.setValue(it.getMessage());
                        loadingState.setValue(Boolean.valueOf(false));
                    }
                });
    }

    /**
     * Purchases are sent only while the repository reports no value. Each purchase becomes its own
     * createSubscription call, with the first sku as the subscription id, and CollectionsKt.first
     * throws if a purchase has no skus.
     */
    public final void subscribeToPurchases(List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        if (!repository.hasValue()) {
            for (Purchase purchase : purchases) {
                String purchaseToken = purchase.getPurchaseToken();
                Intrinsics.checkNotNullExpressionValue(purchaseToken, "it.purchaseToken");
                ArrayList<String> skus = purchase.getSkus();
                Intrinsics.checkNotNullExpressionValue(skus, "it.skus");
                Object first = CollectionsKt.first(skus);
                Intrinsics.checkNotNullExpressionValue(first, "it.skus.first()");
                String subscriptionId = (String) first;
                String originalJson = purchase.getOriginalJson();
                Intrinsics.checkNotNullExpressionValue(originalJson, "it.originalJson");
                String siganture = purchase.getSignature();
                Intrinsics.checkNotNullExpressionValue(siganture, "it.signature");
                this.createSubscription(purchaseToken, subscriptionId, originalJson, siganture);
            }
        }
    }
}
