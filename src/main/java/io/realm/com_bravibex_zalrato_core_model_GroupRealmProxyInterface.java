/*
 * Holds a Group's id, name and sync fields together with three stored lists of links to Right,
 * Author and RestrictedGroup objects, each with a getter and setter.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.RestrictedGroup;
import com.bravibex.zalrato.core.model.Right;
import io.realm.RealmList;

/**
 * Generated accessor pairs of the Group model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_GroupRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    /**
     * Each list is held on the Group itself; a linked Right or Author can also appear in other
     * objects' lists, because a link does not give one object sole hold of another.
     */
    RealmList<com.bravibex.zalrato.core.model.Right> realmGet$rights();
    void realmSet$rights(RealmList<com.bravibex.zalrato.core.model.Right> rights);
    RealmList<com.bravibex.zalrato.core.model.Author> realmGet$authors();
    void realmSet$authors(RealmList<com.bravibex.zalrato.core.model.Author> authors);
    RealmList<com.bravibex.zalrato.core.model.RestrictedGroup> realmGet$restrictedGroups();
    void realmSet$restrictedGroups(RealmList<com.bravibex.zalrato.core.model.RestrictedGroup> restrictedGroups);
}
