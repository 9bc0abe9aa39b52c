/*
 * Declares an index getter and setter, defaulting to -1, with MAX_INDEX set to Long.MAX_VALUE.
 */
package com.bravibex.zalrato.core.model;

public interface IIndexedObject {

    int DEFAULT_INDEX = -1;

    String INDEX_PROPERTY = "index";

    long MAX_INDEX = Long.MAX_VALUE;

    long getIndex();

    void setIndex(long position);

}
