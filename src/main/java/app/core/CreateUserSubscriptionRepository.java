package app.core;

import io.reactivex.Observable;

/** Sends a store purchase to the back end, which makes it the user's subscription. */
public interface CreateUserSubscriptionRepository {

    /** Whether the stored user profile is paying. */
    boolean isPaying();

    Observable<GenericResponse> createSubscription(String purchaseToken, String subscriptionId, String purchaseOriginalJson, String purchaseSignature);
}
