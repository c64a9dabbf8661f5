/*
 * Copies the sign-up method, locale and user id into a tracker payload under snake_case keys and
 * tags it with the sign-up schema.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class SignUpEvent(val method: String,
                       val locale: String? = null,
                       val userId: Long? = null) : LorvarixEvent {

    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload()

        payload.add("method", method)
        payload.add("locale", locale)
        payload.add("user_id", userId)
        // The class holds no country, so this key is always given null.
        payload.add("country", null)

        return SelfDescribingJson("iglu:lz/sign-up/jsonschema/1-0-0", payload)
    }
}
