/*
 * Wraps the optional install referrer in a Snowplow tracker payload under key referrer and tags it
 * with the install_referrer schema, version 1-0-0.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class InstallEvent(val referrer: String? = null) : LorvarixEvent {
    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload()

        payload.add("referrer", referrer)

        return SelfDescribingJson("iglu:lz/install_referrer/jsonschema/1-0-0", payload)
    }
}
