/*
 * Builds the app-open analytics payload: the four optional attribution fields go into a
 * TrackerPayload wrapped under the app_open 1-0-0 schema.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class AppOpenEvent(
        val notificationId: String? = null,
        val campaignSource: String? = null,
        val campaignId: String? = null,
        val referrer: String? = null
) : LorvarixEvent {

    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload().apply {
            // Nullable values go to add without a guard, so absent fields rely on how
            // TrackerPayload treats null.
            add("notification_id", notificationId)
            add("campaign_source", campaignSource)
            add("campaign_id", campaignId)
            add("referrer", referrer)
        }
        return SelfDescribingJson("iglu:lz/app_open/jsonschema/1-0-0", payload)
    }
}
