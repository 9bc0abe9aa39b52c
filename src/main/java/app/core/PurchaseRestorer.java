/*
 * Restores a user's store purchases after signing in. signInAndRestore asks the lazily created
 * billing client for existing purchases and keeps only those in the purchased state. It then logs
 * in through the local repository, and on success sends each kept purchase to the remote
 * subscription repository. If login fails, errors or succeeds with no purchases, the listener is
 * called once; otherwise it is called as each subscription request answers. disposeSubscriptions
 * lets the caller cancel pending requests.
 */
package app.core;

import com.android.billingclient.api.Purchase;
import com.bravibex.zalrato.ui.ABaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseRestorer {
    public final RealmStore realmWrapper;
    public final ABaseActivity activity;
    public final CompletionListener listener;
    public Disposable loginSubscription;
    /**
     * Each request in verifyPurchaseTokens replaces this field, so after the loop it holds only
     * the most recent subscription.
     */
    public Disposable purchaseSubscription;
    public final LoginRepository localStore;
    public final CreateUserSubscriptionRepository remoteStore;
    /**
     * Delays building the BillingClientManager until getBillingClient first needs it, then reuses
     * the same instance.
     */
    public final Lazy billingClientLazy;
    /**
     * Filled by onPurchasesUpdated with purchased-state entries only; loginAndRestore reads it to
     * decide between verifying purchases and completing at once.
     */
    public List<Purchase> purchases;

    public interface CompletionListener {
        void onComplete();
    }

    public PurchaseRestorer(RealmStore realmWrapper, ABaseActivity activity, CompletionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(realmWrapper, "realmWrapper");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.realmWrapper = realmWrapper;
        this.activity = activity;
        this.listener = listener;
        localStore = new LoginRepositoryImpl(this.realmWrapper);
        remoteStore = new SubscriptionRepository2(this.realmWrapper);
        purchases = new ArrayList<>();
        // The lazy initializer reads the activity through getActivity at the moment of first
        // access, not at construction.
        final class BillingClientInitializer extends Lambda<BillingClientManager> implements Function0<BillingClientManager> {
            @Override
            public final BillingClientManager invoke() {
                return new BillingClientManager(PurchaseRestorer.this.getActivity(), null);
            }

            public BillingClientInitializer() {
                super(0);
            }
        }

        billingClientLazy = LazyKt.lazy(new BillingClientInitializer());
    }

    /**
     * The first call triggers the lazy creation; the cast assumes a BillingClientManager is a
     * BillingManager.
     */
    public final BillingManager getBillingClient() {
        return (BillingManager) billingClientLazy.getValue();
    }

    public final void signInAndRestore(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // Only onPurchasesUpdated moves the flow on. onPurchaseCompleted just checks its arguments
        // and onCancelled does nothing, so neither one reaches the login step.
        getBillingClient().queryPurchases(new BillingManager.BillingListener() {
            @Override
            public void onPurchaseCompleted(String purchaseToken, String subscriptionId, String purchaseOriginalJson, String purchaseSignature) {
                Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
                Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
                Intrinsics.checkNotNullParameter(purchaseOriginalJson, "purchaseOriginalJson");
                Intrinsics.checkNotNullParameter(purchaseSignature, "purchaseSignature");
            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchases) {
                if (purchases != null) {
                    // A null list skips both the clear and the filter, so purchases keeps whatever
                    // it held before, yet login still goes ahead below.
                    access$getPurchases$p(PurchaseRestorer.this).clear();
                    ArrayList<Purchase> purchasesFiltered = new ArrayList<>();
                    Iterator<Purchase> purchasesFiltered_item = purchases.iterator();
                    while (purchasesFiltered_item.hasNext()) {
                        Purchase it = purchasesFiltered_item.next();

                        // keep only purchases in state 1 (purchased)
                        if (it.getPurchaseState() == 1) {
                            purchasesFiltered.add(it);
                        }
                    }
                    // After the clear, the filtered entries are copied in one by one, so the field
                    // ends with exactly the purchased entries from this callback.
                    for (Purchase purchase : purchasesFiltered) {
                        access$getPurchases$p(PurchaseRestorer.this).add(purchase);
                    }
                }
                access$loginAndRestore(PurchaseRestorer.this, email, password);
            }

            @Override
            public void onCancelled() {
            }
        });
    }

    public final void loginAndRestore(String email, String password) {
        // The result is delivered on the Android main thread. The success and error consumers both
        // end by calling the listener, unless there are purchases to verify.
        this.loginSubscription = this.localStore.login(email, password).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoginResponse>() {
            @Override
            public final void accept(LoginResponse loginResponse) {
                LoginResponse it = loginResponse;
                // Success requires getSuccess to be exactly Boolean.TRUE. A null response, or a
                // null or false flag, counts as failure and completes without sending purchases.
                if (Intrinsics.areEqual(it != null ? it.getSuccess() : null, Boolean.TRUE)) {
                    if (!access$getPurchases$p(PurchaseRestorer.this).isEmpty()) {
                        access$verifyPurchaseTokens(PurchaseRestorer.this);
                    } else {
                        PurchaseRestorer.this.getListener().onComplete();
                    }
                } else {
                    PurchaseRestorer.this.getListener().onComplete();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                PurchaseRestorer.this.getListener().onComplete();
            }
        });
    }

    /**
     * Sends one createSubscription request per stored purchase, using its token, first SKU,
     * original JSON and signature. The listener fires once for each response or error, so with
     * three purchases it is called up to three times.
     */
    public final void verifyPurchaseTokens() {
        for (Purchase purchase : this.purchases) {
            CreateUserSubscriptionRepository remoteStore = this.remoteStore;
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "it.purchaseToken");
            ArrayList<String> skus = purchase.getSkus();
            Intrinsics.checkNotNullExpressionValue(skus, "it.skus");
            // first throws if a purchase has no SKUs; only the first SKU is sent as the product
            // id.
            Object firstSku = CollectionsKt.first(skus);
            Intrinsics.checkNotNullExpressionValue(firstSku, "it.skus.first()");
            String productId = (String) firstSku;
            String originalJson = purchase.getOriginalJson();
            Intrinsics.checkNotNullExpressionValue(originalJson, "it.originalJson");
            String signature = purchase.getSignature();
            Intrinsics.checkNotNullExpressionValue(signature, "it.signature");
            this.purchaseSubscription = remoteStore.createSubscription(purchaseToken, productId, originalJson, signature).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GenericResponse>() {
                @Override
                public final void accept(GenericResponse it) {
                    PurchaseRestorer.this.getListener().onComplete();
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable error) {
                    PurchaseRestorer.this.getListener().onComplete();
                }
            });
        }
    }

    /**
     * Disposes whichever subscriptions exist; each null check covers the case where that stage
     * never started.
     */
    public final void disposeSubscriptions() {
        if (this.loginSubscription != null) {
            Disposable sub1 = this.loginSubscription;
            sub1.dispose();
        }

        if (this.purchaseSubscription != null) {
            Disposable sub2 = this.purchaseSubscription;
            sub2.dispose();
        }
    }

    public final ABaseActivity getActivity() {
        return this.activity;
    }

    public final CompletionListener getListener() {
        return this.listener;
    }

    /**
     * Static accessors that the anonymous listeners above use to reach this instance's purchases
     * list and its methods.
     */
    public static final List access$getPurchases$p(PurchaseRestorer restorer) {
        return restorer.purchases;
    }

    public static final void access$loginAndRestore(PurchaseRestorer restorer, String email, String password) {
        restorer.loginAndRestore(email, password);
    }

    public static final void access$verifyPurchaseTokens(PurchaseRestorer restorer) {
        restorer.verifyPurchaseTokens();
    }
}
