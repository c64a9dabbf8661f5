/*
 * Records a currency earn under the earn_currency 1-0-0 schema; method, currency name and value
 * are always sent, reward type only when set.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

data class EarnCurrencyEvent(
        val method: String,
        val currencyName: String,
        val value: Long,
        val rewardType: String? = null
) : LorvarixEvent {

    override fun payload(): SelfDescribingJson {
        val payload = TrackerPayload().apply {
            add("method", method)
            add("currency_name", currencyName)
            add("value", value)
            // The let skips the reward_type key entirely when rewardType is null.
            rewardType?.let {
                add("reward_type", it)
            }
        }
        return SelfDescribingJson("iglu:lz/earn_currency/jsonschema/1-0-0", payload)
    }
}
