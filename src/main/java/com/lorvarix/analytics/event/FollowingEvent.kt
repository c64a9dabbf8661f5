/*
 * Packs a follow-state change for an object, all four fields required, into a self-describing JSON
 * under the following 1-0-0 schema.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class FollowingEvent(
        val objectType: String,
        val objectId: Long,
        val follow: Boolean,
        val referrer: String
) : LorvarixEvent {

    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload().apply {
            add("object_type", objectType)
            add("object_id", objectId)
            // Sent as a Boolean, so one schema carries both true and false cases.
            add("follow", follow)
            add("referrer", referrer)
        }
        return SelfDescribingJson("iglu:lz/following/jsonschema/1-0-0", payload)
    }
}
