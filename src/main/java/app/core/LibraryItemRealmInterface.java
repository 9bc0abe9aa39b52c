/*
 * Declares a get and set pair for each stored field of a library item record. These cover the text
 * fields name, oldName, uniqueId, tag and cOrigin, a type number, deleted and hidden flags, and
 * two long date values. They also cover links to a parent item and to a list of child items.
 */
package app.core;

import io.realm.RealmList;
import com.bravibex.zalrato.core.model.LibraryItem;

public interface LibraryItemRealmInterface {
    String realmGet$name();

    void realmSet$name(String id);

    String realmGet$oldName();

    void realmSet$oldName(String oldName);

    RealmList<LibraryItem> realmGet$children();

    void realmSet$children(RealmList<LibraryItem> children);

    LibraryItem realmGet$parent();

    void realmSet$parent(LibraryItem parent);

    int realmGet$type();

    void realmSet$type(int type);

    String realmGet$uniqueId();

    void realmSet$uniqueId(String uniqueId);

    boolean realmGet$deleted();

    void realmSet$deleted(boolean real);

    long realmGet$updateDate();

    void realmSet$updateDate(long updateDate);

    long realmGet$syncDate();

    void realmSet$syncDate(long syncDate);

    String realmGet$tag();

    void realmSet$tag(String tag);

    String realmGet$cOrigin();

    void realmSet$cOrigin(String cOrigin);

    boolean realmGet$hidden();

    void realmSet$hidden(boolean hidden);
}
