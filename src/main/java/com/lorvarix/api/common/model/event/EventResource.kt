package com.lorvarix.api.common.model.event

import com.google.gson.annotations.SerializedName

/**
 * The media of an event.
 */
data class EventResource(
        @SerializedName("mediaList") val mediaList: List<EventMedia>
)
