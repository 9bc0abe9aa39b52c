/*
 * Declares getter and setter pairs over a visit attendee's fields. These are links to an Attendee
 * and a VisitEntity, an int status, flags for deletion and diffusion-list membership, the long
 * syncDate and updateDate, and a String uniqueId. Callers reach the fields through these pairs,
 * whichever implementation they hold.
 */
package io.realm;

import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;

/**
 * Generated accessor pairs of the VisitAttendee model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxyInterface {
    Attendee realmGet$attendee();
    void realmSet$attendee(Attendee attendee);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    boolean realmGet$inDiffusionList();
    void realmSet$inDiffusionList(boolean inDiffusionList);
    int realmGet$status();
    void realmSet$status(int status);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    VisitEntity realmGet$visit();
    void realmSet$visit(VisitEntity visit);
}
