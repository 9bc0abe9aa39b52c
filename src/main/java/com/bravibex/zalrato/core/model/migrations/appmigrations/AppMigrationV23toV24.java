/*
 * Moves the user profile kept in Preferences under the key "USER" into Realm for version 24. It
 * adds a uuid column to Project, then creates BusinessOrganisationsUserProfile,
 * SubscriptionUserProfile and SessionUserProfile, writing one record of each, and UserProfile,
 * whose single record links to those three. The profile is read once and may be null: the three
 * child records are created either way, but the UserProfile record and every copied value appear
 * only when it exists. An empty Subscription class is created last. Each record written here gets
 * a random UUID string as its required primary key.
 */
package com.bravibex.zalrato.core.model.migrations.appmigrations;

import com.bravibex.zalrato.core.model.migrations.ABaseMigration;

import app.core.Preferences;
import app.core.PrefsUserProfile;
import io.realm.RealmObjectSchema;
import kotlin.text.StringsKt;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;

import io.realm.DynamicRealmObject;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class AppMigrationV23toV24 extends ABaseMigration {

    @Override
    public boolean migrateInternal(
            DynamicRealm realm,
            RealmSchema schema) {
        // schema.get returns null when no Project class is stored, so uuid is added only when the
        // class exists; existing projects get a null uuid.
        RealmObjectSchema projectSchema = schema.get("Project");
        if (projectSchema != null) {
            projectSchema.addField("uuid", String.class);
        }

        // Read once before any record is built; a null profile leaves the records below without
        // copied values.
        PrefsUserProfile userProfile = Preferences.getInstance().getUserProfile("USER");
        RealmObjectSchema businessOrganisationSchema = schema
                .create("BusinessOrganisationsUserProfile")
                .addField("uniqueId", String.class, new FieldAttribute[] {FieldAttribute.PRIMARY_KEY })
                .setRequired("uniqueId", true)
                .addField("serverId", String.class)
                .addField("name", String.class);
        // Created whether or not a profile exists; serverId and name stay null unless the profile
        // supplies them.
        DynamicRealmObject businessOrganisationRealmObject =realm.createObject("BusinessOrganisationsUserProfile", UUID.randomUUID().toString());
        if (userProfile != null) {
            String serverId = userProfile.getBusinessOrganisationId();
            if (serverId != null) {
                businessOrganisationRealmObject.setString("serverId", serverId);
            }
        }

        if (userProfile != null) {
            String name = userProfile.getBusinessOrganisationName();
            if (name != null) {
                businessOrganisationRealmObject.setString("name", name);
            }
        }

        // userId, valid and trial are primitives and so required, and the String and Date fields
        // are marked REQUIRED explicitly, so none of them accept null.
        RealmObjectSchema
                subscriptionSchema = schema.create("SubscriptionUserProfile").addField("uniqueId", String.class, new FieldAttribute[] {FieldAttribute.PRIMARY_KEY }).setRequired("uniqueId", true)
                .addField("serverId", String.class, new FieldAttribute[] {FieldAttribute.REQUIRED}).addField("userId", Integer.TYPE)
                .addField("type", String.class, new FieldAttribute[] {FieldAttribute.REQUIRED})
                .addField("valid", Boolean.TYPE)
                .addField("trial", Boolean.TYPE)
                .addField("product", String.class, new FieldAttribute[] {FieldAttribute.REQUIRED})
                .addField("purchasedAtDate", Date.class, new FieldAttribute[] {FieldAttribute.REQUIRED})
                .addField("expiresAtDate", Date.class, new FieldAttribute[] {FieldAttribute.REQUIRED});
        DynamicRealmObject subscription;
        if (subscriptionSchema != null) {
            // Only the primary key is set here; no subscription data is copied from the profile.
            subscription = realm.createObject("SubscriptionUserProfile", UUID.randomUUID().toString());
        } else {
            subscription = null;
        }

        RealmObjectSchema
                sessionSchema = schema.create("SessionUserProfile").addField("uniqueId", String.class, new FieldAttribute[] {FieldAttribute.PRIMARY_KEY }).setRequired("uniqueId", true)
                .addField("savedTimeStamp", Long.TYPE).addField("accessToken", String.class, new FieldAttribute[] {FieldAttribute.REQUIRED})
                .addField("tokenType", String.class, new FieldAttribute[] {FieldAttribute.REQUIRED})
                .addField("expireInSecond", Integer.TYPE, new FieldAttribute[] {FieldAttribute.REQUIRED});
        DynamicRealmObject session;
        if (sessionSchema != null) {
            // One session record is always created, but its token fields are copied only when the
            // profile holds a session.
            session = realm.createObject("SessionUserProfile", UUID.randomUUID().toString());
            if (userProfile != null && userProfile.getSession() != null) {
                // The stored session moves into the new SessionUserProfile record.
                if (session != null) {
                    session.setLong("savedTimeStamp", userProfile.getSession().getSavedTimeStamp());
                }
                if (session != null) {
                    session.setString("accessToken", userProfile.getSession().getAccessToken());
                }
                if (session != null) {
                    session.setString("tokenType", userProfile.getSession().getTokenType());
                }
                if (session != null) {
                    session.setInt("expireInSecond", userProfile.getSession().getExpireInSecond());
                }
            }
        } else {
            session = null;
        }

        // The three link fields point at the schemas built above, which is why those classes have
        // to be created first.
        RealmObjectSchema userProfileSchema = schema
                .create("UserProfile")
                .addField("uniqueId", String.class,
                        new FieldAttribute[] {FieldAttribute.PRIMARY_KEY })
                .setRequired("uniqueId", true)
                .addField("updateDate", Long.TYPE)
                .addField("syncDate", Long.TYPE)
                .addField("deleted", Boolean.TYPE)
                .addField("index", Long.TYPE)
                .addRealmObjectField("session", sessionSchema)
                .addRealmObjectField("subscription", subscriptionSchema)
                .addRealmObjectField("businessOrganisation", businessOrganisationSchema)
                .addField("userId", Integer.TYPE)
                .addField("name", String.class)
                .addField("firstName", String.class)
                .addField("lastName", String.class)
                .addField("email", String.class)
                .addField("jobTitle", String.class)
                .addField("company", String.class)
                .addField("locale", String.class)
                .addField("photoUrl", String.class)
                .addField("signOut", Boolean.TYPE)
                .addField("paying", Boolean.TYPE)
                .addField("freeProjectUsed", Boolean.TYPE);
        DynamicRealmObject user;
        String firstName;
        String lastName;

        // Without a profile no UserProfile record exists and the three records above stay
        // unlinked.
        if (userProfileSchema != null && userProfile != null) {
            user = realm
                    .createObject("UserProfile", UUID.randomUUID().toString());
            user.setInt("userId", userProfile.getId());
            firstName = "";
            lastName = "";
            String userProfileName = userProfile.getName();
            if (userProfileName != null) {
                // Splits on single spaces with no limit and case-sensitive matching, so two
                // adjacent spaces yield an empty word.
                List<String> fullName = StringsKt.split(userProfileName, new String[] {" " }, false, 0);
                if (fullName != null) {
                    int size = fullName.size();
                    // For example "Ana" gives firstName "Ana" and lastName "", and "Ana Silva"
                    // gives firstName "Ana" and lastName "Silva".
                    switch(size) {
                        case 0:
                            break;
                        case 1:
                            firstName = userProfile.getName();
                            break;
                        case 2:
                            firstName = fullName.get(0);
                            lastName = fullName.get(1);
                            break;
                        default:
                            // the last word is the last name, all others form the first name
                            lastName = fullName.get(fullName.size() - 1);
                            // For "Ana Maria Silva" the size is 3, lastName is "Silva" and
                            // lastFirstNameIndex is 1; the loop appends "Ana " then "Maria ", so
                            // firstName becomes "Ana Maria " with a trailing space.
                            int lastFirstNameIndex = fullName.size() - 2;
                            if (lastFirstNameIndex >= 0) {
                                int i = 0;

                                while(true) {
                                    firstName = firstName + fullName.get(i) + " ";
                                    if (i == lastFirstNameIndex) {
                                        break;
                                    }

                                    ++i;
                                }
                            }
                    }
                }
            }

            // The full name is stored as given, next to the split parts.
            user.setString("name", userProfile.getName());
            user.setString("firstName", firstName);
            user.setString("lastName", lastName);
            user.setString("email", userProfile.getEmail());
            user.setString("jobTitle", userProfile.getJobTitle());
            user.setString("company", userProfile.getCompany());
            user.setString("locale", userProfile.getLocale());
            user.setString("photoUrl", userProfile.getPhotoUrl());
            // getSignOut returns a Boolean; when it is null the newly created record's signOut
            // stays false.
            Boolean signOut = userProfile.getSignOut();
            if (signOut != null) {
                user.setBoolean("signOut", signOut.booleanValue());
            }

            user.setBoolean("paying", userProfile.getPaying());
            // freeProjectUsed always starts false for the migrated user.
            user.setBoolean("freeProjectUsed", false);
            // These links tie the user to the session, subscription and organisation records
            // created above.
            user.setObject("session", session);
            user.setObject("subscription", subscription);
            user.setObject("businessOrganisation", businessOrganisationRealmObject);
        }

        // Subscription is a separate class from SubscriptionUserProfile and gets no records;
        // userId and code are added as int, which Realm makes required, and setNullable then lets
        // them hold null.
        schema.create("Subscription").addField("uniqueId", String.class, new FieldAttribute[] {FieldAttribute.PRIMARY_KEY }).setRequired("uniqueId", true)
                .addField("updateDate", Long.TYPE)
                .addField("syncDate", Long.TYPE)
                .addField("deleted", Boolean.TYPE)
                .addField("index", Long.TYPE).addField("uid", String.class, new FieldAttribute[] {FieldAttribute.REQUIRED})
                .addField("userId", Integer.TYPE).setNullable("userId", true)
                .addField("type", String.class, new FieldAttribute[] {FieldAttribute.REQUIRED}).addField("valid", Boolean.TYPE).addField("trial", Boolean.TYPE)
                .addField("product", String.class, new FieldAttribute[] {FieldAttribute.REQUIRED})
                .addField("purchasedAt", Date.class).addField("expiresAt", Date.class)
                .addField("message", String.class, new FieldAttribute[] {FieldAttribute.REQUIRED})
                .addField("code", Integer.TYPE).setNullable("code", true);

        return true;
    }

    @Override
    public int from() {
        return 23;
    }

    @Override
    public int to() {
        return 24;
    }
}
