/*
 * Turns a visit section's JSON node into a stored VisitSection, or marks an existing one as
 * deleted. deserialize reads id and uuid, then either finds or creates the section through
 * findOrCreateVisitSection and findVisitSection and fills its fields, or only looks it up and
 * flags it deleted. Remark nodes are handed to a separate VisitRemark deserializer, and
 * subsections are handled by calling deserialize again on each child node. All lookups and writes
 * go through the shared mRealmWrapper, and the setters expect the transaction opened inside
 * deserialize.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import io.realm.RealmList;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.AppManager;
import app.core.EntityDeserializerContext;
import app.core.LogUtil;
import app.core.ParseErrorCode;
import app.core.RealmContextWrapper;
import app.core.RealmStore;
import app.core.VisitSectionType;
import io.realm.RealmModel;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import java.util.UUID;

public class VisitSectionDeserializer extends EntityDeserializer<VisitSection> {

    /**
     * Deserializer for the nested remark nodes; it is built once per instance and reused for every
     * section and subsection this instance parses.
     */
    private final EntityDeserializer<VisitRemark> mVisitRemarkEntityDeserializer;


    public VisitSectionDeserializer(RealmContextWrapper realmWrapper, RealmStore realmStoreWrapper, EntityDeserializerContext deserializerContext) {
        super(realmWrapper, realmStoreWrapper, deserializerContext);

        // Obtained from SerializersFactory with a null deserializer context, then told not to
        // handle transactions, so remark writes are left to run inside the transaction open during
        // deserialize.
        mVisitRemarkEntityDeserializer = SerializersFactory.getDeserializer(VisitRemark.class, realmWrapper, realmStoreWrapper, null);
        mVisitRemarkEntityDeserializer.setHandleTransactions(false);
    }


    /**
     * Returns the section matching uuid or id, creating one keyed by uuid (or a random UUID when
     * uuid is null) when none matches; either way id is written onto the object, so a section
     * found by uuid takes the payload's id.
     */
    @SuppressWarnings("unchecked")
    private <T extends RealmModel & IUniqueRealmObject> T findOrCreateVisitSection(Class<T> clazz, final long id, final String uuid) {
        T obj = this.findVisitSection(clazz, id, uuid);

        if (obj == null) {
            // not found: create it, with a random uuid when none is given
            obj = mRealmWrapper.createObjectWithKey(clazz, uuid == null ? UUID.randomUUID().toString() : uuid);
            // Only newly created objects go through RealmUtils.init; found ones are returned as
            // they are apart from the id.
            RealmUtils.init(obj, false);
        }

        obj.setId(id);
        return obj;
    }


    /**
     * Builds the query uniqueId == uuid OR id == id and returns the first match, or null when
     * nothing matches; with uuid null only the id clause is used, and when one section matches by
     * uuid and another by id, whichever comes first is returned.
     */
    private <T extends RealmModel & IUniqueRealmObject> T findVisitSection(Class<T> clazz, final long id, final String uuid) {
        RealmQuery<T> query = mRealmWrapper.where(clazz);

        // try to find visitSection using section's uuid
        if (uuid != null) {
            query.equalTo("uniqueId", uuid);
            // or() joins the uuid clause to the id clause added next; without it both conditions
            // would have to match the same row.
            query.or();
        }

        // or using section's id
        query.equalTo("id", id);

        // find and return
        return query.findFirst();
    }


    /**
     * Deserializes a JsonNode to VisitSection object
     *
     * @param jsonNode     JsonNode
     * @param c            DeserializationContext
     * @param uniqueId     unique ID
     * @param result_error Map<String, Map<String, String>> error
     * @return A VisitSection object
     * @throws IOException in case of parsing error
     */
    @Override
    @SneakyThrows
    public VisitSection deserialize(JsonNode jsonNode,
                                    DeserializationContext c,
                                    String uniqueId,
                                    Map<String, Map<String, String>> result_error) {
        LogUtil.error2(VisitSectionDeserializer.class.getSimpleName(), "json= "+jsonNode.toString());
        // id is the only field checked before the deletion test, so even a deletion payload must
        // carry it.
        if (!jsonNode.hasNonNull("id")) {
            throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"id\" field for VisitSection");
        }
        // asLong also converts numeric text and gives 0 for a value it cannot read as a number.
        final long id = jsonNode.get("id").asLong();
        // An explicit uniqueId argument wins over the node's uuid; the recursive calls for
        // subsections pass null so each child reads its own uuid.
        String uuid = uniqueId;
        if(uuid == null){
            uuid = jsonNode.hasNonNull("uuid") ? jsonNode.get("uuid").asText() : null;
        }
        VisitSection visitSection = null;

        // Either a non-null deleted_at or a deleted value that reads as true selects the deletion
        // branch; deleted counts as false when it cannot be read as a boolean.
        boolean isDeleted = jsonNode.hasNonNull("deleted_at") || (jsonNode.has("deleted") && jsonNode.get("deleted").asBoolean(false));
        if(!isDeleted) {
            // Only this branch can create a section; the deletion branch never does.
            visitSection = this.findOrCreateVisitSection(VisitSection.class, id, uuid);
            // The setters below need an open transaction. None is begun when the visit's one is
            // already open.
            if (!mRealmWrapper.isClosed()) mRealmWrapper.beginTransaction();

            // The server id is stored as an int, so only the low 32 bits of id are kept.
            visitSection.setServerId((int) id);
            // syncDate is stamped with the local clock in milliseconds at parse time.
            visitSection.setSyncDate(System.currentTimeMillis());
            visitSection.setDeleted(false);

            // Required fields are checked one at a time after the section is already found or
            // created and its ids set, so a missing field throws with the earlier setters already
            // applied.
            if (!jsonNode.hasNonNull("name")) {
                throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"name\" field for VisitSection #" + id);
            }
            visitSection.setName(jsonNode.get("name").asText());

            if (!jsonNode.hasNonNull("position")) {
                throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"position\" field for VisitSection #" + id);
            }
            // longValue, unlike asLong, yields 0 for a non-numeric node, so a quoted "3" becomes
            // position 0.
            visitSection.setIndex(jsonNode.get("position").longValue());

            if (!jsonNode.hasNonNull("client_created_at")) {
                throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"client_created_at\" field for VisitSection #" + id);
            }
            visitSection.setCreatedAt(AppManager.getInstance().parseDate(jsonNode.get("client_created_at").asText()));

            if (!jsonNode.hasNonNull("client_updated_at")) {
                throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"client_updated_at\" field for VisitSection #" + id);
            }
            visitSection.setUpdatedAt(AppManager.getInstance().parseDate(jsonNode.get("client_updated_at").asText()));

            if (!jsonNode.hasNonNull("author_id")) {
                throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"author_id\" field for VisitSection #" + id);
            }
            // The author is looked up by local id; when no Author has that id, findFirst returns
            // null and createdBy is set to null without an error.
            visitSection.setCreatedBy(mRealmWrapper.where(Author.class).equalTo("id", jsonNode.get("author_id").asInt()).findFirst());

            if (!jsonNode.hasNonNull("visit_uuid")) {
                throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"visit_uuid\" field for VisitSection #" + id);
            }
            // The visit is matched by uniqueId in the same way, so an unknown visit_uuid leaves
            // the section with a null visit.
            VisitEntity visit = mRealmWrapper.where(VisitEntity.class).equalTo("uniqueId", jsonNode.get("visit_uuid").asText()).findFirst();
            visitSection.setVisit(visit);

            // An absent or null remarks field leaves the existing remark links untouched.
            final JsonNode remarks = jsonNode.hasNonNull("remarks") ? jsonNode.get("remarks") : null;
            if (remarks != null && !remarks.isNull()) {
                // Starts from every remark currently linked and removes each one the payload
                // returns, so what remains was not in the payload; for example, linked A, B and C
                // with payload A and C leave B.
                final List<VisitRemark> orphaned = new ArrayList<>(visitSection.getRemarks(true));
                for (JsonNode remarkNode : remarks) {
                    final VisitRemark existingRemark = mVisitRemarkEntityDeserializer.deserialize(remarkNode, null);
                    if (existingRemark != null) {
                        // the existing link was proven valid: remove from the list of orphaned remarks
                        orphaned.remove(existingRemark);
                    }
                }
                // Only synced orphans lose their link to this section; unsynced ones keep it, so
                // remarks not yet sent stay attached.
                for (VisitRemark orphanedRemark : orphaned) {
                    if (orphanedRemark.isSynced()) {
                        orphanedRemark.setSection(null);
                    }
                }
            }
            // parent_id is optional; when it is absent the stored parent id is kept as it was.
            if (jsonNode.hasNonNull("parent_id")) {
                visitSection.setParentId(jsonNode.get("parent_id").asInt());
            }
            // Every call sets SECTION here, children included; the loop below overrides it to
            // SUBSECTION after each recursive call returns.
            visitSection.setType(VisitSectionType.SECTION.getValue());
            JsonNode subsectionsNode = jsonNode.get("subsections");
            // Absent or null subsections keep the current list, while a present array replaces it
            // entirely, so a child missing from the payload drops out of the list and an empty
            // array gives an empty list.
            if (subsectionsNode != null && !subsectionsNode.isNull()) {
                RealmList<VisitSection> subsections = new RealmList<>();
                for (JsonNode subNode : subsectionsNode) {
                    // The recursion passes null as uniqueId so the child's own uuid is read; a
                    // deleted child comes back flagged deleted, or null when it is not stored.
                    VisitSection subsection = deserialize(subNode, c, null, result_error);
                    // Null children, which are deletions of sections that are not stored, are
                    // skipped; deleted children that were found are still added.
                    if (subsection == null) {
                        continue;
                    }
                    subsection.setType(VisitSectionType.SUBSECTION.getValue());
                    subsections.add(subsection);
                }
                visitSection.setSubsections(subsections);
            }
        }else{
            // look for existing entity to mark as deleted
            visitSection = this.findVisitSection(VisitSection.class, id, uniqueId);
            // A deletion for a section that is not stored creates nothing, and null is returned.
            if (visitSection != null) {
                visitSection.setDeleted(true);
            }
        }
        return visitSection;
    }
}
