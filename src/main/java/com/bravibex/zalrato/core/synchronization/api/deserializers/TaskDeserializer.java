/*
 * Turns one task JSON node into the Task entity held in mResult. It resolves the task's references
 * (category, authors, company, localisation, layer, team) through the realm and copies the scalar
 * fields. The read-only pass sets only the id and index; updateEntityObject sets everything else.
 * An embedded media resource is handed to a separate MediaResource deserializer, and any image
 * already attached is deleted from disk and from the store before it is replaced or cleared.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;
import com.bravibex.zalrato.modules.swp.model.Team;

import app.core.EntityDeserializerContext;
import app.core.LibraryItemService;
import app.core.ParseErrorCode;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Date;
import java.util.Map;

public class TaskDeserializer extends AEntityDeserializer<Task> {

    /**
     * Created once per instance and reused for every task's embedded image.
     */
    private final EntityDeserializer<MediaResource> mMediaResourceEntityDeserializer;

    public TaskDeserializer(final RealmContextWrapper realmWrapper, final RealmStore realmStore, final EntityDeserializerContext ctx) {
        super(realmWrapper, realmStore, ctx);

        // Built with a null context and with transaction handling switched off, so it runs inside
        // the store work driven by this deserializer rather than handling transactions itself.
        mMediaResourceEntityDeserializer = SerializersFactory.getDeserializer(MediaResource.class, realmWrapper, realmStore, null);
        mMediaResourceEntityDeserializer.setHandleTransactions(false);
    }

    @Override
    public Class<Task> getEntityClass() {
        return Task.class;
    }
    @Override
    public String getEntityIdentifier(final Task entity) {
        // Returns the numeric server id as text, not the uuid named by jsonEntityIdentifierField;
        // the company lookup error message uses it.
        return String.valueOf(entity.getId());
    }
    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }

    @Override
    public void updateEntityWithReadOnlyProperties(JsonNode node, String entityName, Map<String, Map<String, String>> model) {
        mResult.setId(readField(node, "id").required().longValue());
        // The payload's "num" becomes the task's index.
        mResult.setIndex(readField(node, "num").required().intValue());
    }

    @Override
    public void updateEntityObject(JsonNode node, String entityName, Map<String, Map<String, String>> model) throws DataValidationException {

        mResult.setCategory(readField(node, "task_category_id").required().entityValue(TaskCategory.class));
        mResult.setCreatedAt(readField(node, "client_created_at").required().dateValue());
        mResult.setCreatedBy(readField(node, "created_by_id").required().entityValue(Author.class));
        mResult.setUpdatedAt(readField(node, "client_updated_at").required().dateValue());
        mResult.setUpdatedBy(readField(node, "updated_by_id").required().entityValue(Author.class));

        FieldReaderBuilder.Value<String> tradeNameField;
        FieldReaderBuilder.Value<String> companyNameField;
        // For WorkElement categories the trade and company names are optional, and for every other
        // category both are marked required. The category has to be set first because this check
        // reads it back from mResult.
        if(mResult.getCategory().getQuantityManagementTypeEnum() == TaskCategory.QuantityManagementType.WorkElement) {
            tradeNameField = readField(node, "trade_name").asText();
            companyNameField = readField(node, "company_name").asText();
        }
        else {
            tradeNameField = readField(node, "trade_name").required().asText();
            companyNameField = readField(node, "company_name").required().asText();
        }
        LibraryItem company = null;
        // A company is looked up only when both names are present, so sending just one of them
        // leaves the task without a company. Both names are normalised, and a match needs a
        // COMPANY item whose parent carries the trade name: trade T with company C matches only a
        // C filed under T.
        if(tradeNameField.isNonNull() && companyNameField.isNonNull()) {
            String tradeNameNormalized = RealmUtils.normalizeName(tradeNameField.value());
            String companyNameNormalized = RealmUtils.normalizeName(companyNameField.value());
            company = mRealmWrapper.where(LibraryItem.class)
                    .equalTo("type", LibraryItemService.LibraryItemType.COMPANY.getCode())
                    .equalTo("name", companyNameNormalized)
                    .equalTo("parent.name", tradeNameNormalized)
                    .findFirst();
            // A company that is named but not found is a validation error rather than a silent
            // null.
            if(company == null) {
                throw new DataValidationException(ParseErrorCode.MISSING_REQUIRED_RELATIONSHIP,
                    "Unable to find Company(" + tradeNameNormalized + " > " + companyNameNormalized + ") for " + mEntityName + " #"+
                        getEntityIdentifier(mResult));
            }
        }

        mResult.setCompany(company);
        mResult.setState(readField(node, "state").required().intValue());
        // Absent flags default to critical false and compliant true.
        mResult.setCritical(readField(node, "critical").booleanValue(false));
        // The payload carries feasibility, so stuck is its negation: feasible true gives stuck
        // false.
        mResult.setStuck(!readField(node, "feasible").required().booleanValue());
        mResult.setCompliant(readField(node, "compliant").booleanValue(true));

        // localisation_id may reference a Localisation, a Layer or a LayerCollection
        final FieldReaderBuilder layerCollectionField = readField(node, "localisation_id").required().allowsNotFound();
        Localisation localisation = layerCollectionField.entityValue(Localisation.class);
        Layer layer = null;
        LayerCollection layerCollection;
        // When the id is not a Localisation, a Layer supplies both its localisation and its
        // collection. Failing that, a LayerCollection supplies only the localisation, and layer
        // stays null.
        if(localisation == null) {
            layer = layerCollectionField.entityValue(Layer.class);
            if(layer != null) {
                localisation = layer.getLocalisation();
                layerCollection = layer.getLayerCollection();
            }
            else {
                layerCollection = layerCollectionField.entityValue(LayerCollection.class);
                if(layerCollection != null)
                    localisation = layerCollection.getLocalisation();
            }
        }
        else {
            // When the id is a Localisation, the same id is still tried as a Layer, and the
            // collection is looked up with that id only if a layer was found; otherwise layer and
            // collection both stay null.
            layer = layerCollectionField.entityValue(Layer.class);
            if(layer != null)
                layerCollection = layerCollectionField.entityValue(LayerCollection.class);
            else
                layerCollection = null;
        }

        // If none of the three lookups yields a localisation, the relation is reported as not
        // found using the raw localisation_id node.
        if (localisation == null)
            throwRelationNotFound(Localisation.class, node.get("localisation_id"));

        mResult.setLocalisation(localisation);
        mResult.setLayerCollection(layerCollection);
        mResult.setLayer(layer);
        // An absent position or quantity is stored as -1.0 here and in the planned and achieved
        // values below.
        mResult.setPositionX(readField(node, "position_x").doubleValue(-1.0));
        mResult.setPositionY(readField(node, "position_y").doubleValue(-1.0));

        mResult.setPlannedStartDate(readField(node, "planned_start_time").required().dateValue());
        mResult.setPlannedEndDate(readField(node, "planned_end_time").required().dateValue());
        mResult.setPlannedStartPosition(readField(node, "planned_start_position").doubleValue(-1.0));
        mResult.setPlannedEndPosition(readField(node, "planned_end_position").doubleValue(-1.0));
        mResult.setPlannedQuantity(readField(node, "planned_quantity").doubleValue(-1.0));

        mResult.setAchievedStartDate(readField(node, "achieved_start_time").dateValue());
        mResult.setAchievedEndDate(readField(node, "achieved_end_time").dateValue());
        mResult.setAchievedStartPosition(readField(node, "achieved_start_position").doubleValue(-1.0));
        mResult.setAchievedEndPosition(readField(node, "achieved_end_position").doubleValue(-1.0));
        mResult.setAchievedQuantity(readField(node, "achieved_quantity").doubleValue(-1.0));

        // An unknown team id leaves the team null instead of failing.
        mResult.setTeam(readField(node, "team_id").allowsNotFound().entityValue(Team.class));

        // Phase falls back to 0 only when the key is missing from the node.
        if(node.has("phase")) {
            mResult.setPhase(readField(node, "phase").intValue());
        }
        else {
            mResult.setPhase(0);
        }

        final JsonNode imageField = readField(node, "media_resource").valueNode();
        // The old image is removed in both branches, so the task ends with either the newly sent
        // resource or no image. If the nested deserializer returns null, the old image is still
        // gone and nothing replaces it.
        if(imageField != null && !imageField.isNull()) {

            removeOldResourceIfExisting();

            final MediaResource mediaResource = mMediaResourceEntityDeserializer.deserialize(imageField, null);
            if(mediaResource != null) {
                // Photo metadata is read only when a resource was produced, and photo_taken_by
                // defaults to an empty string.
                final long photoTakenById = readField(node, "photo_taken_by_id").longValue();
                final String photoTakenBy = readField(node, "photo_taken_by").stringValue("");
                final Date photoTakenAt = readField(node, "photo_taken_at").dateValue();
                mResult.setImage(mediaResource, photoTakenById, photoTakenBy, photoTakenAt);
            }
        }
        else {
            removeOldResourceIfExisting();
        }

        final String comment = readField(node, "comment").stringValue("");
        // An empty or absent comment clears the comment together with its author id (-1), author
        // name and date.
        if(!comment.isEmpty()) {
            final long commentedById = readField(node, "commented_by_id").longValue();
            final String commentedBy = readField(node, "commented_by").stringValue("");
            final Date commentedAt = readField(node, "commented_at").dateValue();
            mResult.setComment(comment, commentedById, commentedBy, commentedAt);
        }
        else {
            mResult.setComment(null, -1L, null, null);
        }
    }

    /**
     * Deletes the current image's files under the context's files directory, then its record, then
     * detaches it from the task with null and -1 values. It does nothing when the task has no
     * image.
     */
    private void removeOldResourceIfExisting() {
        // remove old resources
        MediaResource imgResource = mResult.getImage();
        if(imgResource != null) {
            // delete existing resources
            imgResource.deleteResources(mContext.getFilesDir());
            imgResource.delete(mContext);

            mResult.setImage(null, -1L, null, null);
        }
    }
}
