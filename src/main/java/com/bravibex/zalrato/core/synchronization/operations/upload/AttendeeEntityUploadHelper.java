/*
 * Chooses which attendees an upload pass creates or updates, leaving out any attendee that has no
 * company. Each finder builds a wider candidate list and a company-filtered list, and when their
 * sizes differ it passes both to logPossibleErrors. That method warns about each company-less
 * attendee, and logs an error instead when a visit attendee still points at it.
 */
package com.bravibex.zalrato.core.synchronization.operations.upload;

import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;

import app.core.EntityUploadHelper;
import app.core.UploadConfiguration;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.ProjectSyncManager;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;

public class AttendeeEntityUploadHelper extends EntityUploadHelper<Attendee> {

    public AttendeeEntityUploadHelper(ProjectContext appContext, ProjectSyncManager projectSyncManager, UploadConfiguration<Attendee> uploadCallback) {
        super(appContext, projectSyncManager, uploadCallback);
    }

    @Override
    public List<Attendee> findItemsToUpdate(RealmStore realmStore) {
        // The base class result is only a baseline for the size check below; the returned list is
        // built by its own query.
        List<Attendee> items = super.findItemsToUpdate(realmStore);
        List<Attendee> attendeesToUpdate = new ArrayList<>();
        // Candidates were uploaded before (syncDate is not zero), edited since (updateDate is not
        // zero), are not deleted and have a company; hasChangesToSync then narrows them further.
        List<Attendee> attendees = realmStore.where(getEntityClass()).equalTo("deleted", false).notEqualTo("syncDate", 0).notEqualTo("updateDate", 0).isNotNull("company").findAll();
        for (Attendee attendee : attendees) {
            if (attendee.hasChangesToSync()) {
                attendeesToUpdate.add(attendee);
            }
        }
        // Only the counts are compared, so the log runs on any mismatch: if the base finds 4 items
        // and 3 remain here, each company-less item among the 4 is reported.
        if (items.size() != attendeesToUpdate.size()) {
            logPossibleErrors(realmStore, items, attendeesToUpdate);
        }

        return attendeesToUpdate;
    }

    @Override
    public List<Attendee> findItemsToCreate(RealmStore realmStore) {
        // A syncDate of 0 marks an attendee the server has never received; this unfiltered list is
        // kept only to spot attendees dropped by the company filter on the next query.
        List<Attendee> items = realmStore.where(getEntityClass()).equalTo("deleted", false).equalTo("syncDate", 0).findAll();
        List<Attendee> itemsToCreate = realmStore.where(getEntityClass()).equalTo("deleted", false).equalTo("syncDate", 0).isNotNull("company").findAll();
        if (items.size() != itemsToCreate.size()) {
            logPossibleErrors(realmStore, items, itemsToCreate);
        }
        return itemsToCreate;
    }


    /**
     * Goes through the wider list and reports only attendees whose company is null.
     */
    private void logPossibleErrors(RealmStore realmStore, List<Attendee> items, List<Attendee> itemsToUpdate) {
        for (Attendee item : items) {
            if (item.getCompany() == null) {
                LogUtil.warn2(mLogName, "Ignoring attendee named " + item.getFirstName() + " " + item.getLastName() + " as it does not have a company");
                // Visit attendees are matched through their linked attendee's uniqueId.
                List<VisitAttendee> visitAttendees = realmStore.where(VisitAttendee.class).equalTo("attendee.uniqueId", item.getUniqueId()).findAll();
                if (visitAttendees.isEmpty()) {
                    LogUtil.warn2(mLogName, "No issues as attendee is never used in a visit.");
                } else {
                    // The exception is handed to the logger, not thrown, so the upload pass
                    // carries on without this attendee.
                    LogUtil.errorWithThrowable(mLogName, "Refuse to upload an attendee as it contains missing data, but a visit attendee depends on it", new MissingAttendeeInformation());
                }
            }
        }
    }


    /**
     * Its private constructor means only the enclosing helper creates it, and only to attach to
     * the error log.
     */
    public static class MissingAttendeeInformation extends IllegalStateException {
        private MissingAttendeeInformation() {
            super("Attendee used but not uploaded due to missing information");
        }
    }
}
