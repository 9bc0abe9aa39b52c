/*
 * Turns server JSON into Operation entities. deserializeListRaw accepts a bare array or an object
 * wrapping one, and hands each element to deserializeRaw. deserializeRaw builds a fresh Operation,
 * sets its id and stores it in the shared mResult before calling updateEntityObject to copy the
 * remaining fields. updateEntityObject reads and writes only through mResult, so mResult must be
 * assigned first. Elements that fail to parse are logged and dropped from the list.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.bravibex.zalrato.core.model.Operation
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer
import app.core.RealmStore
import app.core.EntityDeserializerContext
import app.core.LogUtil
import app.core.RealmContextWrapper
import java.util.ArrayList

class OperationDeserializer(
        realmContext: RealmContextWrapper,
        database: RealmStore,
        context: EntityDeserializerContext
) : AEntityDeserializer<Operation>(realmContext, database, context) {

    companion object {
        private val TAG = OperationDeserializer::class.java.simpleName
    }

    override fun getEntityClass(): Class<Operation> {
        return Operation::class.java
    }

    override fun updateEntityObject(item: JsonNode, identifier: String?, extras: MutableMap<String, MutableMap<String, String>>?) {
        // Local changes that are not synced yet win over the server copy
        val keepUpdated = mResult!!.isManaged && mForceKeepUpdated
        // The server copy is skipped only when all four conditions hold: the result is managed,
        // mForceKeepUpdated is set, it is marked synced, and it has changes to sync. The
        // transaction is then cancelled and no field is overwritten.
        if (keepUpdated && mResult!!.isSynced && mResult!!.hasChangesToSync()) {
            val id = mResult!!.id
            LogUtil.warn2(mTag, "Ignoring operation #$id because it was updated on the device")
            cancelCheckedTransaction()
            return
        }
        mResult?.uid = readField(item, "uid").stringValue("")

        mResult?.operation_name = readField(item, "operation_name").stringValue("")

        mResult?.client_internal_reference = readField(item, "client_internal_reference").stringValue("")

        mResult?.reference = readField(item, "reference").stringValue("")

        mResult?.business_organisation_id = readField(item, "business_organisation_id").stringValue("")

        mResult?.locale = readField(item, "locale").stringValue("")

        mResult?.updatedAt = readField(item, "updated_at").dateValue()

        // Stores the same timestamp as epoch milliseconds. For example, a null date yields
        // updateDate 0 while updatedAt stays null.
        mResult?.updateDate = (readField(item, "updated_at").dateValue()?.time ?: 0L)
    }

    /**
     * If reading "id" or a later field throws, null is returned, so the list skips the operation.
     */
    override fun deserializeRaw(node: JsonNode, ctxt: DeserializationContext): Operation? {
        var operation: Operation? = null
        try {
            operation = Operation()
            operation.init()
            // The id is read before mResult is reassigned, so a missing id aborts while mResult
            // still points at the previous result, not at this new object.
            operation.id = readField(node, "id").required().longValue()
            mResult = operation
            updateEntityObject(node, null, null)
            return mResult
        } catch (e: Exception) {
            LogUtil.errorWithThrowable(mTag, "Deserializing", e)
            return null
        }
    }

    override fun deserializeListRaw(operations: JsonNode, deserializationContext: DeserializationContext): MutableList<Operation> {
        val result = ArrayList<Operation>()
        var operations2 = operations
        // A single object wraps the payload under a plural or a singular key
        if (operations2.isArray.not()) {
            operations2 = if (operations2.get("operations") != null) operations2.get("operations") else operations2.get("operation")
        }
        if (operations2.isArray) {
            val iterator = operations2.iterator()
            while (iterator.hasNext()) {
                val node = iterator.next()
                // A null here means the element failed and is left out. For example, three
                // elements with one lacking an id yield a list of two.
                val mapped = deserializeRaw(node, deserializationContext)
                if (mapped != null) {
                    result.add(mapped)
                }
            }
        } else {
            val mapped = deserializeRaw(operations2, deserializationContext)
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    /**
     * Names the JSON key that holds the entity's identifier, which is the same key deserializeRaw
     * reads as required.
     */
    override fun jsonEntityIdentifierField(): String {
        return "id"
    }
}
