/*
 * Names the two subscription product ids; getSubscriptionIds returns both in a new array on each
 * call.
 */
package app.core;

/**
 * The Play subscriptions the app sells.
 */
public final class ProductIds {
    public static final String PRO_FEATURES = "zalrato_subscription_pro_features_1";
    public static final String ESSENTIAL_ANNUAL = "zalrato_subscription_essential_annual";

    private ProductIds() {
    }

    public static String[] getSubscriptionIds() {
        return new String[] {PRO_FEATURES, ESSENTIAL_ANNUAL};
    }
}
