/*
 * Builds the impressions-click 1-0-0 payload, nesting the clicked object as a short-keyed map.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class ImpressionClickEvent(
        val impressionId: String = "-",
        val zone: String,
        val objectType: String,
        val objectId: Long,
        val index: Long = 0L
) : LorvarixEvent {

    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload().apply {
            // Defaults to "-" when no impression id is passed.
            add("iid", impressionId)
            add("where", zone)

            // E.g. index 3, type "post", id 42 gives object {i: 3, t: post, o: 42}; index defaults
            // to 0.
            add(
                    "object",
                    hashMapOf(
                            "i" to index,
                            "t" to objectType,
                            "o" to objectId
                    )
            )
        }

        return SelfDescribingJson("iglu:lz/impressions-click/jsonschema/1-0-0", payload)
    }
}
