/*
 * Declares paired getter and setter accessors, in the realmGet$/realmSet$ form, for an attendee
 * record's fields: the attendee and visit it links, deleted and diffusion-list flags, an int
 * status, sync and update timestamps, and a unique id.
 */
package app.core;

import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;

/**
 * Each realmGet$ method has a realmSet$ counterpart taking the same type, so implementations
 * expose the stored field in both directions.
 */
public interface AttendeeRealmInterface2 {
    Attendee realmGet$attendee();


    boolean realmGet$deleted();

    boolean realmGet$inDiffusionList();

    int realmGet$status();

    long realmGet$syncDate();

    String realmGet$uniqueId();

    long realmGet$updateDate();

	VisitEntity realmGet$visit();

	void realmSet$attendee(Attendee paramAttendee);

    void realmSet$deleted(boolean paramBoolean);

    void realmSet$inDiffusionList(boolean paramBoolean);

    void realmSet$status(int paramInt);

    void realmSet$syncDate(long paramLong);

    void realmSet$uniqueId(String paramString);

    void realmSet$updateDate(long paramLong);

	void realmSet$visit(VisitEntity paramVisitEntity);
}
