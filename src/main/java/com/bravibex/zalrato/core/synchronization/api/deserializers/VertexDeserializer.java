/*
 * Creates a new Vertex from a JSON object carrying x, y and z, inside a checked transaction that
 * is committed on success and cancelled on any failure. Each coordinate must be present and
 * non-null, or a DataValidationException is thrown. Any failure is logged, the transaction is
 * cancelled, and the original exception is rethrown through sneakyThrow, so the override needs no
 * throws clause.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.common.Vertex;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.LogUtil;
import app.core.ParseErrorCode;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.Map;

public class VertexDeserializer extends EntityDeserializer <Vertex> {

    private static final String TAG = VertexDeserializer.class.getSimpleName();

    public VertexDeserializer (RealmContextWrapper realmWrapper, RealmStore realmStore, EntityDeserializerContext context ) {
        super(realmWrapper, realmStore, context);
    }

    @Override
    public Vertex deserialize(JsonNode item, DeserializationContext ctxt, String instanceDataEntity, Map<String, Map<String,String>> relationships) {

        try {
            beginCheckedTransaction();

            try {
                // Nothing is looked up by identifier, so each call stores a new Vertex.
                Vertex vertex = mRealmWrapper.createObject(Vertex.class);

                if (item.hasNonNull("x")) {
                    // The value is read as a double and narrowed to float. A non-numeric text
                    // value such as "abc" yields 0 through asDouble(0).
                    vertex.setX((float) item.get("x").asDouble(0));
                } else {
                    throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"x\" field for Vertex");
                }

                if (item.hasNonNull("y")) {
                    vertex.setY((float) item.get("y").asDouble(0));
                } else {
                    throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"y\" field for Vertex");
                }

                if (item.hasNonNull("z")) {
                    vertex.setZ((float) item.get("z").asDouble(0));
                } else {
                    throw new DataValidationException(ParseErrorCode.VALUE_NOT_FOUND, "Unable to find \"z\" field for Vertex");
                }

                commitCheckedTransaction();
                return vertex;
            } catch (Exception e) {
                LogUtil.errorWithThrowable(TAG, "An exception has occurred while deserializing Vertex object", e);
                cancelCheckedTransaction();
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw; the method never returns.
        throw (T) thrown;
    }
}
