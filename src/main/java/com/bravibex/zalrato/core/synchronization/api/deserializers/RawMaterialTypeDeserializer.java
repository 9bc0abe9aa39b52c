/*
 * Fills a raw material type's name, family link and two descriptive strings from JSON.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class RawMaterialTypeDeserializer extends AEntityDeserializer<RawMaterialType> {

  public RawMaterialTypeDeserializer(RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context) {
    super(realmWrapper, realmStore, context);
  }

  @Override
  public Class<RawMaterialType> getEntityClass() {
    return RawMaterialType.class;
  }

  @Override
  public String jsonEntityIdentifierField() {
    return "id";
  }

  @Override
  public void updateEntityObject(JsonNode jsonNode, String identifier, Map<String, Map<String, String>> entities) throws DataValidationException {
    mResult.setName(readField(jsonNode, "name").required().stringValue());

    // The family is set only when raw_material_family_id is non-null, so a null or missing id
    // keeps the family stored before instead of clearing it; the id is resolved as a
    // RawMaterialFamily relation.
    FieldReaderBuilder familyField = readField(jsonNode, "raw_material_family_id");
    if (familyField.isNonNull()) {
      mResult.setFamily((RawMaterialFamily) familyField.asRelation(RawMaterialFamily.class).value());
    }

    // Elasticity and exposition are optional and read with no fallback value.
    mResult.setElasticity(readField(jsonNode, "elasticity").stringValue());
    mResult.setExposition(readField(jsonNode, "exposition").stringValue());
  }

}
