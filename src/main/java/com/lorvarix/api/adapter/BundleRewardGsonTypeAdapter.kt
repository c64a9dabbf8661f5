/*
 * Maps a bundle-reward object, an enabled flag plus a list of reward scopes, to and from JSON. The
 * list goes through whatever adapter the given Gson instance returns for
 * List<BulkPurchaseRewardScope>, so how its elements are read and written depends on how that Gson
 * instance is configured.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BulkPurchaseRewardScope
import com.lorvarix.api.common.model.BundleReward

class BundleRewardGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<BundleReward>(gson) {
    /**
     * The cast is needed because getAdapter with a parameterized TypeToken gives back an adapter
     * typed with a wildcard. The lookup happens once, at construction.
     */
    private val bulkPurchaseRewardScopeListAdapter = gson.getAdapter(TypeToken.getParameterized(List::class.java, BulkPurchaseRewardScope::class.java)) as TypeAdapter<List<BulkPurchaseRewardScope>>

    override fun read(reader: JsonReader?): BundleReward? {
        if (reader == null) return null

        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
            return null
        }

        reader.beginObject()

        var enabled = false
        // When both fields are missing or null, the result is a disabled reward with an empty
        // scope list.
        var bundleRewardScopes = listOf<BulkPurchaseRewardScope>()
        while (reader.hasNext()) {
            val name = reader.nextName()

            if (JsonToken.NULL == reader.peek()) {
                reader.nextNull()
                continue
            }

            when {
                name == "enabled" -> enabled = booleanAdapter.read(reader)
                name == "bundleRewardScopes" -> bundleRewardScopes = bulkPurchaseRewardScopeListAdapter.read(reader)

                else -> reader.skipValue()
            }
        }

        reader.endObject()

        return BundleReward(enabled, bundleRewardScopes)
    }

    override fun write(writer: JsonWriter?, value: BundleReward?) {
        if (writer == null || value == null) return

        writer.beginObject()

        writer.name("enabled")
        booleanAdapter.write(writer, value.enabled)

        writer.name("bundleRewardScopes")
        // Writes value._scopes, while read passes the parsed list straight into the BundleReward
        // constructor.
        bulkPurchaseRewardScopeListAdapter.write(writer, value._scopes)

        writer.endObject()
    }
}
