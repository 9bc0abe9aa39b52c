/*
 * Fills one UserFormPropertyValue from a JSON field value, letting the type of its FormProperty
 * decide the storage. Most types keep the value as a string, while types 10 to 12 keep an
 * ImageResource and clear the string. An image is kept, renamed, replaced or deleted according to
 * the md5 and URL the server sends, so an image with an unchanged md5 keeps its local file name.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.FileNames;
import app.core.LogUtil;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class FormDataValueDeserializer
        extends AEntityDeserializer<UserFormPropertyValue> {

    public FormDataValueDeserializer(RealmContextWrapper contextWrapper,
                                     RealmStore realmStore,
                                     EntityDeserializerContext options) {
        super(contextWrapper, realmStore, options);
    }

    @Override
    public Class<UserFormPropertyValue> getEntityClass() {
        return UserFormPropertyValue.class;
    }

    @Override
    public void updateEntityObject(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) throws DataValidationException {
        // The property must be resolved first, because its type selects the branch below.
        FormProperty field = readField(node, "field_uuid").required().entityValue(FormProperty.class);

        mResult.setFormProperty(field);

        mResult.setCreatedBy(readField(node, "author_id").required().entityValue(Author.class));
        mResult.setCreatedAt(readField(node, "created_at").required().dateValue());

        final FieldReaderBuilder iv = readField(node, "value");

        switch (field.getType()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 14:
            case 90:
                // An absent value is stored as an empty string.
                mResult.setValue(iv.stringValue(""));
                break;

            // image field types
            case 10:
            case 11:
            case 12:
                final JsonNode iVal = iv.valueNode();
                // The current image, if any, is reused so that its unique id and file name survive
                // a sync with the same md5.
                ImageResource vImage = mResult.getImageValue();

                if (iVal != null && iVal.size() > 0) {
                    final String image_md5 = readField(iVal, "image_md5").stringValue();
                    final String image_url = readField(iVal, "image_url").stringValue();

                    // Both md5 and URL are needed to keep or create an image. A different md5
                    // deletes the old file and clears the name, so a new name is derived below.
                    if (image_md5 != null && image_url != null) {
                        if (vImage == null) {
                            vImage = mRealmWrapper.createUniqueObject(ImageResource.class);
                        } else if(!TextUtils.equals(image_md5, vImage.getMd5())) {
                            if (!TextUtils.isEmpty(vImage.getFilename())) {
                                LogUtil.info2(mTag, "Deleted old image of FormData field ("+
                                        getEntityIdentifier(mResult)+" ==> "+
                                        vImage.getFilename() +"): "+
                                        vImage.deleteResources(mContext.getFilesDir()));
                                vImage.setFilename(null);
                            }
                        }
                        vImage.setSyncDate(System.currentTimeMillis());
                        vImage.setUrl(image_url);
                        vImage.setMd5(image_md5);

                        // The name is the image's unique id, a dot and the extension read from the
                        // URL's last path segment. For example, if that extension is jpg for a URL
                        // ending in photo.jpg, the name becomes the unique id followed by .jpg.
                        if (vImage.getFilename() == null) {
                            final Uri uri = Uri.parse(image_url);
                            final String ext = FileNames.getFileExtension(uri.getLastPathSegment());
                            vImage.setFilename(vImage.getUniqueId()+"."+ext);
                        }
                    } else if (image_url == null && vImage != null) {
                        vImage.delete(mContext);
                        vImage = null;
                        LogUtil.warn2(mTag, "Remote FormData field image was removed ("+
                                getEntityIdentifier(mResult)+"); we have deleted it locally");
                    }
                } else if (iVal == null || iVal.isNull()) {
                    if (vImage != null) {
                        vImage.delete(mContext);
                        vImage = null;
                    }
                }
                // For image types the string value is cleared, as the image reference carries the
                // data.
                mResult.setValue(null);
                mResult.setImageValue(vImage);
                break;
            default:
                // Other type codes fall back to a string, read without the empty-string default
                // used above.
                LogUtil.warn2(mTag, "Unknown field type: " + field.getType() + " storing value as string");
                mResult.setValue(iv.stringValue());
        }
    }

    @Override
    public void updateEntityWithReadOnlyProperties(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) {
        mResult.setId(readField(node, "id").required().longValue());
    }

    @Override
    public String getEntityIdentifier(UserFormPropertyValue proto) {
        return String.valueOf(proto.getId());
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
