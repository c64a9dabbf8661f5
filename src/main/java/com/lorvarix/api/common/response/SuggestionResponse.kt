package com.lorvarix.api.common.response

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.model.SuggestedContent

/**
 * The contents related to a content. The list stays null when "relations" is absent.
 */
data class SuggestionResponse(
        @SerializedName("relations")
        val data: List<SuggestedContent>? = null
)
