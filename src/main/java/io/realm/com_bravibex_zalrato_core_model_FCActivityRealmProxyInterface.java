/*
 * Reads and writes each FCActivity column: a creation Date, links to an Issue, the creating
 * Author, an ImageResource and a LibraryItem, plus int codes and strings describing what changed.
 * Every field is a single value or a single link, with no lists or inverse collections.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import java.util.Date;

/**
 * Generated accessor pairs of the FCActivity model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_FCActivityRealmProxyInterface {
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    Issue realmGet$issue();
    void realmSet$issue(Issue issue);
    Author realmGet$createdBy();
    void realmSet$createdBy(Author createdBy);
    int realmGet$type();
    void realmSet$type(int type);
    int realmGet$state();
    void realmSet$state(int state);
    long realmGet$duration();
    void realmSet$duration(long duration);
    Date realmGet$limitDate();
    void realmSet$limitDate(Date limitDate);
    /**
     * fromState and toState are separate ints, so nothing here ties them to the state field or
     * checks that they differ.
     */
    int realmGet$fromState();
    void realmSet$fromState(int fromState);
    int realmGet$toState();
    void realmSet$toState(int toState);
    int realmGet$tag();
    void realmSet$tag(int tag);
    /**
     * The changed attribute is kept as a name and value pair of plain Strings, and either side may
     * be null on its own.
     */
    String realmGet$attrToChangeValue();
    void realmSet$attrToChangeValue(String attrToChangeValue);
    String realmGet$attrToChangeName();
    void realmSet$attrToChangeName(String attrToChangeName);
    ImageResource realmGet$image();
    void realmSet$image(ImageResource image);
    LibraryItem realmGet$libraryItem();
    void realmSet$libraryItem(LibraryItem libraryItem);
    String realmGet$comment();
    void realmSet$comment(String comment);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
}
