/*
 * Query field names for RestrictedGroup; PHASES.$ names the phases list itself.
 */
package com.bravibex.zalrato.core.model;

public final class RestrictedGroupFields {

    public static final String ID = "id";
    public static final String UNIQUE_ID = "uniqueId";

    public static final class PHASES {
        public static final String $ = "phases";
    }
}
