/*
 * Rebuilds a shape from JSON: color and type are set, then the vertex list is emptied and refilled
 * from the required vertices array through a nested vertex deserializer.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import io.realm.RealmList;
import android.graphics.Color;

import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.common.Vertex;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class ShapeDeserializer extends AEntityDeserializer<Shape> {

  private final EntityDeserializer<Vertex> mVertexEntityDeserializer;

  public ShapeDeserializer(RealmContextWrapper realmContextWrapper, RealmStore realmStore, EntityDeserializerContext context) {
    super(realmContextWrapper, realmStore, context);

    // The nested vertex deserializer runs with transaction handling off, as its calls happen
    // inside this shape's update.
    mVertexEntityDeserializer = SerializersFactory.getDeserializer(Vertex.class, realmContextWrapper, realmStore, null);
    mVertexEntityDeserializer.setHandleTransactions(false);
  }

  @Override
  public Class<Shape> getEntityClass() {
    return Shape.class;
  }

  @Override
  public String jsonEntityIdentifierField() {
    return "id";
  }

  @Override
  public void updateEntityObject(JsonNode jsonNode, String identifier, Map<String, Map<String, String>> entities) {
    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException for text it cannot parse.
    mResult.setColor(Color.parseColor(readField(jsonNode, "color").stringValue()));
    mResult.setShapeType(readField(jsonNode, "shape_type").required().intValue());

    RealmList<Vertex> oldList = mResult.getVertices();
    // Old vertices are deleted from Realm, not only unlinked, and new ones are appended in array
    // order, so the stored order follows the JSON.
    oldList.deleteAllFromRealm();

    FieldReaderBuilder vertices = readField(jsonNode, "vertices").required();

    for (JsonNode vertex : vertices.valueNode()) {
      oldList.add(mVertexEntityDeserializer.deserialize(vertex, null));
    }
  }

}
