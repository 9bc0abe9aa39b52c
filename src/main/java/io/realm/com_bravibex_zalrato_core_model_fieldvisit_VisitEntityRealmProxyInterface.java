/*
 * Declares getter and setter pairs over a visit's fields: name, subject, several dates, an index,
 * a deleted flag, the long syncDate and updateDate, a String uniqueId, a link to its creating
 * Author, and a list of report path strings. Callers read and write these fields through the
 * pairs, whichever implementation they hold.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Author;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.Date;

/**
 * Generated accessor pairs of the VisitEntity model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxyInterface {
    RealmList<String> realmGet$attachedReportsPaths();
    void realmSet$attachedReportsPaths(RealmList<String> attachedReportsPaths);
    /**
     * attendees, convenedAttendees and sections use the raw RealmResults type, so their elements
     * carry no compile-time type and callers must cast them, unlike the typed attachedReportsPaths
     * list.
     */
    RealmResults realmGet$attendees();
    void realmSet$attendees(RealmResults attendees);
    RealmResults realmGet$convenedAttendees();
    void realmSet$convenedAttendees(RealmResults convenedAttendees);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    Author realmGet$createdBy();
    void realmSet$createdBy(Author createdBy);
    Date realmGet$date();
    void realmSet$date(Date date);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    long realmGet$index();
    void realmSet$index(long index);
    Date realmGet$lastGenerationDate();
    void realmSet$lastGenerationDate(Date lastGenerationDate);
    String realmGet$name();
    void realmSet$name(String name);
    Date realmGet$nextDate();
    void realmSet$nextDate(Date nextDate);
    RealmResults realmGet$sections();
    void realmSet$sections(RealmResults sections);
    String realmGet$subject();
    void realmSet$subject(String subject);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);
}
