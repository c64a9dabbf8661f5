/*
 * Describes one subscribed item read from JSON. The author list is private and is exposed through
 * a formatted accessor, alongside a deep-link builder and a validity check.
 */
package com.lorvarix.api.common.model

import com.google.gson.annotations.SerializedName as SerializedName
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.core.validation.Validatable

data class SubscribedContent(val type: ContentType,
                             @SerializedName("idLorvarixObject") val id: Long,
                             val alias: String,
                             val title: String = "",
                             val badges: String? = null,
                             @SerializedName("identities") private val _authors: List<Identity>? = null,
                             @SerializedName("viewedAt") val lastViewedTime: Long = 0L,
                             @SerializedName("lastEpisodePublishedAt") val lastEpisodePublishTime: Long = 0L,
                             val lastEpisodeId: Long = 0L,
                             @SerializedName("lastViewedEpisode") val lastViewedEpisodeId: Long = 0L)
    : Validatable {

    /**
     * Joins author names with the default ", " separator, so Ann and Bo give "Ann, Bo". A missing
     * list gives an empty string.
     */
    fun authors(): String =
            _authors?.joinToString() { it.name } ?: ""

    fun uri(): String = "lorvarix://${type.value}/$alias"

    /**
     * Rejects items with an empty alias, an empty title or no authors.
     */
    override fun isValid(): Boolean =
        alias.isNotEmpty() && title.isNotEmpty() && !_authors.isNullOrEmpty()
}
