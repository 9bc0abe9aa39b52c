/*
 * Gives code one getter and one matching setter for every persisted Subscription field, so a plain
 * or a managed instance is read and written through the same calls. The reference types (String,
 * Date, Integer) can return null, while boolean and long fields read as false or 0 when never set.
 */
package io.realm;

import java.util.Date;

/**
 * Generated accessor pairs of the Subscription model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxyInterface {
    String realmGet$uid();
    void realmSet$uid(String uid);
    String realmGet$type();
    void realmSet$type(String type);
    String realmGet$product();
    void realmSet$product(String product);
    Date realmGet$purchasedAt();
    void realmSet$purchasedAt(Date purchasedAt);
    boolean realmGet$trial();
    void realmSet$trial(boolean trial);
    Date realmGet$expiresAt();
    void realmSet$expiresAt(Date expiresAt);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    long realmGet$index();
    void realmSet$index(long index);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    /**
     * Boxed Integer: null means no value, and unboxing a null return into an int throws
     * NullPointerException.
     */
    Integer realmGet$userId();
    void realmSet$userId(Integer userId);
    Integer realmGet$code();
    void realmSet$code(Integer code);
    String realmGet$message();
    void realmSet$message(String message);
    boolean realmGet$valid();
    void realmSet$valid(boolean valid);
}
