/*
 * Declares getter and setter pairs over a visit remark's fields. These are its comment text, links
 * to a LibraryItem, a MediaResource and two Author objects, the VisitSection whose remarks
 * backlink lists it, several dates, an index, progress and reminder ints, a deleted flag, the long
 * syncDate and updateDate, and a String uniqueId. Callers reach all of these through the pairs,
 * whichever implementation they hold.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import java.util.Date;

/**
 * Generated accessor pairs of the VisitRemark model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxyInterface {
    String realmGet$comment();
    void realmSet$comment(String comment);
    LibraryItem realmGet$company();
    void realmSet$company(LibraryItem company);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    Author realmGet$createdBy();
    void realmSet$createdBy(Author createdBy);
    Date realmGet$deadline();
    void realmSet$deadline(Date deadline);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    long realmGet$index();
    void realmSet$index(long index);
    MediaResource realmGet$mediaResource();
    void realmSet$mediaResource(MediaResource mediaResource);
    int realmGet$progress();
    void realmSet$progress(int progress);
    int realmGet$reminder();
    void realmSet$reminder(int reminder);
    VisitSection realmGet$section();
    void realmSet$section(VisitSection section);
    /**
     * status is a boxed Integer, so unlike the int progress and reminder it can hold null, and
     * callers must check before unboxing.
     */
    Integer realmGet$status();
    void realmSet$status(Integer status);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);
    Author realmGet$updatedBy();
    void realmSet$updatedBy(Author updatedBy);
}
