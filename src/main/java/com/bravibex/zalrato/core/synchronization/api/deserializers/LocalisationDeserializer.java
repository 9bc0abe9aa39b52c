/*
 * Builds or updates Realm localisation trees from server JSON. The deserialize method finds or
 * creates a Localisation by id or uuid. It then branches on "children_type": it either recurses
 * into child localisations or reads the node's layer collections and layers. Each layer's
 * blueprint image is compared by md5 to the stored one; on a change the old file and cached tiles
 * are removed, then the URL, file name and a side JSON attributes file are rewritten. Nodes
 * flagged deleted only mark an existing object deleted. Existing children that the JSON no longer
 * lists are marked deleted if synced and kept otherwise.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import io.realm.RealmModel;
import io.realm.Case;
import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.IUniqueRealmObject;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.RealmStore;
import app.core.EntityDeserializerContext;
import app.core.FileNames;
import io.realm.RealmList;
import app.core.LogUtil;
import app.core.ParseErrorCode;
import app.core.RealmContextWrapper;
import app.core.StorageManager;
import app.core.TileManager;

import io.realm.RealmQuery;

import lombok.SneakyThrows;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LocalisationDeserializer extends EntityDeserializer<Localisation> {
    private static final String TAG = LocalisationDeserializer.class.getSimpleName();

    /**
     * Values of "children_type". At the localisation level a missing type means TYPE_LOCALISATION;
     * at the layer collection level a missing type is -1, which matches none of these.
     */
    private static final int TYPE_LOCALISATION = 0;
    private static final int TYPE_LAYER = 1;
    private static final int TYPE_VIEW = 2;

    public LocalisationDeserializer(RealmContextWrapper pRealmWrapper, RealmStore pDatabase, EntityDeserializerContext pContext) {
        super(pRealmWrapper, pDatabase, pContext);
    }

    /**
     * Returns the parent layer's blueprint, creating one keyed by the layer's unique id when
     * absent. The image data is only rewritten when no md5 is stored yet, or when the md5 differs
     * and a file name is stored. If the md5 differs but no file name is stored, only the id is
     * updated.
     */
    private ImageResource deserializeBlueprint(JsonNode pLocalisationNode, Layer pParentLayer) throws IOException {
        long blueprintId = pLocalisationNode.get("id").asLong();

        ImageResource blueprint = pParentLayer.getBlueprint();
        if (blueprint == null) {
            // A new blueprint gets a null md5 so the branch below always runs updateBlueprint for
            // it.
            blueprint = mRealmWrapper.createUniqueObjectWithKey(ImageResource.class, pParentLayer.getUniqueId());
            blueprint.setMd5(null);
        }

        blueprint.setId(blueprintId);

        // A missing md5 field becomes an empty string, so a stored non-empty md5 counts as
        // changed.
        String blueprintMd5Sum = pLocalisationNode.path("blueprint_file_md5").asText("");

        String md5InDb = blueprint.getMd5();
        if (md5InDb == null) {
            updateBlueprint(blueprint, pParentLayer, pLocalisationNode, blueprintMd5Sum);
        } else if (!TextUtils.equals(md5InDb, blueprintMd5Sum) && !TextUtils.isEmpty(blueprint.getFilename())) {
            {   // Remove Blueprint
                LogUtil.info2(TAG, "Deleted old image of blueprint(" + blueprint.getId() + "): " + blueprint.deleteResources(mContext.getFilesDir()));
            }

            {   // Remove cached parts
                // Regex matching every cached tile file whose name begins with this blueprint's
                // resource key.
                String cacheMatch = "^" + TileManager.getResourceKey(blueprint) + ".*";
                File cacheDirectory = new File(mContext.getCacheDir(), "tiles");
                LogUtil.debug2(TAG, "Cleared cached image parts: " + StorageManager.deleteMatching(cacheDirectory, cacheMatch));
            }

            updateBlueprint(blueprint, pParentLayer, pLocalisationNode, blueprintMd5Sum);
        }

        return blueprint;
    }

    /**
     * Reads one layer node. Both "id" and "name" are required. An existing layer is matched in the
     * parent list by id or by exact name, so a layer whose id changed on the server is reused.
     * Otherwise a layer is found or created globally by id. Returns null only when the node is
     * deleted and no match exists.
     */
    private Layer deserializeLayer(JsonNode pLocalisationNode, JsonNode pJsonLayer, RealmList<Layer> pParentItemArray, int pCurrentArrayIndex) throws IOException {
        Layer result = null;

        if (!pJsonLayer.hasNonNull("id")) {
            throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"id\" field for Layer");
        }
        final long currentId = pJsonLayer.get("id").asLong();

        if (!pJsonLayer.hasNonNull("name")) {
            throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"name\" field for Layer #" + currentId);
        }
        final String currentName = pJsonLayer.get("name").asText();

        // Deleted when "deleted_at" holds any non-null value, or "deleted" is true.
        boolean isDeleted = (pJsonLayer.hasNonNull("deleted_at") || (pJsonLayer.has("deleted") && pJsonLayer.get("deleted").asBoolean(false)));
        if (!isDeleted) {
            if (pParentItemArray != null) {
                // Try to locate the layer by searching within parent
                result = pParentItemArray.where().equalTo("id", currentId).or().equalTo("name", currentName, Case.SENSITIVE).findFirst();
                if (result == null) {
                    // We couldn't find it by name so assume it is new (or has been renamed)
                    LogUtil.warn2(TAG, "Unable to find layer{" + currentId + "/" + currentName + "} in parent");
                    result = findOrCreateLocalisation(Layer.class, currentId, null);
                } else {
                    // A match found by name takes the server's current id.
                    result.setId(currentId);
                }
            } else {
                result = findOrCreateLocalisation(Layer.class, currentId, null);
            }

            result.setName(currentName);
            result.setSyncDate(System.currentTimeMillis());
            result.setDeleted(false);

            // The layer's own "qr_code_uid" wins over the localisation's, and the default is an
            // empty string. Because has() is true for an explicit JSON null, a null on the layer
            // still wins and yields "".
            String qrCodeId = "";
            if (pJsonLayer.has("qr_code_uid")) {
                qrCodeId = pJsonLayer.get("qr_code_uid").asText("");
            } else if (pLocalisationNode.has("qr_code_uid")) {
                qrCodeId = pLocalisationNode.get("qr_code_uid").asText("");
            }
            result.setQRCodeId(qrCodeId);

            {   // Index
                JsonNode indexNode = pJsonLayer.get("position");

                // An explicit "position" takes priority. Without it the element's index in the
                // JSON array is used, for example the third array element gets 2.
                if (indexNode != null) {
                    result.setIndex(indexNode.asInt(0));
                } else {
                    result.setIndex(pCurrentArrayIndex);
                }
            }

            // Blueprint
            if (pJsonLayer.hasNonNull("blueprint_url")) {
                // The returned blueprint is not needed here, because updateBlueprint already
                // attaches it to the layer.
                deserializeBlueprint(pJsonLayer, result);
            } else if (result.getBlueprint() != null && result.getBlueprint().isSynced()) {
                // When the server no longer sends a blueprint URL, the local blueprint is removed
                // only if it was synced.
                result.getBlueprint().delete(mContext);
            }

            // Blueprint Dimensions
            if (pJsonLayer.hasNonNull("blueprint_width_meters")) {
                // Missing dimensions reset to 0. Note that the server's height maps to the layer's
                // length.
                result.setWidthMeters((float)pJsonLayer.get("blueprint_width_meters").asDouble(0));
            } else {
                result.setWidthMeters(0.0f);
            }

            if (pJsonLayer.hasNonNull("blueprint_height_meters")) {
                result.setLengthMeters((float)pJsonLayer.get("blueprint_height_meters").asDouble(0));
            } else {
                result.setLengthMeters(0.0f);
            }
        } else {
            // Deleted layers are only looked up, never created.
            if (pParentItemArray != null) {
                result = pParentItemArray.where().equalTo("id", currentId).or().equalTo("name", currentName, Case.SENSITIVE).findFirst();
            } else {
                result = findLocalisation(Layer.class, currentId, null);
            }

            if (result != null) {
                result.setDeleted(true);
            }
        }

        return result;
    }

    /**
     * Reads one layer collection with the same id, name, deletion and lookup rules as
     * deserializeLayer. Its layers come from "zones" only when "children_type" is TYPE_LAYER.
     * Otherwise the collection's own node is read as its single layer, which therefore gets the
     * collection's id and name.
     */
    private LayerCollection deserializeLayerCollection(JsonNode pLocalisationNode, JsonNode pJsonLayerCollection, RealmList<LayerCollection> pParentItemArray, int pCurrentArrayIndex) throws IOException {
        LayerCollection result = null;

        if (!pJsonLayerCollection.hasNonNull("id")) {
            throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"id\" field for LayerCollection");
        }
        final long currentId = pJsonLayerCollection.get("id").asLong();

        if (!pJsonLayerCollection.hasNonNull("name")) {
            throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"name\" field for LayerCollection #" + currentId);
        }
        final String currentName = pJsonLayerCollection.get("name").asText();

        boolean isDeleted = (pJsonLayerCollection.hasNonNull("deleted_at") ||  (pJsonLayerCollection.has("deleted") && pJsonLayerCollection.get("deleted").asBoolean(false)));
        if (!isDeleted) {
            if (pParentItemArray != null) {
                result = pParentItemArray.where().equalTo("id", currentId).or().equalTo("name", currentName, Case.SENSITIVE).findFirst();
                if (result == null) {
                    // We couldn't find it by name so assume it is new (or has been renamed)
                    LogUtil.warn2(TAG, "Unable to find layerCollection{" + currentId + "/" + currentName + "} in parent");
                    result = findOrCreateLocalisation(LayerCollection.class, currentId, null);
                } else {
                    result.setId(currentId);
                }
            } else {
                result = findOrCreateLocalisation(LayerCollection.class, currentId, null);
            }

            result.setName(currentName);
            result.setSyncDate(System.currentTimeMillis());
            result.setDeleted(false);

            {   // Index
                JsonNode indexNode = pJsonLayerCollection.get("position");

                if (indexNode != null) {
                    result.setIndex(indexNode.asInt(0));
                } else {
                    result.setIndex(pCurrentArrayIndex);
                }
            }

            boolean loadCurrentNode = true;

            // Layers
            JsonNode listOfZones = null;
            if (pJsonLayerCollection.hasNonNull("zones")) {
                listOfZones = pJsonLayerCollection.get("zones");
            }
            if (listOfZones != null) {
                // Any type other than TYPE_LAYER, including a missing one, ignores "zones" and
                // falls back to reading the current node.
                final int childrenType = pJsonLayerCollection.hasNonNull("children_type") ? pJsonLayerCollection.get("children_type").asInt() : -1;
                if (childrenType == TYPE_LAYER) {
                    loadCurrentNode = false;
                    // Lookup inside existing layers is enabled only when this collection itself
                    // was looked up in a parent list.
                    readLayers(pLocalisationNode, listOfZones, result, pParentItemArray != null);
                }
            }

            if (loadCurrentNode) {
                readLayers(pLocalisationNode, pJsonLayerCollection, result, pParentItemArray != null);
            }

        } else {
            if (pParentItemArray != null) {
                result = pParentItemArray.where().equalTo("id", currentId).or().equalTo("name", currentName, Case.SENSITIVE).findFirst();
            } else {
                result = findLocalisation(LayerCollection.class, currentId, null);
            }

            if (result != null) {
                result.setDeleted(true);
            }
        }

        return result;
    }

    /**
     * Returns the first object whose id equals pId. When a uuid is given, an object whose uniqueId
     * equals it also matches. Returns null if nothing matches.
     */
    private <T extends RealmModel & IUniqueRealmObject> T findLocalisation(Class<T> pTClass, long pId, String pUuid) {
        RealmQuery<T> query = mRealmWrapper.where(pTClass);

        if (pUuid != null) {
            // The or() makes the query "uniqueId == uuid OR id == pId".
            query.equalTo("uniqueId", pUuid).or();
        }
        query.equalTo("id", pId);

        return query.findFirst();
    }

    /**
     * Creates the object when findLocalisation returns null, keyed by the given uuid or a random
     * one. The id is set in every case, so an object matched by uuid takes the server id.
     */
    private <T extends RealmModel & IUniqueRealmObject> T findOrCreateLocalisation(Class<T> pTClass, long pId, String pUuid) {
        T result = findLocalisation(pTClass, pId, pUuid);

        if (result == null) {
            String realUuid = pUuid != null ? pUuid : UUID.randomUUID().toString();
            result = mRealmWrapper.createObjectWithKey(pTClass, realUuid);
            RealmUtils.init(result, false);
        }

        result.setId(pId);

        return result;
    }

    /**
     * Each bound defaults to -1 independently. For example, {"start_position_x": 2.5} without an
     * end gives a start of 2.5 and an end of -1, and a missing "boundaries" gives -1 for both.
     */
    private void readBoundaries(Localisation pLocalisation, JsonNode pJsonNode) {
        final JsonNode boundaries = pJsonNode.get("boundaries");

        double lowerBound = -1;
        double upperBound = -1;
        if (boundaries != null) {
            if (boundaries.hasNonNull("start_position_x")) {
                lowerBound = boundaries.get("start_position_x").asDouble();
            }
            if (boundaries.hasNonNull("end_position_x")) {
                upperBound = boundaries.get("end_position_x").asDouble();
            }
        }

        pLocalisation.setStartPositionX(lowerBound);
        pLocalisation.setEndPositionX(upperBound);
    }

    /**
     * Builds a new collection list for the localisation. An array node yields one collection per
     * element with a running index, and an object node yields a single collection at index 0.
     * Existing collections not produced by this pass are then reconciled, and the resulting list
     * replaces the old one.
     */
    private void readLayerCollections(JsonNode pLocalisationNode, JsonNode pLayerNode, Localisation pLocalisation, boolean pEnableLookup) throws IOException {
        RealmList<LayerCollection> realmList = new RealmList<>();
        if (pLayerNode.isArray()) {
            int currentArrayIndex = 0;
            for (JsonNode entityNode : pLayerNode) {
                RealmList<LayerCollection> parentItemArray = null;
                if (pEnableLookup) {
                    // The old list is still in place during the loop, so lookups see the
                    // collections from the previous sync.
                    parentItemArray = pLocalisation.getLayerCollections();
                }

                LayerCollection resultItem = deserializeLayerCollection(pLocalisationNode, entityNode, parentItemArray, currentArrayIndex++);

                if (resultItem != null) {
                    resultItem.setLocalisation(pLocalisation);
                    realmList.add(resultItem);
                }
            }
        } else {
            LayerCollection resultItem = deserializeLayerCollection(pLocalisationNode, pLayerNode, pEnableLookup ? pLocalisation.getLayerCollections() : null, 0);

            if (resultItem != null) {
                resultItem.setLocalisation(pLocalisation);
                realmList.add(resultItem);
            }
        }

        {   // Handle entries for deletion
            List<LayerCollection> currentCollections = new ArrayList<>(pLocalisation.getLayerCollections());
            // Leaves only the existing collections that this pass did not return.
            currentCollections.removeAll(realmList);
            if (currentCollections.size() > 0) {
                LayerCollection currentLayerCollection;
                int deletedLayerCollectionCount = 0;
                for (int i = 0; i < currentCollections.size(); i++) {
                    currentLayerCollection = currentCollections.get(i);

                    // Synced collections missing from the JSON are marked deleted and dropped from
                    // the list. Unsynced local ones are kept, appended after the server's entries.
                    if (currentLayerCollection.isSynced()) {
                        currentLayerCollection.setDeleted(true);
                        deletedLayerCollectionCount++;
                    } else {
                        realmList.add(currentLayerCollection);
                    }
                }

                if (deletedLayerCollectionCount > 0) {
                    LogUtil.warn2(TAG, "Old views to delete for localisation (" + pLocalisation.getId() + ":" + pLocalisation.getName() + ") = " + deletedLayerCollectionCount + "/" + currentCollections.size());
                }
            }
        }

        pLocalisation.setLayerCollections(realmList);
    }

    /**
     * Same algorithm as readLayerCollections, applied to the layers of one collection: new list,
     * lookup in the old list, then reconciliation of leftover layers.
     */
    private void readLayers(JsonNode pLocalisationNode, JsonNode pLayerNode, LayerCollection pParentLayerCollection, boolean pEnableLookup) throws IOException {
        RealmList<Layer> realmList = new RealmList<>();
        if (pLayerNode.isArray()) {
            int currentArrayIndex = 0;
            for (JsonNode entityNode : pLayerNode) {
                RealmList<Layer> parentItemArray = null;
                if (pEnableLookup) {
                    parentItemArray = pParentLayerCollection.getLayers();
                }

                Layer resultItem = deserializeLayer(pLocalisationNode, entityNode, parentItemArray, currentArrayIndex++);

                if (resultItem != null) {
                    resultItem.setLayerCollection(pParentLayerCollection);
                    realmList.add(resultItem);
                }
            }
        } else {
            Layer resultItem = deserializeLayer(pLocalisationNode, pLayerNode, pEnableLookup ? pParentLayerCollection.getLayers() : null, 0);

            if (resultItem != null) {
                resultItem.setLayerCollection(pParentLayerCollection);
                realmList.add(resultItem);
            }
        }

        {   // Handle entries for deletion
            List<Layer> currentLayers = new ArrayList<>(pParentLayerCollection.getLayers());
            currentLayers.removeAll(realmList);
            if (currentLayers.size() > 0) {
                Layer currentLayer;
                int deletedLayerCount = 0;
                for (int i = 0; i < currentLayers.size(); i++) {
                    currentLayer = currentLayers.get(i);

                    // Synced leftovers are marked deleted and dropped; unsynced local layers stay
                    // in the list.
                    if (currentLayer.isSynced()) {
                        currentLayer.setDeleted(true);
                        deletedLayerCount++;
                    } else {
                        realmList.add(currentLayer);
                    }
                }

                if (deletedLayerCount > 0) {
                    LogUtil.warn2(TAG, "Old layers to delete for localisation (" + pParentLayerCollection.getId() + ":" + pParentLayerCollection.getName() + ") = " + deletedLayerCount + "/" + currentLayers.size());
                }
            }
        }

        pParentLayerCollection.setLayers(realmList);
    }

    /**
     * Requires "blueprint_url" in the node, which deserializeLayer checks before calling. The
     * local file name is the layer's unique id plus the extension of the URL's last path segment.
     * For example, uid "abc" and ".../plan.png" give "abc.png".
     */
    private void updateBlueprint(ImageResource pSourceBlueprint, Layer pParentLayer, JsonNode pLocalisationNode, String pBlueprintMd5) throws IOException {
        pSourceBlueprint.setUrl(pLocalisationNode.get("blueprint_url").asText());
        pSourceBlueprint.setMd5(pBlueprintMd5);
        pSourceBlueprint.setSyncDate(System.currentTimeMillis());
        pSourceBlueprint.setDeleted(false);

        String blueprintExt = FileNames.getFileExtension(Uri.parse(pSourceBlueprint.getUrl()).getLastPathSegment());
        pSourceBlueprint.setFilename(pParentLayer.getUniqueId() + "." + blueprintExt);

        // Retrieve and write Blueprint attributes + Position zone information
        writeBlueprintAttributesFile(pLocalisationNode, pParentLayer.getUniqueId());

        // Attaching last means a freshly created blueprint is only linked to the layer once its
        // fields are filled.
        pParentLayer.setBlueprint(pSourceBlueprint);
    }

    /**
     * Writes <filesDir>/<layerUid>.json as one object holding whichever of "blueprint_attributes"
     * and "zone_infos" is present and non-null. When both are missing or null, any existing file
     * is deleted instead. Write errors are logged and rethrown.
     */
    private void writeBlueprintAttributesFile(JsonNode pLocalisationNode, String pLayerUid) throws IOException {
        File attributesFile = new File(mContext.getFilesDir(), pLayerUid + ".json");

        final JsonNode attributesNode = pLocalisationNode.get("blueprint_attributes");
        final JsonNode zoneInfosNode = pLocalisationNode.get("zone_infos");

        // A missing field and an explicit JSON null are treated alike.
        boolean deleted = ((attributesNode == null || attributesNode.isNull()) && (zoneInfosNode == null || zoneInfosNode.isNull()));

        if (!deleted) {
            JsonGenerator generator = mObjectMapper.getFactory().createGenerator(attributesFile, JsonEncoding.UTF8);
            generator.writeStartObject();

            // Write blueprint_attributes
            if (attributesNode != null && !attributesNode.isNull()) {
                try {
                    generator.writeFieldName("blueprint_attributes");
                    mObjectMapper.writeValue(generator, attributesNode);
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, "blueprint_attributes", e);
                    throw e;
                }
            }

            // Write zone_infos
            if (zoneInfosNode != null && !zoneInfosNode.isNull()) {
                try {
                    generator.writeFieldName("zone_infos");
                    mObjectMapper.writeValue(generator, zoneInfosNode);
                } catch (Exception e) {
                    LogUtil.errorWithThrowable(TAG, "zone_infos", e);
                    throw e;
                }
            }

            generator.writeEndObject();
            generator.close();
        }

        if (deleted && attributesFile.exists()) {
            attributesFile.delete();
        }
    }

    @Override
    @SneakyThrows
    public Localisation deserialize(JsonNode pJsonNode, DeserializationContext pContext, String pObjectUuid, Map<String, Map<String, String>> pIgnoredFields) {
        if (!pJsonNode.hasNonNull("id")) {
            throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"id\" field for Localisation");
        }
        final long currentId = pJsonNode.get("id").asLong();

        if (!pJsonNode.hasNonNull("name")) {
            throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"name\" field for Localisation #" + currentId);
        }
        final String currentName = pJsonNode.get("name").asText();
        // Null rather than false when "editable" is missing, so "unknown" stays distinct.
        final Boolean editable = pJsonNode.hasNonNull("editable") ? pJsonNode.get("editable").asBoolean() : null;

        final String currentUuid;
        if (pObjectUuid != null) {
            currentUuid = pObjectUuid;
        } else if (pJsonNode.hasNonNull("uuid")) {
            currentUuid = pJsonNode.get("uuid").asText();
        } else {
            currentUuid = null;
        }

        Localisation result = null;

        // Same deleted rule as for layers and collections: a non-null "deleted_at" or a true
        // "deleted".
        boolean isDeleted = (pJsonNode.hasNonNull("deleted_at") || (pJsonNode.has("deleted") && pJsonNode.get("deleted").asBoolean(false)));
        if (!isDeleted) {
            result = findOrCreateLocalisation(Localisation.class, currentId, currentUuid);

            result.setName(currentName);
            result.setSyncDate(System.currentTimeMillis());
            result.setDeleted(false);
            result.setEditable(editable);

            // Index
            result.setIndex(pJsonNode.get("position") == null ? 0 : pJsonNode.get("position").asInt(0));

            // Weighting
            if (pJsonNode.hasNonNull("weighting")) {
                // Weighting defaults to 1 when missing or null.
                result.setWeighting((float) pJsonNode.get("weighting").asDouble(1f));
            } else {
                result.setWeighting(1f);
            }

            // Height Meters
            if (pJsonNode.hasNonNull("height_meters")) {
                // Height falls back to the stored parent's height, then to 0. For a child in this
                // pass, the parent link is still the one from an earlier sync, because setParent
                // runs after the recursive call.
                result.setHeightMeters((float)pJsonNode.get("height_meters").asDouble(0));
            } else if (result.getParent() != null) {
                result.setHeightMeters(result.getParent().getHeightMeters());
            } else {
                result.setHeightMeters(0.0f);
            }

            // Boundaries
            readBoundaries(result, pJsonNode);

            boolean loadCurrentNode = true;

            // Zones
            JsonNode listOfZones = null;
            if (pJsonNode.hasNonNull("zones")) {
                listOfZones = pJsonNode.get("zones");
            }
            if (listOfZones != null) {
                // A node with "zones" but no "children_type" is treated as having child
                // localisations.
                final int childrenType = pJsonNode.hasNonNull("children_type") ? pJsonNode.get("children_type").asInt() : TYPE_LOCALISATION;
                switch (childrenType) {
                    case TYPE_LOCALISATION:
                        // Child localisations
                        RealmList<Localisation> realmList = new RealmList<>();
                        // Recursion passes a null uuid, so children are matched by id only and
                        // their collection lookups are disabled.
                        for (JsonNode entityNode : listOfZones) {
                            Localisation resultItem = deserialize(entityNode, pContext, null, pIgnoredFields);

                            if (resultItem != null) {
                                // Set parent and add to child list
                                resultItem.setParent(result);
                                realmList.add(resultItem);

                                // sub-zones with height set to 0.0 take on the parent zone's height
                                if (resultItem.getHeightMeters() == 0.0f && result.getHeightMeters() > 0.0f) {
                                    resultItem.setHeightMeters(result.getHeightMeters());
                                }
                            }
                        }
                        // Unhandled entries
                        List<Localisation> children = new ArrayList<>(result.getChildren());
                        children.removeAll(realmList);
                        if (children.size() > 0) {
                            Localisation currentChild;
                            int deletedChildCount = 0;
                            for (int j = 0; j < children.size(); j++) {
                                currentChild = children.get(j);

                                // Synced children missing from the JSON are marked deleted;
                                // unsynced local children stay attached.
                                if (currentChild.isSynced()) {
                                    currentChild.setDeleted(true);
                                    deletedChildCount++;
                                } else {
                                    realmList.add(currentChild);
                                }
                            }

                            if (deletedChildCount > 0) {
                                LogUtil.warn2(TAG, "Old children to delete for localisation (" + currentId + ":" + currentName + ") = " + deletedChildCount + "/" + children.size());
                            }
                        }

                        result.setChildren(realmList);
                    break;
                    // The localisation node itself is read as its single layer collection. That
                    // collection sees children_type TYPE_LAYER and reads "zones" as its layers.
                    case TYPE_LAYER:
                        // Layers of this node
                        readLayerCollections(pJsonNode, pJsonNode, result, pObjectUuid != null);
                        loadCurrentNode = false;
                    break;
                    // Each zone is read as a layer collection. Each collection then reads its own
                    // node as its layer unless it has TYPE_LAYER children.
                    case TYPE_VIEW:
                        // Views of this node
                        readLayerCollections(pJsonNode, listOfZones, result, pObjectUuid != null);
                        loadCurrentNode = false;
                    break;
                }
            }


            // Without zones, or after child localisations or an unknown type, the node is read as
            // one collection holding one layer. That layer takes its blueprint fields from the
            // node itself.
            if (loadCurrentNode) {
                // Current zone infos as layer collections
                readLayerCollections(pJsonNode, pJsonNode, result, pObjectUuid != null);
            }
        } else {
            // Only the uuid argument is used here, not a "uuid" from the JSON.
            result = findLocalisation(Localisation.class, currentId, pObjectUuid);

            if (result != null) {
                result.setDeleted(true);
            }
        }

        return result;
    }
}
