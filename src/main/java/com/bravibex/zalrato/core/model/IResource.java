/*
 * Declares read access to a resource's byte size, filename, unique id and URL.
 */
package com.bravibex.zalrato.core.model;

public interface IResource {

    long getByteSize();

    String getFilename();

    String getUniqueId();

    String getUrl();

}
