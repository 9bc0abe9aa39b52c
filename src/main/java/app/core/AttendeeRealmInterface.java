/*
 * Declares paired get and set accessors for an attendee record. It covers the attendee's group,
 * company, photo, first and last name, phone number, email, unique id, update and sync timestamps
 * as long values, and a deleted flag.
 */
package app.core;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;

public interface AttendeeRealmInterface {
    AttendeeGroup realmGet$group();
    void realmSet$group(AttendeeGroup value);

    long realmGet$updateDate();
    void realmSet$updateDate(long value);

    long realmGet$syncDate();
    void realmSet$syncDate(long value);

    boolean realmGet$deleted();
    void realmSet$deleted(boolean value);

    String realmGet$uniqueId();
    void realmSet$uniqueId(String value);

    String realmGet$lastName();
    void realmSet$lastName(String value);

    String realmGet$firstName();
    void realmSet$firstName(String value);

    String realmGet$phoneNumber();
    void realmSet$phoneNumber(String value);

    String realmGet$email();
    void realmSet$email(String value);

    /**
     * The company is a LibraryItem, the same entity LibraryItemService manages, rather than plain
     * text.
     */
    LibraryItem realmGet$company();
    void realmSet$company(LibraryItem value);

    ImageResource realmGet$photo();
    void realmSet$photo(ImageResource value);
}
