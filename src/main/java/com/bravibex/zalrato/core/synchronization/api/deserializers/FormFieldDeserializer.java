/*
 * Fills a FormProperty from JSON with its name, label, placeholder, type and enabled flag. It also
 * sets a default value whose storage depends on the type, and keeps validation rules and custom
 * attributes as raw JSON text. For type 13 it attaches a document file described inside the custom
 * attributes. Documents are keyed by md5, so fields pointing at the same file share one
 * FileResource, and clearDocumentIfUnused deletes a file only when no other field still refers to
 * it.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.FileNames;
import app.core.LogUtil;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class FormFieldDeserializer
        extends AEntityDeserializer<FormProperty> {

    public FormFieldDeserializer(RealmContextWrapper contextWrapper,
                                 RealmStore realmStore,
                                 EntityDeserializerContext options) {
        super(contextWrapper, realmStore, options);
    }

    @Override
    public Class<FormProperty> getEntityClass() {
        return FormProperty.class;
    }

    /**
     * Counts FormProperty rows that reference the document's unique id. It is called while mResult
     * still points at the old document, so a count of 1 means only this field uses it and the
     * document is deleted, while 2 or more means another field shares it and it is kept. A null
     * document is ignored.
     */
    private void clearDocumentIfUnused(final FileResource document) {
        if (document == null) {
            return;
        }
        if (mRealmWrapper.where(FormProperty.class).equalTo("document.uniqueId", document.getUniqueId()).count() <= 1L) {
            document.delete(mContext);
        }
    }

    @Override
    public void updateEntityObject(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) {
        mResult.setName(readField(node, "name").required().stringValue());
        mResult.setLabel(readField(node, "label").required().stringValue());
        mResult.setPlaceholder(readField(node, "placeholder").stringValue());
        // The type must be set here, because the default-value switch and the document block read
        // it back through mResult.getType().
        mResult.setType(readField(node, "type").required().intValue());
        mResult.setEnabled(readField(node, "enable").required().booleanValue());

        final FieldReaderBuilder dv = readField(node, "default_value");

        // Without a non-null default, both the string default and the image default are cleared.
        if (dv.isNonNull()) {
            switch (mResult.getType()) {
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
                    mResult.setDefaultValue(dv.stringValue());
                    mResult.setDefaultImageValue(null);
                    break;
                // image field type
                case 10:
                    ImageResource iv = mResult.getDefaultImageValue();
                    final JsonNode iVal = dv.valueNode();

                    if (iVal != null && iVal.size() > 0) {
                        final String image_md5 = readField(iVal, "image_md5").stringValue();
                        final String image_url = readField(iVal, "image_url").stringValue();

                        // These are the same rules as for image field values. A changed md5
                        // deletes the old file and clears the name, and a URL without an md5 keeps
                        // the image. An empty object keeps it, and a null value deletes it.
                        if (image_md5 != null && image_url != null) {
                            if (iv == null) {
                                iv = mRealmWrapper.createUniqueObject(ImageResource.class);
                            } else if (!TextUtils.equals(image_md5, iv.getMd5())) {
                                if (!TextUtils.isEmpty(iv.getFilename())) {
                                    boolean d = iv.deleteResources(mContext.getFilesDir());
                                    LogUtil.info2(mTag, "Deleted old image of FormField default value (" +
                                            getEntityIdentifier(mResult) + " ==> " +
                                            iv.getFilename() + "): " + d);
                                    iv.setFilename(null);
                                }
                            }
                            iv.setSyncDate(System.currentTimeMillis());
                            iv.setUrl(image_url);
                            iv.setMd5(image_md5);

                            if (iv.getFilename() == null) {
                                final Uri uri = Uri.parse(image_url);
                                final String ext = FileNames.getFileExtension(uri.getLastPathSegment());
                                iv.setFilename(iv.getUniqueId() + "." + ext);
                            }
                        } else if (image_url == null && iv != null) {
                            iv.delete(mContext);
                            iv = null;
                            LogUtil.warn2(mTag, "Remote FormData field image was removed (" +
                                    getEntityIdentifier(mResult) + "); we have deleted it locally");
                        }
                    } else if (iVal == null || iVal.isNull()) {
                        if (iv != null) {
                            iv.delete(mContext);
                            iv = null;
                        }
                    }
                    mResult.setDefaultValue(null);
                    mResult.setDefaultImageValue(iv);
                    break;
                default:
                    LogUtil.warn2(mTag, "Unknown field type: " + mResult.getType() + " storing value as string");
                    mResult.setDefaultValue(null);
                    mResult.setDefaultImageValue(null);
                    break;
            }
        } else {
            mResult.setDefaultValue(null);
            mResult.setDefaultImageValue(null);
        }

        // The rules are kept as JSON text. The document block below reads from the parsed
        // custom-attributes node, not from the stored text.
        final JsonNode vr = readField(node, "validation_rules").required().valueNode();
        mResult.setValidationRules(vr.toString());

        final JsonNode vc = readField(node, "custom_attributes").required().valueNode();
        mResult.setCustomAttributes(vc.toString());

        // document field type
        if (mResult.getType() == 13) {
            // The document is read from custom_attributes.document, not from the top level of the
            // record.
            FieldReaderBuilder field = readField(vc, "document");
            if (field.isNonNull()) {
                final JsonNode value = field.valueNode();

                final String md5 = readField(value, "md5").required().stringValue();
                final String url = readField(value, "url").required().stringValue();

                final FileResource vDocument = mResult.getDocument();

                if (md5 != null && url != null) {
                    if (vDocument != null) {
                        // A stored document with a different md5 is released from this field, and
                        // deleted only if no other field uses it.
                        if (!vDocument.getUniqueId().equals(md5)) {
                            clearDocumentIfUnused(vDocument);
                        }
                    }
                    // Looking up by md5 means an unchanged file reuses the same FileResource,
                    // whose metadata is refreshed below.
                    FileResource document = mRealmWrapper.findOrCreateByUniqueId(FileResource.class, md5);

                    document.setSyncDate(System.currentTimeMillis());
                    document.setMd5(md5);

                    final Uri uri = Uri.parse(url);
                    final String ext = FileNames.getFileExtension(uri.getLastPathSegment());

                    document.setUrl(url);
                    // For example, md5 abc with a URL ending in guide.pdf gives abc.pdf if the
                    // extension read is pdf.
                    document.setFilename(md5 + "." + ext);
                    // A missing size becomes 0.
                    document.setByteSize(readField(value, "size").longValue(0L));
                    document.setMimeType(readField(value, "mime").required().stringValue());
                    mResult.setDocument(document);
                } else {
                    // Reached when md5 or url reads as null; the stored document is released.
                    clearDocumentIfUnused(vDocument);
                }
            } else {
                // With no document in the attributes, any stored document is released.
                final FileResource vDocument = mResult.getDocument();
                clearDocumentIfUnused(vDocument);
            }
        }
    }

    @Override
    public void updateEntityWithReadOnlyProperties(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) {
        mResult.setId(readField(node, "id").required().longValue());
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
