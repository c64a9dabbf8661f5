package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/**
 * Each event supplies schema-tagged JSON; LorvarixTracker.send wraps it as SelfDescribing.
 */
interface LorvarixEvent {
    fun payload(): SelfDescribingJson
}
