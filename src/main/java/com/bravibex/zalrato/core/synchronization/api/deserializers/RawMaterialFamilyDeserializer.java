/*
 * Updates a raw material family and reconciles its member types: each nested type in the JSON is
 * deserialized and linked to the family, and types that were linked before but no longer appear
 * are unlinked.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RawMaterialFamilyDeserializer extends AEntityDeserializer<RawMaterialFamily> {

  private final EntityDeserializer<RawMaterialType> mRawMaterialTypeEntityDeserializer;

  public RawMaterialFamilyDeserializer(RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context) {
    super(realmWrapper, realmStore, context);

    // The nested type deserializer comes from the factory with a null context and with transaction
    // handling switched off, as its calls happen in the middle of this family's update.
    mRawMaterialTypeEntityDeserializer = SerializersFactory.getDeserializer(RawMaterialType.class, realmWrapper, realmStore, null);
    mRawMaterialTypeEntityDeserializer.setHandleTransactions(false);
  }

  @Override
  public Class<RawMaterialFamily> getEntityClass() {
    return RawMaterialFamily.class;
  }

  @Override
  public String jsonEntityIdentifierField() {
    return "id";
  }

  @Override
  public void updateEntityObject(JsonNode jsonNode, String identifier, Map<String, Map<String, String>> entities) {
    mResult.setName(readField(jsonNode, "name").required().stringValue());
    mResult.setMaterialType(readField(jsonNode, "kind").required().intValue());

    // Snapshot of the types currently linked to this family, copied into a list so entries can be
    // removed while matching; e.g. stored A, B, C with JSON listing A and C leaves B, which is
    // then unlinked.
    List<RawMaterialType> oldList = new ArrayList<>(
        mRealmWrapper.where(RawMaterialType.class).equalTo("family.uniqueId", getEntityIdentifier(mResult)).findAll());

    FieldReaderBuilder materialTypesField = readField(jsonNode, "raw_material_types").required();
    for (JsonNode materialType : materialTypesField.valueNode()) {
      RawMaterialType type = mRawMaterialTypeEntityDeserializer.deserialize(materialType, null);

      // A null result from the nested deserializer is skipped and neither links nor removes
      // anything.
      if (type != null) {
        type.setFamily(mResult);
        oldList.remove(type);
      }
    }

    // Leftover types are detached by clearing their family, not deleted.
    for (RawMaterialType type : oldList) {
      type.setFamily(null);
    }
  }

}
