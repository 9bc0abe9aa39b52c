/*
 * Field names of CacheEntity as strings, spelled exactly like its five private fields.
 */
package com.bravibex.zalrato.core.model;

public final class CacheEntityFields {

    public static final String IDENTIFIER = "identifier";
    public static final String FILTER = "filter";
    public static final String VALUE = "value";
    public static final String DATE = "date";
    public static final String AUTHOR_UUID = "authorUUID";
}
