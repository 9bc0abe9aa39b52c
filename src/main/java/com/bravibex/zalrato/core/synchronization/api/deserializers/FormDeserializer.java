/*
 * Builds a Form template from JSON: its title, two flags that default to false, an optional
 * category and its sections. Each section is parsed by a nested FormSection deserializer, which in
 * turn parses that section's fields. The stored section list is replaced by the server's list, in
 * server order.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import io.realm.RealmList;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FormDeserializer
        extends AEntityDeserializer<Form> {

    private final EntityDeserializer<FormSection> mFormSectionDeserializer;

    public FormDeserializer(RealmContextWrapper contextWrapper,
                            RealmStore realmStore,
                            EntityDeserializerContext options) {
        super(contextWrapper, realmStore, options);
        mFormSectionDeserializer = SerializersFactory.getDeserializer(FormSection.class, contextWrapper, realmStore, null);
        mFormSectionDeserializer.setHandleTransactions(false);
    }

    @Override
    public Class<Form> getEntityClass() {
        return Form.class;
    }

    @Override
    public void updateEntityObject(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) throws DataValidationException {

        mResult.setTitle(readField(node, "name").required().stringValue());
        mResult.setDataGroupRestricted(readField(node, "other_groups_restricted").booleanValue(false));
        mResult.setHidden(readField(node, "hidden").booleanValue(false));

        // The category is not marked required, so a form may end up with none.
        mResult.setCategory(readField(node, "category_uuid").entityValue(FormCategory.class));

        final JsonNode value = readField(node, "sections").required().valueNode();
        // Sections the server still sends move to the new list. Any stored section it no longer
        // sends is deleted, with no check of sync state. For example, stored [S1, S2] with server
        // [S2, S3] gives [S2, S3], and S1 is deleted.
        final List<FormSection> oldValues = new ArrayList<>(mResult.getSections());
        final RealmList<FormSection> newValues = new RealmList<>();

        for (JsonNode childNode : value) {
            final FormSection g = mFormSectionDeserializer.deserialize(childNode, null);
            if (g != null) {
                oldValues.remove(g);
                newValues.add(g);
            }
        }

        for (FormSection g : oldValues) {
            g.delete(mContext);
        }

        mResult.setSections(newValues);
    }

    @Override
    public void updateEntityWithReadOnlyProperties(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) {
        // The id is read only in the read-only pass.
        mResult.setId(readField(node, "id").required().longValue());
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }

}
