/*
 * Builds or updates a WorkElement entity from JSON, held in mResult by the base deserializer.
 * updateEntityObject resolves the type, sector and optional team, merges an optional nested shape,
 * and reads dates, sizes and authors. It then syncs the expected raw materials with a child
 * deserializer, deleting those no longer listed. Last, for elements that are not prefabricated, it
 * checks that the dimensions needed by the type's shape_type are present and throws a
 * DataValidationException otherwise; that check reads values already written to mResult, so it
 * must stay after all setters.
 */
package com.bravibex.zalrato.modules.swp.core.synchronization.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import io.realm.RealmList;
import app.core.ParseErrorCode;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkElementDeserializer extends AEntityDeserializer<WorkElement> {
    /**
     * Child deserializers created once in the constructor and shared by all calls to
     * updateEntityObject.
     */
    private final EntityDeserializer<Shape> mShapeEntityDeserializer;
    private final EntityDeserializer<WorkElementType> mWorkElementTypeEntityDeserializer;
    private final EntityDeserializer<RawMaterial> mRawMaterialEntityDeserializer;

    public WorkElementDeserializer(RealmContextWrapper realmContextWrapper, RealmStore database, EntityDeserializerContext context) {
        super(realmContextWrapper, database, context);
        mShapeEntityDeserializer = SerializersFactory.getDeserializer(Shape.class, realmContextWrapper, database, null);
        mShapeEntityDeserializer.setHandleTransactions(false);
        mWorkElementTypeEntityDeserializer = SerializersFactory.getDeserializer(WorkElementType.class, realmContextWrapper, database, null);
        mWorkElementTypeEntityDeserializer.setHandleTransactions(false);
        mRawMaterialEntityDeserializer = SerializersFactory.getDeserializer(RawMaterial.class, realmContextWrapper, database, null);
        mRawMaterialEntityDeserializer.setHandleTransactions(false);
    }

    @Override
    public Class<WorkElement> getEntityClass() {
        return WorkElement.class;
    }

    @Override
    public void updateEntityObject(JsonNode object, String out_field, Map<String, Map<String, String>> errors) throws DataValidationException {
        // The type is read with required() because the final validation calls
        // getType().getShapeType() on it.
        mResult.setType(readField(object,"work_element_type_id").required().<WorkElementType>entityValue(WorkElementType.class));
        //noinspection ConstantConditions
        final Localisation localisation = readField(object, "sector_id").required().<Localisation>entityValue(Localisation.class);
        mResult.setLevel(localisation);

        // team_id is read without required().
        final Team team = readField(object, "team_id").<Team>entityValue(Team.class);
        mResult.setTeam(team);

        // An absent or JSON-null shape leaves the current shape untouched, as does a null result
        // from the child deserializer; only a parsed shape replaces it.
        final JsonNode rawShape = readField(object, "shape").valueNode();
        if (rawShape != null && !rawShape.isNull()) {
            final Shape shape = mShapeEntityDeserializer.deserialize(rawShape, null);
            if (shape != null) {
                mResult.setShape(shape);
            }
        }

        //noinspection ConstantConditions
        mResult.setDate(readField(object, "planned_at").required().dateValue());
        //noinspection ConstantConditions
        mResult.setWorkforce(readField(object, "workforce").required().floatValue());
        //noinspection ConstantConditions
        mResult.setDuration(readField(object, "duration").required().floatValue());
        //noinspection ConstantConditions
        mResult.setPrefabricated(readField(object, "is_prefabricated").required().booleanValue());
        // Dimensions are read as nullable Float objects rather than defaulted, so the shape_type
        // check below can tell a missing value from zero.
        mResult.setHeight(readField(object, "height").floatObjectValue());
        mResult.setLength(readField(object, "length").floatObjectValue());
        mResult.setThickness(readField(object, "thickness").floatObjectValue());
        mResult.setWidth(readField(object, "width").floatObjectValue());
        //noinspection ConstantConditions
        mResult.setSurface(readField(object, "surface").floatObjectValue());
        //noinspection ConstantConditions
        mResult.setRecess(readField(object, "recess").floatObjectValue());
        mResult.setInstructions(readField(object, "instructions").stringValue());
        mResult.setCreatedBy(readField(object, "created_by_id").required().entityValue(Author.class));
        mResult.setCreatedAt(readField(object, "created_at").required().dateValue());
        mResult.setUpdatedBy(readField(object, "updated_by_id").required().entityValue(Author.class));
        mResult.setUpdatedAt(readField(object, "updated_at").required().dateValue());

        // raw_materials is optional. When present, the expected list is rebuilt in payload order:
        // each parsed material is removed from a pre-clear copy and re-added, and whatever is left
        // in the copy is deleted. Example: current [A, B] and JSON [A, C] keep A, add C and delete
        // B.
        final JsonNode rawMaterials = readField(object, "raw_materials").valueNode();
        if (rawMaterials != null && !rawMaterials.isNull()) {
            RealmList<RawMaterial> rawMaterialRealmList = mResult.getExpectedMaterials();
            List<RawMaterial> rawMaterialsToDelete = new ArrayList<>(rawMaterialRealmList);
            rawMaterialRealmList.clear();
            for (JsonNode lemWorkColor : rawMaterials) {
                RawMaterial material = mRawMaterialEntityDeserializer.deserialize(lemWorkColor, null);
                if (material != null) {
                    rawMaterialsToDelete.remove(material);
                    rawMaterialRealmList.add(material);
                }
            }
            for (RawMaterial material : rawMaterialsToDelete) {
                material.delete(mContext);
            }
        } else {
            // With no raw_materials key, or a JSON null, every current expected material is
            // deleted; a copy is iterated so the loop does not run over the live RealmList while
            // its items are deleted.
            final RealmList<RawMaterial> expectedMaterials = mResult.getExpectedMaterials();
            for (RawMaterial material : new ArrayList<>(expectedMaterials)) {
                material.delete(mContext);
            }
        }

        // Prefabricated elements skip the dimension check entirely.
        if (!mResult.isPrefabricated()) {
            // shape_type selects which nullable dimensions must be present: 1 needs thickness,
            // length and height; 2 needs width, length and height; 0 needs surface and thickness.
            // Example: shape_type 2 with width null throws INVALID_VALUE, with the entity id and
            // the JSON in the message.
            switch (mResult.getType().getShapeType()) {
                case 1 : // line
                    if (mResult.getThickness() == null || mResult.getLength() == null || mResult.getHeight() == null) {
                        throw new DataValidationException(ParseErrorCode.INVALID_VALUE, "Unable to get LINE attributes "
                                + "for WorkElementType #" + getEntityIdentifier(mResult) + " json=" + object.toString());
                    }
                    break;
                case 2 : // point
                    if (mResult.getWidth() == null || mResult.getLength() == null || mResult.getHeight() == null) {
                        throw new DataValidationException(ParseErrorCode.INVALID_VALUE, "Unable to get POINT attributes "
                                + "for WorkElementType #" + getEntityIdentifier(mResult) + " json=" + object.toString());
                    }
                    break;
                case 0: // surface
                    if (mResult.getSurface() == null || mResult.getThickness() == null) {
                        throw new DataValidationException(ParseErrorCode.INVALID_VALUE, "Unable to get SURFACE attributes "
                                + "for WorkElementType #" + getEntityIdentifier(mResult) + " json=" + object.toString());
                    }
                    break;
                // Any other shape_type is rejected, whatever dimensions are present.
                default:
                    throw new DataValidationException(ParseErrorCode.INVALID_VALUE, "Unknown \"shape_type\": "
                            + mResult.getType().getShapeType() + " for WorkElementType #" + getEntityIdentifier(mResult));
            }
        }
    }

    @Override
    public String jsonEntityIdentifierField() {
        return "id";
    }
}
