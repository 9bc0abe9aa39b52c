/*
 * Gives the names of UserProfile's stored fields as string constants so that code referring to a
 * field by name uses one spelling. Nested classes hold dotted paths into the three linked objects:
 * each one's $ is the link field's name, and each other constant is that name, a dot and a field
 * of the linked object.
 */
package com.bravibex.zalrato.core.model.user;

public final class UserProfileFields {

    /**
     * Each top-level value matches a field name declared in UserProfile; renaming a field there
     * without changing its constant here makes any lookup by that name miss.
     */
    public static final String NAME = "name";
    public static final String COMPANY = "company";
    public static final String EMAIL = "email";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String JOB_TITLE = "jobTitle";
    public static final String PHOTO_URL = "photoUrl";
    public static final String LOCALE = "locale";
    public static final String USER_ID = "userId";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String INDEX = "index";
    public static final String UPDATE_DATE = "updateDate";
    public static final String SYNC_DATE = "syncDate";
    public static final String DELETED = "deleted";
    public static final String PAYING = "paying";
    public static final String FREE_PROJECT_USED = "freeProjectUsed";
    public static final String SIGN_OUT = "signOut";

    /**
     * For example, NAME works out to "businessOrganisation.name": $ plus '.' plus "name".
     */
    public static final class BUSINESS_ORGANISATION {
        public static final String $ = "businessOrganisation";
        public static final String NAME = $ + '.' + "name";
        public static final String SERVER_ID = $ + '.' + "serverId";
        public static final String UNIQUE_ID = $ + '.' + "uniqueId";
    }

    public static final class SESSION {
        public static final String $ = "session";
        /**
         * Paths into the linked session object, built the same way, for example
         * "session.accessToken".
         */
        public static final String ACCESS_TOKEN = $ + '.' + "accessToken";
        public static final String EXPIRE_IN_SECOND = $ + '.' + "expireInSecond";
        public static final String SAVED_TIME_STAMP = $ + '.' + "savedTimeStamp";
        public static final String TOKEN_TYPE = $ + '.' + "tokenType";
        public static final String UNIQUE_ID = $ + '.' + "uniqueId";
    }

    public static final class SUBSCRIPTION {
        public static final String $ = "subscription";
        /**
         * Paths into the linked subscription object; TYPE, for example, is "subscription.type".
         */
        public static final String EXPIRES_AT_DATE = $ + '.' + "expiresAtDate";
        public static final String PRODUCT = $ + '.' + "product";
        public static final String PURCHASED_AT_DATE = $ + '.' + "purchasedAtDate";
        public static final String SERVER_ID = $ + '.' + "serverId";
        public static final String TRIAL = $ + '.' + "trial";
        public static final String TYPE = $ + '.' + "type";
        public static final String UNIQUE_ID = $ + '.' + "uniqueId";
        public static final String USER_ID = $ + '.' + "userId";
        public static final String VALID = $ + '.' + "valid";
    }
}
