/*
 * Declares nine getter and setter pairs, one per stored field of the profile model, so callers can
 * read and change each field through this single type. The Date and String pairs can carry null,
 * but the int and boolean pairs always hold a value.
 */
package io.realm;

import java.util.Date;

/**
 * Generated accessor pairs of the SubscriptionUserProfile model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxyInterface {
    Date realmGet$expiresAtDate();
    void realmSet$expiresAtDate(Date expiresAtDate);
    String realmGet$product();
    void realmSet$product(String product);
    Date realmGet$purchasedAtDate();
    void realmSet$purchasedAtDate(Date purchasedAtDate);
    String realmGet$serverId();
    void realmSet$serverId(String serverId);
    boolean realmGet$trial();
    void realmSet$trial(boolean trial);
    String realmGet$type();
    void realmSet$type(String type);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    int realmGet$userId();
    void realmSet$userId(int userId);
    boolean realmGet$valid();
    void realmSet$valid(boolean valid);
}
