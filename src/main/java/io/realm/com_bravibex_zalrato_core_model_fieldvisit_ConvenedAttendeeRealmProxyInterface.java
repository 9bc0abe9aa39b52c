/*
 * Declares getter and setter pairs over a convened attendee's fields. These are links to an
 * Attendee and a VisitEntity, a Date, a deleted flag, the long syncDate and updateDate, and a
 * String uniqueId. Callers read and write the fields through these pairs, whichever implementation
 * they hold.
 */
package io.realm;

import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import java.util.Date;

/**
 * Generated accessor pairs of the ConvenedAttendee model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxyInterface {
    Attendee realmGet$attendee();
    void realmSet$attendee(Attendee attendee);
    Date realmGet$date();
    void realmSet$date(Date date);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    VisitEntity realmGet$visit();
    void realmSet$visit(VisitEntity visit);
}
