/*
 * Maps a server payload holding a "user" object and a "session" object onto the one locally stored
 * UserProfile. deserializeRaw takes the first stored profile, or creates one under a random UUID
 * key when none exists. It sets that profile as mResult and calls updateEntityObject, which writes
 * all fields inside a single Realm transaction. The nested subscription is parsed by a
 * Subscription deserializer built in the constructor with its own transactions off, and its result
 * is copied field by field into a SubscriptionUserProfile. Business organisation, subscription and
 * session child objects are reused when already attached and created otherwise.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import io.realm.Realm;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile;
import com.bravibex.zalrato.core.model.user.SessionUserProfile;
import com.bravibex.zalrato.core.model.user.SubscriptionUserProfile;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.LogUtil;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

public final class UserProfileDeserializer extends AEntityDeserializer<UserProfile> {

    /**
     * Parses the nested "subscription" node, which is read inside the transaction opened by
     * updateEntityObject rather than in one of its own.
     */
    private EntityDeserializer<Subscription> subscriptionDeserializer;

    public UserProfileDeserializer(RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context) {
        super(realmWrapper, realmStore, context);
        // Obtained from the factory with a null context, unlike this deserializer, which receives
        // the caller's context.
        EntityDeserializer<Subscription> deserializer = SerializersFactory.getDeserializer(Subscription.class, realmWrapper, realmStore, null);
        subscriptionDeserializer = deserializer;
        // Turned off because deserialize is called from inside the executeTransaction block of
        // updateEntityObject. This deserializer keeps transaction handling on for itself.
        deserializer.setHandleTransactions(false);
        setHandleTransactions(true);
    }

    @Override
    public Class<UserProfile> getEntityClass() {
        return UserProfile.class;
    }

    /**
     * Writes the JSON into mResult unless mResult is managed and mForceKeepUpdated is set; that
     * single case is logged and the checked transaction is cancelled. For example, a managed
     * profile with mForceKeepUpdated false is updated, the same profile with it true is skipped,
     * and an unmanaged profile is always updated. Only keys present in the JSON overwrite fields,
     * so absent keys keep their earlier values.
     */
    @Override
    public void updateEntityObject(JsonNode item, String str, Map map) {
        boolean managed;
        UserProfile mResult = (UserProfile) this.mResult;
        if (mResult != null) {
            managed = mResult.isManaged();
        } else {
            managed = false;
        }
        if (!managed || !this.mForceKeepUpdated) {
            // Copied into an effectively final local so the anonymous transaction can read it. It
            // decides whether missing child objects are created through the Realm wrapper or as
            // plain unmanaged instances.
            boolean managedMode = managed;
            mRealmWrapper.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    UserProfile profile = UserProfileDeserializer.this.mResult;
                    if (item.has("user")) {
                        JsonNode user = item.get("user");
                        if (user.has("id")) {
                            profile.setUserId(readField(user, "id").intValue());
                        }
                        if (user.has("name")) {
                            profile.setName(readField(user, "name").stringValue());
                        }
                        if (user.has("first_name")) {
                            profile.setFirstName(readField(user, "first_name").stringValue());
                        }
                        if (user.has("last_name")) {
                            profile.setLastName(readField(user, "last_name").stringValue());
                        }
                        if (user.has("email")) {
                            profile.setEmail(readField(user, "email").stringValue());
                        }
                        if (user.has("job_title")) {
                            profile.setJobTitle(readField(user, "job_title").stringValue());
                        }
                        if (user.has("company")) {
                            profile.setCompany(readField(user, "company").stringValue());
                        }
                        if (user.has("locale")) {
                            profile.setLocale(readField(user, "locale").stringValue());
                        }
                        if (user.has("photo_url")) {
                            profile.setPhotoUrl(readField(user, "photo_url").stringValue());
                        }
                        if (user.has("paying")) {
                            profile.setPaying(readField(user, "paying").booleanValue());
                        }
                        if (user.has("free_project_used")) {
                            profile.setFreeProjectUsed(readField(user, "free_project_used").booleanValue());
                        }
                        // The sign-out flag is cleared whenever a "user" node is present, whatever
                        // fields it carries.
                        profile.setSignOut(false);

                        BusinessOrganisationsUserProfile businessOrganisation = profile.getBusinessOrganisation();
                        if (businessOrganisation == null) {
                            if (managedMode) {
                                businessOrganisation = mRealmWrapper.createUniqueObject(BusinessOrganisationsUserProfile.class);
                            } else {
                                businessOrganisation = new BusinessOrganisationsUserProfile();
                            }
                        }
                        // These null checks cover createUniqueObject returning null. The
                        // organisation id is written only when its key exists.
                        if (user.has("business_organisation_id") && businessOrganisation != null) {
                            businessOrganisation.setServerId(readField(user, "business_organisation_id").stringValue());
                        }
                        // A missing or JSON-null organisation name clears the stored name rather
                        // than keeping the old one. For example, {"business_organisation_name":
                        // null} leaves the name as "".
                        if (user.has("business_organisation_name") && !user.get("business_organisation_name").isNull()) {
                            if (businessOrganisation != null) {
                                businessOrganisation.setName(String.valueOf(readField(user, "business_organisation_name").stringValue()));
                            }
                        } else if (businessOrganisation != null) {
                            businessOrganisation.setName("");
                        }
                        profile.setBusinessOrganisation(businessOrganisation);

                        if (user.has("subscription")) {
                            JsonNode subscriptionNode = user.get("subscription");
                            if (!subscriptionNode.isNull()) {
                                // A null context and a null instance entity are passed. The
                                // relationships map is forwarded as received, and it is null when
                                // the call comes from deserializeRaw.
                                Subscription subscription = subscriptionDeserializer.deserialize(subscriptionNode, null, null, map);
                                SubscriptionUserProfile userSubscription = profile.getSubscription();
                                if (userSubscription == null) {
                                    if (managedMode) {
                                        userSubscription = mRealmWrapper.createUniqueObject(SubscriptionUserProfile.class);
                                    } else {
                                        userSubscription = new SubscriptionUserProfile();
                                    }
                                }
                                if (userSubscription != null) {
                                    // Values are copied one by one instead of storing the
                                    // Subscription itself, so the profile holds its own
                                    // SubscriptionUserProfile.
                                    userSubscription.setServerId(subscription.getUid());
                                    Integer userId = subscription.getUserId();
                                    // A null user id from the subscription is stored as 0.
                                    userSubscription.setUserId(userId != null ? userId.intValue() : 0);
                                    userSubscription.setType(subscription.getType());
                                    userSubscription.setValid(subscription.getValid());
                                    userSubscription.setTrial(subscription.getTrial());
                                    userSubscription.setProduct(subscription.getProduct());
                                    Date purchasedAt = subscription.getPurchasedAt();
                                    // A missing purchase or expiry date falls back to the current
                                    // time, so both dates are always set.
                                    userSubscription.setPurchasedAtDate(purchasedAt == null ? new Date() : purchasedAt);
                                    Date expiresAt = subscription.getExpiresAt();
                                    userSubscription.setExpiresAtDate(expiresAt == null ? new Date() : expiresAt);
                                }
                                profile.setSubscription(userSubscription);
                            }
                        }
                    }
                    // The session is handled independently of "user", so a payload with only
                    // "session" still updates the token fields.
                    if (item.has("session")) {
                        JsonNode sessionNode = item.get("session");
                        if (!sessionNode.isNull()) {
                            SessionUserProfile session = profile.getSession();
                            if (session == null) {
                                if (managedMode) {
                                    session = mRealmWrapper.createUniqueObject(SessionUserProfile.class);
                                } else {
                                    session = new SessionUserProfile();
                                }
                            }
                            if (session != null) {
                                // The save time is refreshed on every non-null session node, even
                                // one that carries no token fields.
                                session.setSavedTimeStamp(System.currentTimeMillis());
                            }
                            if (sessionNode.has("access_token") && session != null) {
                                session.setAccessToken(String.valueOf(readField(sessionNode, "access_token").stringValue()));
                            }
                            if (sessionNode.has("token_type") && session != null) {
                                session.setTokenType(String.valueOf(readField(sessionNode, "token_type").stringValue()));
                            }
                            if (sessionNode.has("expires_in") && session != null) {
                                // expires_in is stored as the int the server sends; no absolute
                                // expiry time is computed here.
                                session.setExpireInSecond(readField(sessionNode, "expires_in").intValue());
                            }
                            profile.setSession(session);
                        }
                    }
                }
            });
            return;
        }
        // Reached only when the profile is managed and mForceKeepUpdated is set. The JSON is
        // discarded, a warning with the profile id is logged, and the pending checked transaction
        // is cancelled.
        IUniqueRealmObject mResult2 = (UserProfile) this.mResult;
        Long id = mResult2 != null ? Long.valueOf(mResult2.getId()) : null;
        String tag = this.mTag;
        LogUtil.warn2(tag, "Ignoring UserProfile #" + id + " because it was updated on the device");
        cancelCheckedTransaction();
    }

    /**
     * Always targets the first stored UserProfile and creates one only when none is stored. On
     * success it returns mResult after the update. On any exception it logs the error and returns
     * result[0], which is the found or created profile, or null if the lookup or creation failed.
     */
    @Override
    public UserProfile deserializeRaw(JsonNode node, DeserializationContext ctxt) {
        // Holder so the transaction callback can hand back the created profile
        UserProfile[] result = new UserProfile[1];
        result[0] = null;
        try {
            result[0] = (UserProfile) mRealmWrapper.where(UserProfile.class).findFirst();
            if (result[0] == null) {
                mRealmWrapper.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The primary key is a fresh random UUID string; the server's user id is
                        // stored separately through setUserId.
                        result[0] = (UserProfile) mRealmWrapper.createObjectWithKey(UserProfile.class,
                                UUID.randomUUID().toString());
                    }
                });
            }
            mResult = result[0];
            // Called with a null instance entity and null relationships, so the subscription
            // deserializer also receives a null map.
            updateEntityObject(node, null, null);
            return (UserProfile) this.mResult;
        } catch (Exception e) {
            String tag = this.mTag;
            LogUtil.errorWithThrowable(tag, "Deserializing", e);
            return result[0];
        }
    }

    /**
     * Names the nested "user" object as the identifying field, where the visit deserializers use a
     * scalar "uuid".
     */
    @Override
    public String jsonEntityIdentifierField() {
        return "user";
    }
}
