/*
 * Describes spending a named currency. The amount, referrer and item list go into one tracker
 * payload, which is tagged with the spend_currency schema. Each Item becomes a map, so the payload
 * nests a list of maps under the key objects.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class SpendCurrencyEvent(
        val currencyName: String,
        val value: Long,
        val objects: List<Item> = mutableListOf(),
        val referrer: String) : LorvarixEvent {

    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload()

        payload.add("currency_name", currencyName)
        payload.add("value", value)
        payload.add("referrer", referrer)

        // The schema keys rename some fields: name becomes hr_id and parentAlias becomes
        // parent_hr_id. An empty item list yields an empty list of maps.
        val objectList = objects.map { item ->
            mapOf(
                    "id" to item.id,
                    "hr_id" to item.name,
                    "parent_id" to item.parentId,
                    "parent_type" to item.parentType,
                    "parent_hr_id" to item.parentAlias
            )
        }
        payload.add("objects", objectList)

        return SelfDescribingJson("iglu:lz/spend_currency/jsonschema/1-0-0", payload)
    }

    class Item(
            val id: Long,
            val name: String,
            val parentId: Long,
            val parentAlias: String,
            val parentType: String)
}
