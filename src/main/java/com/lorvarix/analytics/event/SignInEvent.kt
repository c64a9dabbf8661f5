/*
 * Puts the optional sign-in method under key method in a new tracker payload and tags it with the
 * sign_in schema, version 1-0-0.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class SignInEvent(val method: String? = null) : LorvarixEvent {
    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload()

        payload.add("method", method)

        return SelfDescribingJson("iglu:lz/sign_in/jsonschema/1-0-0", payload)
    }
}
