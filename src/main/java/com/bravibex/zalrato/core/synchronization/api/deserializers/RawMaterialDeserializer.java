/*
 * Fills a raw material entry with its quantity and its type, where the type is read from
 * raw_material_type_id as a RawMaterialType entity.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class RawMaterialDeserializer extends AEntityDeserializer<RawMaterial> {

  public RawMaterialDeserializer(RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context) {
    super(realmWrapper, realmStore, context);
  }

  @Override
  public Class<RawMaterial> getEntityClass() {
    return RawMaterial.class;
  }

  @Override
  public String jsonEntityIdentifierField() {
    return "id";
  }

  @Override
  public void updateEntityObject(JsonNode jsonNode, String identifier, Map<String, Map<String, String>> entities) throws DataValidationException {
    mResult.setQuantity(readField(jsonNode, "quantity").required().floatValue());
    mResult.setType(readField(jsonNode, "raw_material_type_id").required().entityValue(RawMaterialType.class));
  }

}
