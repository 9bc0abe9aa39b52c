/*
 * Fills a VisitRemark from JSON covering its position, description, dates, status, authors,
 * section, company, reminder, progress and media resource. The company is a stored LibraryItem
 * found by trade and company name, and a failed match aborts the update with a
 * DataValidationException. The media resource is parsed by a child deserializer whose transaction
 * handling is off, so it writes inside the caller's transaction. A new media resource replaces the
 * old one, which is flagged deleted if synced and deleted outright otherwise.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.EntityDeserializerContext;
import app.core.ParseErrorCode;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Date;
import java.util.Map;

public class VisitRemarkDeserializer extends AEntityDeserializer<VisitRemark> {

    /**
     * Parses the nested media resource node or the media resource id node.
     */
    private final EntityDeserializer<MediaResource> mMediaResourceEntityDeserializer;

    public VisitRemarkDeserializer (RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context ) {

        super(realmWrapper, realmStore, context);

        mMediaResourceEntityDeserializer = SerializersFactory.getDeserializer(MediaResource.class, realmWrapper, realmStore, null);
        mMediaResourceEntityDeserializer.setHandleTransactions(false);
    }

    @Override
    public Class<VisitRemark> getEntityClass() {
        return VisitRemark.class;
    }

    @Override
    public void updateEntityObject(JsonNode item,
                                   String instanceDataEntity,
                                   Map<String, Map<String,String>> relationships)
                            throws DataValidationException {

        // position becomes the index, and the required description is stored as the comment.
        mResult.setIndex(readField(item, "position").required().longValue());
        mResult.setComment(readField(item, "description").required().stringValue());

        mResult.setDeadline(readField(item, "deadline").dateValue());
        FieldReaderBuilder statusReader = readField(item, "status");
        // A missing or JSON-null status passes null to forValue; for example, "status": 2 passes
        // 2.
        mResult.setStatus(VisitRemark.Status.forValue(statusReader.isNonNull() ? Integer.valueOf(statusReader.intValue()) : null));

        mResult.setCreatedAt(readField(item, "client_created_at").required().dateValue());
        mResult.setCreatedBy(readField(item, "author_id").required().entityValue(Author.class));

        mResult.setUpdatedAt(readField(item, "client_updated_at").required().dateValue());
        // The last editor is read with allowsNotFound() instead of required(), unlike the creator
        // above.
        mResult.setUpdatedBy(readField(item, "last_editor_id").allowsNotFound().entityValue(Author.class));

        mResult.setSection(readField(item, "visit_section_uuid").required().entityValue(VisitSection.class));

        // department is optional. When it is present and non-null, its trade and company names
        // must match a stored LibraryItem, or a DataValidationException with
        // MISSING_REQUIRED_RELATIONSHIP is thrown.
        JsonNode libraryItemNode = readField(item, "department").valueNode();
        if (libraryItemNode != null && !libraryItemNode.isNull()) {
            String trade = readField(libraryItemNode, "trade_name").stringValue();
            String company = readField(libraryItemNode, "company_name").stringValue();
            LibraryItem libraryItem =
                          RealmUtils.findLibraryItem(mRealmWrapper, trade, company, null, "A", true, false,false);

            if (libraryItem == null) {
                throw new DataValidationException(ParseErrorCode.MISSING_REQUIRED_RELATIONSHIP,
                        "LibraryItem not found. trade name : "+ trade +
                        ", company name : "+ company + " for Attendee #"+getEntityIdentifier(mResult));
            } else {
                mResult.setCompany(libraryItem);
            }
        }

        // An absent reminder defaults to -1 and an absent progress to 0.
        mResult.setReminder(readField(item, "reminder").intValue(-1));
        mResult.setProgress(readField(item, "progress").intValue(0));

        JsonNode mediaItemNode = readField(item, "media_resource").valueNode();
        // Falls back to "media_resource_id" when "media_resource" is absent, and either node is
        // passed whole to the child deserializer.
        if (mediaItemNode == null) mediaItemNode = readField(item, "media_resource_id").valueNode();
        if (mediaItemNode != null && !mediaItemNode.isNull()) {
            MediaResource mediaResource = mMediaResourceEntityDeserializer.deserialize(mediaItemNode, null);
            if (mediaResource != null) {
                // Remove old media resource
                if (mResult.getMediaResource() != null) {
                    // A synced old resource is only flagged deleted, with its update date set to
                    // the current epoch milliseconds. An unsynced one is deleted at once through
                    // mContext.
                    if (mResult.getMediaResource().isSynced()) {
                        mResult.getMediaResource().setDeleted(true);
                        mResult.getMediaResource().setUpdateDate(new Date().getTime());
                    } else {
                        mResult.getMediaResource().delete(mContext);
                    }
                }

                // Clears the deleted flag on the incoming resource, including a flag set just
                // above if it is the same object that was already attached.
                mediaResource.setDeleted(false);
                mResult.setMediaResource(mediaResource);
            }
        }
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
