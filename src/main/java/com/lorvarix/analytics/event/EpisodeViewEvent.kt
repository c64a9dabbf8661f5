/*
 * Builds the self-describing payload for an episode view, nesting parent, episode and actor data
 * under one schema.
 */
package com.lorvarix.analytics.event

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.payload.TrackerPayload

private const val SCHEMA = "iglu:lz/episode-view/jsonschema/1-0-0"

data class EpisodeViewEvent(
    val locale: String,
    val parentAlias: String,
    val parentId: Long,
    val parentType: String,
    val episodeId: Long,
    val episodeName: String,
    val userId: Long = 0,
) : LorvarixEvent {
    /**
     * Each add puts in one nested map, with the parent alias and the episode name stored under
     * hr_id beside their numeric ids.
     */
    override fun payload(): SelfDescribingJson = SelfDescribingJson(
        SCHEMA,
        TrackerPayload().apply {
            add(
                "parent",
                mapOf(
                    "locale" to locale,
                    "type" to parentType,
                    "id" to parentId,
                    "hr_id" to parentAlias,
                )
            )
            add(
                "episode",
                mapOf(
                    "id" to episodeId,
                    "hr_id" to episodeName,
                )
            )
            // With the default userId, the actor id is sent as 0.
            add(
                "actor",
                mapOf(
                    "id" to userId,
                )
            )
        }
    )
}
