/*
 * Records a view of an item list. Category and item type are required; period, referrer and parent
 * id default to null. payload copies all five into a tracker payload under snake_case keys and
 * tags it with the view_item_list schema, version 1-0-0.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class ViewItemListEvent(val category: String,
                             val itemType: String,
                             val period: String? = null,
                             val referrer: String? = null,
                             val parentId: Long? = null) : LorvarixEvent {
    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload()

        payload.add("category", category)
        payload.add("item_type", itemType)
        payload.add("period", period)
        payload.add("referrer", referrer)
        payload.add("parent_id", parentId)

        return SelfDescribingJson("iglu:lz/view_item_list/jsonschema/1-0-0", payload)
    }
}
