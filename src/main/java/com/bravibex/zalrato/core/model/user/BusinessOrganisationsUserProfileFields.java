/*
 * String names matching the persisted fields of BusinessOrganisationsUserProfile.
 */
package com.bravibex.zalrato.core.model.user;

public final class BusinessOrganisationsUserProfileFields {
    public static final String NAME = "name";
    public static final String SERVER_ID = "serverId";
    public static final String UNIQUE_ID = "uniqueId";
}
