package io.realm;

/**
 * Generated accessor pairs of the SessionUserProfile model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxyInterface {
    String realmGet$accessToken();
    void realmSet$accessToken(String accessToken);
    int realmGet$expireInSecond();
    void realmSet$expireInSecond(int expireInSecond);
    long realmGet$savedTimeStamp();
    void realmSet$savedTimeStamp(long savedTimeStamp);
    String realmGet$tokenType();
    void realmSet$tokenType(String tokenType);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
}
