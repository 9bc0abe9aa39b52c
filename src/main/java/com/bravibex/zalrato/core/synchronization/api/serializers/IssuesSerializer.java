/*
 * Writes one issue as a JSON object for upload. Creation fields are sent only for issues without a
 * server id. The issue's position, first library item and both deadlines follow. Status-change
 * activities are scanned to send who closed, treated or removed the issue and when. The object
 * ends with a comments array. Private serialize overloads walk the activity list and hand each
 * unsynced activity to the shared IssueCommentSerializer.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import io.realm.Sort;
import io.realm.RealmList;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.FCManager;
import app.core.ProjectContext;
import app.core.IssueFilterDelegate;

import java.io.IOException;
import java.util.Date;

public class IssuesSerializer extends EntitySerializer<Issue> {
    /**
     * Comment serializer built once per IssuesSerializer with the same project context, and reused
     * for every activity.
     */
    private final IssueCommentSerializer mIssueCommentSerializer;

    public IssuesSerializer(ProjectContext context){
        super(context);
        mIssueCommentSerializer = new IssueCommentSerializer(context);
    }

    @Override
    public void serialize(Issue value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();

        // An id of -1 marks an issue that has no server id yet. Only then are the device creation
        // date and author sent.
        final boolean isNew = (value.getId() == -1L);
        if (isNew) {
            gen.writeStringField("device_posed_at", FCManager.getInstance().formatDate(value.getCreatedAt()));

            if (value.getCreatedBy() != null) {
                gen.writeNumberField("user_id", value.getCreatedBy().getId());
            }
        }

        gen.writeNumberField("localisation_id", value.getLayer().getId());

        // Standalone mode, use local value for the number, if one is set.
        if (mProjectContext.isStandalone() && (value.getIndex() != -1L)) {
            gen.writeNumberField("num", value.getIndex());
        }

        gen.writeNumberField("position_x", value.getOriginX());
        gen.writeNumberField("position_y", value.getOriginY());

        // Only the first library item is sent. It must have a parent and a grandparent, just as in
        // IssueCommentSerializer's library item case.
        if (value.getLibraryItems().size() > 0) {
            LibraryItem libraryItem = (LibraryItem) value.getLibraryItems().first();
            gen.writeStringField("example_name", libraryItem.getName());
            gen.writeStringField("company_name", libraryItem.getParent().getName());
            gen.writeStringField("trade_name", libraryItem.getParent().getParent().getName());
        }

        // Both deadline keys are always written, either as a formatted date or as JSON null.
        Date dateFixed = value.getFixDeadline();
        if (dateFixed != null) {
            gen.writeStringField("limit_fixed_date", FCManager.getInstance().formatDate(dateFixed));
        } else {
            gen.writeNullField("limit_fixed_date");
        }

        Date dateSolved = value.getSolveDeadline();
        if (dateSolved != null) {
            gen.writeStringField("limit_solved_date", FCManager.getInstance().formatDate(dateSolved));
        } else {
            gen.writeNullField("limit_solved_date");
        }

        // Holds the most recent activity for each state. Each stays null if no non-deleted status
        // change for that state exists, and then its user and date keys are omitted.
        FCActivity statusFixed = null;
        FCActivity statusSolved = null;
        FCActivity statusClosed = null;

        // Non-deleted status activities, newest first
        for (FCActivity activity : value.getActivities().where()
                .equalTo("deleted", Boolean.FALSE)
                .equalTo("type", 1)
                .sort("createdAt", Sort.DESCENDING)
                .findAll()) {
            // The sort is newest first, so the first hit for each state wins. Two FIXED activities
            // created on day 1 and day 5 leave statusFixed on the day 5 one.
            IssueFilterDelegate.IssueState state = IssueFilterDelegate.IssueState.fromValue(activity.getState());
            switch (state) {
                case FIXED:
                    if (statusFixed == null) {
                        statusFixed = activity;
                    }
                    break;
                case SOLVED:
                    if (statusSolved == null) {
                        statusSolved = activity;
                    }
                    break;
                case CLOSED:
                    if (statusClosed == null) {
                        statusClosed = activity;
                    }
                    break;
                // Status changes to any other state are ignored here.
                default:
                    break;
            }
        }

        if (statusClosed != null) {
            gen.writeNumberField("closing_user_id", statusClosed.getCreatedBy().getId());
            gen.writeStringField("closed_at", FCManager.getInstance().formatDate(statusClosed.getCreatedAt()));
        }
        if (statusFixed != null) {
            gen.writeNumberField("treating_user_id", statusFixed.getCreatedBy().getId());
            gen.writeStringField("treated_at", FCManager.getInstance().formatDate(statusFixed.getCreatedAt()));
        }
        if (statusSolved != null) {
            gen.writeNumberField("removing_user_id", statusSolved.getCreatedBy().getId());
            gen.writeStringField("removed_at", FCManager.getInstance().formatDate(statusSolved.getCreatedAt()));
        }

        gen.writeNumberField("kind", value.getType());
        gen.writeNumberField("phase", value.getPhase());
        gen.writeBooleanField("critical", value.isCritical());
        gen.writeNumberField("dispute_state", value.getDisputeState());

        // Write the comments of this issue that are not synced yet
        serialize(value.getActivities(), gen, serializers);

        gen.writeEndObject();
    }

    /**
     * Java picks this overload from the RealmList static type. The comments key is always written,
     * holding an empty array when there are no activities or all are synced.
     */
    private void serialize(RealmList<FCActivity> activities, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeArrayFieldStart("comments");

        for (FCActivity value : activities) {
            serialize(value, gen, serializers);
        }
        gen.writeEndArray();
    }

    /**
     * Skips activities that are already synced. Unlike the status scan, this path does not filter
     * out deleted activities or any type.
     */
    private void serialize(FCActivity value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        if (!value.isSynced()) {
            mIssueCommentSerializer.serialize(value, gen, serializers);
        }
    }

}
