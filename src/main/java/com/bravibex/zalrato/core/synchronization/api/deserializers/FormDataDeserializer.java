/*
 * Turns one JSON record of a filled-in form into the UserFormInput held in mResult, in two passes.
 * updateEntityObject sets the template, placement, authors, dates, state, phase and lock flag.
 * updateEntityWithReadOnlyProperties sets the id, the index and the list of field values.
 * Placement comes from one localisation_id that may name a Localisation, a Layer or a
 * LayerCollection, and the other links are derived from whichever matches. Field values go through
 * a nested UserFormPropertyValue deserializer and are merged with the stored ones, so local values
 * not yet synced are kept.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.FormController;
import app.core.LayerWorkflow;
import app.core.EntityDeserializerContext;
import app.core.LogUtil;
import app.core.ProjectContext;
import app.core.RealmContextWrapper;
import io.realm.RealmList;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FormDataDeserializer
        extends AEntityDeserializer<UserFormInput> {

    /**
     * Used only when the server omits the state, to compute it from a FormController built over
     * this record.
     */
    private final LayerWorkflow mFormWorkflow;
    private final EntityDeserializer<UserFormPropertyValue> mFormDataValueDeserializer;

    public FormDataDeserializer(RealmContextWrapper contextWrapper,
                                RealmStore realmStore,
                                EntityDeserializerContext options) {
        super(contextWrapper, realmStore, options);
        // The cast requires the wrapper to be a ProjectContext; any other RealmContextWrapper
        // fails here with a ClassCastException.
        mFormWorkflow = new LayerWorkflow((ProjectContext) contextWrapper);
        mFormDataValueDeserializer = SerializersFactory.getDeserializer(UserFormPropertyValue.class, contextWrapper, realmStore, null);
        mFormDataValueDeserializer.setHandleTransactions(false);
    }

    @Override
    public Class<UserFormInput> getEntityClass() {
        return UserFormInput.class;
    }

    /**
     * Forwards the flag so that nested field values are updated in the same mode as the record
     * itself.
     */
    @Override
    public void setUpdateOnlyReadOnlyProperties(boolean updateOnlyReadOnlyProperties) {
        super.setUpdateOnlyReadOnlyProperties(updateOnlyReadOnlyProperties);
        mFormDataValueDeserializer.setUpdateOnlyReadOnlyProperties(updateOnlyReadOnlyProperties);
    }

    @Override
    public void updateEntityObject(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) throws DataValidationException {
        mResult.setForm(readField(node, "template_uuid").required().entityValue(Form.class));

        Localisation localisation;
        LayerCollection layerCollection = null;
        Layer layer = null;
        // The same id is looked up as three entity types; the branches below rely on each lookup
        // yielding null when no entity of that type matches.
        FieldReaderBuilder rb = readField(node, "localisation_id").required().allowsNotFound();

        // A Localisation match is used as is, the id is then also tried as a Layer, and
        // LayerCollection is tried only if that matches too. Otherwise a Layer match supplies both
        // localisation and collection, and a LayerCollection match supplies the localisation with
        // the layer left null.
        if ((localisation = rb.entityValue(Localisation.class)) == null) {
            if ((layer = rb.entityValue(Layer.class)) != null) {
                localisation = layer.getLocalisation();
                layerCollection = layer.getLayerCollection();
            } else if((layerCollection = rb.entityValue(LayerCollection.class)) != null) {
                localisation = layerCollection.getLocalisation();
            }
        } else {
            if ((layer = rb.entityValue(Layer.class)) != null) {
                layerCollection = rb.entityValue(LayerCollection.class);
            }
        }

        // Reached when the id matched none of the three types, or when the matched layer or
        // collection carries no localisation.
        if (localisation == null) {
            throwRelationNotFound(Localisation.class, node.get("localisation_id"));
        }

        mResult.setLocalisation(localisation);
        mResult.setLayerCollection(layerCollection);
        mResult.setLayer(layer);

        // Absent coordinates are stored as -1.0.
        mResult.setPositionX(readField(node, "position_x").doubleValue(-1.0));
        mResult.setPositionY(readField(node, "position_y").doubleValue(-1.0));

        mResult.setCreatedBy(readField(node, "created_by_id").required().entityValue(Author.class));
        mResult.setCreatedAt(readField(node, "created_at").required().dateValue());
        mResult.setUpdatedBy(readField(node, "updated_by_id").required().entityValue(Author.class));
        mResult.setUpdatedAt(readField(node, "updated_at").required().dateValue());
        mResult.setCompliancyDate(readField(node, "compliant_at").dateValue());

        FieldReaderBuilder.NumberValue state = readField(node, "state").asNumber();

        if (state.isNonNull()) {
            mResult.setState(state.intValue());
        } else {
            // the server sent no state: compute it locally from the form workflow
            FormController formController = new FormController(mContext, null, mResult.getForm(), mResult, null);
            // The controller is built from mResult after the form, placement, authors and dates
            // are set above, so the workflow sees those values.
            mResult.setState(mFormWorkflow.getStateValueFor(formController));
            LogUtil.warn2(mTag, "FormData(#"+ getEntityIdentifier(mResult) +") state was not provided by the server, it was computed locally");
        }

        // A missing phase becomes 0 and a missing locked flag becomes false, overwriting values
        // from an earlier sync instead of keeping them.
        if (node.has("phase")) {
            mResult.setPhase(readField(node, "phase").intValue());
        } else {
            mResult.setPhase(0);
        }

        if (node.has("locked")) {
            mResult.setLocked(readField(node, "locked").booleanValue());
        } else {
            mResult.setLocked(false);
        }
    }

    @Override
    public void updateEntityWithReadOnlyProperties(JsonNode node, String identifier, Map<String, Map<String, String>> uuid) {
        mResult.setId(readField(node, "id").required().longValue());

        mResult.setIndex(readField(node, "num").required().intValue());

        final JsonNode value = readField(node, "field_values").required().valueNode();
        // Each incoming value is removed from the copy of the old list and appended to the new
        // list in server order, so removal depends on how UserFormPropertyValue defines equality.
        // Entries that deserialize to null are skipped.
        final List<UserFormPropertyValue> oldValues = new ArrayList<>(
                mResult.getPropertyValues());
        final RealmList<UserFormPropertyValue> newValues = new RealmList<>();

        for (JsonNode childNode : value) {
            final UserFormPropertyValue d = mFormDataValueDeserializer.deserialize(childNode, null);
            if (d != null) {
                oldValues.remove(d);
                newValues.add(d);
            }
        }

        // Leftover synced values are deleted and unsynced ones are appended after the server's
        // values. For example, old [A, B, C] with B unsynced and a server list [C, D] gives [C, D,
        // B], and A is deleted.
        for (UserFormPropertyValue d : oldValues) {
            if (d.isSynced()) {
                d.delete(mContext);
            } else {
                // values not synced yet are kept
                newValues.add(d);
            }
        }

        mResult.setPropertyValues(newValues);
    }

    @Override
    public String getEntityIdentifier(UserFormInput proto) {
        // Log messages name the record by its numeric id, while jsonEntityIdentifierField reports
        // the JSON key uuid.
        return String.valueOf(proto.getId());
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "uuid";
    }
}
