/*
 * Defines identity for stored objects: a numeric id with default -1, a string uniqueId, init, and
 * deletion through a RealmContextWrapper.
 */
package com.bravibex.zalrato.core.model;

import app.core.RealmContextWrapper;

public interface IUniqueRealmObject {

    int DEFAULT_ID = -1;

    String ID_PROPERTY = "id";
    String UUID_PROPERTY = "uniqueId";

    void delete(RealmContextWrapper wrapper);

    long getId();

    String getUniqueId();

    void init();

    void setId(long id);

    void setUniqueId(String uniqueId);

}
