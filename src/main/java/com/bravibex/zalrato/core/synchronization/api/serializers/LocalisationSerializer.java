/*
 * Writes a localisation as a JSON object with its id, name, optional parent id and optional
 * position. Blueprint upload keys are added when the first layer's blueprint image still needs
 * uploading. The private check is looser than the one in IssueCommentSerializer because it never
 * looks at the local file. The resource key comes from FCManager, combining the project id, the
 * Localisation class and the image.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.FCManager;
import app.core.ProjectContext;

import java.io.IOException;

public class LocalisationSerializer extends EntitySerializer<Localisation> {

    public LocalisationSerializer(ProjectContext context){
        super(context);
    }

    /**
     * Any image with pending changes or no URL counts, even if no local file exists; only a null
     * image returns false.
     */
    private boolean needsToUploadImage(ImageResource imageResource) {
        boolean needsToBeUploaded = false;
        if (imageResource != null && (imageResource.hasChangesToSync() || TextUtils.isEmpty(imageResource.getUrl()))) {
            needsToBeUploaded = true;
        }
        return needsToBeUploaded;
    }

    @Override
    public void serialize(Localisation value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeStartObject();
        // uuid and uid below both carry getUniqueId().
        gen.writeStringField("uuid", value.getUniqueId());
        gen.writeStringField("name", value.getName());
        if (value.getParent() != null) {
            gen.writeNumberField("parent_id", value.getParent().getId());
        }

        gen.writeStringField("uid", value.getUniqueId());

        // Only write the position when an index is set
        if (value.getIndex() > -1) {
            // Index 0 is sent as position 0; -1 or lower leaves position out.
            gen.writeNumberField("position", value.getIndex());
        }

        // Only the first layer of the first layer collection is consulted. If either list is
        // empty, no blueprint keys are written.
        if (value.getLayerCollections().size() >= 1) {
            LayerCollection layerCollection = value.getLayerCollections().first();
            if (layerCollection.getLayers().size() >= 1) {
                Layer layer = layerCollection.getLayers().first();
                ImageResource imageResource = layer.getBlueprint();
                if(needsToUploadImage(imageResource)) {
                    // The project id is turned into a String by concatenation. blueprint_key and
                    // blueprint_file_md5 are written together or not at all.
                    String imageKey = FCManager.createResourceKey(
                            "" + mProjectContext.getProjectId(),
                            Localisation.class, imageResource);
                    gen.writeStringField("blueprint_key", imageKey);
                    gen.writeStringField("blueprint_file_md5", imageResource.getMd5());
                }
            }
        }

        gen.writeEndObject();
    }

}
