/*
 * Puts the search term under key term in a new tracker payload and tags it with the search schema,
 * version 1-0-0.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class SearchEvent(val term: String) : LorvarixEvent {
    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload()

        payload.add("term", term)

        return SelfDescribingJson("iglu:lz/search/jsonschema/1-0-0", payload)
    }
}
