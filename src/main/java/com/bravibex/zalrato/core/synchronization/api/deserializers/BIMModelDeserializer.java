/*
 * Maps a BIM model JSON object onto a BIMModel. It resolves the model's layer and, from that
 * layer, its layer collection and localisation. It keeps the two attached file records, a required
 * model file and an optional meta file, in step with the payload. A stored file is reused only
 * when its uuid, md5 and size all match, and otherwise it is deleted and recreated. The numeric id
 * is set separately, in the read-only pass.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class BIMModelDeserializer extends AEntityDeserializer<BIMModel> {
    public BIMModelDeserializer(RealmContextWrapper realm, RealmStore store, EntityDeserializerContext context) {
        super(realm, store, context);
    }

    @Override
    public Class<BIMModel> getEntityClass() {
        return BIMModel.class;
    }

    @Override
    public void updateEntityObject(JsonNode itemNode, String stubType, Map<String, Map<String, String>> stubs) throws DataValidationException {
        // The layer collection and the localisation are both taken from the resolved layer, never
        // from separate payload fields.
        Layer localisation = readField(itemNode, "localisation_id").required().entityValue(Layer.class);
        mResult.setLayer(localisation);
        mResult.setLayerCollection(localisation.getLayerCollection());
        mResult.setLocalisation(localisation.getLayerCollection().getLocalisation());

        // The layer id, not the model id, is used in the local file names.
        long id = localisation.getId();

        FileResource modelFile = mResult.getModelFile();
        JsonNode modelNode = readField(itemNode, "model_file").required().valueNode();
        String muuid = readField(modelNode, "uuid").required().stringValue();
        String mmd5 = readField(modelNode, "md5").stringValue();
        long mSize = readField(modelNode, "size").longValue(0);
        if(modelFile != null) {
            // Any mismatch discards the stored file. For example, the same uuid and md5 with a
            // size of 2048 where 1024 was stored triggers a delete and a new record.
            if(!TextUtils.equals(modelFile.getUniqueId(), muuid)
                    || !TextUtils.equals(modelFile.getMd5(), mmd5)
                    || modelFile.getByteSize() != mSize) {
                modelFile.delete(mContext);
                modelFile = null;
            }
        }

        if(modelFile == null) {
            // The new record is keyed by the payload uuid. A layer with id 7 gives the file name
            // "model_7.dae".
            modelFile = mRealmWrapper.createUniqueObjectWithKey(FileResource.class, muuid);
            modelFile.setMd5(mmd5);
            modelFile.setByteSize(mSize);
            modelFile.setMimeType("model/vnd.collada+xml");
            modelFile.setFilename("model_" + id + ".dae");
        }
        // The URL, server id and sync date are refreshed on every sync, even when the existing
        // file record is reused.
        modelFile.setUrl(readField(modelNode, "url").required().stringValue());
        modelFile.setId(readField(modelNode, "id").longValue(-1));
        modelFile.setSyncDate(System.currentTimeMillis());
        mResult.setModelFile(modelFile);

        FileResource metaFile = mResult.getMetaFile();
        FieldReaderBuilder metaNodeField = readField(itemNode, "meta_file");
        if(metaNodeField.isNonNull()) {
            JsonNode metaNode = metaNodeField.valueNode();
            String puuid = readField(metaNode, "uuid").required().stringValue();
            // Unlike the model file, the meta file requires an md5.
            String pmd5 = readField(metaNode, "md5").required().stringValue();
            long pSize = readField(metaNode, "size").longValue(0);
            if(metaFile != null) {
                if(!TextUtils.equals(metaFile.getUniqueId(), puuid)
                        || !TextUtils.equals(metaFile.getMd5(), pmd5)
                        || metaFile.getByteSize() != pSize) {
                    metaFile.delete(mContext);
                    metaFile = null;
                }
            }
            if(metaFile == null) {
                metaFile = mRealmWrapper.createUniqueObjectWithKey(FileResource.class, puuid);
                metaFile.setMd5(pmd5);
                metaFile.setByteSize(pSize);
                metaFile.setMimeType("application/json");
                metaFile.setFilename("meta_" + id + ".json");
            }
            metaFile.setUrl(readField(metaNode, "url").required().stringValue());
            metaFile.setId(readField(metaNode, "id").longValue(-1));
            metaFile.setSyncDate(System.currentTimeMillis());
        } else if(metaFile != null){
            metaFile.delete(mContext);
            metaFile = null;
        }
        mResult.setMetaFile(metaFile);
    }

    @Override
    public void updateEntityWithReadOnlyProperties(JsonNode itemNode, String stubType, Map<String, Map<String, String>> stubs) {
        // The server id is applied in the read-only pass and defaults to -1 when it is absent.
        mResult.setId(readField(itemNode, "id").longValue(-1));
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
