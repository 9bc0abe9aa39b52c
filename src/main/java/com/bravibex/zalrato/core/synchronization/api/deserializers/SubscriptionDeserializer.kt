/*
 * Maps server JSON into Subscription entities the same way OperationDeserializer does.
 * deserializeListRaw unwraps an array, possibly found under a "subscriptions" or "subscription"
 * key, and passes each element to deserializeRaw. deserializeRaw sets mResult to a new
 * Subscription and lets updateEntityObject fill it. Unlike the Operation path, no id is read as
 * required, and a failure returns the partly filled object instead of null, so that object still
 * reaches the list.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers

import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer
import app.core.RealmStore
import app.core.EntityDeserializerContext
import app.core.LogUtil
import app.core.RealmContextWrapper
import java.util.ArrayList

class SubscriptionDeserializer(
        realmContext: RealmContextWrapper,
        database: RealmStore,
        context: EntityDeserializerContext?
) : AEntityDeserializer<Subscription>(realmContext, database, context) {

    companion object {
        private val TAG = SubscriptionDeserializer::class.java.simpleName
    }

    override fun getEntityClass(): Class<Subscription> {
        return Subscription::class.java
    }

    override fun updateEntityObject(item: JsonNode, identifier: String?, extras: MutableMap<String, MutableMap<String, String>>?) {
        // Local changes that are not synced yet win over the server copy
        val keepUpdated = mResult?.isManaged == true && mForceKeepUpdated
        // Both checks use == true, so a null mResult counts as false. The skip needs managed,
        // mForceKeepUpdated, synced and pending changes all at once.
        val updateExpired = (mResult?.isSynced == true) and (mResult?.hasChangesToSync() == true)
        if (keepUpdated && updateExpired) {
            val id = mResult?.id
            LogUtil.warn2(mTag, "Ignoring Subscription #$id because it was updated on the device")
            cancelCheckedTransaction()
            return
        }
        // uid comes from the JSON "id" key, not a "uid" key, and the entity's own id is never set
        // in this class.
        mResult?.uid = readField(item, "id").stringValue().toString()

        // The intValue, booleanValue and dateValue results are assigned as returned, so how a
        // missing key is handled depends on what readField yields.
        mResult?.userId = readField(item, "user_id").intValue()

        mResult?.type = readField(item, "type").stringValue().toString()

        mResult?.valid = readField(item, "valid").booleanValue()

        mResult?.trial = readField(item, "trial").booleanValue()

        mResult?.purchasedAt = readField(item, "purchased_at").dateValue()

        mResult?.expiresAt = readField(item, "expires_at").dateValue()

        mResult?.product = readField(item, "product").stringValue().toString()
    }

    override fun deserializeRaw(node: JsonNode, ctxt: DeserializationContext): Subscription? {
        var subscription: Subscription? = null
        try {
            subscription = Subscription()
            subscription.init()
            mResult = subscription
            updateEntityObject(node, null, null)
            return mResult
        } catch (e: Exception) {
            LogUtil.errorWithThrowable(mTag, "Deserializing", e)
            // Here subscription is non-null whenever the constructor and init succeeded. Fields
            // set before the exception remain, and later ones keep whatever init left.
            return subscription
        }
    }

    override fun deserializeListRaw(subscriptions: JsonNode, deserializationContext: DeserializationContext): MutableList<Subscription> {
        val result = ArrayList<Subscription>()
        var subscriptions2 = subscriptions
        // A single object wraps the payload under a plural or a singular key
        if (subscriptions2.isArray.not()) {
            subscriptions2 = if (subscriptions2.get("subscriptions") != null) subscriptions2.get("subscriptions") else subscriptions2.get("subscription")
        }
        if (subscriptions2.isArray) {
            val iterator = subscriptions2.iterator()
            while (iterator.hasNext()) {
                val node = iterator.next()
                val mapped = deserializeRaw(node, deserializationContext)
                if (mapped != null) {
                    result.add(mapped)
                }
            }
        } else {
            // A lone object that is not an array yields a one-element list, for example
            // {"subscription": {...}} after unwrapping. This holds because deserializeRaw here
            // does not return null once construction succeeds.
            val mapped = deserializeRaw(subscriptions2, deserializationContext)
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    override fun jsonEntityIdentifierField(): String {
        return "id"
    }
}
