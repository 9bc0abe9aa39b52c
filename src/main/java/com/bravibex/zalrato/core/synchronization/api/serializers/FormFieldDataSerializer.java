/*
 * Writes one form field value as a JSON object with its own uuid, the field's uuid, the form's
 * uuid and the author id. An attached image takes precedence over the text value: the image's file
 * on disk decides whether a resource path, MD5 and size are sent, or no value at all.
 */
package com.bravibex.zalrato.core.synchronization.api.serializers;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;

import app.core.AppManager;
import app.core.LogUtil;
import app.core.ProjectContext;

import java.io.File;
import java.io.IOException;

public class FormFieldDataSerializer  extends EntitySerializer<UserFormPropertyValue> {

    private static final String TAG = FormFieldDataSerializer.class.getSimpleName();


    public FormFieldDataSerializer(ProjectContext projectCache) {
        super(projectCache);
    }


    @Override
    public void serialize(UserFormPropertyValue o, JsonGenerator json, SerializerProvider provider) throws IOException {

        json.writeStartObject();

        json.writeStringField("uuid", o.getUniqueId());
        json.writeStringField("field_uuid", o.getFormProperty().getUniqueId());
        json.writeStringField("form_data_uuid", o.getUserFormInput().getUniqueId());
        json.writeNumberField("author_id", o.getCreatedBy().getId());

        final ImageResource imageValue = o.getImageValue();
        if (imageValue != null) {
            // The image file is resolved by its stored filename under the project's files
            // directory.
            final File file =  new File(mProjectContext.getFilesDir(), imageValue.getFilename());

            // File.length() returns 0 for a missing file as well as an empty one, so in both cases
            // value, MD5 and size are left out and only a warning is logged.
            if (file.length() > 0L) {
                // value holds the resource path AppManager builds from the project id as a string,
                // the value class and the image, not the image bytes.
                json.writeStringField("value", AppManager.getResourcePath(mProjectContext.getProjectId()+"", UserFormPropertyValue.class, imageValue));

                if (!TextUtils.isEmpty(imageValue.getMd5())) {
                    json.writeStringField("image_file_md5", imageValue.getMd5());
                }

                // The size is the file's length in bytes, read from disk at the moment of writing.
                json.writeNumberField("image_file_size", file.length());
            } else {
                LogUtil.warn2(TAG, "Serializing form field data " + o.getUniqueId() + " with empty image; sending no value");
            }
        } else {
            json.writeStringField("value", o.getValue());
        }

        json.writeEndObject();
    }
}
